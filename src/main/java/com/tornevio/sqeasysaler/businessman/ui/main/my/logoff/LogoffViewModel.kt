/*
 * Drives the account cancellation screen: it checks the phone and code inputs, requests a
 * verification code and submits the cancellation through RetrofitServiceImpl inside
 * viewModelScope. Results reach the UI only through LiveData, where tips carries messages,
 * getVerifyCodeState is updated after a code is sent, and logoffState turns true once cancellation
 * succeeds.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.logoff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.LogoffIn
import com.tornevio.sqeasysaler.businessman.model.`in`.SendVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LogoffViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()

    val getVerifyCodeState = MutableLiveData<Int>()

    val logoffState = MutableLiveData<Boolean>()

    /**
     * Prefilled from MMKV, falling back to an empty string when nothing is stored under that key.
     */
    val userPhone =
        MutableLiveData(MMkvUtils.decodeString("user_login_phone") ?: "")


    fun getVerifyCode(tel: String) {
        if (tel.isEmpty()) {
            tips.value = "请输入手机号码"
            return
        }
        viewModelScope.launch {
            RetrofitServiceImpl.getVerifyCode(
                SendVerifyCodeIn(tel, Type = 1)
            ).onSuccess {
                tips.value = "验证码发送成功，请注意查收"
                getVerifyCodeState.update()
            }.onFailure {
                tips.value = it.message ?: ""
            }
        }
    }


    fun logoffAccount(tel: String, code: String) {
        if (tel.isEmpty()) {
            tips.value = "请输入手机号码"
            return
        }
        if (code.isEmpty()) {
            tips.value = "请输入验证码"
            return
        }
        viewModelScope.launch {
            globalLoading.value = true
            // A missing user or companyID becomes 0 through orZero, so the request is still sent.
            val logOffIn = LogoffIn(
                TelNumber = tel,
                CompanyID =
                UserInfoManager.getUserInfo()?.companyID.orZero(),
                code = code
            )
            RetrofitServiceImpl.unsubscribeAccount(logOffIn)
                .onSuccess {
                    tips.value = "注销完成，即将退出"
                    // Loading is cleared before the one-second pause, so the success tip shows
                    // without the spinner, and logoffState is set only after that delay.
                    globalLoading.value = false
                    delay(1000)
                    logoffState.value = true
                }
                .onFailure {
                    tips.value = it.message ?: ""
                }
            // Runs after either branch, so on success loading is cleared a second time.
            globalLoading.value = false
        }
    }


}
