/*
 * Drives the first step of password recovery: the user enters a phone number, picks a company,
 * requests a verification code and submits it. Reaching an 11-character trimmed phone number makes
 * the view model load the companies for that number, and its LiveData results show the company row
 * and fill the selection dialog. A requested code starts a 60-second countdown that blocks
 * resending. Once the code checks out, the phone number and the chosen company id go to
 * ForgetInputPassWordFragment, and any result from it closes the host activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.forgetpass

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CompanySelectDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentForgetPasswordBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ForgetPassWordEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompany
import kotlin.LazyThreadSafetyMode

class ForgetPassWordFragment : BaseDataBindingFragment<FragmentForgetPasswordBinding>() {

    val viewModel: ForgetPassWordViewModel by viewModels()
    /**
     * Counts 60000 ms down in 1000 ms steps; it is created with the fragment and cancelled only in
     * onDestroy.
     */
    private val timer = MyCountDownTimer(MILLISINFUTURE, COUNTDOWNINTERVAL)

    companion object {
        private const val COUNTDOWNINTERVAL = 1000L
        private const val MILLISINFUTURE = 60000L
        private const val RESEND = "重新发送"
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created. The
     * callback ignores the result code, so even a cancelled next step finishes the activity.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mActivity.finish()
        }


    override fun getLayoutID(): Int = R.layout.fragment_forget_password

    override fun initView() {
        initEvent()
        observer()
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }

        baseBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit whose trimmed length is exactly 11, so deleting and retyping
                // the last digit requests the company list again.
                if (s.toString().trim().length == 11) {
                    viewModel.getCompanyListByPhone(s.toString().trim())
                }
            }

        })

        //下一步验证验证码
        baseBind.tvNext.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val account = baseBind.etPhone.text.toString().trim()
            val verifyCode = baseBind.etVerifyCode.text.toString().trim()
            viewModel.checkVerifyCode(account, verifyCode)
        })

        baseBind.tvSendCode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.getVerifyCode(baseBind.etPhone.text.toString().trim())
        })

        baseBind.llCompany.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens the dialog only when a non-empty company list has loaded; otherwise the tap
            // does nothing.
            if (viewModel.companyListResult.value.isNotNullOrEmpty())
                dialog.showPopupWindow(baseBind.llCompany)
        })
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }

        viewModel.checkVerifyCodeStates.observe(viewLifecycleOwner) {
            // Uses the phone text as it is now and the companyId set by a dialog pick, which may
            // differ from the values the code was checked with.
            val entity = ForgetPassWordEntity(
                baseBind.etPhone.text.toString().trim(),
                viewModel.companyId
            )
            startFragmentForResult(ForgetInputPassWordFragment::class.java, entity, launcher)
        }

        viewModel.singleCompanyList.observe(viewLifecycleOwner) {
            baseBind.llCompany.visibility = View.VISIBLE
            baseBind.tvCompany.text = it.name ?: ""
        }

        viewModel.multipleCompanyList.observe(viewLifecycleOwner) {
            if (viewModel.companyListResult.value.isNotNullOrEmpty()) {
                dialog.showPopupWindow(baseBind.llCompany)
            }
        }

        viewModel.getVerifyCodeState.observe(viewLifecycleOwner) {
            // Each successful code request restarts the countdown from 60 seconds.
            timer.start()
        }

        viewModel.companyListResult.observe(viewLifecycleOwner) {
            baseBind.llCompany.visibility = View.VISIBLE
            dialog.submitList(it)
        }
    }

    /**
     * Built on first use; NONE skips locking because only main-thread observers and click handlers
     * touch it.
     */
    val dialog: CompanySelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        CompanySelectDialog(this).apply {
            onItemClick = {
                viewModel.companyId = it.id
                baseBind.tvCompany.text = it.name ?: ""
                dialog.dismiss()
            }
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            baseBind.tvSendCode.apply {
                // Integer division turns the remaining milliseconds into seconds; 59400 ms gives
                // 59, so the label counts down 59 to 0 rather than from 60.
                text = "${millisUntilFinished / COUNTDOWNINTERVAL}秒后重发"
                isEnabled = false
            }
        }

        override fun onFinish() {
            baseBind.tvSendCode.apply {
                isEnabled = true
                text = RESEND
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they no longer reach baseBind after the fragment is destroyed.
        timer.cancel()
    }
}
