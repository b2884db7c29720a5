/*
 * Shows the signed-in player's profile and a menu of actions, filled by two independent loads that
 * share the same buttons. initUserInfo fills the name, join date and avatar from AccountManager.
 * loadPlayerInfo fills rank and stats through the service binder held in the activity-scoped
 * DuelViewModel. Each load clears its own flag and disables the log-in/out and reload buttons,
 * then on finishing enables them according to both flags. refreshLoginState resets the screen to
 * its signed-out look or sets the log-out label.
 */
package lanmetor.tool.mycard.main

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.forEachIndexed
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import account.AccountManager
import app.input.ActionClickListener
import app.input.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.settings.push.PushPrefs
import app.util.AppUtils
import app.util.ToastUtils
import app.ui.AvatarLoader
import app.ui.DuelViewModel
import app.ui.LiveDataDispatcher
import app.ui.LogInOutAction
import app.ui.MineClickListener
import app.ui.MineItemListener
import app.ui.RootInsetsListener
import app.ui.StatusObserver
import app.core.AppHolder
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.FragmentMineBinding

class MineFragment : Fragment(), LifecycleEventObserver {

    lateinit var binding: FragmentMineBinding


    /**
     * If user info has been loaded.
     */
    var isUserInfoLoaded = false

    /**
     * If the player info has been loaded.
     */
    var isPlayerInfoLoaded = false

    /**
     * Resolved through the activity, so it shares MainActivity's DuelViewModel, including the duel
     * binder and serviceBound.
     */
    val viewModel: DuelViewModel by lazy(MineFragmentViewModelSupplier(this))

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops activity lifecycle events from reaching onStateChanged once this fragment's view
        // is gone.
        requireActivity().lifecycle.removeObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnReload.isCheckable = false
        binding.btnLogInOut.setOnClickListener(ActionClickListener(this, LogInOutAction(this), 5))
        binding.btnReload.setOnClickListener(MineItemListener(this, 0))
        AppUtils.setTooltip(binding.btnReload, AppHolder.app.getText(R.string.reload))
        binding.root.setOnApplyWindowInsetsListener(RootInsetsListener(binding.root, this))
        binding.btnMatch.setOnClickListener(MineClickListener(this, 0))
        // The label reflects the stored home preference when the view is created: it offers to
        // cancel when this screen is already home.
        binding.itemSetAsHome.setText(
            if (PushPrefs.isMineAsHome())
                R.string.cancel_set_as_home
            else R.string.set_as_home
        )
        binding.itemSetAsHome.setOnClickListener(ClickHandler(this, binding, 2))
        binding.itemCalculator.setOnClickListener(MineClickListener(this, 1))
        binding.itemRoomAssistant.setOnClickListener(MineItemListener(this, 1))
        binding.itemDownloadPrescripts.setOnClickListener(MineClickListener(this, 2))
        binding.itemVersionInfo.setOnClickListener(MineItemListener(this, 2))
        // Both observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        viewModel.updateAvailable.observe(this.viewLifecycleOwner, StatusObserver(binding, 0))
        binding.itemFeedback.setOnClickListener(MineItemListener(this, 3))
        viewModel.serviceBound.observe(viewLifecycleOwner, LiveDataDispatcher(this, 1))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // Each activity start refreshes the player info silently, since isReload is false and
            // no toast is shown.
            loadPlayerInfo(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMineBinding.inflate(inflater, container, false)
            .apply { binding = this }.root
    }

    /**
     * Initializes the user info.
     */
    fun initUserInfo() {
        if (!AccountManager.isLoggedIn()) return
        // lifecycleScope runs on the main thread, so the binding is touched there; only the avatar
        // load switches to IO.
        lifecycleScope.launch {
            isUserInfoLoaded = false
            binding.btnLogInOut.isEnabled = false
            binding.btnReload.isEnabled = false
            AccountManager.currentUser().run {
                // The username is the player name; the display name shows beside it only when it
                // differs. tvName is still set to name, even when null.
                binding.tvPlayerName.text = username
                if (name != null && username != name) {
                    // tvName is only ever made visible here; refreshLoginState is what hides it
                    // again on sign-out.
                    binding.tvName.isVisible = true
                }
                binding.tvName.text = name
                // Letters in the date are shown as spaces
                binding.tvMemberSince.text = createdAt.map {
                    if (Character.isLetter(it))
                        ' '
                    else it
                }.joinToString("")
                // A null avatar falls through the elvis to the launcher icon. The run block
                // returns Unit, never null, so the fallback applies only when the loader returned
                // null.
                withContext(Dispatchers.IO) {
                    AvatarLoader().load() as Bitmap?
                }?.run {
                    binding.ivAvatar.setImageBitmap(this)
                } ?: binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
            }
            isUserInfoLoaded = true
            // Each button turns on only when both loads are done. For example, if user info
            // finishes while player info is pending, log-in/out and reload both stay off. When
            // player info then finishes, both turn on.
            binding.btnLogInOut.isEnabled = isPlayerInfoLoaded
            binding.btnReload.isEnabled = isUserInfoLoaded && isPlayerInfoLoaded
        }
    }

    /**
     * Loads the player info.
     */
    fun loadPlayerInfo(isReload: Boolean) {
        if (!AccountManager.isLoggedIn()) {
            return
        }
        lifecycleScope.launch {
            isPlayerInfoLoaded = false
            binding.btnLogInOut.isEnabled = false
            binding.btnReload.isEnabled = false
            // Requires the binder stored by MainActivity's service connection, since duel is null
            // before that and !! throws. A null query result counts as failure.
            viewModel.duel!!.loader.queryMyInfo()?.run {
                binding.tvRank.text = rank.toString()
                binding.tvPt.text = dp.toString()
                binding.tvExp.text = exp.toString()
                binding.tvStats.text =
                    AppUtils.formatString(R.string.format_stats, total, wins, losses, draws)
                binding.tvWinRate.text = AppUtils.formatString(R.string.format_percent, winRate)
                if (isReload) {
                    ToastUtils.show(R.string.refresh_successfully)
                }
            } ?: run {
                if (isReload) ToastUtils.show(R.string.refresh_failed)
            }
            // Set even after a failed query, so the buttons come back on and a reload can be
            // retried.
            isPlayerInfoLoaded = true
            binding.btnLogInOut.isEnabled = isUserInfoLoaded
            binding.btnReload.isEnabled = isUserInfoLoaded && isPlayerInfoLoaded
        }
    }

    fun refreshLoginState() {
        val isLoggedIn = AccountManager.isLoggedIn()
        binding.btnLogInOut.isActivated = isLoggedIn
        binding.btnReload.isEnabled = isLoggedIn
        binding.btnMatch.isEnabled = isLoggedIn
        if (!isLoggedIn) {
            binding.tvName.isGone = true
            binding.btnLogInOut.text = AppHolder.app.getString(R.string.log_in_to_mycard)
            // Children at odd indices 1, 3, 5… that are TextViews go back to the loading text,
            // while even-indexed children are left unchanged.
            binding.clInfoContainer.forEachIndexed { index, view ->
                if (index % 2 != 0 && view is TextView) {
                    view.text = AppHolder.app.getText(R.string.loading)
                }
            }
            binding.tvPlayerName.text = AppHolder.app.getText(R.string.pls_login)
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
        } else {
            binding.btnLogInOut.text = AppHolder.app.getString(R.string.log_out)
        }
    }
}
