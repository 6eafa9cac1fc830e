/*
 * Backs a forgot-password screen: a phone number is looked up for its companies, a verification
 * code is requested for it, and the entered code is checked. Each call runs in viewModelScope
 * against RetrofitServiceImpl and reports through LiveData fields, with any failure's message
 * written to tips. companyId is the state linking the steps: the company lookup sets or clears it,
 * and checkVerifyCode sends nothing while it is 0, so a lookup (or a choice from the multi-company
 * list) must come first.
 */
package com.tornevio.sqeasysaler.businessman.ui.forgetpass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.livedata.update
import com.tornevio.sqeasysaler.businessman.model.`in`.CheckVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCompanyListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.SendVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompany
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompanyListRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class ForgetPassWordViewModel : ViewModel() {
    val tips: MutableLiveData<String> = MutableLiveData<String>()

    var companyListResult = MutableLiveData<List<GetCompany>>()
    val checkVerifyCodeStates = MutableLiveData<Int>()
    val getVerifyCodeState = MutableLiveData<Int>()
    /**
     * Carries no company data; on a multi-company result only update() is called on it, while the
     * list itself goes to companyListResult.
     */
    val multipleCompanyList = MutableLiveData<Int>()
    val singleCompanyList = MutableLiveData<GetCompany>()
    /**
     * Public var starting at 0; only a non-zero value lets checkVerifyCode send its request.
     */
    var companyId = 0


    fun getCompanyListByPhone(phone: String) {
        // An empty phone returns with no tip, unlike the other two methods, and leaves the earlier
        // company state as it was.
        if (phone.isEmpty()){
            return
        }

        viewModelScope.launch {
            val result = RetrofitServiceImpl.getCompanyListByPhone(GetCompanyListIn(phone, "", ""))
            if (result.isSuccess){
                val i =  result.getOrNull() as GetCompanyListRv
                // A null data or dataList compares as not true, so it takes the same branch as an
                // empty list.
                if(i.data?.dataList?.isNotEmpty() == true){
                    if(i.data?.dataList?.size == 1){
                        // A null id becomes 0, which checkVerifyCode then treats as no company.
                        companyId = i.data?.dataList?.get(0)?.id?:0
                        singleCompanyList.value = i.data?.dataList?.get(0)
                        // The list is emptied, so the company picker offers nothing; companyId
                        // already holds the only company.
                        companyListResult.value = emptyList()
                    }else{
                        // companyId is reset here, so a company must be chosen from this
                        // multi-company result.
                        companyId = 0
                        companyListResult.value = i.data?.dataList
                        multipleCompanyList.update()
                    }
                }else{
                    companyId = 0
                    // The placeholder's id 0 matches companyId, so a phone with no companies
                    // blocks the code check.
                    singleCompanyList.value = GetCompany(0, "")
                    companyListResult.value = emptyList()
                }
            }

            // exceptionOrNull is non-null only when isSuccess was false, so this and the branch
            // above never both run; on failure companyId and the lists keep their earlier values.
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }


    /**
     *    获取验证码
     * */
    fun getVerifyCode(tel:String){
        if (tel.isEmpty()) {
            tips.value = "请输入手机号码"
            return
        }
        viewModelScope.launch {


            val result = RetrofitServiceImpl.getVerifyCode(SendVerifyCodeIn(Tel = tel, Type = 1))
            // Sending a code does not depend on companyId; it can be requested before any company
            // is known.
            if(result.isSuccess){
                tips.value = "验证码发送成功，请注意查收"
                getVerifyCodeState.update()
            }

            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }


    /**
     *  检查 验证码 输入是否正确
     * */
    fun checkVerifyCode(tel:String, code:String) {

        if (tel.isEmpty()) {
            tips.value = "请输入手机号码"
            return
        }
        if (code.isEmpty()) {
            tips.value = "请输入验证码"
            return
        }
        // The check is sent once a company is known: the only one found, or the one chosen in the
        // company dialog when several are listed. With none found or none chosen companyId is 0.
        if (companyId != 0) {
            viewModelScope.launch {

                // The request carries only phone and code; companyId serves only as the gate
                // above.
                val result = RetrofitServiceImpl.checkVerifyCode(CheckVerifyCodeIn(Tel = tel, Code = code))
                if(result.isSuccess){
                    checkVerifyCodeStates.update()
                }

                result.exceptionOrNull()?.let {
                    tips.value = it.message ?: ""
                }
            }
        } else {
            tips.value = "请选择公司"
        }

    }
}
