/*
 * Lets the user pick a date range for a quick transfer strategy and hands it back to the hosting
 * activity. The argument entity supplies the title, the list the adapter shows and a type. Taps on
 * adapter rows overwrite startTime, endTime and isLastTime. The begin and end rows open lazily
 * built date pickers that check each choice against the other end of the range. Confirming packs
 * type, both dates as strings and the flag into a QuicklyTransferEntity in the result intent, then
 * finishes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.detail

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.select.CustomizeDatePickerDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQuicklyTransferStrategyDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.QuicklyTransferEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy.QuicklyTransferStrategyFragment.ToStrategyDetailEntity
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

class QuicklyTransferStrategyDetailFragment :
    BaseDataBindingFragment<FragmentQuicklyTransferStrategyDetailBinding>() {

    private lateinit var adapter: QuicklyTransferStrategyDetailAdapter
    private var result: ToStrategyDetailEntity? = null

    /**
     * The default range runs from 30 days ago to today on the TimeUtils GMT+8 clock, and initTime
     * shows it in the two text views.
     */
    private var startTime: LocalDate = TimeUtils.nowGTM8().minusDays(30)
    private var endTime: LocalDate = TimeUtils.nowGTM8()

    /**
     * Only adapter row 3 sets this to 1; every other row tap and every picker opening clears it
     * back to 0.
     */
    private var isLastTime: Int = 0 // 1:表示使用上次转单时间 0：表示不使用上次转单时间

    override fun getLayoutID(): Int = R.layout.fragment_quickly_transfer_strategy_detail

    override fun initModel() {
        // With no argument, result stays null: the list is empty, the title is null and type goes
        // through orZero.
        tryGetArgument<ToStrategyDetailEntity>()?.run {
            result = this
        }
    }

    override fun initView() {
        initRv()
        initTime()
        initEvent()
    }

    private fun initRv() {
        adapter = QuicklyTransferStrategyDetailAdapter()
        baseBind.run {
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.addItemDecoration(ItemDecoration(1f))
            rv.adapter = adapter
            rv.itemAnimator = null
        }
        adapter.submitList(result?.data ?: emptyList())
    }

    private fun initTime() {
        baseBind.run {
            tvBeginTime.text = startTime.toString()
            tvEndTime.text = endTime.toString()
        }
    }

    private fun initEvent() {

        baseBind.tvTitle.text = result?.title

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent()
            intent.putExtra("Quickly_Transfer_Key", buildEntity())
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        })

        // Rows map as follows: 0 is today to today, 1 is yesterday to yesterday, 2 is two days ago
        // to today, and 3 keeps the current dates and only raises the flag. Any other position
        // just clears the flag.
        adapter.onCompleteListener = { position ->
            isLastTime = 0
            when (position) {
                0 -> {
                    startTime = TimeUtils.nowGTM8()
                    endTime = TimeUtils.nowGTM8()
                }

                1 -> {
                    startTime = TimeUtils.getYesterday()
                    endTime = TimeUtils.getYesterday()
                }

                2 -> {
                    // If today is the 10th, this gives the 8th to the 10th, three calendar days
                    // inclusive.
                    startTime = TimeUtils.nowGTM8().minusDays(2)
                    endTime = TimeUtils.nowGTM8()
                }

                3 -> {
                    isLastTime = 1
                }

                else -> {}
            }
        }

        baseBind.rlBeginTime.setOnClickListenerWithShadow(ThrottleOnClickListener {
            isLastTime = 0
            // Opening either picker moves the adapter selection to its last row and clears the
            // flag before the dialog appears.
            adapter.selectPosition = adapter.currentList.size - 1
            adapter.notifyDataSetChanged()
            // The picker opens on the stored date, which is converted to a Calendar because
            // setDate takes one.
            startDatePicker.setDate(Calendar.getInstance().apply { time = startTime.toDate() })
            startDatePicker.show()
        })

        baseBind.rlEndTime.setOnClickListenerWithShadow(ThrottleOnClickListener {
            isLastTime = 0
            adapter.selectPosition = adapter.currentList.size - 1
            adapter.notifyDataSetChanged()
            endDatePicker.setDate(Calendar.getInstance().apply { time = endTime.toDate() })
            endDatePicker.show()
        })
    }

    /**
     * Built on first tap, after baseBind exists, and only touched from the main thread, hence the
     * NONE mode. If the new start lies more than 30 days before endTime, endTime is moved with
     * getDistanceDay and a toast is shown. If the new start is after endTime, endTime takes the
     * same day. For example, a start 31 days before the end gives a diff of 31 and triggers the
     * adjustment.
     */
    private val startDatePicker: TimePickerView by lazy(LazyThreadSafetyMode.NONE) {
        TimePickerBuilder(mContext) { date, _ ->
            val localDate = TimeUtils.toLocalDate(date.time)
            val timeDiff = compareTimeDiff(localDate, endTime)
            if (timeDiff > 30) {
                endTime = TimeUtils.getDistanceDay(localDate, 30)
                baseBind.tvEndTime.text = endTime.toString()
                ToastUtils.show("结束时间已自动调整为距离开始时间一个月")
            } else if (timeDiff < 0) {
                endTime = localDate
                baseBind.tvEndTime.text = endTime.toString()
            }
            startTime = localDate
            baseBind.tvBeginTime.text = startTime.toString()
        }.setDecorView(baseBind.root as ViewGroup).setOutSideCancelable(true)
            .setType(booleanArrayOf(true, true, true, false, false, false)).build()
    }

    /**
     * Unlike the start picker, this rejects a bad choice. A diff over 30 or below 0 shows a toast
     * and leaves endTime unchanged, while a diff of 0 (the same day) is accepted.
     */
    private val endDatePicker: TimePickerView by lazy(LazyThreadSafetyMode.NONE) {
        TimePickerBuilder(mContext) { date, _ ->
            val localDate = TimeUtils.toLocalDate(date.time)
            val timeDiff = compareTimeDiff(startTime, localDate)
            if (timeDiff > 30) {
                ToastUtils.show("最多只能选择一个月")
                return@TimePickerBuilder
            }
            if (timeDiff < 0) {
                ToastUtils.show("结束时间需要大于开始时间")
                return@TimePickerBuilder
            }
            endTime = localDate
            baseBind.tvEndTime.text = endTime.toString()
        }.setDecorView(baseBind.root as ViewGroup).setOutSideCancelable(true)
            .setType(booleanArrayOf(true, true, true, false, false, false)).build()
    }

    private fun showPickDateDialog(time: LocalDate, onSelectDate: ((LocalDate) -> Unit)) {
        CustomizeDatePickerDialog(mContext, time).run {
            setOnDateSelected { onSelectDate(it) }
            show()
        }
    }

    /**
     * Returns the signed whole-day count from start to end. The 1st to the 31st of a month is 30,
     * and an end before the start gives a negative value.
     */
    private fun compareTimeDiff(startTime: LocalDate, endTime: LocalDate): Int {
        return Period(startTime, endTime, PeriodType.days()).days
    }

    /**
     * The dates are written in LocalDate's ISO form, year-month-day.
     */
    private fun buildEntity(): QuicklyTransferEntity {
        return QuicklyTransferEntity(
            type = result?.type.orZero(),
            startDate = startTime.toString(),
            endDate = endTime.toString(),
            isLastTime = isLastTime
        )
    }

}
