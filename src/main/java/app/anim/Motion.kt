package app.anim

import android.animation.TimeInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The standard easing of the app's layout transitions.
 */
object Motion {

    val interpolator: TimeInterpolator = FastOutSlowInInterpolator()
}
