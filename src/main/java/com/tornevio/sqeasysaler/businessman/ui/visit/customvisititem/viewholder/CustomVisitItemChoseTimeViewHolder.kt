/*
 * Shows one date or time field of a visit form and lets the user change it with a wheel picker,
 * unless the form is already visited. bind writes the label and the stored value; on tap it hides
 * the soft keyboard, builds or reuses a TimePickerView through createTimePickerView, and shows it.
 * A picked date is formatted by formatDateTimeToString according to the item's dateFormat. It is
 * written back into both item.value and the text view, so later taps and rebinds start from it.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemChoseTimeBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DataList
import org.joda.time.LocalDateTime
import java.util.Calendar
import java.util.Date

@Suppress("UNCHECKED_CAST")
class CustomVisitItemChoseTimeViewHolder(
    private val bind: ViewHolderCustomVisitItemChoseTimeBinding,
    private val decorView: ViewGroup,
    val visited: Boolean
) :
    RecyclerView.ViewHolder(bind.root) {
    /**
     * Built on the first tap for an item and reused on later taps while the holder shows that
     * item, so its columns, start date and listener come from that tap.
     */
    private var timePicker: TimePickerView? = null
    /**
     * The item that timePicker was built for, compared by identity, so binding another DataList
     * instance forces a new picker whose listener writes to that item.
     */
    private var pickerItem: DataList? = null

    fun bind(item: DataList) {
        bind.tvTitle.setHtmlText(
            when (item.isRequired) {
                // An isRequired of 1 puts a red asterisk before the label; any other value gives
                // the plain label, and a null label becomes an empty string.
                1 -> "<font color='#EC2920'>*</font>" + (item.label ?: "")
                else -> item.label ?: ""
            }
        )

        bind.tvTime.text = item.value

        // visited is fixed for the holder's lifetime, so a visited holder never gets a click
        // listener and the field stays read-only.
        if (!visited) {
            bind.rlTime.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (bind.root.getContext() is Activity)
                    (bind.root.context as Activity).apply {
                        if (KeyboardUtils.isSoftInputVisible(this)) {
                            KeyboardUtils.hideSoftInput(this)
                        }
                    }

                // Used only when a new picker is built below; a reused picker is not reset to this
                // value.
                val time = when {
                    item.value.isEmpty() -> TimeUtils.nowGTM8Time()
                    else -> formatDateTimeToLocalDateTime(
                        item.value, item.dateFormat
                    )
                }

                if (timePicker == null || pickerItem !== item) {
                    pickerItem = item
                    timePicker =
                        createTimePickerView(item.dateFormat, time) { date, _ ->
                            val text = formatDateTimeToString(
                                date,
                                item.dateFormat
                            )
                            // Storing into the item keeps the choice across rebinds, and it is
                            // what the next tap parses to find the start date.
                            item.value = text
                            bind.tvTime.text = text
                        }
                }

                // Non-null here, because the block above assigns timePicker whenever it was null.
                timePicker!!.show()
            })
        }
    }

    // 0: year-month, 1: date, 2: date and time
    private fun formatDateTimeToString(date: Date, dateFormat: Int): String {
        // A dateFormat other than 0, 1 or 2 yields an empty string, which the select listener
        // still stores as the value and shows.
        return when (dateFormat) {
            0 -> TimeUtils.toLocalDate(date.time).toString("yyyy-MM")
            1 -> TimeUtils.toLocalDate(date.time).toString("yyyy-MM-dd")
            2 -> TimeUtils.toLocalDateTime(date.time).toString("yyyy-MM-dd HH:mm")
            else -> ""
        }
    }

    /**
     * dateFormat is not read; every stored value is parsed by TimeUtils.toLocalDateTime(String),
     * whatever columns the picker shows.
     */
    private fun formatDateTimeToLocalDateTime(date: String, dateFormat: Int): LocalDateTime {
        return TimeUtils.toLocalDateTime(date)
    }

    private fun createTimePickerView(
        dateFormat: Int,
        initDate: LocalDateTime,
        optionsSelectListener: OnTimeSelectListener
    ): TimePickerView {
        val pvTime = TimePickerBuilder(
            bind.root.context,
            optionsSelectListener
        )
            .setDecorView(decorView)
            .setOutSideCancelable(true)
            .apply {
                // The flags are year, month, day, hour, minute, second: format 0 shows year and
                // month, 1 adds day, and 2 adds hour and minute. Other formats skip setType and
                // keep the builder's default columns.
                when (dateFormat) {
                    0 ->
                        setType(
                            booleanArrayOf(
                                true, true, false,
                                false, false, false
                            )
                        )
                    1 ->
                        setType(
                            booleanArrayOf(
                                true, true, true,
                                false, false, false
                            )
                        )
                    2 -> setType(
                        booleanArrayOf(
                            true, true, true,
                            true, true, false
                        )
                    )
                }
            }
            .setDate(
                Calendar.getInstance().apply {
                    // Joda's toDate maps the local fields through the default time zone, so the
                    // picker opens on the same wall-clock time.
                    this.time = initDate.toDate()
                }
            )
            .build()
        return pvTime
    }

}
