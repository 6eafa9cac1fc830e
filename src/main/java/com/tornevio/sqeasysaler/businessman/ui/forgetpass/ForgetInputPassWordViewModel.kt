/*
 * Holds the reset screen's state. The fragment sets tel and companyId before any submit.
 * forGetPassWord rejects mismatched passwords locally; otherwise it runs the request in
 * viewModelScope and reports the result through tips and resetPassWordStates.
 */
package com.tornevio.sqeasysaler.businessman.ui.forgetpass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.ForGetPassWordIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class ForgetInputPassWordViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    /**
     * The value carries no meaning; update() is used purely as an event signal that the reset
     * succeeded.
     */
    val resetPassWordStates = MutableLiveData<Int>()
    var tel: String = ""
    var companyId: Int = 0

    fun forGetPassWord(password: String, rePassword: String) {
        // Exact comparison; the fragment has already trimmed both strings and enforced the
        // six-character minimum.
        if (password != rePassword) {
            tips.value = "两次密码不一致，请检查。"
            return
        }
        viewModelScope.launch {
            // The loading flag is raised before the request and cleared after either branch of the
            // result has run.
            globalLoading.value = true
            val forGetPassWordIn = ForGetPassWordIn(
                telNumber = tel,
                passWord = password,
                companyID = companyId
            )
            RetrofitServiceImpl.forgetPassWord(forGetPassWordIn)
                .onSuccess {
                    tips.value = "操作成功"
                    resetPassWordStates.update()
                }
                .onFailure { e ->
                    tips.value = e.message ?: ""
                }
            globalLoading.value = false
        }
    }
}
