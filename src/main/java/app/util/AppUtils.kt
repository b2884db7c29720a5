/*
 * Supplies a cookie jar that keeps no cookies, plus static helpers for activities, views,
 * dropdowns, logging and resources. Helpers that need an activity rely on findActivity, which
 * walks the context wrapper chain; startActivity uses it to decide on a new task, and
 * requireActivity turns its null into an exception. openUrl sends its intent through
 * startActivity, so a failure ends in the same toast. Where a helper takes a mask, each tested bit
 * swaps one argument for its default.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat

import app.anim.Motion
import app.core.AppHolder
import app.util.ToastUtils

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import lanmetor.tool.mycard.R

/**
 * A cookie jar that never stores or returns cookies, together with shared static helpers.
 *
 * Helpers taking a `mask` argument treat each set bit as "use the default for this argument".
 */
class AppUtils : CookieJar {

    /**
     * Returns an empty list for every URL, so this jar adds no Cookie header to any request.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    /**
     * Cookies from responses are dropped, which is why loadForRequest has nothing to return.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    companion object {

        /**
         * The jar holds no state, so this single instance can be shared by every caller.
         */
        @JvmField
        val noCookies = AppUtils()

        /**
         * Start an activity, even when the context is not an activity, and show a toast when that fails.
         */
        @JvmStatic
        fun startActivity(context: Context, intent: Intent, promptWhenFailed: String?, mask: Int) {
            // Bit 2 picks the no_way_to_open string and ignores promptWhenFailed. With mask 0 the
            // given prompt is used, even when it is null.
            val prompt = if (mask and 2 != 0) {
                AppHolder.app.getString(R.string.no_way_to_open)
            } else {
                promptWhenFailed
            }
            runCatching {
                // A context outside any activity, such as the application, needs
                // FLAG_ACTIVITY_NEW_TASK, or Android rejects the start.
                if (findActivity(context) == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }.exceptionOrNull()?.let {
                // Any throwable from the start, such as a missing handler activity, is caught
                // here. Its stack trace is printed and the prompt is shown instead of the error
                // spreading to the caller.
                it.printStackTrace()
                ToastUtils.show(prompt)
            }
        }

        @JvmStatic
        fun addLengthFilter(editText: EditText, maxLength: Int) {
            val filters = editText.filters
            // Adds to the existing filters instead of replacing them, so each call stacks another
            // length limit.
            editText.filters = filters + InputFilter.LengthFilter(maxLength)
        }

        @JvmStatic
        fun openUrl(context: Context, url: String, block: Function1<*, *>?, mask: Int) {
            // Passes mask 2, so a URL nothing can open ends in the default no_way_to_open toast.
            startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null, 2)
        }

        @JvmStatic
        fun beginDelayedTransition(view: View, transition: Transition?, interpolator: TimeInterpolator?, target: View?, mask: Int) {
            // With bit 1 clear, transition must not be null. For example, mask 7 gives a new
            // ChangeBounds, Motion.interpolator and no target.
            val actualTransition = if (mask and 1 != 0) ChangeBounds() else transition!!
            val actualInterpolator = if (mask and 2 != 0) Motion.interpolator else interpolator
            val actualTarget = if (mask and 4 != 0) null else target
            // The view must be a ViewGroup, or this cast throws ClassCastException.
            val group = view as ViewGroup
            // With no target, the transition animates every changed child of the group.
            if (actualTarget != null) {
                actualTransition.addTarget(actualTarget)
            }
            TransitionManager.beginDelayedTransition(group, actualTransition.setInterpolator(actualInterpolator))
        }

        @JvmStatic
        fun log(obj: Any?, priority: Int) {
            Log.println(priority, "devuser-mycard-debug", obj.toString())
        }

        @JvmStatic
        fun log(obj: Any?, priority: Int, mask: Int) {
            // Bit 2 forces INFO whatever priority was passed.
            log(obj, if (mask and 2 != 0) Log.INFO else priority)
        }

        @JvmStatic
        fun requireActivity(context: Context): AppCompatActivity {
            return findActivity(context) ?: throw IllegalStateException("Not a context wrapper of AppCompatActivity")
        }

        @JvmStatic
        fun getAttrResourceId(context: Context, attr: Int): Int {
            val value = TypedValue()
            // Passing true follows references to the final resource. If the attribute is not
            // resolved, resourceId stays 0.
            context.theme.resolveAttribute(attr, value, true)
            return value.resourceId
        }

        @JvmStatic
        fun setDropDownArray(view: AutoCompleteTextView, arrayRes: Int, spinnerMode: Boolean, onItemClick: Function1<*, *>?) {
            val stringArray = AppHolder.app.resources.getStringArray(arrayRes)
            setDropDownData(view, stringArray.toList(), spinnerMode, onItemClick)
        }

        /**
         * Fills the dropdown of [view] with [data]; in spinner mode typing does not filter and the first item is preset.
         */
        @JvmStatic
        fun setDropDownData(view: AutoCompleteTextView, data: List<*>, spinnerMode: Boolean, onItemClick: Function1<*, *>?) {
            view.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, data))
            if (onItemClick != null) {
                view.setOnItemClickListener { _, _, position, _ -> (onItemClick as (Any?) -> Any?)(data[position]) }
            }
            if (spinnerMode) {
                // A threshold this large means typing never opens filtered suggestions, so the
                // field acts like a spinner.
                view.threshold = Int.MAX_VALUE
                // Spinner mode reads the first item, so an empty list throws
                // IndexOutOfBoundsException.
                view.setText(data[0].toString())
            }
        }

        @JvmStatic
        fun setTooltip(view: View, sequence: CharSequence?) {
            TooltipCompat.setTooltipText(view, sequence)
            // The same text becomes the accessibility description, so screen readers announce what
            // the tooltip shows.
            view.contentDescription = sequence
        }

        /**
         * Shakes [view] horizontally.
         */
        @JvmStatic
        fun shake(view: View) {
            // TRANSLATION_X keyframes alternate around zero with shrinking amplitude (20, 15, 10,
            // 5 pixels) and end at 0, so the view settles where it started.
            ObjectAnimator.ofFloat(
                view, View.TRANSLATION_X,
                0.0F, 20.0F, -20.0F, 15.0F, -15.0F, 10.0F, -10.0F, 5.0F, -5.0F, 0.0F
            ).start()
        }

        @JvmStatic
        fun formatString(resId: Int, vararg args: Any?): String {
            val string = AppHolder.app.getString(resId)
            // The format uses the default locale.
            return String.format(string, *args)
        }

        @JvmStatic
        fun findActivity(context: Context): AppCompatActivity? {
            if (context is AppCompatActivity) {
                return context
            }
            var current = context
            // Follows baseContext until it reaches a context that is not a wrapper. An application
            // context ends there and gives null.
            while (current is ContextWrapper) {
                if (current is AppCompatActivity) {
                    return current
                }
                current = current.baseContext
            }
            return null
        }

    }
}
