/*
 * Fills a right triangle in the pin color. Its right angle sits at the view's top left corner, and
 * its legs run the full width along the top and the full height down the left side.
 */
package lanmetor.tool.mycard.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import lanmetor.tool.mycard.R

/**
 * The mark of a pinned duel: a triangle in the top left corner.
 */
class LeftTopPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.pin) }

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // Rebuilt on each draw so the triangle follows size changes.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(0f, height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
