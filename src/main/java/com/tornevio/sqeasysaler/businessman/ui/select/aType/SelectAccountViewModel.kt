/*
 * Backs an account picker: checkArgs stores the caller's earlier selection and options,
 * getAccountList loads paged accounts into accountList, and getSelected builds the result from
 * checked rows. Each request runs in viewModelScope and reads queryStr and pageIndex. Errors go to
 * tips, and all loading flags are cleared after every request.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.aType

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountListRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectAccountViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    private var selected: SelectAccountEntity? = null
    var queryStr = ""
    var pageIndex = 1
    val accountList = MutableLiveData<List<Account>>()
    val hasNext = MutableLiveData(false)
    var isSingleSelect = MutableLiveData(true)
    var hasEmpty = true

    /**
     * Call before getAccountList, because the request's isStop filter comes from the stored
     * selection and is -1 while none is stored.
     */
    fun checkArgs(args: SelectAccountEntity) {
        selected = args
        hasEmpty = args.hasEmpty
        isSingleSelect.value = args.isSingleSelect
    }

    /**
     * 请求账户列表
     */
    fun getAccountList(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) pageIndex = 1 else pageIndex++
            val request = GetAccountListIn(queryStr, pageIndex, isStop = selected?.isStop ?: -1)
            val result = RetrofitServiceImpl.getAccountList(request)
            if (result.isSuccess) {
                val bean = result.getOrNull() as GetAccountListRv
                handleResult(isRefresh, bean.data?.dataList)
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
                // Rolls back a failed load-more so a retry asks for the same page: with page 3
                // loaded, load-more tries 4, fails, and pageIndex returns to 3.
                if (!isRefresh) pageIndex -= 1
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * 处理结果
     */
    private fun handleResult(refresh: Boolean, dataList: List<Account>?) {
        val datas = if (refresh) ArrayList() else accountList.value?.toMutableList() ?: ArrayList()
        datas.addAll(dataList ?: emptyList())
        // Only the first loaded account whose id matches an accountID in the earlier selection is
        // marked as selected.
        selected?.let { s ->
            datas.find { saler -> s.accountList?.any { it.accountID == saler.id } == true }?.let { it.isSelect = true }
        }
        accountList.value = datas
    }

    fun getSelected(): Pair<Boolean, SelectAccountEntity> {
        val accountEntityList = accountList.value?.filter { it.isSelect }?.map { AccountEntity(it.id, it.name ?: "") } ?: emptyList()
        // The flag is true if any row is checked, or if hasEmpty allows an empty selection.
        return Pair(accountEntityList.isNotEmpty() || hasEmpty, SelectAccountEntity(accountEntityList))
    }
}
