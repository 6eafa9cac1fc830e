/*
 * Shows a popup that slides up from the bottom and lets the user pick a date range, either by
 * tapping two days on a calendar or by checking a quick-period radio button. The working choice is
 * held in preStartDate and preEndDate. Only callBack copies it into startDate and endDate and
 * notifies the two listeners. Checking a radio button sets the calendar range from code, which
 * fires the calendar's range listener; setDatePeriod checks radio buttons from code, which fires
 * the radio listener. Three block flags stop these echoes from undoing the selection or committing
 * it.
 */
package com.tornevio.modulecomponent.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.databinding.ModuleComponentPupopWindowRangeCalendarBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.joda.time.LocalDate
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RangeCalendarDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    /**
     * The binding is inflated from the fragment's context. init makes its root the popup content,
     * so the views exist before onViewCreated wires the listeners.
     */
    private val binding: ModuleComponentPupopWindowRangeCalendarBinding =
        ModuleComponentPupopWindowRangeCalendarBinding.inflate(LayoutInflater.from(fragment.context))

    /**
     * This is the committed range, and only callBack writes it. The Cancel button compares the
     * pending range against it.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    /**
     * This is the pending range, edited by calendar taps and radio buttons. A null start means no
     * range is set, which is what the all-days button produces.
     */
    var preStartDate: LocalDate? = null
    var preEndDate: LocalDate? = null
    /**
     * callBack invokes this after onDatePeriodListener, passing the pending dates it has just
     * committed.
     */
    var onDataListener: ((startDate: LocalDate?, endDate: LocalDate?) -> Unit) = { _, _ -> }
    var onDatePeriodListener: ((String) -> Unit) = {  }

    /**
     * A radio preset sets this just before it sets the calendar start from code. The next non-end
     * range callback then consumes it and returns, instead of clearing the radio check that was
     * just made. endDateChangeBlock does the same for the end callback, and only the seven-day and
     * thirty-day presets raise it.
     */
    private var startDateChangeBlock = false
    private var endDateChangeBlock = false
    /**
     * setDatePeriod sets this before it checks a radio button. The radio listener then updates the
     * calendar but skips callBack and dismiss.
     */
    private var periodChangeBlock = false
    /**
     * This label is passed to onDatePeriodListener. It holds the checked radio button's text, or
     * is empty after a manual calendar tap, in which case callBack builds the label from the
     * dates.
     */
    var datePeriod: String = ""

    init {
        setContentView(binding.root)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        // Bottom gravity matches the slide-from-bottom and slide-to-bottom animations above.
        popupGravity = Gravity.BOTTOM
        initData()
        initEvent()
    }


    /**
     * This fills the header with the calendar's current year and month when the popup opens. The
     * month-change listener keeps the header in step afterwards.
     */
    private fun initData() {
        val sb = StringBuilder()
        sb.append(binding.calendarView.curYear)
        sb.append("年")
        sb.append(binding.calendarView.curMonth)
        sb.append("月")
        binding.tvYearAndMonth.text = sb.toString()
    }

    /**
     * A null start clears the selection whatever the end is. A non-null start with a null end sets
     * only the start. The year, month and day are copied field by field, and onCalendarRangeSelect
     * reads the same fields back into a LocalDate, so both directions use the same month
     * numbering.
     */
    private fun setRangeCalendar(startDate: LocalDate?, endData: LocalDate?) {
        startDate ?: run {
            binding.calendarView.clearSelectRange()
            return
        }
        binding.calendarView.setSelectStartCalendar(
            Calendar().apply {
                year = startDate.year
                month = startDate.monthOfYear
                day = startDate.dayOfMonth
            })
        endData?.let {
            binding.calendarView.setSelectEndCalendar(
                Calendar().apply {
                    year = it.year
                    month = it.monthOfYear
                    day = it.dayOfMonth
                })
        }

    }

    fun setQuicker(quicker: Boolean) {
        binding.rgType.isVisible = quicker
    }

    private fun initEvent() {


        binding.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {

            // Cancel runs this only when the pending range differs from the committed one.
            // setDatePeriod then puts the radio buttons or the calendar back to the committed
            // range, and periodChangeBlock keeps that restore from committing or dismissing a
            // second time.
            if (preStartDate != startDate || preEndDate != endDate) {
                setDatePeriod(startDate, endDate)
            }

            dismiss()
        })
        // Sure commits the pending range and closes the popup.
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {

            callBack()
            dismiss()
        })
        binding.calendarView.setOnMonthChangeListener { year, month ->
            val sb = StringBuilder()
            sb.append(year)
            sb.append("年")
            sb.append(month)
            sb.append("月")
            binding.tvYearAndMonth.text = sb.toString()
        }

        // RadioGroup also calls this for clearCheck, with no matching id, and when a button
        // becomes unchecked. The else branch and the isChecked tests mark those calls as no-ops
        // through needSetData.
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            var needSetData = true
            when (checkedId) {
                binding.rbYesterday.id -> {
                    if (binding.rbYesterday.isChecked) {
                        // The flag is raised before setRangeCalendar runs, so the calendar's start
                        // callback sees it and returns.
                        startDateChangeBlock = true
                        datePeriod = binding.rbYesterday.text.toString()
                        preStartDate = TimeUtils.getYesterday()
                        preEndDate = TimeUtils.getYesterday()
                    } else {
                        needSetData = false
                    }
                }

                binding.rbToday.id -> {
                    if (binding.rbToday.isChecked) {
                        startDateChangeBlock = true
                        datePeriod = binding.rbToday.text.toString()
                        preStartDate = TimeUtils.nowGTM8()
                        preEndDate = TimeUtils.nowGTM8()
                    } else {
                        needSetData = false
                    }
                }

                binding.rbRecentSevenDays.id -> {
                    if (binding.rbRecentSevenDays.isChecked) {
                        startDateChangeBlock = true
                        endDateChangeBlock = true

                        datePeriod = binding.rbRecentSevenDays.text.toString()
                        // If day D is the date nowGTM8 returns, the start is D minus 7 and the end
                        // is D, which is eight calendar days counting both ends.
                        preStartDate = TimeUtils.nowGTM8().minusDays(7)
                        preEndDate = TimeUtils.nowGTM8()
                    } else {
                        needSetData = false
                    }

                }

                binding.rbRecentThirtyDays.id -> {
                    if (binding.rbRecentThirtyDays.isChecked) {
                        startDateChangeBlock = true
                        endDateChangeBlock = true
                        datePeriod = binding.rbRecentThirtyDays.text.toString()
                        preStartDate = TimeUtils.nowGTM8().minusDays(30)
                        preEndDate = TimeUtils.nowGTM8()
                    } else {
                        needSetData = false
                    }

                }

                // setRangeCalendar with a null start only calls clearSelectRange and sets no start
                // or end, so this branch raises no block flag.
                binding.rbAllDays.id -> {
                    if (binding.rbAllDays.isChecked) {
                        datePeriod = binding.rbAllDays.text.toString()
                        preStartDate = null
                        preEndDate = null
                    } else {
                        needSetData = false
                    }

                }

                else -> {
                    needSetData = false
                }
            }
            if (!needSetData) {
                return@setOnCheckedChangeListener
            }

            // The calendar is always synced to the preset. The check below then decides whether
            // the choice is also committed.
            setRangeCalendar(preStartDate, preEndDate)
            if (periodChangeBlock) {
                periodChangeBlock = false
                return@setOnCheckedChangeListener
            }
            // A tap on a preset commits and closes at once, without waiting for Sure.
            callBack()
            dismiss()
        }

        binding.calendarView.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            override fun onSelectOutOfRange(
                calendar: Calendar?,
                isOutOfMinRange: Boolean
            ) {
            }

            override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {


                // A flag raised by a radio preset swallows exactly one callback and is then reset.
                // A real tap clears the label and the radio check; that clearCheck reaches the
                // radio listener, which returns early.
                if (isEnd) {
                    if (endDateChangeBlock) {
                        endDateChangeBlock = false
                        return
                    }

                    datePeriod = ""
                    binding.rgType.clearCheck()

                    preEndDate = LocalDate(calendar.year, calendar.month, calendar.day)
                } else {
                    if (startDateChangeBlock) {
                        startDateChangeBlock = false
                        return
                    }

                    // Picking a new start drops any pending end, so the range has to be completed
                    // again with a second tap.
                    datePeriod = ""
                    preEndDate = null
                    preStartDate = LocalDate(calendar.year, calendar.month, calendar.day)
                    binding.rgType.clearCheck()

                }
            }


        })
    }

    private fun callBack() {
        // A null start also drops the end, so an end is never reported without a start.
        if (preStartDate == null) {
            preEndDate = null
        }
        // If the start and end are both set, the label is the start, a separator literal, then the
        // end. A start alone gives just the start. If neither is set, a fallback literal is used.
        if (datePeriod.isEmpty()) {
            val sb = StringBuilder()
            if (preStartDate != null) {
                sb.append(preStartDate.toString())
            }
            if (preEndDate != null) {
                sb.append("至")
                sb.append(preEndDate.toString())
            }
            if (sb.isEmpty()) {
                sb.append("日期")
            }
            datePeriod = sb.toString()
        }

        startDate = preStartDate
        endDate = preEndDate
        onDatePeriodListener.invoke(datePeriod)
        onDataListener.invoke(preStartDate, preEndDate)


    }

    /**
     * The range is matched against the presets in order using LocalDate equality, worked out at
     * call time. On the first match, the radio button is checked under periodChangeBlock, and the
     * radio listener then redraws the calendar without committing.
     */
    fun setDatePeriod(start: LocalDate?, end: LocalDate?) {
        if (start == TimeUtils.nowGTM8() && end == TimeUtils.nowGTM8()) {
            periodChangeBlock = true
            binding.rbToday.isChecked = true
        } else if (start == TimeUtils.getYesterday() && end == TimeUtils.getYesterday()) {
            periodChangeBlock = true
            binding.rbYesterday.isChecked = true
        } else if (start == TimeUtils.getYesterday() && end == TimeUtils.getYesterday()) {
            periodChangeBlock = true
            binding.rbYesterday.isChecked = true
        } else if (start == TimeUtils.nowGTM8().minusDays(7) && end == TimeUtils.nowGTM8()) {
            periodChangeBlock = true
            binding.rbRecentSevenDays.isChecked = true
        } else if (start == TimeUtils.nowGTM8().minusDays(30) && end == TimeUtils.nowGTM8()) {
            periodChangeBlock = true
            binding.rbRecentThirtyDays.isChecked = true
        } else if (start == null && end == null) {
            periodChangeBlock = true
            binding.rbAllDays.isChecked = true
        } else {

            // A range that matches no preset clears the label and is drawn straight onto the
            // calendar. The calendar callbacks may then update the pending dates.
            datePeriod = ""
            setRangeCalendar(start, end)
        }
    }


}
