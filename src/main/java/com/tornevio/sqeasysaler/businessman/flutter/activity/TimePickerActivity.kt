/*
 * Shows a bottom wheel picker, either for a full date and time or for hours and minutes only, and
 * returns the chosen value to Flutter as formatted text through the shared MethodChannel.Result.
 * onCreate loads an optional start value into the fields and Calendar, then picks the format and
 * visible columns from the "type" extra. Only after that does it build and show the dialog, since
 * buildPickDateDialog reads sdf, type and selectedDate.
 */
package com.tornevio.sqeasysaler.businessman.flutter.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.tornevio.modulebase.activity.BaseActivity
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.R
import io.flutter.plugin.common.MethodChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.LocalDateTime

class TimePickerActivity : BaseActivity() {

    companion object {
        var FLUTTER_RESULT: MethodChannel.Result? = null
    }

    var sdf = SimpleDateFormat()  //格式化时间
    /**
     * Six column flags in the picker's order: year, month, day, hour, minute, second.
     */
    var type = BooleanArray(0)

    var selectedDate: Calendar = Calendar.getInstance()
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without "dateStr" every field stays 0 and the Calendar keeps the current time.
        intent.getStringExtra("dateStr")?.apply {
            LogUtils.i("参数" + intent.getStringExtra("dateStr"))
            val dateTime = TimeUtils.toLocalDateTime(this)
            year = dateTime.year
            // Joda months run 1 to 12 but Calendar months run 0 to 11, so month 3 is stored as 2.
            month = dateTime.monthOfYear - 1
            day = dateTime.dayOfMonth
            hour = dateTime.hourOfDay
            minute = dateTime.minuteOfHour
            LogUtils.i("参数$dateTime")
            selectedDate.set(year, month, day, hour, minute)
        }
        // Type 1 shows only hour and minute and formats like 09:05. Any other value, including a
        // missing extra, shows year through minute in "yyyy-MM-dd HH:mm".
        when (intent.getIntExtra("type", 0)) {
            1 -> {
                sdf = SimpleDateFormat("HH:mm", Locale.CHINA) //格式化时间
                type = booleanArrayOf(false, false, false, true, true, false)
            }
            else -> {
                sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA) //格式化时间
                type = booleanArrayOf(true, true, true, true, true, false)
            }
        }
        LogUtils.i("参数" + year + "、" + month + "," + day + "," + hour + "," + minute)
        buildPickDateDialog(this).show()
    }

    private fun buildPickDateDialog(context: Context): TimePickerView {
        // Formatting with sdf makes the reply match the columns shown. Clearing FLUTTER_RESULT
        // before finish stops onDestroy from sending a second reply.
        val builder = TimePickerBuilder(context) { date: Date, view: View? ->
            FLUTTER_RESULT?.success(sdf.format(date))
            FLUTTER_RESULT = null
            finish()
        }.setDecorView(window.decorView as ViewGroup)
            .setOutSideCancelable(true)

        builder.setType(type)

        // isDialog(true) places the picker in its own dialog, whose layout and window are adjusted
        // below.
        val pickerView = builder
            .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
            .setSubCalSize(16) //确定取消按钮大小
            .setContentTextSize(17)
            .setDate(selectedDate)
            .setSubmitColor(ColorUtils.getColor(R.color.color_28C7BB))
            .setCancelColor(ColorUtils.getColor(R.color.color_333333))
            .isDialog(true)
            .addOnCancelClickListener { finish() }
            .build()
        pickerView.dialog?.apply {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            // With full width, bottom gravity and the slide animation, the picker rises from the
            // bottom edge.
            pickerView.dialogContainerLayout.layoutParams = params
            window?.apply {
                //动画效果·
                setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
                //改变属性
                setGravity(Gravity.BOTTOM)
            }
            // Outside taps, cancel and confirm all finish the activity; only confirm sends a
            // picked time, the others answer null from onDestroy.
            setOnDismissListener {
                finish()
            }
        }
        return pickerView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Answers a call still open with null, then drops the shared result so a later launch
        // can't answer a finished call through it.
        FLUTTER_RESULT?.success(null)
        FLUTTER_RESULT = null
    }
}
