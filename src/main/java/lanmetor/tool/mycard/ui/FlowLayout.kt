/*
 * Measures each visible child and starts a new row when the next child would pass the available
 * width, recording each child's offset in positions. onLayout then places the children at those
 * offsets, so a layout must follow a measure made with the same children.
 */
package lanmetor.tool.mycard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right, starting a new row where one no longer fits.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private val spacing = (4 * resources.displayMetrics.density).toInt()

    /** Each child's left and top, found while measuring. */
    private var positions = IntArray(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A spec size of 0 is read as no limit, so every child stays on one row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let { if (it == 0) Int.MAX_VALUE else it }
        // Two slots per child index, gone children included; their slots keep 0 and onLayout skips
        // them.
        positions = IntArray(childCount * 2)
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // A new row starts only when the current row already holds a child. With maxWidth 100
            // and spacing 4, widths 40, 40 and 30 put the first two at x 0 and 44 and wrap the
            // third to x 0. A child wider than a row sits alone on its row.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            positions[i * 2] = x
            positions[i * 2 + 1] = y
            x += child.measuredWidth + spacing
            // Subtracts the trailing spacing added above, so width ends at the last child's right
            // edge.
            width = maxOf(width, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The height is the last row's top plus that row's height; resolveSize bounds both sizes
        // by the specs.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val x = positions[i * 2]
            val y = positions[i * 2 + 1]
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
