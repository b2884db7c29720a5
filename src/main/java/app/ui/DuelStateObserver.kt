/*
 * Reacts to an observed integer in one of two ways, picked by mode. With mode 0, the value is a
 * status code that sets the controller button's click action, enabled and activated flags and
 * label. With any other mode, the value is an offset in pixels, and the config button's bottom
 * margin is set to 16dp above it. Status codes that no branch matches leave the button unchanged.
 */
package app.ui

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.core.AppHolder
import app.duel.monitor.DuelStatusCodes
import app.input.ActionClickListener
import app.util.AppUtils
import lanmetor.tool.mycard.R

class DuelStateObserver(private val owner: DuelFragment, private val mode: Int) : Observer<Int> {
    override fun onChanged(code: Int) {
        when (mode) {
            0 -> owner.binding.run {
                // The transition starts before the button is changed so it covers those changes;
                // it runs for every code, even for codes no branch matches.
                AppUtils.beginDelayedTransition(topBar, null, null, null, 7)
                with(btnController) {
                    when (code) {
                        // Codes in this range mean the monitor service is not running.
                        in DuelStatusCodes.stoppedCodes -> {
                            // Stopped codes get a listener with action 1 and an enabled,
                            // deactivated button; code 48 gets the start label and the other
                            // stopped codes get the restart label.
                            setOnClickListener(DuelClickListener(owner, 1))
                            isEnabled = true
                            isActivated = false
                            text = if (code == 48) {
                                AppHolder.app.getText(R.string.start_service)
                            } else {
                                // When a restart is pending and the code is not 55, the button is
                                // disabled and the flag is cleared so this happens once. Message 3
                                // then goes to the fragment's handler, and the return leaves the
                                // text unchanged.
                                if (code != 55 && owner.pendingRestart) {
                                    isEnabled = false
                                    owner.pendingRestart = false
                                    owner.handler.sendEmptyMessage(3)
                                    return
                                }
                                AppHolder.app.getText(R.string.restart_service)
                            }
                        }
                        // Code 16 sets no listener and disables the button, so it cannot be
                        // clicked while this code holds.
                        16 -> {
                            isActivated = false
                            isEnabled = false
                            text = AppHolder.app.getText(R.string.starting_service)
                        }
                        32 -> {
                            // Code 32 replaces the listener with an action listener using action 3
                            // and marks the button activated.
                            setOnClickListener(ActionClickListener(this, owner, 3))
                            isActivated = true
                            isEnabled = true
                            text = AppHolder.app.getText(R.string.stop_monitor_service)
                        }
                    }
                }
            }
            else -> owner.binding.fabConfig.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).run {
                    // Keep the button 16dp above the observed offset.
                    val margin = AppHolder.app.resources.displayMetrics.density * 16
                    // Rounds the dp margin half away from zero. For example, density 2.625 gives
                    // 42.0, which becomes 42, so an observed 100 yields a bottom margin of 142.
                    bottomMargin =
                        code + (if (margin >= 0f) margin + 0.5f else margin - 0.5f).toInt()
                    // Reassigning the params makes the view request a layout with the new margin;
                    // changing the fields alone would not.
                    layoutParams = this
                }
            }
        }
    }
}
