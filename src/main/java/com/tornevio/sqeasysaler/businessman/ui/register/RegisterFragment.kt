/*
 * Runs the company registration screen. It copies the company name, admin, phone, code and consent
 * checkbox from the bound views into RegisterViewModel, asks it to validate, and then asks it to
 * send a code or to register. Three LiveData results come back, each observed with the view
 * lifecycle: tips become toasts, a code request starts a 60-second resend countdown, and a
 * registration result hands the phone number onward and closes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.register

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.activity.Html5Activity
import com.tornevio.sqeasysaler.businessman.databinding.FragmentRegisterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.RegisterSuccessEntity

class RegisterFragment : BaseDataBindingFragment<FragmentRegisterBinding>() {

    private val viewModel: RegisterViewModel by viewModels()
    override fun getLayoutID() = R.layout.fragment_register

    companion object {
        /**
         * 60 * 1000 ms with a 1000 ms interval gives about one tick per second over one minute.
         */
        private const val MILLISINFUTURE: Long = 60 * 1000//总时间
        private const val COUNTDOWNINTERVAL: Long = 1000
        private const val RESEND = "重新发送"
    }

    //倒计时
    private val timer = MyCountDownTimer(MILLISINFUTURE, COUNTDOWNINTERVAL)

    override fun initView() {
        initEvent()
        observer()
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        // Any emission triggers this, whatever its value; the phone number is read from the input
        // field at that moment, not from the view model.
        viewModel.registerState.observe(viewLifecycleOwner) {
            //返回手机号
            val entity = RegisterSuccessEntity(baseBind.etPhone.text.toString().trim())
            val intent = Intent()
            intent.putExtra("REGISTER_KEY", entity)
            // The phone entity goes back to the caller under REGISTER_KEY, paired with
            // RESULT_CANCELED, before the activity finishes.
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            //启动跳转
            startFragment(RegisterSuccessFragment::class.java, entity)
            mActivity.finish()
        }
        viewModel.getVerifyCodeState.observe(viewLifecycleOwner) {
            //倒计时
            timer.start()
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        // mCode is not copied here; only the fields that checkCodeForm needs are refreshed before
        // the code request.
        baseBind.tvSendCode.setOnClickListenerWithShadow {
            viewModel.mCompanyName = baseBind.etCompanyName.text.toString().trim()
            viewModel.mAdmin = baseBind.etAdmin.text.toString().trim()
            viewModel.mTel = baseBind.etPhone.text.toString().trim()
            viewModel.isChecked = baseBind.ivCheck.isChecked
            if (viewModel.checkCodeForm()) {
                viewModel.getVerifyCode()
            }
        }
        // Unlike the send-code button, Next is wrapped in ThrottleOnClickListener.
        baseBind.tvNext.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.mCompanyName = baseBind.etCompanyName.text.toString().trim()
            viewModel.mAdmin = baseBind.etAdmin.text.toString().trim()
            viewModel.mTel = baseBind.etPhone.text.toString().trim()
            viewModel.mCode = baseBind.etVerifyCode.text.toString().trim()
            viewModel.isChecked = baseBind.ivCheck.isChecked
            if (viewModel.checkRegisterForm()) {
                viewModel.register()
            }
        })
        // Opens the privacy policy page in Html5Activity, with the URL taken from a string
        // resource and a header titled for the policy.
        baseBind.tvPrivacy.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent(mActivity, Html5Activity::class.java)
            intent.putExtra("target_url", StringUtils.getString(R.string.private_policy))
            intent.putExtra("has_header", true)
            intent.putExtra("title","隐私政策")
            mActivity.startActivity(intent)
        })
    }

    /**
     * Declared inner so its callbacks can reach baseBind of the enclosing fragment.
     */
    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The button is disabled on every tick, so it stays unusable for the whole countdown; the
         * division drops the remainder, so 45500 ms shows 45.
         */
        override fun onTick(millisUntilFinished: Long) {
            baseBind.tvSendCode.text = "${millisUntilFinished / 1000}秒后重发"
            baseBind.tvSendCode.isEnabled = false
        }

        /**
         * Re-enables sending and restores the resend label once the minute has passed.
         */
        override fun onFinish() {
            baseBind.tvSendCode.isEnabled = true
            baseBind.tvSendCode.text = RESEND
        }

    }

    /**
     * Cancelling stops further ticks from writing to the binding after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
