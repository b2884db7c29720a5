/*
 * Sets up a settings screen whose scroll view animates in and out as a shared element with
 * Material container transforms, then binds switches, a criteria list and buttons to handlers. The
 * enter transition runs 300 ms and lifts elevation from 6 dp to 10 dp, while the return runs 250
 * ms and reverses it. The lazily inflated binding supplies both the content view and every widget
 * that gets wired. Each switch gets its stored value before its listener is attached.
 */
package lanmetor.tool.mycard.main.settings

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.core.AppHolder
import app.ui.FabClickListener
import app.settings.push.CheckedChangeHandler
import app.settings.push.PinFollowedListener
import app.settings.push.PushCriteriaAdapter
import app.settings.push.PushPrefs
import app.settings.push.ScrollAlphaRunnable
import app.settings.push.SettingsClickListener
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ActivitySettingsBinding

class SettingsActivity : AppCompatActivity() {

    companion object {
        const val NO_FLAGS = 0

        /**
         * Being static and in the companion, this lets Java callers reach the private adapter. The
         * first call creates it.
         */
        @JvmStatic
        fun getCriteriaAdapter(activity: SettingsActivity) = activity.criteriaAdapter
    }

    /**
     * Inflated on first access. The same instance serves as the root for setContentView and for
     * all widget wiring.
     */
    val binding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    private val criteriaAdapter: PushCriteriaAdapter by lazy {
        PushCriteriaAdapter()
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn edge to edge, so the scroll view's insets listener must add the bottom
        // bar padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.sharedElementEnterTransition = MaterialContainerTransform(this, true).apply {
            addTarget(R.id.scroll_view)
            fadeMode = 0
            // Density turns dp into pixels. At density 2.0 this gives 12 px at the start and 20 px
            // at the end.
            startElevation = AppHolder.app.resources.displayMetrics.density * 6
            endElevation = AppHolder.app.resources.displayMetrics.density * 10
            setDuration(300L)
            fitMode = 3
        }
        window.sharedElementReturnTransition = MaterialContainerTransform(this, false).apply {
            addTarget(R.id.scroll_view)
            startElevation = AppHolder.app.resources.displayMetrics.density * 10
            endElevation = AppHolder.app.resources.displayMetrics.density * 6
            fadeMode = 0
            setDuration(250L)
            fitMode = 3
        }
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        val root = binding.root
        // Registered before setContentView. It runs once just before the root's first draw, then
        // removes itself.
        OneShotPreDrawListener.add(root, ScrollAlphaRunnable(root, this))
        setContentView(binding.root)

        run {
            with(binding.swDisableNotifications) {
                // A missing key reads as false. Setting the state before the listener keeps this
                // restore from reaching the handler.
                isChecked = PushPrefs.getPrefs().getBoolean("notification_disabled", false)
                setOnCheckedChangeListener(CheckedChangeHandler(this@SettingsActivity, 1))
            }
            with(binding.swPinFollowedDuels) {
                isChecked = PushPrefs.isPinFollowedDuels()
                setOnCheckedChangeListener(PinFollowedListener.INSTANCE)
            }
            binding.rvCriteria.adapter = criteriaAdapter
            binding.btnAddCriteria.setOnClickListener(SettingsClickListener(this@SettingsActivity, 0))
            binding.scrollView.apply {
                // Keep the content clear of the system bars at the bottom
                setOnApplyWindowInsetsListener { _, insets ->
                    val sysInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, null)
                    val systemBars = sysInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Only the bottom padding changes. The insets are returned unconsumed, so
                    // other views still receive them.
                    setPadding(paddingLeft, paddingTop, paddingRight, systemBars.bottom)
                    insets
                }
                // Both casts throw if the scroll view isn't inside a CoordinatorLayout with a
                // bottom sheet behavior.
                val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
                (behavior as BottomSheetBehavior<*>).disableShapeAnimations()
            }
            binding.btnManageTags.apply {
                // Stops a tap from toggling the button's checked state, so the button only runs
                // its click handler.
                isCheckable = false
                setOnClickListener(FabClickListener(this@SettingsActivity, 7))
            }
            binding.btnManageFollowed.apply {
                isCheckable = false
                setOnClickListener(SettingsClickListener(this@SettingsActivity, 1))
            }

        }
    }
}
