/*
 * Lays out a RecyclerView's items as a snake-shaped process chart: a centered first row, then
 * connector views alternating with rows that run right to left, then left to right.
 * onLayoutChildren resets the shared state and calls layFirstLines, which grows the first row and
 * re-centers it through resetLay and measureItemStartWidth, recording each slot in
 * itemPositionWithFirstRow. lineFeed then alternates layConnectView and layItemView, which reuse
 * those slots as columns. contentHeight carries the running top edge, startLayPosition the next
 * adapter position, and placeWay flips at each connector to choose its side and the next row's
 * direction.
 */
package com.tornevio.modulecomponent.widget.layout

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/*
1 2 3 4 5
10 9 8 7 6
*/
/**
 *
 * @desc 已弃用，改用[ProcessWithTitleLayoutManager]，它更加完善
 */
@Deprecated("改用[ProcessWithTitleLayoutManager]，它更加完善")
class ProcessLayoutManager : RecyclerView.LayoutManager() {
	//内容高度，包括RV与RV之间的ITEM
	private var contentHeight = 0

	//已经顺位放置的子视图的顶点坐标信息
	private val itemPositionWithFirstRow = arrayListOf<RectF>()

	//第一行已经放置了的ITEM数量
	private var firstNumberOfRows = 0

	//起始放置的位置
	private var startLayPosition = 0

	/**
	 * 1直接放置v，2需要旋转下方RV里的item
	 */
	private var placeWay = 1

	override fun onLayoutChildren(
		recycler: RecyclerView.Recycler,
		state: RecyclerView.State
	) {
		//当无view存在时，不需要布局
		if (itemCount == 0) {
			// With no items, scrapping the attached views leaves the RecyclerView empty instead of
			// showing stale children.
			detachAndScrapAttachedViews(recycler)
			return
		}

		// All layout state must be reset here, because each layout pass rebuilds every row from
		// position 0.
		contentHeight = 0
		placeWay = 1
		startLayPosition = 0
		firstNumberOfRows = 0

		//在布局之前，将所有的子View先Detach掉，放入到Scrap缓存中，这样RV绘制子view的采用复用机制
		detachAndScrapAttachedViews(recycler)

		//先放置第一行item，如果RV里无此item，则不会放置
		val result = layFirstLines(recycler, state)
		//如果行数大于1，才允许放置下方的子RV
		if (result > 1) {
			//所以起始位置从2开始
			var index = 2
			while (true) {
				if (!lineFeed(index, recycler, state)) break
				index++
			}
		}
	}

	/**
	 * 预放置第一行的items，支持多item换行
	 * @return 1只允许放回1行，2允许放置多行
	 */
	private fun layFirstLines(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
		// Each pass adds exactly one child, so child indices 0..i match adapter positions 0..i
		// while this loop runs.
		var i = 0
		while (i < state.itemCount) {
			val nextPos = i + 1
			//找到view，从缓存中
			val child = recycler.getViewForPosition(i)
			//因为刚刚进行了detach操作，所以现在调用addView， 会重新将View从Scrap拿回来
			addView(child)
			//测量子view
			measureChild(child, 0, 0)
			child.rotation = 0.0f
			//计算被使用过的宽度
			var usedWidth = 0
			// usedWidth is the full width of the row so far, margins included, and it is
			// recomputed from scratch on each pass.
			for (p in 0..i) {
				val childAt = getChildAt(p)
				childAt?.run {
					val params = layoutParams as ViewGroup.MarginLayoutParams
					usedWidth += getDecoratedMeasuredWidth(childAt) + params.leftMargin + params.rightMargin
				}
			}
			//如果当前view是ImageView，且下一个item在第一行放不下
			//代表不需要继续在第一行放置子view了
			if (child is ImageView && nextPos < state.itemCount) {
				// The next item is only measured here, not added, so it does not shift the child
				// indices that the sum above relies on.
				val nextChild = recycler.getViewForPosition(nextPos)
				measureChild(nextChild, 0, 0)
				val nextParams = nextChild.layoutParams as ViewGroup.MarginLayoutParams
				val nextUsedWidth =
					getDecoratedMeasuredWidth(nextChild) + nextParams.leftMargin + nextParams.rightMargin
				// An exact fit also ends the row. For example, with width 1080, usedWidth 900 and
				// a next item of 180, 1080 >= 1080 stops the row. The ImageView at i then becomes
				// the first connector.
				if (nextUsedWidth + usedWidth >= width) {
					startLayPosition = i
					//代表需要预放置的View顶到第一行末尾，不允许再放置下方RV里的item了
					return 2
				} else resetLay(i, usedWidth)
			} else resetLay(i, usedWidth)
			// Positions 0..i-1 already went through resetLay on earlier passes, so each pass
			// re-centers the whole row so far.
			i = nextPos
		}
		//代表允许只放下一行了
		return 1
	}

	/**
	 * 偶数行放置衔接的view，奇数行放置item
	 * @return 是否可以继续放置
	 */
	private fun lineFeed(
		line: Int,
		recycler: RecyclerView.Recycler,
		state: RecyclerView.State
	): Boolean {
		var result = false
		// line starts at 2, so even lines are connectors and odd lines are item rows, beginning
		// with a connector.
		when (line % 2) {
			0 -> {
				layConnectView(recycler)
				startLayPosition++
				result = true
			}
			1 -> {
				result = layItemView(recycler, state)
			}
		}
		return result
	}

	//计算衔接RV的item子view
	private fun layConnectView(recycler: RecyclerView.Recycler) {
		// startLayPosition is below itemCount here, because the previous step either returned 2
		// from layFirstLines or returned true from layItemView.
		val child = recycler.getViewForPosition(startLayPosition)
		//因为刚刚进行了detach操作，所以现在调用addView， 会重新将View从Scrap拿回来
		addView(child)
		//测量子view
		measureChild(child, 0, 0)
		val params = child.layoutParams as ViewGroup.MarginLayoutParams
		// The view is shown rotated 90 degrees, so its left margin serves as the top offset.
		// contentHeight then grows by its measured width plus both horizontal margins, since that
		// width becomes its visible height.
		val childTop = contentHeight + params.leftMargin
		val childLeft: Int
		val childRight: Int
		//2|1
		if (placeWay == 1) {
			// The first connector goes under the last first-row slot. Switching to 2 makes the
			// next item row run right to left.
			placeWay = 2
			//最后一个ITEM的顶点坐标，忽略多个item高度不一致
			val left = itemPositionWithFirstRow[itemPositionWithFirstRow.size - 1].left +
					//用于完全居中的占位
					(itemPositionWithFirstRow[itemPositionWithFirstRow.size - 1].right -
							itemPositionWithFirstRow[itemPositionWithFirstRow.size - 1].left -
							getDecoratedMeasuredWidth(child) -
							//排除剩余占位，只需要剩余占位的左排版一半的空间
							params.leftMargin +
							params.rightMargin) / 2.0f
			// The view is centered within the slot. For example, slot 100..300, child width 80 and
			// margins 0 give 100 + (200 - 80) / 2 = 160.
			childLeft = left.toInt()
			childRight = (left + getDecoratedMeasuredWidth(child)).toInt()
		}
		//1|2
		else {
			// The next connector goes under the first slot, and the following row runs left to
			// right again.
			placeWay = 1
			//第1个ITEM的顶点坐标，忽略多个item高度不一致
			val left = itemPositionWithFirstRow[0].left +
					//用于完全居中的占位
					(itemPositionWithFirstRow[0].right -
							itemPositionWithFirstRow[0].left -
							getDecoratedMeasuredWidth(child) -
							//排除剩余占位，只需要剩余占位的左排版一半的空间
							params.leftMargin +
							params.rightMargin) / 2.0f
			childLeft = left.toInt()
			childRight = (left + getDecoratedMeasuredWidth(child)).toInt()
		}
		//放置connect View
		layoutDecorated(
			child,
			childLeft, childTop,
			childRight, childTop + getDecoratedMeasuredHeight(child) + params.rightMargin
		)
		//增高容量，包括衔接的RV
		contentHeight += getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
		//水平旋转90度
		child.rotation = 90.0f
	}

	//计算非衔接RV的item子view
	private fun layItemView(recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean {
		//先放置第一行item，如果其余RV里有item，则放置下一级RV的第一行item
		var maxItemHeight = 0
		// The range is inclusive, so each row takes firstNumberOfRows + 1 items, one per recorded
		// first-row slot.
		for (p in 0..firstNumberOfRows) {
			//已放置完了
			if (startLayPosition >= state.itemCount) return false
			val child = recycler.getViewForPosition(startLayPosition)
			val params = child.layoutParams as ViewGroup.MarginLayoutParams
			//因为刚刚进行了detach操作，所以现在调用addView， 会重新将View从Scrap拿回来
			addView(child)
			//测量子view
			measureChild(child, 0, 0)
			child.rotation = 0.0f
			//如果是第一次换行，从左往右排列
			val childLeft = if (placeWay == 1)
				// With placeWay 2, p counts slots from the right, so the row mirrors the first
				// row.
				itemPositionWithFirstRow[p].left
			else
				itemPositionWithFirstRow[itemPositionWithFirstRow.size - p - 1].left
			var childTop = contentHeight + params.topMargin
			val childRight = childLeft + getDecoratedMeasuredWidth(child)
			var childBottom = childTop + getDecoratedMeasuredHeight(child)
			//如果是ImageView，参照前一个item垂直居中
			if (child is ImageView) {
				// An ImageView is centered vertically against the height, margins included, of the
				// attached child at index p - 1.
				val last2Child = getChildAt(p - 1)
				if (last2Child != null) {
					val last2Params = last2Child.layoutParams as ViewGroup.MarginLayoutParams
					val last2Height =
						getDecoratedMeasuredHeight(last2Child) + last2Params.topMargin + last2Params.bottomMargin
					val last2IHeight = getDecoratedMeasuredHeight(child)
					childTop = contentHeight + (last2Height - last2IHeight) / 2
					//从右往左排列时旋转180度
					if (placeWay == 2) child.setRotation(180.0f)
					childBottom = childTop + getDecoratedMeasuredHeight(child)
				}
			}
			layoutDecorated(
				child,
				childLeft.toInt(), childTop,
				childRight.toInt(), childBottom
			)
			// The row's height is that of its tallest item including vertical margins, and it is
			// added to contentHeight after the loop.
			maxItemHeight = maxItemHeight.coerceAtLeast(
				getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
			)
			// The test after the loop reads this counter to see whether positions remain.
			startLayPosition++
		}
		//增高容量，加上本行最高item的高度
		contentHeight += maxItemHeight
		//如果没有超出RV的底线，则可以继续放置
		return if (startLayPosition >= state.itemCount) false
		else true
	}

	/**
	 * 按占用的空间居中排版
	 */
	private fun resetLay(firstIndex: Int, lineWidth: Int) {
		// The slots are rebuilt on every call, so only the latest and widest fitting first row is
		// recorded.
		itemPositionWithFirstRow.clear()
		for (p in 0..firstIndex) {
			val childAt = getChildAt(p)
			childAt?.run {
				val params = layoutParams as ViewGroup.MarginLayoutParams
				val left =
					measureItemStartWidth(p, lineWidth) + params.leftMargin
				// Items are top-aligned at their own top margin, except ImageViews, which are
				// centered below.
				var top = params.topMargin
				val right = left + getDecoratedMeasuredWidth(childAt)
				var bottom = top + getDecoratedMeasuredHeight(childAt)
				//如果是ImageView，参照前一个item垂直居中
				if (childAt is ImageView) {
					val last2Child = getChildAt(p - 1)
					if (last2Child != null) {
						val last2Params = last2Child.layoutParams as ViewGroup.MarginLayoutParams
						val last2Height =
							getDecoratedMeasuredHeight(last2Child) + last2Params.topMargin + last2Params.bottomMargin
						val last2IHeight = getDecoratedMeasuredHeight(childAt)
						top = (last2Height - last2IHeight) / 2
						bottom = top + getDecoratedMeasuredHeight(childAt)
					}
				}
				layoutDecorated(
					childAt, left, top, right, bottom
				)
				itemPositionWithFirstRow.add(
					RectF(
						left.toFloat(),
						top.toFloat(),
						right.toFloat(),
						bottom.toFloat()
					)
				)
				// The first row's height is the tallest measured item, without margins.
				contentHeight = contentHeight.coerceAtLeast(getDecoratedMeasuredHeight(childAt))
			}
		}
		// This stores the last index in the first row, not a count. layItemView's inclusive loop
		// relies on that.
		firstNumberOfRows = firstIndex
	}

	//居中后相对于起点的布局坐标
	private fun measureItemStartWidth(index: Int, lineWidth: Int): Int {
		//居中，占位总长
		val spaceCenter = (width - lineWidth) / 2
		// The row is centered by splitting the unused width. For example, width 1080 and lineWidth
		// 600 give 240. Each later item adds the full widths of the items before it, and resetLay
		// adds its own left margin.
		if (index <= 0) return spaceCenter
		//按各item实际占用的宽度累加
		var itemUsedWidth = 0
		for (p in 0 until index) {
			val childAt = getChildAt(p)
			childAt?.run {
				val params = layoutParams as ViewGroup.MarginLayoutParams
				itemUsedWidth +=
					getDecoratedMeasuredWidth(childAt) + params.leftMargin + params.rightMargin
			}
		}
		return spaceCenter + itemUsedWidth
	}

	/**
	 * RecyclerView.LayoutParams extends MarginLayoutParams, which is what makes the margin casts
	 * in this class valid.
	 */
	override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
		return RecyclerView.LayoutParams(
			RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
		)
	}

	/**
	 * With auto-measure on, RecyclerView runs this layout while measuring, so a wrap_content
	 * height can follow contentHeight.
	 */
	override fun isAutoMeasureEnabled(): Boolean {
		return true
	}

}
