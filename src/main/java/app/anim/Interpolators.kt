package app.anim

import android.animation.TimeInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The standard easing of the app's layout transitions.
 */
object Interpolators {

    val interpolator: TimeInterpolator = FastOutSlowInInterpolator()
}
