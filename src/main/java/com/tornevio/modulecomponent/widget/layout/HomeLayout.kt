/*
 * Arranges children in a zigzag: the first row is centred across the width, and when an ImageView
 * plus the child after it would not fit, that ImageView becomes a connector turned 90 degrees on
 * its own line, and later children fill rows that alternate right-to-left and left-to-right in the
 * first row's slots. onMeasure counts the lines and sums the height. onLayout lays out the first
 * row, records its slot rectangles in position, then walks the remaining lines with putIconView
 * for odd lines and putView for even ones. startLayPosition, placeWay, mLineHeight and position
 * are shared state rebuilt on each pass, and onLayout relies on linesNum from onMeasure.
 */
package com.tornevio.modulecomponent.widget.layout

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.max

class HomeLayout : ViewGroup {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Tallest full child height (with vertical margins) in the first row; it becomes the height of
     * every even-numbered line.
     */
    private var firstLineHeight = 0 //第一行的高
    /**
     * Index of the next child to place below the first row: first the wrapping connector, then
     * advanced past each connector and each row.
     */
    private var startLayPosition = 0  //重叠位开始的下标
    private val mLineHeight = arrayOf(0, 0)  //下行的双数行高度存在[1]中，单数行高度存在[0]中
    /**
     * Flipped by every putIconView call; value 2 makes putView fill the slots in reverse order and
     * turn ImageViews 180 degrees.
     */
    private var placeWay = 1  //菱形重叠位摆放:1朝上，2朝下

    /**
     * Slot rectangles of the first row in child order, filled by resetPut and reused by every
     * later row.
     */
    private val position = ArrayList<RectF>()  //存一行中显示的位置
    /**
     * One, plus two per wrap: one connector line and one row after it.
     */
    private var linesNum = 1  // 总行数

    private val upComingList = ArrayList<View>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reset the shared state so repeated measure passes don't pile up lines.
        linesNum = 1
        startLayPosition = 0
        //重置
        firstLineHeight = 0
        mLineHeight[0] = 0
        mLineHeight[1] = 0
        position.clear()

        // Sets a provisional size that setMeasuredDimension below overrides.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        var width = 0   //存储每一行控件宽度
        var height = 0  //存储控件总高度

        var lineWidth = 0 //存储每一行控件的宽度
        var lineHeight = 0 //当前行的高度，就是每一行中最大控件的高度

        val cCount = childCount //得到控件的个数

        var i = 0
        while (i < cCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val cParams: MarginLayoutParams = child.layoutParams as MarginLayoutParams

            //得到xml布局中控件所占宽度，margin+padding
            val cWidth = child.measuredWidth + cParams.leftMargin + cParams.rightMargin
            val cHeight = child.measuredHeight + cParams.topMargin + cParams.bottomMargin

            if (child is ImageView) {
                // The connector has to fit on the current row at all; otherwise the row ends here.
                if (lineWidth + cWidth < sizeWidth) {
                    val nextChild = getChildAt(i + 1)
                    measureChild(nextChild, widthMeasureSpec, heightMeasureSpec)
                    val nextParams: MarginLayoutParams = nextChild.layoutParams as MarginLayoutParams
                    val nextWidth = nextChild.measuredWidth + nextParams.leftMargin + nextParams.rightMargin
                    val nextHeight = nextChild.measuredHeight + nextParams.topMargin

                    // It stays on the row only if the child after it fits too.
                    if (lineWidth + nextWidth + cWidth <= sizeWidth) {
                        lineHeight = max(lineHeight, cHeight)
                        lineWidth += cWidth
                    } else {
                        // Wrap: add the row height (the taller of the current row and the next
                        // child) plus the icon's width, which is the connector line's height once
                        // turned; e.g. lineHeight 40, nextHeight 44 and icon width 20 add 64.
                        height += max(lineHeight, nextHeight) + cWidth
                        linesNum += 2
                        lineWidth = 0
                        lineHeight = 0
                    }
                } else {
                    val nextChild = getChildAt(i + 1)
                    measureChild(nextChild, widthMeasureSpec, heightMeasureSpec)

                    height += (lineHeight + cWidth)
                    linesNum += 2
                    lineWidth = 0
                    lineHeight = 0
                }
            } else {
                // Plain children widen the row, while height keeps at least the tallest child.
                lineWidth += cWidth
                lineHeight = max(cHeight, lineHeight)
                width = max(lineWidth, width)
                height = max(lineHeight, height)
            }
            i++
        }

        // An EXACTLY spec keeps the parent's size; any other mode uses the computed width, and the
        // computed height plus vertical padding.
        setMeasuredDimension(
            if (modeWidth == MeasureSpec.EXACTLY) sizeWidth else width,
            if (modeHeight == MeasureSpec.EXACTLY) sizeHeight else height + paddingBottom + paddingTop,
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Every pass starts from the first child and the first turn direction.
        startLayPosition = 0
        placeWay = 1

        val cCount = childCount
        for (i in 0 until cCount) {
            val child = getChildAt(i)
            val cParams = child.layoutParams as MarginLayoutParams

            var measureLastWidth = 0 //记录当前行之前view再加当前的宽度
            for (a in 0..i) {
                val last = getChildAt(a)
                val lastParams = last.layoutParams as MarginLayoutParams
                measureLastWidth += last.measuredWidth + lastParams.leftMargin + lastParams.rightMargin
            }

            if (child is ImageView) {
                val nextChild = getChildAt(i + 1)
                val nextParams: MarginLayoutParams = nextChild.layoutParams as MarginLayoutParams
                val nextLayWidth = nextChild.measuredWidth + nextParams.leftMargin + nextParams.rightMargin
                // Here width is the view's own width; e.g. width 300, children so far 240 and next
                // child 80 give 320 > 300, so this ImageView becomes the first connector and the
                // first row stays as the previous iteration laid it out.
                if (measureLastWidth + nextLayWidth > width) {
                    startLayPosition = i
                    mLineHeight[0] = firstLineHeight
                    // The connector line is as tall as the icon is wide, because it is drawn
                    // turned 90 degrees.
                    mLineHeight[1] = child.measuredWidth + cParams.leftMargin + cParams.rightMargin
                    break
                }
                resetPut(i, measureLastWidth, cParams)
            } else {
                // Rebuild the slot list so it matches the prefix laid out next.
                position.clear()
                resetPut(i, measureLastWidth, cParams)
            }
        }


        // With a single line, the first row is everything.
        if (linesNum > 1) {
            for (line in 1 until linesNum) {
                if (line % 2 != 0) {
                    putIconView(line)

                    // Step past the connector so the next row starts with the child after it.
                    startLayPosition++
                } else {
                    putView(line)
                }
            }
        }
    }

    /**
     * Lays out children 0..i as one centred row, appending each rectangle to position and growing
     * firstLineHeight; e.g. width 300 and row total 200 give a 50 px start, and child a sits at 50
     * plus the widths of earlier children plus its left margin.
     */
    private fun resetPut(i: Int, measureLastWidth: Int, currLp: MarginLayoutParams) {
        for (a in 0..i) {
            val last = getChildAt(a)
            val lastParams = last.layoutParams as MarginLayoutParams
            var left = (width - measureLastWidth) / 2 + measureLastWidth(a) + lastParams.leftMargin
            var top = lastParams.topMargin
            var right = left + last.measuredWidth
            var bottom = top + last.measuredHeight
            // An ImageView is centred vertically on the full height of the child before it, and
            // any earlier rotation is cleared.
            if (last is ImageView) { // 中间重叠,居中对齐
                val topView = getChildAt(a - 1)
                val topParams: MarginLayoutParams = topView.layoutParams as MarginLayoutParams
                val topLayHeight = topView.measuredHeight + topParams.topMargin + topParams.bottomMargin
                top += (topLayHeight - last.measuredHeight) / 2
                bottom = top + last.measuredHeight
                last.rotation = 0f
            }
            last.layout(left, top, right, bottom)

            val placeLayout = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            position.add(placeLayout)

            firstLineHeight = max(firstLineHeight, last.measuredHeight + lastParams.topMargin + lastParams.bottomMargin)
        }
    }

    private fun putIconView(line: Int) {
        val icon = getChildAt(startLayPosition)
        val iconParams = icon.layoutParams as MarginLayoutParams
        var iconLeft: Float
        // placeWay 1 puts the connector under the last slot and switches to 2; placeWay 2 puts it
        // under the first slot and switches back, so the rows zigzag.
        if (placeWay == 1) {
            placeWay = 2
            iconLeft = position[position.size - 1].left + (position[position.size - 1].right - position[position.size - 1].left - icon.measuredWidth - iconParams.leftMargin + iconParams.rightMargin) / 2
        } else {
            placeWay = 1
            iconLeft = position[0].left + (position[0].right - position[0].left - icon.measuredWidth - iconParams.leftMargin + iconParams.rightMargin) / 2
        }
        // Top is the height of all lines above, plus the top margin, plus centring of the icon's
        // width within mLineHeight[1].
        val iconTop = measureLastHeight(line) + iconParams.topMargin + (mLineHeight[1] - icon.measuredWidth + iconParams.rightMargin) / 2
        icon.layout(iconLeft.toInt(), iconTop, (iconLeft + icon.measuredWidth).toInt(), iconTop + icon.measuredHeight)
        icon.rotation = 90f
    }

    /**
     * Lays out up to position.size children, never past childCount, into the first row's slots,
     * then moves startLayPosition past them.
     */
    private fun putView(line: Int) {
        var i = startLayPosition
        for (positionIndex in position.indices) {
            if (startLayPosition + positionIndex < childCount) {
                i++
                val child = getChildAt(startLayPosition + positionIndex)
                val cParams = child.layoutParams as MarginLayoutParams

                // With placeWay 2 the row runs right to left, so child k takes slot size-1-k.
                val pLeft = if (placeWay == 1) {
                    position[positionIndex].left
                } else {
                    position[position.size - positionIndex - 1].left
                }
                var pTop = measureLastHeight(line) + cParams.topMargin
                if (child is ImageView) {
                    // ImageViews sit at the bottom of the line and are turned 180 degrees on
                    // right-to-left rows.
                    pTop = measureLastHeight(line) + getLineHeight(line) - child.measuredHeight - cParams.topMargin - cParams.bottomMargin
                    if (placeWay == 2) {
                        child.rotation = 180f
                    } else {
                        child.rotation = 0f
                    }
                }
                child.layout(pLeft.toInt(), pTop, (pLeft + child.measuredWidth).toInt(), pTop + child.measuredHeight)
            }
        }
        startLayPosition = i
    }

    /**
     * Even line numbers read the row height and odd ones the connector height.
     */
    private fun getLineHeight(line: Int): Int {
        return mLineHeight[(if ((line % 2) == 0) 0 else 1)]
    }

    /**
     * Sum of the widths, with horizontal margins, of the children before index; 0 for index 0.
     */
    private fun measureLastWidth(index: Int): Int {
        return if (index > 0) {
            var measureLastWidth = 0
            for (a in 0 until index) {
                val last = getChildAt(a)
                val lastParams = last.layoutParams as MarginLayoutParams
                measureLastWidth += last.measuredWidth + lastParams.leftMargin + lastParams.rightMargin
            }
            measureLastWidth
        } else {
            0
        }
    }

    private fun measureLastHeight(line: Int): Int {
        var height = 0
        for (i in 0 until line) {
            height += mLineHeight[(if (i % 2 == 0) 0 else 1)]
        }
        return height
    }

    /**
     * Children get MarginLayoutParams, which measure and layout cast to.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

}
