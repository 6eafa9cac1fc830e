// Stand-in for com.drake.brv.DefaultDecoration (BRV, not served by the registry), written from the
// project's calls: divider lines between a list's rows.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

/**
 * Draws a line after every row but the last. In a linear list the line always runs across the
 * scrolling direction (under each row of a vertical list); [orientation] matters for grids, where
 * GRID draws lines between rows and columns. Rows may be left out with [onEnabled].
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    private var drawable: Drawable? = null
    private var size = 1
    private var enabled: (BindingAdapter.BindingViewHolder.() -> Boolean)? = null

    /** Thickness of the line, in dp when dp is true, otherwise in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    fun setColor(@ColorInt color: Int) {
        drawable = ColorDrawable(color)
    }

    /** Draws the line with a drawable; its intrinsic height (width for vertical lines) is used. */
    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    /** Only rows whose holder answers true get a line. */
    fun onEnabled(block: BindingAdapter.BindingViewHolder.() -> Boolean) {
        enabled = block
    }

    private fun thickness(horizontalLine: Boolean): Int {
        val d = drawable
        if (d == null || d is ColorDrawable) return size
        val intrinsic = if (horizontalLine) d.intrinsicHeight else d.intrinsicWidth
        return if (intrinsic > 0) intrinsic else size
    }

    /** Which lines the row at position gets: (line under it, line after it to the right). */
    private fun linesOf(parent: RecyclerView, view: View): Pair<Boolean, Boolean> {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= count) return false to false
        val holder = parent.getChildViewHolder(view)
        val check = enabled
        if (check != null && (holder !is BindingAdapter.BindingViewHolder || !holder.check())) return false to false
        return when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val span = manager.spanCount
                val vertical = manager.orientation == RecyclerView.VERTICAL
                val lastLine = position / span == (count - 1) / span
                val lastInLine = position % span == span - 1 || position == count - 1
                val under = if (vertical) !lastLine else !lastInLine
                val right = if (vertical) !lastInLine else !lastLine
                // HORIZONTAL keeps the horizontal lines only, VERTICAL the vertical ones.
                (under && orientation != DividerOrientation.VERTICAL) to
                    (right && orientation != DividerOrientation.HORIZONTAL)
            }
            is LinearLayoutManager -> {
                val last = position == count - 1
                if (manager.orientation == RecyclerView.VERTICAL) !last to false else false to !last
            }
            else -> (position != count - 1) to false
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val (under, right) = linesOf(parent, view)
        outRect.set(0, 0, if (right) thickness(false) else 0, if (under) thickness(true) else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val fullWidthLines = parent.layoutManager !is GridLayoutManager
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val (under, right) = linesOf(parent, child)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (under) {
                val top = child.bottom + params.bottomMargin + child.translationY.roundToInt()
                val left = if (fullWidthLines) parent.paddingLeft else child.left - params.leftMargin
                val rightEdge = if (fullWidthLines) parent.width - parent.paddingRight else child.right + params.rightMargin
                d.setBounds(left, top, rightEdge, top + thickness(true))
                d.draw(canvas)
            }
            if (right) {
                val left = child.right + params.rightMargin + child.translationX.roundToInt()
                val top = if (fullWidthLines) parent.paddingTop else child.top - params.topMargin
                val bottom = if (fullWidthLines) parent.height - parent.paddingBottom else child.bottom + params.bottomMargin
                d.setBounds(left, top, left + thickness(false), bottom)
                d.draw(canvas)
            }
        }
    }
}
