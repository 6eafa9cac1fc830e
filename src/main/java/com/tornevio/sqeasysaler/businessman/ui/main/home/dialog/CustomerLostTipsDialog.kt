/*
 * Shows a centered popup listing customers at risk of being lost, with each row giving the
 * customer name, a person name and the days without contact. It also offers a "view more" action
 * and a "no more reminders today" checkbox. The checkbox saves today's GMT+8 date in MMKV or
 * clears it, and showPopupWindow compares that saved date with today's before showing. As a
 * result, suppression lapses by itself the next day. The binding is only set in onViewCreated, so
 * updateData, setTitle and setDescribe depend on that having run first.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home.dialog

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulemodel.rv.CustomerLostTips
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemCustomerLostTipsDialogViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowCustomerLostTipsBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CustomerLostTipsDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    companion object {
        /**
         * The checkbox listener and showPopupWindow share this key, and its value is a yyyy-MM-dd
         * date string.
         */
        const val CUSTOMER_LOST_NO_MORE_REMINDER_TODAY_KEY = "CustomerLoseTipsNoMoreReminderToday"
    }
    private lateinit var binding: ModuleBusinessmanPopupWindowCustomerLostTipsBinding

    init {
        setContentView(R.layout.module_businessman_popup_window_customer_lost_tips)
        // Caps the height at half the screen, so a 1920 px tall screen gives at most 960 px.
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Until this runs, any access to the lateinit binding throws
        // UninitializedPropertyAccessException.
        binding = ModuleBusinessmanPopupWindowCustomerLostTipsBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        initRv()
        initEvent()
    }

    private fun initRv() {
        binding.rvCustomerLoses.linear().divider(R.drawable.module_business_man_line_divider_ededed)
            .setup {
                addType<CustomerLostTips>(R.layout.module_businessman_item_customer_lost_tips_dialog_view)

                onCreate {
                    getBinding<ModuleBusinessmanItemCustomerLostTipsDialogViewBinding>()
                }

                onBind {
                    val binding = getBinding<ModuleBusinessmanItemCustomerLostTipsDialogViewBinding>()
                    val item = getModel<CustomerLostTips>()
                    binding.apply {
                        // Null fields show as empty text instead of the string "null".
                        tvCustomerName.text = item.customerName ?: ""
                        tvDirector.text = item.personName ?: ""
                        tvLostCustomerDays.text = item.notContactDays ?: ""
                    }
                }
            }
    }

    private fun initEvent() {
        // The lambda reads actionCallback when the click happens, so a callback assigned after
        // setup still fires.
        binding.tvViewMore.setOnClickListener(ThrottleOnClickListener {
            actionCallback.invoke()
        })

        binding.ckNoMoreReminderToday.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // This format must match the one in showPopupWindow, because the two dates are
                // compared as plain strings.
                val now = TimeUtils.nowGTM8().toString("yyyy-MM-dd")
                MMkvUtils.encode(CUSTOMER_LOST_NO_MORE_REMINDER_TODAY_KEY, now)
            } else {
                // Unchecking the box removes the stored date, so the popup can show again on the
                // same day.
                MMkvUtils.removeValueForKey(CUSTOMER_LOST_NO_MORE_REMINDER_TODAY_KEY)
            }
        }
    }

    fun updateData(dataList: List<CustomerLostTips>) {
        // Replaces the whole list instead of appending to it.
        binding.rvCustomerLoses.setModels(dataList)
    }

    fun setTitle(title: String) {
        binding.tvDialogTitle.text = title
    }

    fun setDescribe(describe: String) {
        binding.tvLostDescribe.text = describe
    }

    // Shows unless the user chose "no more reminders" on the current day
    override fun showPopupWindow() {
        val dateString = MMkvUtils.decodeString(CUSTOMER_LOST_NO_MORE_REMINDER_TODAY_KEY)
        // A missing value means the user never suppressed the popup, so it shows.
        if (dateString == null) {
            super.showPopupWindow()
        } else {
            val date = TimeUtils.nowGTM8().toString("yyyy-MM-dd")
            // A date saved on an earlier day no longer matches today's string, so the popup shows
            // again.
            if (dateString != date) {
                super.showPopupWindow()
            }
        }
    }

    // Invoked when "view more" is clicked
    var actionCallback: () -> Unit = {}
}
