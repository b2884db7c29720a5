package app.ui

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.AppHolder
import app.util.AppUtils
import lanmetor.tool.mycard.App

/** The application, for code that has no context of its own. */
val app: App get() = AppHolder.app

/** The application's display metrics. */
val displayMetrics: DisplayMetrics get() = app.resources.displayMetrics

/** The resource id that a theme attribute points at. */
fun Context.resolveAttribute(attr: Int): Int = AppUtils.getAttrResourceId(this, attr)

/** This colour with the given alpha, 0 to 255. */
fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)

/** Sets the tooltip and the accessibility description at once. */
fun View.setTooltip(text: CharSequence?) = AppUtils.setTooltip(this, text)

/** The activity's view model of the given class. */
fun <T : ViewModel> Activity.getViewModel(modelClass: Class<T>): T = ViewModelProvider(this as ComponentActivity)[modelClass]
