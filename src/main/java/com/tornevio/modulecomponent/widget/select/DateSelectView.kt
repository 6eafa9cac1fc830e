/*
 * Draws a one-week calendar strip: a row of weekday titles over seven date cells, with a triangle
 * and a filled circle under the selected date and small dots under dates flagged through
 * setDotIsShow. The dates list holds the previous, shown and next week, each drawn shifted by
 * moveDistance, so dragging slides a neighbouring week into view. Touch goes through a
 * GestureDetector that updates moveDistance while dragging. On release, fling or tap, the view
 * animates a week change, springs back, or selects the tapped date. Each finished animation
 * rebuilds dates around the new showWeekMonday and reports the shown week through
 * weekChangedListener, while selections go to selectListener.
 */
package com.tornevio.modulecomponent.widget.select

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.utils.TimeUtils.getTomorrow
import com.tornevio.modulebase.utils.TimeUtils.sameDay
import com.tornevio.modulebase.utils.TimeUtils.sameMonth
import com.tornevio.modulecomponent.R

import org.joda.time.LocalDate

/**
 * @description:自定义日历view
 */
@Deprecated(message = "改用{com.tornevio.modulecomponent.widget.select.DatePickView},接口封装的一样的")
class DateSelectView : View, GestureDetector.OnGestureListener {


    public constructor(context: Context) : this(context, null)
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Property initializers such as titleSize = 20f run after super and before this body, so
        // reading attributes here keeps the XML values instead of having them reset to the
        // defaults.
        initAttrs(attrs)
        initPaint()
        initDate()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // A missing attribute falls back to the default passed with it; the array is recycled once
        // every value has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.module_component_DateSelectView)
        titleSize =
            array.getDimension(R.styleable.module_component_DateSelectView_module_component_title_size, 20f)
        itemSize =
            array.getDimension(R.styleable.module_component_DateSelectView_module_component_item_size, 20f)
        titleColor =
            array.getColor(R.styleable.module_component_DateSelectView_module_component_title_color, Color.BLACK)
        itemColor =
            array.getColor(R.styleable.module_component_DateSelectView_module_component_item_color, Color.BLACK)
        itemSelectColor =
            array.getColor(
                R.styleable.module_component_DateSelectView_module_component_item_select_color,
                Color.WHITE
            )
        indicatorColor =
            array.getColor(
                R.styleable.module_component_DateSelectView_module_component_indicator_color,
                Color.BLUE
            )
        dotColor =
            array.getColor(R.styleable.module_component_DateSelectView_module_component_dot_color, Color.BLUE)
        otherColor =
            array.getColor(R.styleable.module_component_DateSelectView_module_component_other_color, Color.GRAY)
        dotRound =
            array.getDimension(R.styleable.module_component_DateSelectView_module_component_dot_round, 0f)
        array.recycle()
    }


    private lateinit var currDate: LocalDate

    private var dotColor = 0

    private var indicatorColor = 0

    private var otherColor = 0

    private val mPaint = Paint()

    /**
     * Holds three consecutive weeks: indices 0 to 6 are the week before the shown one, 7 to 13 the
     * shown week and 14 to 20 the week after. onDraw and the week listener index into it directly.
     */
    private val dates = ArrayList<LocalDate>()

    private var titleColor = 0

    private var itemColor = 0

    private var itemSelectColor = 0

    /**
     * Column order starts on Monday, matching the Monday-first weeks in dates and the
     * column-to-day mapping in onSingleTapUp.
     */
    private val titles = arrayOf("周一","周二","周三","周四","周五","周六","周日")

    //title 的宽高
    private var titleHeight = 0f

    private var itemHeight = 0f

    //每个日期格的宽度
    private var itemWith = 0f

    /**
     * Offset added to a vertical centre line to get a baseline that centres title text on it;
     * computed in onSizeChanged.
     */
    private var tileBaseLines = 0f

    private var itemBaseLines = 0f

    private var updateTitle = true

    //指示箭头的图像
    private val indicator = Path()
    /**
     * Starts as today, then changes on taps and in toToday. It decides which cell gets the
     * triangle, the circle and the selected text colour.
     */
    private lateinit var checkedDate: LocalDate

    private var checkedIndex = 0

    private var dotRound = 0f

    //title字体大小
    private var titleSize = 20f
    //日期字体大小
    private var itemSize = 20f

    /**
     * Created on the first touch event rather than in the constructor.
     */
    private var mGestureDetector: GestureDetector? = null

    /**
     * 平移的距离，通过手势传入
     * */
    private var moveDistance = 0f
    /**
     * 属性动画
     * */
    private var mAnimator: ValueAnimator? = null
    //显示周的第一天，并且是周一
    private lateinit var showWeekMonday: LocalDate
    //此次滑动离开当前周有几周, 通过左右滑动来增加或减少
    private var weekAway = 0
    //选中动画是否回到了今日
    private var toToday = false

    //切换到上一周的动画
    private val lastWeekType = 1
    //切换到下一周的动画
    private val nextWeekType = 2
    //滑动停止时设置的动画
    private val otherWeekType = 3

    /**
     * Every paint getter below calls reset first, so these settings last only until the first of
     * them runs.
     */
    private fun initPaint() {
        mPaint.isAntiAlias = true
        mPaint.color = Color.BLACK
        mPaint.textSize = 24f
    }

    /**
     * Keyed by date, so flags stay with their days when the shown week changes; a date without an
     * entry gets no dot.
     */
    private var dotIsShow = mutableMapOf<LocalDate, Boolean>()

    /**
     * Assigns flags to consecutive days from startDate. With startDate a Monday and the list
     * [true, false, true], Monday and Wednesday get dots and Tuesday does not. Earlier flags are
     * dropped first.
     */
    fun setDotIsShow(showList: List<Boolean>, startDate: LocalDate) {
        var showStart = startDate
        dotIsShow.clear()
        showList.forEach {
            dotIsShow[showStart] = it
            showStart = showStart.getTomorrow()
        }
        invalidate()
    }

    private fun initDate() {
        // handlerDate fills the three weeks around today, and showWeekMonday starts at this week's
        // Monday, so the week shown at rest contains today.
        val currDate = TimeUtils.nowGTM8()
        dates.clear()
        handlerDate(currDate)
        this.currDate = currDate
        showWeekMonday = TimeUtils.getWeekMonday(TimeUtils.nowGTM8Millis())
        checkedIndex = TimeUtils.getIndexWithWeek(TimeUtils.nowGTM8Millis())
        checkedDate = currDate
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制日期周
        titles.forEachIndexed { index, t ->
            canvas.drawText(
                t,
                index * itemWith + (itemWith - getTitlePaint().measureText(t)) / 2,
                titleHeight / 2 + tileBaseLines,
                getTitlePaint()
            )
        }

        updateTitle = false
        //绘制日期
        (0..20).forEach { index ->
            val dateStr = dates[index].toString("d")

            if (dates[index].sameDay(checkedDate)) {
                //绘制指示三角形
                indicator.reset()
                // The triangle's tip sits 20 px above the bottom edge and its 30 px base lies on
                // the bottom edge, centred under the cell.
                indicator.moveTo(itemWith * (index - 7) + itemWith / 2 + moveDistance, height - 20f)
                indicator.lineTo(
                    itemWith * (index - 7) + itemWith / 2 - 15 + moveDistance,
                    height.toFloat()
                )
                indicator.lineTo(
                    itemWith * (index - 7) + itemWith / 2 + 15 + moveDistance,
                    height.toFloat()
                )
                indicator.close()
                canvas.drawPath(indicator, getIndicatorPaint())
                // Drawn before the date text so the number stays on top of the circle; with
                // dotRound at its default of 0, nothing is drawn.
                canvas.drawCircle(
                    itemWith * (index - 7) + itemWith / 2 + moveDistance,
                    height / 2f + titleHeight / 3,
                    dotRound,
                    getDotPaint()
                )
            }
            // The width is measured with the item paint before setItemPainColor resets the shared
            // paint. Both use itemSize, so the text stays centred in its cell.
            canvas.drawText(
                dateStr,
                itemWith * (index - 7) + (itemWith - getItemPaint().measureText(dateStr)) / 2 + moveDistance,
                height / 2f + itemBaseLines + titleHeight / 3,
                setItemPainColor(dates[index])
            )

            // The checked date is skipped because its triangle occupies the same spot at height -
            // 20.
            if (null != dotIsShow[dates[index]] && dates[index].sameDay(checkedDate).not() && dotIsShow[dates[index]] == true) {
                canvas.drawCircle(
                    itemWith * (index - 7) + itemWith / 2 + moveDistance,
                    height - 20f,
                    5f,
                    getDotPaint()
                )
            }
        }
    }

    /**
     * 设置绘制日历日期的画笔
     * 已选中日期使用选中颜色
     * 与显示周同月的日期使用日期颜色，其他月份使用其他颜色
     * */
    private fun setItemPainColor(date: LocalDate): Paint {
        // Reset clears whatever the previous getter set, so only the fields set below apply.
        paintReset()
        // Selection takes precedence over month, so a checked date from another month still gets
        // itemSelectColor. Other dates outside the month of showWeekMonday use otherColor.
        if (date.sameDay(checkedDate)) {
            //根据日期设置画笔
            mPaint.isAntiAlias = true
            mPaint.textSize = itemSize
            mPaint.color = itemSelectColor
        } else if (showWeekMonday.sameMonth(date).not()) {
            //根据日期设置画笔
            mPaint.isAntiAlias = true
            mPaint.textSize = itemSize
            mPaint.color = otherColor
        } else {
            //根据日期设置画笔
            mPaint.isAntiAlias = true
            mPaint.textSize = itemSize
            mPaint.color = itemColor
        }
        return mPaint
    }

    //绘制日历日期的画笔
    private fun getItemPaint(): Paint {
        // All paint getters share mPaint, so a returned Paint holds its settings only until the
        // next getter call; callers use it at once.
        paintReset()
        mPaint.isAntiAlias = true
        mPaint.textSize = itemSize
        mPaint.color = itemColor
        return mPaint
    }

    //绘制日历title的画笔
    private fun getTitlePaint(): Paint {
        paintReset()
        mPaint.isAntiAlias = true
        mPaint.color = titleColor
        mPaint.textSize = titleSize
        return mPaint
    }

    //绘制指示标志的点的画笔
    private fun getDotPaint(): Paint {
        paintReset()
        mPaint.isAntiAlias = true
        mPaint.color = dotColor
        return mPaint
    }

    //绘制指示的三角形的画笔
    private fun getIndicatorPaint(): Paint {
        paintReset()
        mPaint.isAntiAlias = true
        mPaint.color = indicatorColor
        return mPaint
    }

    //重置画笔
    private fun paintReset() {
        mPaint.reset()
    }

    //view 的宽高确定后
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateTitle = true
        // Seven equal columns; a width of 700 gives cells 100 wide.
        itemWith = w / 7f
        getTitlePaint().fontMetrics.apply {
            // ascent is negative, so this is the full text height. With ascent -18 and descent 5,
            // titleHeight is 23 and the offset is 11.5 - 5 = 6.5; a centre of 20 gives baseline
            // 26.5, placing the text between 8.5 and 31.5.
            titleHeight = descent - ascent
            tileBaseLines = titleHeight / 2 - descent
        }


        // Same centring offset for the date numbers, from the item text size.
        getItemPaint().fontMetrics.apply {
            itemHeight = descent - ascent
            itemBaseLines = itemHeight / 2 - descent
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mGestureDetector == null) {
            mGestureDetector = GestureDetector(context, this)
        }
        // onDown returns true, so the detector takes every gesture. For ACTION_UP it returns false
        // when the release was neither a tap nor a fling, and only then does the drag distance
        // decide below.
        if (!mGestureDetector?.onTouchEvent(event)!!) {

            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Past 400 px the strip finishes sliding a full width to the previous week,
                    // below -400 px to the next week; otherwise it springs back to 0.
                    if (moveDistance > 400f) {
//                        滑到上一周
                        animToPosition(width.toFloat(), 500, lastWeekType)
                    } else if (moveDistance < -400f) {
//                      滑到下一周
                        animToPosition(-width.toFloat(), 500, nextWeekType)
                    } else {
                        animToPosition(0f, 500, otherWeekType)
                    }
                }
            }
        }
        // Returning true keeps this view as the target for the rest of the gesture.
        return true
    }

    private fun animToPosition(end: Float, duration: Long, type: Int) {

        // A new slide is ignored while one is running. The toToday chain starts its next step
        // from inside onAnimationEnd, after mAnimator has been cleared there.
        if (mAnimator != null && mAnimator!!.isRunning) {
            return
        }
        mAnimator?.cancel()
        mAnimator = null
        // Starts from the current offset, so a released drag continues from where the finger left
        // the strip.
        mAnimator = ValueAnimator.ofFloat(moveDistance, end)
        mAnimator?.apply {
            this.duration = duration
            addUpdateListener {
                // animatedValue is untyped, hence the conversion through a string.
                moveDistance = it.animatedValue.toString().toFloat()
                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Only lastWeekType and nextWeekType move the shown week and weekAway;
                    // otherWeekType keeps both.
                    showWeekMonday = when (type) {
                        lastWeekType -> {
                            // 回到上一周
                            weekAway -= 1
                            TimeUtils.getLastWeekMonday(showWeekMonday)
                        }
                        nextWeekType -> {
                            weekAway += 1
                            TimeUtils.getNextWeekMonday(showWeekMonday)
                        }
                        else -> {
                            showWeekMonday
                        }
                    }
                    // Resetting the offset together with rebuilding dates keeps the picture still.
                    // After lastWeekType, the week that was drawn at indices 0 to 6 shifted by
                    // width now sits at 7 to 13 with offset 0.
                    moveDistance = 0f
                    handlerDate(showWeekMonday)
                    // Indices 7 and 13 are the first and last day of the week now shown.
                    weekChangedListener(dates[7], dates[13])
                    mAnimator = null
                    if (toToday) {
                        toToday()
                    }
                }
            })

            start()
        }
    }

    /**
     * 生成需要绘制的日历日期
     * */
    private fun handlerDate(currDate: LocalDate) {
        dates.clear()
        // Builds the week before, the week of and the week after currDate, in that order, matching
        // the index ranges onDraw uses. The clear above leaves only the weeks added here.
        dates.addAll(TimeUtils.getAllDaysWithWeek(TimeUtils.getLastWeekMonday(currDate)))
        dates.addAll(TimeUtils.getAllDaysWithWeek(TimeUtils.getWeekMonday(currDate)))
        dates.addAll(TimeUtils.getAllDaysWithWeek(TimeUtils.getNextWeekMonday(currDate)))
    }

    fun toToday() {
        // The selection moves to today at once; the strip then moves one week per 100 ms animation
        // toward today's week.
        checkedDate = TimeUtils.nowGTM8()
        // Each step's onAnimationEnd changes weekAway by one and calls back here while toToday is
        // set. With weekAway 2, that is two steps to earlier weeks; then the else branch clears
        // the flag and reports today.
        if (weekAway > 0) {
            toToday = true
            animToPosition(width.toFloat(), 100, lastWeekType)
        } else if (weekAway < 0) {
            toToday = true
            animToPosition(0 - width.toFloat(), 100, nextWeekType)
        } else {
            toToday = false
            invalidate()
            selectListener(checkedDate)
        }
    }
    fun getSelectDay() = checkedDate
    fun getStartDate() = showWeekMonday

    /**
     * Receives the first and last shown day after each finished slide or spring-back; the default
     * ignores them.
     */
    var weekChangedListener: (start: LocalDate, end: LocalDate) -> Unit = { _, _ -> }

    /**
     * Called on taps and when toToday reaches today's week.
     */
    var selectListener: (select: LocalDate) -> Unit = {}

    /****************************************************************************************
     ** @des:onDown的时，如果该方法返回值为false，那么该手势的一系列事件都会取消
     **       onFling方法才会在手势划出去的时候执行。
     *****************************************************************************************/
    override fun onDown(p0: MotionEvent): Boolean {
        return true
    }


    /****************************************************************************************
     ** @des:点击手势事件传递
     *****************************************************************************************/
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Log.d(
            this.javaClass.simpleName,
            "点击的item=${(e.x / itemWith).toInt()}"
        )
        // The tapped column is x / itemWith. With itemWith 100, x 250 gives column 2, which
        // is two days after showWeekMonday.
        checkedDate = TimeUtils.getDistanceDay(
            showWeekMonday,
            (e.x / itemWith).toInt()
        )
        // Called even when the tapped day equals the previous selection.
        selectListener(checkedDate)
        invalidate()
        return true
    }


    /****************************************************************************************
     ** @des:长按屏幕，不处理
     *****************************************************************************************/
    override fun onLongPress(p0: MotionEvent) {
    }


    /****************************************************************************************
     ** @des:拖动时累加平移距离并重绘
     *****************************************************************************************/
    override fun onScroll(p0: MotionEvent, p1: MotionEvent, dx: Float, dy: Float): Boolean {
        // dx is the previous x minus the current x, so negating it follows the finger: dragging 30
        // px right gives dx -30 and adds 30 to moveDistance.
        moveDistance += -dx
        invalidate()
        return true
    }

    /****************************************************************************************
     ** @des:快速滑动时根据已平移的方向切换到上一周或下一周
     *****************************************************************************************/
    override fun onFling(p0: MotionEvent, p1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Only the sign of the dragged distance chooses the direction, and velocity is not used.
        // With no distance, nothing is started here.
        when {
            moveDistance > 0f -> {
                animToPosition(width.toFloat(), 500, lastWeekType)
            }
            moveDistance < 0f -> {
                animToPosition(-width.toFloat(), 500, nextWeekType)
            }
        }
        return true
    }


    /****************************************************************************************
     ** @des:手指按下未移动，不处理
     *****************************************************************************************/
    override fun onShowPress(p0: MotionEvent) {
    }
}
