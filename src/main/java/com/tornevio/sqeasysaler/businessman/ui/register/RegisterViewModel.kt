/*
 * Holds the registration form that the screen fills through the m-prefixed fields and isChecked,
 * checks it, and calls the backend. Each check method stops at the first missing item, posts its
 * prompt to tips and returns false. getVerifyCode and register send the fields as they are, with
 * no checks, so the matching check method should run first. Both requests run in viewModelScope,
 * so they are cancelled when the ViewModel is cleared. A successful call updates
 * getVerifyCodeState or registerState, and a failed call posts its message to tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.livedata.update
import com.tornevio.sqeasysaler.businessman.model.`in`.RegisterIn
import com.tornevio.sqeasysaler.businessman.model.`in`.SendVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class RegisterViewModel : ViewModel() {
    var isChecked: Boolean = false
    var tips = MutableLiveData<String>()
    var getVerifyCodeState = MutableLiveData<Int>()
    var registerState = MutableLiveData<Int>()
    var mTel = ""
    var mCode = ""
    var mCompanyName = ""
    var mAdmin = ""

    /**
     * The checks run in a fixed order: company, admin, phone, consent. The code is not checked
     * yet, because it has not been sent. If both company and phone are empty, only the company
     * prompt is shown.
     */
    fun checkCodeForm(): Boolean {
        if (mCompanyName.isEmpty()) {
            tips.value = "请输入公司名称"
            return false
        }
        if (mAdmin.isEmpty()) {
            tips.value = "请输入管理员名称"
            return false
        }
        if (mTel.isEmpty()) {
            tips.value = "请输入手机号码"
            return false
        }
        // Consent is checked after the text fields, so its prompt shows only once those fields are
        // filled.
        if (!isChecked) {
            tips.value = "请先勾选示例商贸隐私政策"
            return false
        }
        return true
    }

    fun getVerifyCode() {
        viewModelScope.launch {
            RetrofitServiceImpl.getVerifyCode(buildSendVerifyCodeIn(mTel))
                .onSuccess {
                    getVerifyCodeState.update()
                    tips.value = "验证码发送成功，请注意查收"
                }.onFailure {
                    // A null message becomes an empty string, so tips still gets a value.
                    tips.value = it.message ?: ""
                }
        }
    }

    /**
     * Runs the same sequence as checkCodeForm, with the verify code checked between phone and
     * consent.
     */
    fun checkRegisterForm(): Boolean {
        if (mCompanyName.isEmpty()) {
            tips.value = "请输入公司名称"
            return false
        }
        if (mAdmin.isEmpty()) {
            tips.value = "请输入管理员名称"
            return false
        }
        if (mTel.isEmpty()) {
            tips.value = "请输入手机号码"
            return false
        }
        if (mCode.isEmpty()) {
            tips.value = "请输入验证码"
            return false
        }
        if (!isChecked) {
            tips.value = "请先勾选示例商贸隐私政策"
            return false
        }
        return true
    }

    fun register() {
        viewModelScope.launch {
            // The values are passed by position, in the order RegisterIn declares them.
            RetrofitServiceImpl.register(RegisterIn(mTel, mCode, mCompanyName, mAdmin))
                .onSuccess {
                    registerState.update()
                }.onFailure {
                    tips.value = it.message ?: ""
                }
        }
    }

    /**
     * The code request always has IsVoice set to false.
     */
    private fun buildSendVerifyCodeIn(tel: String) = SendVerifyCodeIn(
        Tel = tel,
        IsVoice = false
    )
}
