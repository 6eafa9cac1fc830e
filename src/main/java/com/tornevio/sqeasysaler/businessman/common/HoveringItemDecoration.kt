/*
 * Draws group headers and dividers for a RecyclerView list, using hoverTitleItem to tell which
 * rows are footers, which start a group and what each row's group title is. getItemOffsets leaves
 * a title-bar gap above each group's first row and a 1dp gap above every other row. onDraw fills a
 * one-pixel strip at each row's top edge. onDrawOver paints the title bars over the rows, and the
 * bar at the top of the list sticks there until the next group pushes it up.
 */
package com.tornevio.sqeasysaler.businessman.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.sqeasysaler.businessman.R
import kotlin.math.abs

class HoveringItemDecoration constructor(private var hoverTitleItem: HoverTitleItem) : RecyclerView.ItemDecoration() {
    private val mRectPaint: Paint = Paint()
    private val mTextPaint: Paint = Paint()
    private val mDividerHeight: Int = SizeUtils.dp2px(1f)
    /**
     * Bar height in pixels, used both for the gap reserved in getItemOffsets and for the bar
     * painted in onDrawOver, so the two stay the same size.
     */
    private var mTitleRectHeight: Int = SizeUtils.dp2px(30f)
    private var mTitleTextSize: Float = SizeUtils.sp2px(15f).toFloat()

    init {
        mTextPaint.textSize = mTitleTextSize
        mTextPaint.isAntiAlias = true
        mTextPaint.color = ColorUtils.getColor(R.color.color_333333)

        mRectPaint.isAntiAlias = true
        mRectPaint.color = ColorUtils.getColor(R.color.color_EDEDED)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val position: Int = parent.getChildLayoutPosition(child)
            if (hoverTitleItem.isFooter(position)) {
                continue
            }
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            c.drawRect(
                left.toFloat(), (child.top - 1).toFloat(), right.toFloat(),
                child.top.toFloat(), mRectPaint
            )
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val state_item = state.itemCount
        val left: Int = parent.paddingLeft
        val right: Int  = parent.width - parent.paddingRight

        var lastTitle: String? = ""

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            var position: Int = parent.getChildLayoutPosition(child)
            //越过
            if (hoverTitleItem.isFooter(position)) return
            val nowTitle: String? = hoverTitleItem.getTitleString(position)
            // A bar is drawn only when this child's title differs from the one before it among the
            // visible children, so each group gets at most one bar per frame.
            if (nowTitle != lastTitle) {
                //头部矩形推出刷新，处理顶部悬浮矩形推走效果底层矩形图层
                var top = Math.max(mTitleRectHeight, child.top)
                val titleText = hoverTitleItem.getTitleString(position)
                val bottom = child.bottom
                val nextPosition = position + 1
                // If the next row starts another group and this row's bottom has passed the pinned
                // edge, the bar follows the bottom. With bottom = 60, top becomes 60 and the bar
                // spans -30 to 60, pushed up by the incoming group.
                if (nextPosition < state_item) {
                    if (!hoverTitleItem.isFooter(nextPosition)
                        && hoverTitleItem.getTitleString(nextPosition) != nowTitle
                        && bottom < top
                    ) {
                        top = bottom
                    }
                }
                //绘制悬浮条目顶部矩形
                c.drawRect(
                    left.toFloat(), top - mTitleRectHeight.toFloat(),
                    right.toFloat(), top.toFloat(), mRectPaint
                )
                //绘制悬浮条目顶部文字
                val fontMetrics: Paint.FontMetrics = mTextPaint.fontMetrics
                // Absolute sum of ascent and descent is the text height, so the baseline below
                // sits that height plus half the spare space above the bar's bottom, centring the
                // text vertically.
                val tempHeight = abs(fontMetrics.descent + fontMetrics.ascent)
                c.drawText(
                    titleText, SizeUtils.dp2px(10f).toFloat(), top - (mTitleRectHeight - tempHeight) / 2,
                    mTextPaint
                )
            }
            lastTitle = nowTitle
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Footers get no gap, matching the two draw passes, which paint nothing for them.
        if (hoverTitleItem.isFooter(position)) return
        //分组首项留出悬浮条目的高度，其余条目留出分割线的高度
        outRect.top = if (hoverTitleItem.isFirstItem(position)) mTitleRectHeight else mDividerHeight
    }

}
