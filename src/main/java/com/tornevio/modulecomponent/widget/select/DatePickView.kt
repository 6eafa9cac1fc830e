/*
 * A FrameLayout wraps a CalendarView whose weeks start on Monday, and it reports the visible week
 * and the selected day through two callback properties. Setup in init selects and scrolls to the
 * date from TimeUtils.nowGTM8, then wires the widget's listeners. setRange bounds the widget and
 * stores the bounds, and the week listener uses them to trim the dates it reports. showWeekMonday
 * tracks the first visible day for getStartDate, while setDotIsShow marks days counted from a
 * given date.
 */
package com.tornevio.modulecomponent.widget.select

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.joda.time.LocalDate

class DatePickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var calenderView: CalendarView
    private var startRange: LocalDate? = null
    private var endRange: LocalDate? = null
    /**
     * Updated on every week change of the widget; toToday does not reset it.
     */
    private var showWeekMonday = TimeUtils.getWeekMonday()
    /**
     * Declared before the init block on purpose: init calls toToday, which invokes this callback,
     * so it must already hold the no-op default.
     */
    var weekChangedListener: (LocalDate, LocalDate) -> Unit = { _, _ ->

    }
    var selectListener: (LocalDate) -> Unit = {

    }

    /**
     * A null bound falls back to 1997-01-01 or 2099-12-31 in the widget, but stays null here, so
     * the week report is not trimmed on that side.
     */
    fun setRange(startDate: LocalDate? = null, endDate: LocalDate? = null) {
        startRange = startDate
        endRange = endDate
        calenderView.setRange(
            startDate?.year ?: 1997,
            startDate?.monthOfYear ?: 1,
            startDate?.dayOfMonth ?: 1,
            endDate?.year ?: 2099,
            endDate?.monthOfYear ?: 12,
            endDate?.dayOfMonth ?: 31
        )
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.module_component_date_pick_view, this, true)
            .findViewById<View>(R.id.pickDateCalendarView)
        calenderView = view as CalendarView


        val date = TimeUtils.nowGTM8()
        calenderView.setSelectStartCalendar(
            date.year,
            date.monthOfYear,
            date.dayOfMonth
        )
        calenderView.setWeekStarWithMon()

        toToday()

        // Report the visible week, clamped to the range bounds when they fall inside it
        calenderView.setOnWeekChangeListener { weeks ->
            showWeekMonday = TimeUtils.toLocalDate(weeks[0].timeInMillis)
            // Example: the visible week runs Monday 3 to Sunday 9, and startRange is Wednesday 5,
            // so the callback receives (5, 9). Without a matching bound, it receives weeks[0] and
            // weeks[6], which assumes exactly seven entries.
            weekChangedListener(weeks.firstOrNull() { TimeUtils.toLocalDate(it.timeInMillis) == startRange }
                ?.let { TimeUtils.toLocalDate(it.timeInMillis) }
                ?: (TimeUtils.toLocalDate(weeks[0].timeInMillis)),
                weeks.firstOrNull() { TimeUtils.toLocalDate(it.timeInMillis) == endRange }
                    ?.let { TimeUtils.toLocalDate(it.timeInMillis) }
                    ?: (TimeUtils.toLocalDate(weeks[6].timeInMillis))
            )
        }

        calenderView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            // isClick is ignored, so both clicks and programmatic selections reach selectListener.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                selectListener(TimeUtils.toLocalDate(calendar.timeInMillis))
            }
        })

    }

    fun toToday() {
        val date = TimeUtils.nowGTM8()
        calenderView.scrollToCalendar(
            date.year,
            date.monthOfYear,
            date.dayOfMonth
        )
        // Reports the current Monday-to-Sunday week from TimeUtils, not trimmed to the stored
        // range.
        weekChangedListener(TimeUtils.getWeekMonday(), TimeUtils.getSunday())
    }

    /**
     * 创建带标记的Calendar
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = ColorUtils.getColor(R.color.module_component_white)//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    /**
     * Entry i of showList marks startDate plus i days. For example, [true, false, true] from a
     * Monday marks Monday and Wednesday, and false entries add nothing.
     */
    fun setDotIsShow(showList: List<Boolean>, startDate: LocalDate) {
        // 设置 tips
        val map: MutableMap<String, Calendar> = LinkedHashMap()
        showList.forEachIndexed { index, b ->
            if (b) {
                val date = startDate.plusDays(index)
                // The map key is the string form of a second, equal Calendar, so repeated dates
                // collapse into one entry.
                map[getSchemeCalendar(
                    date.year,
                    date.monthOfYear,
                    date.dayOfMonth,
                    "true"
                ).toString()] =
                    getSchemeCalendar(
                        date.year,
                        date.monthOfYear,
                        date.dayOfMonth,
                        "true"
                    )
            }
        }
        // 更新界面
        calenderView.setSchemeDate(map)
    }

    /**
     * Reads the widget's current selection, which init sets to today.
     */
    fun getSelectDay(): LocalDate {
        return TimeUtils.toLocalDate(calenderView.selectedCalendar.timeInMillis)
    }

    fun getStartDate(): LocalDate {
        return showWeekMonday
    }

}
