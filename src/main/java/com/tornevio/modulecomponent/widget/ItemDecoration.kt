/*
 * Spaces out the rows of a list and paints one horizontal line below each row except the last.
 * getItemOffsets reserves heightPx at the bottom of each row, and onDraw paints a rectangle of
 * that height into the reserved strip. Both skip the final adapter position through isLast.
 */
package com.tornevio.modulecomponent.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulecomponent.R

/**
 * Divider of a vertical list: a line of [color] under every item but the last.
 *
 * @param height thickness in dp, 0.5 dp (at least one pixel) unless given
 */
class ItemDecoration @JvmOverloads constructor(
    height: Float = 0.5f,
    @ColorInt color: Int = ColorUtils.getColor(R.color.module_component_color_EDEDED)
) : RecyclerView.ItemDecoration() {

    /**
     * Thickness in pixels, e.g. `ItemDecoration(SizeUtils.dp2px(1f))`.
     */
    constructor(heightPx: Int) : this() {
        // this() first sets heightPx from the default 0.5 dp, and this line then replaces it; the
        // colour stays the default.
        this.heightPx = heightPx
    }

    var heightPx: Int = maxOf(1, SizeUtils.dp2px(height))
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A row with NO_POSITION counts as last, and so does any row when there is no adapter,
        // because count is then 0 and every position is at least -1. With 5 items, position 4 is
        // last.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else heightPx)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // Adding translationY keeps the line under a row while that row animates.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin +
                    child.translationY
            c.drawRect(left, top, right, top + heightPx, paint)
        }
    }
}
