/*
 * Screen for entering and confirming a new password in the forget-password flow. initModel copies
 * the phone number and company id from the fragment arguments into the view model, and initView
 * wires the click handlers and then the observers. When the user taps reset, the fragment checks
 * the length of both fields, and the view model then compares them and calls the network. Loading
 * state, tip messages and the completion signal come back through LiveData. Each eye icon switches
 * its own field between masked and plain text.
 */
package com.tornevio.sqeasysaler.businessman.ui.forgetpass

import android.app.Activity
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentForgetInputPasswordBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ForgetPassWordEntity
import kotlin.LazyThreadSafetyMode

class ForgetInputPassWordFragment : BaseDataBindingFragment<FragmentForgetInputPasswordBinding>() {
    private val viewModel: ForgetInputPassWordViewModel by viewModels()
    /**
     * One flag per field, toggled independently; false means the field is currently masked.
     */
    private var isInputOpenEye = false
    private var isReInputOpenEye = false

    /**
     * The dialog is built only on first use and without synchronization, so it must only be
     * touched from the main thread, where LiveData observers run.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    override fun getLayoutID(): Int = R.layout.fragment_forget_input_password

    override fun initModel() {
        super.initModel()
        // If the argument is missing, the view model keeps tel as "" and companyId as 0, and those
        // defaults are what get submitted.
        val data = tryGetArgument<ForgetPassWordEntity>()
        data?.let {
            viewModel.apply {
                tel = it.Tel
                companyId = data.CompanyID
            }
        }
    }

    override fun initView() {
        initEvent()
        observer()
    }

    private fun observer() {
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so callbacks never touch a dead view.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.resetPassWordStates.observe(viewLifecycleOwner) {
            // Any emission closes the screen whatever its value, reporting RESULT_CANCELED to the
            // calling activity.
            mActivity.setResult(Activity.RESULT_CANCELED)
            mActivity.finish()
        }
    }


    private fun initEvent() {
        baseBind.apply {
            ivBack.setOnClickListenerWithShadow {
                mActivity.finish()
            }
            // The throttle wrapper limits rapid repeated taps from firing several reset requests.
            tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
                val password = etPassWord.text.toString().trim()
                val rePassword = etRePassword.text.toString().trim()
                // Length is checked after trimming, so "  abc12 " counts as 5 characters and is
                // rejected. Only the trimmed values reach the view model, which compares them.
                if (password.length < 6 || rePassword.length < 6) {
                    viewModel.tips.value = "密码最低6位"
                    return@ThrottleOnClickListener
                }
                viewModel.forGetPassWord(password, rePassword)
            })
            ivPassWord.setOnClickListenerWithShadow {
                isInputOpenEye = !isInputOpenEye
                val passWordIconRes: Int
                if (isInputOpenEye) {
                    etPassWord.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    passWordIconRes = R.mipmap.icon_eye_open

                } else {
                    etPassWord.transformationMethod = PasswordTransformationMethod.getInstance()
                    passWordIconRes = R.mipmap.icon_eye_closed
                }
                ivPassWord.setImageResource(passWordIconRes)
                // Switching the transformation method can move the cursor, so it is put back at
                // the end of the text.
                etPassWord.setSelection(etPassWord.length())
            }
            // Same toggle for the confirm field, driven by its own flag so the two fields can
            // differ.
            ivRePassWord.setOnClickListenerWithShadow {
                isReInputOpenEye = !isReInputOpenEye
                val passWordIconRes: Int
                if (isReInputOpenEye) {
                    etRePassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    passWordIconRes = R.mipmap.icon_eye_open

                } else {
                    etRePassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    passWordIconRes = R.mipmap.icon_eye_closed
                }
                ivRePassWord.setImageResource(passWordIconRes)
                etRePassword.setSelection(etRePassword.length())
            }
        }
    }
}
