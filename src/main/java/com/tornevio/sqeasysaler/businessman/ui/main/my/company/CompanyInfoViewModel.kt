/*
 * Loads company information with RetrofitServiceImpl and publishes it as LiveData for the
 * fragment. getCompanyInfo turns on the loading indicator, runs the request in viewModelScope, and
 * routes a success to handleResult and a failure message to tips. It then always clears both
 * indicators. handleResult either replaces the list or appends to a copy of the current one, then
 * posts the result.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.company

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.QueryUserConfigIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetUserConfigContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class CompanyInfoViewModel : BaseViewModel() {
    //提示信息
    val tips =
        MutableLiveData<String>()

    val companyInfoList: MutableLiveData<List<GetUserConfigContent>> =
        MutableLiveData()

    fun getCompanyInfo(isRefreshing: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getCompanyInfo(QueryUserConfigIn(3))
                .onSuccess {
                    handleResult(it.data?.companyInfo, isRefreshing)
                }.onFailure {
                    tips.value = it.message ?: ""
                }

            // Runs after both onSuccess and onFailure, so the refresh header and the dialog are
            // reset whatever the result.
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(data: List<GetUserConfigContent>?, isRefreshing: Boolean) {
        // For example, with 2 items shown and 3 returned, isRefreshing = true gives 3 items and
        // false gives 5. A null payload gives an empty list on refresh, or an unchanged copy
        // otherwise.
        val result: MutableList<GetUserConfigContent> =
            if (isRefreshing) {
                mutableListOf()
            } else {
                companyInfoList.value?.toMutableList() ?: mutableListOf()
            }

        data?.let { result.addAll(it) }

        companyInfoList.value = result
    }
}
