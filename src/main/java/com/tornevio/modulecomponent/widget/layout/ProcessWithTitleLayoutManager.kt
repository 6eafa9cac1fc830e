/*
 * Lays out a RecyclerView as titled sections in which the non-title views run in snake order: one
 * row is filled left to right, a rotated connector view is placed under its right end, and the
 * next row runs right to left. calculatePosition turns the view width into centred horizontal
 * slots that alternate between item width and join width. layout() fills one row from those slots,
 * layConnectView places the vertical connector, and layItem alternates the two through lineFeed.
 * Every step shares contentHeight as the vertical cursor and startPosition as the next adapter
 * position, so they must run in the order layItem drives.
 */
package com.tornevio.modulecomponent.widget.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * itemWidth and joinWidth are the pixel widths of an item slot and of the gap slot between two
 * items; together with the view width they fix how many items fit in one row.
 */
class ProcessWithTitleLayoutManager(
    private val itemWidth: Int,
    private val joinWidth: Int
) :
    RecyclerView.LayoutManager() {
    /**
     * Children added without their own params get WRAP_CONTENT both ways; layTitle and layout()
     * cast params to MarginLayoutParams, which RecyclerView.LayoutParams extends.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * With auto-measure on, RecyclerView sizes a wrap-content list by running onLayoutChildren
     * during its measure pass.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    /**
     * Vertical cursor in pixels: the top of the next title, row or connector. Each placing method
     * adds the height it used.
     */
    private var contentHeight: Int = 0
    /**
     * Adapter position where the next row starts. layout() moves it forward and sets it to
     * itemCount - 1 once the last item is reached, which onLayoutChildren reads as the end.
     */
    private var startPosition = 0
    /**
     * Whether lineFeed next places a connector (LINE_ARROW_TYPE) or a row of items
     * (LINE_ITEM_TYPE).
     */
    private var lineType = LINE_ITEM_TYPE
    /**
     * Slot index to (left, right) x in pixels for one row; even indexes are item slots and odd
     * ones are join slots.
     */
    private val itemPositionWithFirstRow = mutableMapOf<Int, Pair<Float, Float>>()
    /**
     * Width the slots were computed for; it stays -1 until the first pass.
     */
    private var slotWidth = -1

    private fun calculatePosition() {
        // Slots are computed once per width. While the map is non-empty, later passes at the
        // same width reuse them.
        if (itemPositionWithFirstRow.isNotEmpty() && slotWidth == width) return
        itemPositionWithFirstRow.clear()
        slotWidth = width
        // n items need n*itemWidth + (n-1)*joinWidth. Example: width 1000, itemWidth 200 and
        // joinWidth 50 give 1050 / 250 = 4. If the width is below itemWidth the count is 0, the
        // range below is empty and the map stays empty.
        val lineRowCount = (width + joinWidth) / (itemWidth + joinWidth)
        // Half of the leftover width centres the row: 4 items use 4*250 - 50 = 950, so the first
        // slot starts at 25.
        var lastRight = (width - (lineRowCount * (itemWidth + joinWidth) - joinWidth)) / 2f
        (0 until 2 * lineRowCount - 1).forEach { index ->
            val currentLeft = lastRight
            // In the example this gives slots [25,225], [225,275], [275,475] and so on, up to slot
            // 6 at [775,975].
            val currentRight = if ((index % 2) == 0) {
                currentLeft + itemWidth
            } else {
                currentLeft + joinWidth
            }
            itemPositionWithFirstRow[index] = Pair(currentLeft, currentRight)
            lastRight = currentRight
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        calculatePosition()

        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }
        // Each pass rebuilds the layout from the top, so the cursor and the position restart at
        // zero and attached views are scrapped for reuse.
        contentHeight = 0
        startPosition = 0
        detachAndScrapAttachedViews(recycler)

        (0 until state.itemCount).forEach { index ->
            if (index < startPosition && startPosition != state.itemCount - 1) return@forEach
            // Positions below startPosition were already placed by layItem and are skipped. Once
            // startPosition is the last index, that skip is off and only title views are placed.
            if (startPosition == state.itemCount - 1 &&
                getItemViewType(recycler.getViewForPosition(index)) != TITLE_TYPE
            ) {
                return@forEach
            }
            val view = recycler.getViewForPosition(index)
            // A title takes a full line; any other view starts a run of rows through layItem,
            // which moves startPosition past the views it places.
            if (getItemViewType(view) == TITLE_TYPE) {
                addView(view)
                measureChild(view, 0, 0)
                layTitle(view)
            } else {
                startPosition = index
                layItem(recycler, state)
            }
        }
    }

    private fun layTitle(view: View) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Titles sit at their left margin and are not aligned to the slots.
        val currentPositionLeft = layoutParams.leftMargin
        val currentPositionTop = contentHeight + layoutParams.topMargin
        val currentPositionRight = currentPositionLeft + getDecoratedMeasuredWidth(view)
        val currentPositionBottom = currentPositionTop + getDecoratedMeasuredHeight(view)
        layoutDecorated(
            view,
            currentPositionLeft, currentPositionTop,
            currentPositionRight, currentPositionBottom
        )
        // Adding the height and both vertical margins puts the next line below this title's bottom
        // margin.
        contentHeight += getDecoratedMeasuredHeight(view) +
                layoutParams.topMargin +
                layoutParams.bottomMargin
    }

    private fun layItem(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Lays the first row left to right. Only a row that stopped because it was full (true)
        // goes on with connectors and further rows.
        if (layout(recycler, state, 1)) {
            var placeWay = 1
            lineType = LINE_ARROW_TYPE
            // Connector and item rows alternate. placeWay flips right after each connector, so a
            // connector uses the direction of the row above it and the next row runs the other
            // way. The loop ends when a row stops at a title or at the last item.
            while (lineFeed(recycler, state, placeWay)) {
                if (lineType == LINE_ARROW_TYPE) {
                    placeWay = if (placeWay == 1) 2 else 1
                    lineType = LINE_ITEM_TYPE
                } else {
                    lineType = LINE_ARROW_TYPE
                }
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun layout(recycler: RecyclerView.Recycler, state: RecyclerView.State, placeWay: Int): Boolean {
        var lineHeight = 0
        var return2LineType = false
        var needAdjustStartPosition = false
        // Views take one slot each, items and connectors alternating, so a full row holds 2*n - 1
        // views for n items.
        for (index in startPosition until state.itemCount) {
            val view = recycler.getViewForPosition(index)
            val currentItemType = getItemViewType(view)
            // A title ends the run: startPosition points at it for onLayoutChildren, and false
            // stops layItem.
            if (currentItemType == TITLE_TYPE) {
                startPosition = index
                return2LineType = false
                break
            } else {
                // All slots are used, so this view opens the next row and is not placed here; true
                // tells layItem to go on.
                if (index - startPosition == itemPositionWithFirstRow.size) {
                    startPosition = index
                    return2LineType = true
                    break
                }
                // startPosition is moved to the last item only after the loop, so slot offsets
                // stay relative to the row start.
                if (index == state.itemCount - 1) {
                    needAdjustStartPosition = true
                }
                if (currentItemType == ITEM_TYPE) {
                    view.layoutParams.width = this.itemWidth
                    val itemWidthSpec = this.itemWidth
                    measureChild(view, itemWidthSpec, 0)
                } else {
                    val joinWidthSpec = joinWidth
                    measureChild(view, joinWidthSpec, 0)
                }
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                addView(view)
                val currentViewHeight = getDecoratedMeasuredHeight(view) +
                        layoutParams.topMargin +
                        layoutParams.bottomMargin
                val currentViewWidth = getDecoratedMeasuredWidth(view) +
                        layoutParams.leftMargin +
                        layoutParams.rightMargin
                // Tallest view of the row so far; contentHeight grows by this amount when the row
                // ends.
                lineHeight = max(lineHeight, currentViewHeight)
                // placeWay 2 mirrors the slot index: with 7 slots, the first view of the row goes
                // to slot 6 and the fourth goes to slot 3.
                val currentPositionLeft = if (placeWay == 1) {
                    itemPositionWithFirstRow[index - startPosition]?.first ?: 0f
                } else {
                    itemPositionWithFirstRow[itemPositionWithFirstRow.size - (index - startPosition) - 1]?.first
                        ?: 0f
                }
                // Connectors are centred against the tallest view placed before them in this row;
                // other views sit at their top margin.
                val currentPositionTop = if (getItemViewType(view) == CONNECT_TYPE) {
                    // Rotation is reset because a recycled view may still carry 90 or 180 degrees
                    // from an earlier pass.
                    view.rotation = 0f
                    contentHeight + (lineHeight - currentViewHeight) / 2
                } else {
                    contentHeight + layoutParams.topMargin
                }
                val currentPositionRight = currentPositionLeft + currentViewWidth
                val currentPositionBottom = currentPositionTop + currentViewHeight
                layoutDecorated(
                    view,
                    currentPositionLeft.toInt(), currentPositionTop,
                    currentPositionRight.toInt(), currentPositionBottom
                )
                if (getItemViewType(view) == CONNECT_TYPE) {
                    view.rotation = 0f
                }
                // In right-to-left rows, connectors are turned 180 degrees along with the mirrored
                // order.
                if (placeWay == 2 && getItemViewType(view) == CONNECT_TYPE) {
                    view.rotation = 180f
                }
            }
        }
        if (needAdjustStartPosition) startPosition = state.itemCount - 1
        contentHeight += lineHeight
        return return2LineType
    }

    private fun lineFeed(recycler: RecyclerView.Recycler, state: RecyclerView.State, placeWay: Int): Boolean {
        var return2LineType = true
        if (lineType == LINE_ARROW_TYPE) {
            layConnectView(recycler, placeWay)
            // startPosition moves past this position even when the view there is not a connector
            // and was not added.
            startPosition++
        } else {
            return2LineType = layout(recycler, state, placeWay)
        }
        return return2LineType
    }

    @Suppress("NestedBlockDepth")
    private fun layConnectView(
        recycler: RecyclerView.Recycler,
        placeWay: Int
    ) {
        val view = recycler.getViewForPosition(startPosition)
        if (getItemViewType(view) == CONNECT_TYPE) {
            addView(view)
            val connectViewSpec = joinWidth
            measureChild(view, connectViewSpec, 0)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val currentViewWidth = getDecoratedMeasuredWidth(view) +
                    layoutParams.leftMargin +
                    layoutParams.rightMargin
            val currentViewHeight = getDecoratedMeasuredHeight(view) +
                    layoutParams.topMargin +
                    layoutParams.bottomMargin
            val currentPositionLeft: Float
            val currentPositionRight: Float
            // The view is later rotated 90 degrees about its centre. Offsetting its top by half of
            // (width - height) makes the rotated view span its width downward from contentHeight.
            val currentPositionTop = contentHeight + (currentViewWidth - currentViewHeight) / 2f
            // placeWay 1 uses the last slot, the right end of a left-to-right row; placeWay 2 uses
            // the first slot.
            if (placeWay == 1) {
                currentPositionLeft =
                    itemPositionWithFirstRow[itemPositionWithFirstRow.size - 1]?.first ?: 0f
                currentPositionRight =
                    itemPositionWithFirstRow[itemPositionWithFirstRow.size - 1]?.second ?: 0f
            } else {
                currentPositionLeft = itemPositionWithFirstRow[0]?.first ?: 0f
                currentPositionRight =
                    itemPositionWithFirstRow[itemPositionWithFirstRow.size - 1]?.second ?: 0f
            }
            // Adds half of (item slot width - connector width) to centre the connector over that
            // slot. With the slots above and a 40 px connector, placeWay 1 gives 775 +
            // (975-775-40)/2 = 855 and placeWay 2 gives 105.
            val currentPositionLeftReal = currentPositionLeft + (
                    currentPositionRight -
                            (itemPositionWithFirstRow[itemPositionWithFirstRow.size - 1]?.first
                                ?: 0f) - currentViewWidth
                    ) / 2
            layoutDecorated(
                view,
                currentPositionLeftReal.toInt(), currentPositionTop.toInt(),
                (currentPositionLeftReal + currentViewWidth).toInt(),
                (currentPositionTop + currentViewHeight).toInt()
            )
            view.rotation = 90f
            // The cursor moves by the width, because after rotation the width is the vertical
            // extent.
            contentHeight += getDecoratedMeasuredWidth(view) +
                    layoutParams.leftMargin +
                    layoutParams.rightMargin
        }
    }

    /**
     * TITLE_TYPE, ITEM_TYPE and CONNECT_TYPE are compared with adapter view types, while LINE_*
     * are only values of lineType, so the shared value 0 never meets.
     */
    companion object {
        const val TITLE_TYPE = 1
        const val ITEM_TYPE = 0
        const val LINE_ITEM_TYPE = 0
        const val LINE_ARROW_TYPE = 1
        const val CONNECT_TYPE = 2
    }
}
