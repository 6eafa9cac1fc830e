/*
 * Shows a start and end time pair for one custom visit item, stored in item.value as "start|end"
 * and titled from item.label, which is split the same way. bind fills in the titles and times and,
 * unless visited is true, attaches taps that open a time picker for each end. The pickers write
 * the chosen text back to both the view and item.value. item.dateFormat (0, 1 or 2) chooses month,
 * day or minute precision for the display, the picker columns and the start-before-end check.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemChoseTimeIntervalBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DataList
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * When visited is true the row is display-only, because bind then attaches no tap listeners;
 * decorView is the parent the pickers are shown in.
 */
class CustomVisitItemChoseTimeIntervalViewHolder(
    private val bind: ViewHolderCustomVisitItemChoseTimeIntervalBinding,
    val visited: Boolean,
    private val decorView: ViewGroup
) :
    RecyclerView.ViewHolder(bind.root) {
    private lateinit var startTimePicker: TimePickerView
    private lateinit var endTimePicker: TimePickerView
    /**
     * The item the current start picker was built for, compared by identity so that a rebound
     * holder gets a fresh picker tied to its new item.
     */
    private var startPickerItem: DataList? = null
    private var endPickerItem: DataList? = null

    fun bind(item: DataList) {
        val timeIntervalList = item.value.split("|")
        // A label "Begin|End" gives two titles. A label without "|" gives one part, so the end
        // title falls back to its string resource. A null or empty label leaves both titles on
        // their defaults.
        val tilteList = item.label.orEmpty().split("|")
        // Only isRequired == 1 marks the titles as required, prefixing each with a red asterisk
        // through HTML; any other value sets plain text.
        if (item.isRequired == 1) {
            bind.tvStartTimeTile.setHtmlText(
                "<font color='#EC2920'>*</font>${
                    if (tilteList.first().isNotEmpty()) tilteList.first() else StringUtils.getString(
                        R.string.custom_visit_item_select_time_interval_begin
                    )
                }"
            )
            bind.tvEndTimeTitle.setHtmlText(
                "<font color='#EC2920'>*</font>${
                    if (tilteList.size == 2) tilteList.lastOrNull().orEmpty() else StringUtils.getString(
                        R.string.custom_visit_item_select_time_interval_end
                    )
                }"
            )
        } else {
            bind.tvStartTimeTile.text =
                if (tilteList.first().isNotEmpty()) tilteList.first() else StringUtils.getString(
                    R.string.custom_visit_item_select_time_interval_begin
                )
            bind.tvEndTimeTitle.text =
                if (tilteList.size == 2) tilteList.lastOrNull()
                    .orEmpty() else StringUtils.getString(
                    R.string.custom_visit_item_select_time_interval_end
                )
        }
        // With fewer than two parts, such as an empty value, both time views are cleared.
        if (timeIntervalList.size > 1) {
            bind.tvBeginTime.text = timeIntervalList.first().trim()
            bind.tvEndTime.text = timeIntervalList[1].trim()
        } else {
            bind.tvBeginTime.text = ""
            bind.tvEndTime.text = ""
        }
        if (!visited)
            initEvent(item)
    }

    private fun initEvent(item: DataList) {
        bind.tvBeginTime.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (bind.root.context is Activity) {
                val activity = bind.root.context as Activity
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity)
                }
            }
            showDatePickDialog(item, 0)
        })
        bind.tvEndTime.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (bind.root.context is Activity) {
                val activity = bind.root.context as Activity
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity)
                }
            }
            showDatePickDialog(item, 1)
        })
    }

    private fun showDatePickDialog(item: DataList, type: Int) {
        // An empty start opens the picker at TimeUtils.nowGTM8Time(); otherwise the start part of
        // the stored value is parsed to get the start date.
        val startText = item.value.substringBefore("|").trim()
        // Both pickers start from this value, so the end picker also opens at the stored start, or
        // at the current time when no start is stored.
        val initTime = if (startText.isEmpty())
            TimeUtils.nowGTM8Time()
        else {
            formatDateTimeToLocalDateTime(startText, item.dateFormat)
        }
        if (type == 0) {
            // Each picker is built on the first tap for an item and reused while the holder shows
            // that item. Its start date and the item its listener writes to are fixed at that tap.
            if (!::startTimePicker.isInitialized || startPickerItem !== item) {
                startPickerItem = item
                startTimePicker =
                    createTimePickerView(item.dateFormat, initTime) { date, v ->
                        val selectText = formatDateTime(date, item.dateFormat)
                        bind.tvBeginTime.text = selectText
                        // A result below zero means the shown end is earlier than the new start at
                        // the item's precision, so the end is cleared instead of staying before
                        // the start.
                        if (compareTimeDiff(
                                formatDateTimeToLocalDateTime(selectText, item.dateFormat),
                                formatDateTimeToLocalDateTime(
                                    bind.tvEndTime.text.toString(),
                                    item.dateFormat
                                ),
                                item.dateFormat
                            ) < 0
                        ) {
                            bind.tvEndTime.text = ""
                        }
                        // The value is rebuilt from the views, so a cleared end leaves "start|"
                        // with an empty second part.
                        item.value = "$selectText|${bind.tvEndTime.text}"
                    }
            }
            startTimePicker.show()
        } else {
            if (!::endTimePicker.isInitialized || endPickerItem !== item) {
                endPickerItem = item
                endTimePicker =
                    createTimePickerView(item.dateFormat, initTime) { date, v ->
                        val selectText = formatDateTime(date, item.dateFormat)
                        // An end earlier than the shown start is refused: a toast is shown, and
                        // return@ leaves the listener before the view or item.value changes.
                        if (compareTimeDiff(
                                formatDateTimeToLocalDateTime(
                                    bind.tvBeginTime.text.toString(),
                                    item.dateFormat
                                ),
                                formatDateTimeToLocalDateTime(selectText, item.dateFormat),
                                item.dateFormat
                            ) < 0
                        ) {
                            ToastUtils.show("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5728\u5f00\u59cb\u65f6\u95f4\u4e4b\u524d")
                            return@createTimePickerView
                        }
                        bind.tvEndTime.text = selectText
                        // The start part is taken from the view, so item.value matches both shown
                        // texts after an accepted pick.
                        item.value = "${bind.tvBeginTime.text}|$selectText"
                    }
            }
            endTimePicker.show()
        }
    }

    /**
     * Turns the picked Date into the text stored in item.value: format 0 gives year and month, 1
     * adds the day, and 2 adds hour and minute. Any other format yields an empty string.
     */
    private fun formatDateTime(date: Date, dateFormat: Int): String {
        return when (dateFormat) {
            0 -> {
                TimeUtils.toLocalDate(date.time).toString("yyyy-MM")
            }
            1 -> {
                TimeUtils.toLocalDate(date.time).toString("yyyy-MM-dd")
            }
            2 -> {
                TimeUtils.toLocalDateTime(date.time).toString("yyyy-MM-dd HH:mm")
            }
            else -> ""
        }
    }

    /**
     * All three text patterns are parsed with the same TimeUtils.toLocalDateTime(String) call.
     */
    private fun formatDateTimeToLocalDateTime(value: String, dateFormat: Int): LocalDateTime {
        return TimeUtils.toLocalDateTime(value)
    }

    /**
     * Counts whole units of the item's precision from startTime to endTime, negative when endTime
     * is earlier. With format 1, a start on the 10th and an end on the 8th of one month give days
     * = -2, so callers see < 0. Two times within the same unit give 0 and pass.
     */
    private fun compareTimeDiff(
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        dateFormat: Int
    ): Int {
        val period = when (dateFormat) {
            0 -> Period(startTime, endTime, PeriodType.months())
            1 -> Period(startTime, endTime, PeriodType.days())
            2 -> Period(startTime, endTime, PeriodType.minutes())
            else -> Period(startTime, endTime, PeriodType.millis())
        }
        return when (dateFormat) {
            0 -> period.months
            1 -> period.days
            2 -> period.minutes
            else -> period.millis
        }
    }

    private fun createTimePickerView(
        dateFormat: Int,
        initDate: LocalDateTime,
        listener: OnTimeSelectListener
    ): TimePickerView {
        // 时间选择器
        val builder = TimePickerBuilder(bind.root.context, listener)
            .setDecorView(decorView)
            .setOutSideCancelable(true)
        // The flags pick the picker columns in year, month, day, hour, minute, second order.
        // Format 0 shows year and month, 1 adds the day, and 2 adds hour and minute; any other
        // format keeps the builder's default columns.
        when (dateFormat) {
            0 -> builder.setType(booleanArrayOf(true, true, false, false, false, false))
            1 -> builder.setType(booleanArrayOf(true, true, true, false, false, false))
            2 -> builder.setType(booleanArrayOf(true, true, true, true, true, false))
        }
        // The picker opens on initDate, converted through a Calendar because setDate takes one.
        val calendar = Calendar.getInstance()
        calendar.time = initDate.toDate()
        return builder.setDate(calendar).build()
    }
}
