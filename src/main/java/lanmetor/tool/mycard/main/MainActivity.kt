/*
 * Runs the main screen: it draws edge to edge behind a bottom navigation bar, links the bar and
 * pager to the shared DuelViewModel, starts and binds DuelMonitorService, and publishes the
 * update-check state. The view model is where these parts meet: the service connection stores the
 * binder in duel and then raises serviceBound, mineAsHome drives both the bar and the pager, and
 * updateAvailable carries the update state. onDestroy unbinds only when serviceBound says a
 * binding exists.
 */
package lanmetor.tool.mycard.main

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.DuelFragment
import app.ui.HeaderHeightRunnable
import app.ui.LeaderboardFragment
import app.ui.LiveDataDispatcher
import app.ui.MainPagerObserver
import app.ui.NavBarObserver
import app.ui.NavItemCallback
import app.ui.SystemBarsInsetsListener
import app.ui.UpdateCheckCoroutine
import app.core.AppHolder
import lanmetor.tool.mycard.databinding.ActivityMainBinding
import lanmetor.tool.mycard.monitor.DuelMonitorService

class MainActivity : BaseActivity() {

    @JvmField
    var fragments: List<Fragment> = emptyList()

    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    @JvmField
    val mineFragment = MineFragment()

    @JvmField
    val duelFragment = DuelFragment()

    @JvmField
    val leaderboardFragment = LeaderboardFragment()

    /**
     * Scoped to this activity, so MineFragment, which asks the same activity for its view model,
     * receives this same DuelViewModel.
     */
    val viewModel by lazy(MainActivityViewModelSupplier(this))

    val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Only a live binder is stored. A null or dead binder leaves serviceBound unset, so
            // onDestroy will not unbind.
            if (service?.pingBinder() == true) {
                // duel is assigned before serviceBound is raised, because setting a LiveData value
                // notifies active observers at once and they may read duel.
                viewModel.duel = service as DuelMonitorService.DuelMonitorBinder
                viewModel.serviceBound.value = true
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the insets below are handled by hand instead of
        // by the framework.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        val navBar = binding.navigationBar
        (navBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            val behavior = this.behavior
            // The hide-on-scroll observer is attached only when the layout gives the bar a
            // HideBottomViewOnScrollBehavior; any other behavior leaves navigationBarShown
            // unobserved here.
            if (behavior != null && behavior is HideBottomViewOnScrollBehavior<*>) {
                viewModel.navigationBarShown.observe(this@MainActivity, NavBarObserver(behavior, navBar, 0))
            }
        }
        navBar.post(HeaderHeightRunnable(navBar, this))
        val fakeBar = binding.fakeNavigationBar
        fakeBar.setOnApplyWindowInsetsListener(SystemBarsInsetsListener(fakeBar))
        val bar = binding.realNavigationBar
        binding.fakeNavigationBar.elevation = bar.elevation
        // The fake bar copies the real bar's elevation and gets its own copy of the background
        // drawable, so the two look alike.
        binding.fakeNavigationBar.background =
            (bar.background.constantState?.newDrawable() as MaterialShapeDrawable).apply {
                initializeElevationOverlay(this@MainActivity)
            }
        bar.setOnItemSelectedListener(NavItemCallback(bar, this))
        // The real bar ignores insets and keeps no bottom padding, while the fake bar's inset
        // listener covers the system-bar area instead.
        bar.setOnApplyWindowInsetsListener(null)
        bar.setPadding(bar.paddingLeft, bar.paddingTop, bar.paddingRight, 0)
        viewModel.mineAsHome.observe(this, NavBarObserver(bar, this, 1))
        val viewPager = binding.viewPager
        viewModel.mineAsHome.observe(this, MainPagerObserver(this, viewPager))
        val serviceIntent = Intent(this, DuelMonitorService::class.java)
        // Binds only when startService returns a component.
        startService(serviceIntent)?.run {
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
        }
        // Until an update check has answered, it runs on IO. Otherwise its cached answer is
        // published at once.
        if (AppHolder.app.appNotUpToDate == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                UpdateCheckCoroutine(this@MainActivity).run()
            }
        } else {
            viewModel.updateAvailable.value = AppHolder.app.appNotUpToDate
        }
        // This observer is registered after the value is set above. LiveData hands the latest
        // value to an observer once it becomes active, so a cached answer still arrives.
        viewModel.updateAvailable.observe(this, LiveDataDispatcher(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // serviceBound is the bound flag. Resetting it keeps a repeated call from unbinding
        // twice.
        if (viewModel.serviceBound.value == true) {
            unbindService(serviceConnection)
            viewModel.serviceBound.value = false
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
