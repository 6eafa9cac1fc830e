/*
 * Shows a horizontal date-range bar made of two date chips separated by short lines, followed by a
 * chip showing the range's label. Tapping a date chip opens a year-month-day picker, and tapping
 * the label chip opens a menu of preset ranges plus any entries the caller adds. Every choice goes
 * through the picker callback or selectDate into beginDate, endDate and dateType, whose setters
 * rewrite the chip text, and then onPickDate reports the range. The chips and pickers are built
 * lazily from styling attributes that init reads first, so init must read the attributes before
 * anything touches a chip.
 */
package com.tornevio.modulecomponent.widget.select

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.R
import com.noober.background.drawable.DrawableCreator
import java.util.Calendar
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * 选择时间控件(自定义周期)
 *
 */
class PickDateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(
        context, attrs, defStyleAttr
) {

    //默认时间格式
    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Handed to the picker builder only when a picker is first built on the first tap of its chip,
     * so set it before that tap; changing it later has no effect on pickers already built.
     */
    var decorView: ViewGroup? = null
    /**
     * Fired after a valid picker choice, after a built-in menu preset, and from selectThisMonth,
     * but not from setBeginAndEndDate or the plain setters; the default does nothing.
     */
    var onPickDate: (beginDate: LocalDate, endDate: LocalDate) -> Unit = { _, _ -> }
    /**
     * Fired for menu entries whose text matches no DateType label, which are the extra entries
     * from addSelectTypeMenu; the view keeps the current range for these, so the receiver must
     * compute its own range.
     */
    var onAddMenuPickDate: (menu: String, beginDate: LocalDate, endDate: LocalDate) -> Unit = { _, _, _ -> }

    //开始时间和结束时间
    var beginDate: LocalDate = TimeUtils.nowGTM8()
        set(value) {
            // The setters only refresh the chip text; they fire no callback and leave dateType as
            // it was.
            beginDateView.text = value.toString()
            field = value
        }
    var endDate: LocalDate = TimeUtils.nowGTM8()
        set(value) {
            endDateView.text = value.toString()
            field = value
        }
    var dateType: DateType = DateType.TODAY
        set(value) {
            // Only the label chip changes; the dates are not recomputed from the new type.
            timeView.text = value.text
            field = value
        }

    //时间控件
    private val beginDateView: TextView by lazy {
        // Built lazily because the builder reads textColor, tvSize and the other attributes, which
        // init assigns before addDateView first touches these chips.
        buildDateView(context, beginDate.toString(DATE_FORMAT), Type.POINT)
    }
    private val endDateView: TextView by lazy {
        buildDateView(context, endDate.toString(DATE_FORMAT), Type.POINT)
    }
    private val timeView: TextView by lazy {
        buildDateView(context, dateType.text, Type.LENGTH)
    }

    //弹窗选择器
    private val beginPickDialog: TimePickerView by lazy {
        // Both pickers share one builder; the DateViewType passed in selects which branch of the
        // confirm callback runs.
        buildPickDateDialog(context, DateViewType.BEGIN_DATE)
    }
    private val endPickDialog: TimePickerView by lazy {
        buildPickDateDialog(context, DateViewType.END_DATE)
    }

    //菜单弹窗
    private val menuDialog: MenuDialog by lazy { MenuDialog(context) }

    //时间tv属性
    private val textColor: Int
    private val strokeColor: Int
    private val strokeWidth: Float
    private val cornersRadius: Float
    private val startColor: Int
    private val endColor: Int
    private val lineColor: Int
    private val tvSize: Float
    private val tvStyle: Int

    init {

        // Colors are read with getInt, so the attributes are expected to hold color values, with
        // the defaults shown used when absent.
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.module_component_PickDateView, 0, 0
        )

        textColor = typedArray.getInt(R.styleable.module_component_PickDateView_module_component_pvTextColor, Color.BLACK)
        strokeColor = typedArray.getInt(R.styleable.module_component_PickDateView_module_component_pvStrokeColor, Color.WHITE)
        strokeWidth = typedArray.getDimension(R.styleable.module_component_PickDateView_module_component_pvStrokeWidth, 0f)
        cornersRadius = typedArray.getDimension(R.styleable.module_component_PickDateView_module_component_pvCornerRadius, 0f)
        startColor = typedArray.getInt(R.styleable.module_component_PickDateView_module_component_pvStartColor, Color.WHITE)
        endColor = typedArray.getInt(R.styleable.module_component_PickDateView_module_component_pvEndColor, Color.WHITE)
        lineColor = typedArray.getInt(R.styleable.module_component_PickDateView_module_component_pvLineColor, Color.WHITE)
        // The 11sp default is converted to pixels here, and buildDateView applies it with
        // COMPLEX_UNIT_PX, so it is not scaled twice.
        tvSize = typedArray.getDimension(R.styleable.module_component_PickDateView_module_component_pvTextSize, SizeUtils.sp2px(11f).toFloat())
        tvStyle = typedArray.getInt(R.styleable.module_component_PickDateView_module_component_pvTextStyle, Typeface.NORMAL)
        typedArray.recycle()

        // This order is required: the chips must exist before the menu list is filled and before
        // click listeners are attached to them.
        addDateView()
        initMenuDialog()
        onEvent()
    }

    /**
     * Without a type, getDatePeriod classifies the range, stores it in dateType and shows its
     * label; for example, with begin and end both today it shows "今日". A given type is shown as
     * free text and dateType keeps its old value. onPickDate is not fired.
     */
    fun setBeginAndEndDate(beginDate: LocalDate, endDate: LocalDate, type: String? = null) {
        this.beginDate = beginDate
        this.endDate = endDate
        val findDateType = type ?: getDatePeriod().let {
            this.dateType = it
            it.text
        }

        updateDateView(findDateType)

    }

    /**
     * Each text is both the label shown and the key selectDate matches, so an extra menu string
     * equal to one of these texts acts as that preset.
     */
    enum class DateType(val text: String) {
        /**
         * 今日
         */
        TODAY("今日"),

        /**
         * 昨日
         */
        YESTERDAY("昨日"),

        /**
         * 本周
         */
        THIS_WEEK("本周"),

        /**
         * 上周
         */
        LAST_WEEK("上周"),

        /**
         * 本月
         */
        THIS_MONTH("本月"),

        /**
         * 上月
         */
        LAST_MONTH("上月"),

        /**
         * 近三个月
         */
        THREE_MONTH("近三个月"),
        /**
         * 自定义
         */
        CUSTOM_DATE("自定义时间")
    }

    /**
     * Replaces the whole menu with the seven presets other than CUSTOM_DATE followed by the extra
     * menus, then applies selectMenu at once, which fires onPickDate for a preset or
     * onAddMenuPickDate for an extra entry.
     */
    fun addSelectTypeMenu(menus: List<String>, selectMenu: String = DateType.TODAY.text) {
        val list = DateType.values()
                .filter { it != DateType.CUSTOM_DATE }
                .map { it.text }
                .toMutableList().apply {
                    addAll(menus)
                }
        menuDialog.submitList(list.toList())
        selectDate(selectMenu)
    }

    private fun initMenuDialog() {
        // CUSTOM_DATE is left out because in this code it is only produced by getDatePeriod and
        // cannot be picked from the menu.
        val list = DateType.values().filter { it != DateType.CUSTOM_DATE }.map { it.text }
        menuDialog.submitList(list)
        menuDialog.setOnItemClickListener {
            selectDate(it)
        }
    }

    /**
     * Rewrites all three chips with DATE_FORMAT; the label is a plain string, so it can carry an
     * extra menu name.
     */
    private fun updateDateView(dateType: String) {
        beginDateView.text = beginDate.toString(DATE_FORMAT)
        endDateView.text = endDate.toString(DATE_FORMAT)
        timeView.text = dateType
    }


    /**
     * Yields five children in this order: begin chip, line, end chip, line, label chip.
     */
    private fun addDateView() {
        this.orientation = HORIZONTAL
        addView(beginDateView)
        addView(buildLine())
        addView(endDateView)
        addView(buildLine())
        addView(timeView)
    }

    private fun onEvent() {
        beginDateView.setOnClickListenerWithShadow {
            // Each picker opens on the date its chip currently shows, not on the date picked last
            // time.
            beginPickDialog.setDate(Calendar.getInstance().also { it.time = beginDate.toDate() })
            beginPickDialog.show()
        }
        endDateView.setOnClickListenerWithShadow {
            endPickDialog.setDate(Calendar.getInstance().also { it.time = endDate.toDate() })
            endPickDialog.show()
        }
        timeView.setOnClickListenerWithShadow {
            menuDialog.showPopupWindow(it)
        }
    }

    private fun buildDateView(context: Context, str: String, type: Type): TextView {

        // Horizontal padding is 6dp and vertical padding is 3dp; the background is a left-to-right
        // gradient (angle 0) with the configured corners and stroke.
        val h = SizeUtils.dp2px(6f)
        val v = SizeUtils.dp2px(3f)
        return TextView(context).apply {
            setPadding(h, v, h, v)

            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize)
            gravity = Gravity.CENTER_VERTICAL
            typeface = Typeface.defaultFromStyle(tvStyle)

            compoundDrawablePadding = SizeUtils.dp2px(0f)
            layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }

            background = DrawableCreator.Builder()
                    .setGradientColor(startColor, endColor)
                    .setGradientAngle(0)
                    .setCornersRadius(cornersRadius)
                    .setStrokeWidth(strokeWidth)
                    .setStrokeColor(strokeColor)
                    .build()

            text = str
            setTextViewIcon(type, this)

        }
    }

    /**
     * Both icons are tinted with textColor and sized 8dp square; explicit bounds are required
     * because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private fun setTextViewIcon(type: Type, tv: TextView) {
        val s = SizeUtils.dp2px(8f)


        ResourceUtils.getDrawable(R.drawable.module_component_arrow_down_triangle).let {
            tintDrawable(it, textColor).apply {
                this.setBounds(0, 0, s, s)
            }
        }.let {
            // Inside this lambda, tv names the calendar drawable and hides the parameter; in the
            // following also block, tv is the TextView again, it is the arrow and cd is the
            // calendar.
            ResourceUtils.getDrawable(R.drawable.module_component_calendar).let { tv ->
                tintDrawable(tv, textColor).apply {
                    this.setBounds(0, 0, s, s)
                }
            }.also { cd ->
                tv.compoundDrawablePadding = SizeUtils.dp2px(3f)
                // POINT puts only the arrow at the end; LENGTH adds the calendar icon at the
                // start.
                when (type) {
                    Type.POINT -> tv.setCompoundDrawables(null, null, it, null)
                    Type.LENGTH -> tv.setCompoundDrawables(cd, null, it, null)
                }
            }
        }

    }


    private enum class Type {
        /**
         * 图标样式
         * POINT 仅下拉箭头
         * LENGTH 日历图标和下拉箭头
         */
        POINT,
        LENGTH
    }

    private fun buildLine(): View = View(context).apply {

        // Draws a 10dp by 2dp bar in lineColor with 5dp side margins, centred vertically between
        // the chips.
        val mk = SizeUtils.dp2px(5f)
        val wd = SizeUtils.dp2px(10f)
        val hg = SizeUtils.dp2px(2f)
        setBackgroundColor(lineColor)
        layoutParams = LayoutParams(
                wd, hg
        ).apply { gravity = Gravity.CENTER_VERTICAL;setMargins(mk, 0, mk, 0) }
    }


    enum class DateViewType {
        BEGIN_DATE, END_DATE
    }

    /**
     * Shows only the year, month and day columns. Picking a begin date after the current end pulls
     * the end up to match; for example, a begin three days past the end gives a one-day range.
     * Picking an end date before the begin shows a toast and returns, leaving both dates
     * unchanged.
     */
    private fun buildPickDateDialog(context: Context, type: DateViewType): TimePickerView {
        return TimePickerBuilder(context, { date, _ ->
            //选择开始或结束时间
            var localBeginDate = beginDate
            var localEndDate = endDate
            when (type) {
                DateViewType.BEGIN_DATE -> {
                    localBeginDate = TimeUtils.toLocalDate(date.time)
                    // With PeriodType.days the period counts whole days from the first date to the
                    // second, so it is negative exactly when the second date is earlier.
                    val period = Period(localBeginDate, endDate, PeriodType.days())
                    if (period.days < 0) {
                        localEndDate = localBeginDate
                    }
                }
                DateViewType.END_DATE -> {
                    localEndDate = TimeUtils.toLocalDate(date.time)
                    val period = Period(beginDate, localEndDate, PeriodType.days())
                    if (period.days < 0) {
                        ToastUtils.show("结束时间不能小于开始时间")
                        return@TimePickerBuilder
                    }
                }
            }
            // Calling without a type reclassifies the range, so a pick that happens to equal a
            // preset shows that preset's label, and any other pick shows "自定义时间".
            setBeginAndEndDate(localBeginDate, localEndDate)
            onPickDate(localBeginDate, localEndDate)

        }).setDecorView(decorView).setOutSideCancelable(true)
                .setType(booleanArrayOf(true, true, true, false, false, false)).build()
    }

    private fun tintDrawable(drawable: Drawable?, @ColorInt color: Int): Drawable {
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // users of the same resource; a null resource throws here.
        val drawable2 = DrawableCompat.wrap(drawable!!).mutate()
        DrawableCompat.setTint(drawable2, color)
        return drawable2
    }

    /**
     * 获取日期周期
     */
    private fun getDatePeriod(): DateType {
        // The checks run top to bottom and the first match wins. A range matching none of them
        // becomes CUSTOM_DATE.
        return when {
            beginDate == TimeUtils.nowGTM8() && endDate == TimeUtils.nowGTM8() -> DateType.TODAY
            beginDate == TimeUtils.yesterday && endDate == TimeUtils.yesterday -> DateType.YESTERDAY
            beginDate == TimeUtils.getWeekMonday(TimeUtils.nowGTM8Millis()) && endDate == TimeUtils.getSunday(TimeUtils.nowGTM8Millis()) -> DateType.THIS_WEEK
            beginDate == TimeUtils.getLastWeekMonday(TimeUtils.nowGTM8Millis()) && endDate == TimeUtils.getLastWeekSunday(TimeUtils.nowGTM8Millis()) -> DateType.LAST_WEEK
            beginDate == TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis()) && endDate == TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()) -> DateType.THIS_MONTH
            beginDate == TimeUtils.getLastMonthFirst(TimeUtils.nowGTM8Millis()) && endDate == TimeUtils.getLastMonthLast(TimeUtils.nowGTM8Millis()) -> DateType.LAST_MONTH
            beginDate == TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()) && endDate == TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()) -> DateType.THREE_MONTH
            else -> DateType.CUSTOM_DATE//自定义
        }
    }

    /**
     * Matching is by label text. A preset sets all three properties, redraws the chips and fires
     * onPickDate; any other string goes to onAddMenuPickDate with the unchanged range, only
     * relabels the chip, and leaves dateType as it was.
     */
    private fun selectDate(type: String) {
        when (type) {
            DateType.TODAY.text -> {
                beginDate = TimeUtils.nowGTM8()
                endDate = TimeUtils.nowGTM8()
                dateType = DateType.TODAY
            }
            DateType.YESTERDAY.text -> {
                beginDate = TimeUtils.yesterday
                endDate = TimeUtils.yesterday
                dateType = DateType.YESTERDAY
            }
            DateType.THIS_WEEK.text -> {
                beginDate = TimeUtils.getWeekMonday(TimeUtils.nowGTM8Millis())
                // The end is derived from the begin just assigned, not from the current time.
                endDate = TimeUtils.getSunday(beginDate)
                dateType = DateType.THIS_WEEK
            }
            DateType.LAST_WEEK.text -> {
                beginDate = TimeUtils.getLastWeekMonday(TimeUtils.nowGTM8Millis())
                endDate = TimeUtils.getSunday(beginDate)
                dateType = DateType.LAST_WEEK
            }
            DateType.THIS_MONTH.text -> {
                beginDate = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis())
                endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
                dateType = DateType.THIS_MONTH
            }
            DateType.LAST_MONTH.text -> {
                beginDate = TimeUtils.getLastMonthFirst(TimeUtils.nowGTM8Millis())
                endDate = TimeUtils.getLastMonthLast(TimeUtils.nowGTM8Millis())
                dateType = DateType.LAST_MONTH
            }
            DateType.THREE_MONTH.text -> {
                beginDate = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis())
                endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
                dateType = DateType.THREE_MONTH
            }
            else -> {
                onAddMenuPickDate(type, beginDate, endDate)
                timeView.text = type
                return
            }
        }

        updateDateView(dateType.text)
        onPickDate(beginDate, endDate)
    }

    /**
     * The range runs from getMonthFirst to today rather than to getMonthLast, so the label is
     * whatever getDatePeriod matches for this range and need not be THIS_MONTH.
     */
    fun selectThisMonth() {
        beginDate = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis())
        endDate = TimeUtils.nowGTM8()
        dateType = getDatePeriod()
        updateDateView(dateType.text)
        onPickDate(beginDate, endDate)
    }


}
