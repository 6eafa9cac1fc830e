/*
 * Runs the account-deletion screen: it shows the phone number supplied by LogoffViewModel, asks
 * the view model for a verification code, and starts a countdown whenever a code request is
 * reported. Deletion runs only after the user confirms in a dialog. On a true logoffState it
 * returns an intent to the calling activity and finishes it. initView registers the observers
 * before the click handlers.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.logoff

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLogoffBinding
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class LogoffFragment : BaseDataBindingFragment<FragmentLogoffBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the dialog is only touched from the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    internal val viewModel: LogoffViewModel by viewModels()

    companion object {
        // The timer gets these as tick interval and total: 1000 ms steps over 60000 ms, so 60
        // ticks.
        private const val COUNTDOWNINTERVAL: Long = 1000
        private const val MILLISINFUTURE: Long = 60000
        const val RESEND = "重新发送"
    }

    /**
     * The binding goes in through a WeakReference, so the timer never holds a strong reference to
     * the views. The timer is built on the first code-request emission.
     */
    private val timer: MyCountDownTimer by lazy(LazyThreadSafetyMode.NONE) {
        MyCountDownTimer(MILLISINFUTURE, COUNTDOWNINTERVAL, WeakReference(baseBind))
    }

    override fun getLayoutID(): Int = R.layout.fragment_logoff

    override fun initView() {
        initObserve()
        initEvent()
    }

    private fun initObserve() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, not the
        // fragment.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        // Every emission restarts the countdown, whatever its value.
        viewModel.getVerifyCodeState.observe(viewLifecycleOwner) {
            timer.start()
        }

        // Each emission overwrites whatever the user typed in the phone field.
        viewModel.userPhone.observe(viewLifecycleOwner) {
            baseBind.etPhone.setText(it)
        }

        // A false value is ignored. For true, the caller receives RESULT_CANCELED and must read
        // the "LOGOFF_SATE" extra to detect the deletion.
        viewModel.logoffState.observe(viewLifecycleOwner) {
            if (it) {
                val intent = Intent().apply {
                    putExtra("LOGOFF_SATE", it)
                }
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
                mActivity.finish()
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(
            listener = ThrottleOnClickListener {
                mActivity.finish()
            },
        )

        baseBind.tvSendCode.setOnClickListenerWithShadow(
            listener = ThrottleOnClickListener {
                viewModel.getVerifyCode(baseBind.etPhone.text.toString().trim())
            },
        )

        baseBind.tvNext.setOnClickListenerWithShadow(
            listener = ThrottleOnClickListener {
                // Phone and code are read when Confirm is pressed, not when Next is tapped.
                showTipsDialog(
                    title = "注销账号",
                    content = "请再次确认注销账号？确认后将清除所有相关数据，请谨慎操作！",
                    positiveAction = {
                        val phone = baseBind.etPhone.text.toString().trim()
                        val code = baseBind.etVerifyCode.text.toString().trim()
                        viewModel.logoffAccount(phone, code)
                    },
                )
            },
        )
    }

    private fun showTipsDialog(
        title: String,
        content: String,
        onlyOneBtn: Boolean = false,
        positiveAction: () -> Unit,
    ) {
        AlertDialog(
            fragment = this,
            title = title,
            content = content,
            onlyOneBtn = onlyOneBtn,
            positiveText = "确认",
            positiveAction = {
                positiveAction()
            },
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }
}
