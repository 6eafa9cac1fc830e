package com.tornevio.modulecomponent.widget.keyBoard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Gaps between the cells of a grid of [spanCount] columns: [rowSpacing] dp between rows and
 * [columnSpacing] dp between columns, none along the outer edges; every column keeps the same
 * width.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    rowSpacing: Int,
    columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    private val rowPx = SizeUtils.dp2px(rowSpacing.toFloat())
    private val columnPx = SizeUtils.dp2px(columnSpacing.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each cell gives up columnPx * (spanCount - 1) / spanCount in all, split so that the gap
        // between neighbours is columnPx.
        outRect.left = column * columnPx / spanCount
        outRect.right = columnPx - (column + 1) * columnPx / spanCount
        outRect.top = if (position >= spanCount) rowPx else 0
        outRect.bottom = 0
    }
}
