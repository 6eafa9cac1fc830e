/*
 * Bottom-anchored popup for picking a date range. The embedded calendar view writes each selection
 * into startDate and endDate, and the confirm button passes both to onDataChanged and then closes.
 * Both dates start as the first and last day of the current month from TimeUtils, so confirming
 * without touching the calendar reports that month. If either date is null when confirm is
 * pressed, a centered notice dialog is shown instead and the callback is not run.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCalenderBinding
import org.joda.time.LocalDate
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CalenderDialog(val fragment: Fragment) : BasePopupWindow(fragment) {

    /**
     * Caller-supplied receiver of the confirmed range; the default does nothing, so it must be
     * assigned before the user confirms or the choice is lost.
     */
    var onDataChanged = { startDate: LocalDate, endDate: LocalDate ->
    }

    private var startDate: LocalDate? = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis())
    private var endDate: LocalDate? = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
    private val binding: PopupWindowCalenderBinding =
        PopupWindowCalenderBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        popupGravity = Gravity.BOTTOM
        isKeyboardAdaptive = true
        // initView can use binding here because binding's initializer is declared above this block
        // and has already run.
        initView()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
        // This only records the selection; nothing is reported outward until the confirm button is
        // pressed.
        binding.vCalender.onDataChanged = { startDate, endDate ->
            this@CalenderDialog.startDate = startDate
            this@CalenderDialog.endDate = endDate
        }
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (startDate != null && endDate != null) {
                onDataChanged.invoke(startDate!!, endDate!!)
                dismiss()
            } else {
                // The notice is built on first need and reused on later incomplete confirms.
                if (alertDialog == null) {
                    alertDialog = AlertDialog(
                        fragment,
                        "提示",
                        "未选中完整的时间段，将不会对原时间进行修改",
                        false,
                        positiveText = "确认",
                        positiveAction = { dismiss() })
                    alertDialog!!.popupGravity = Gravity.CENTER
                    alertDialog!!.setBackgroundColor(ColorUtils.getColor(R.color.color_0D666666))
                }
                alertDialog!!.showPopupWindow()
            }

        })
    }

    /**
     * Its null initializer runs after the init block, which is harmless because init only
     * registers listeners and never assigns this field.
     */
    private var alertDialog: AlertDialog? = null

}
