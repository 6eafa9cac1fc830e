/*
 * Loads received-money detail records page by page for one statistics entry. checkArgs stores the
 * entry and fills the header values. getData reads that stored entry for its query and uses zeros
 * if none was set. Each call then replaces or extends data.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.ReceivedMoneyDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceivedMoneyDetailListIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyDetailListContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class ReceivedMoneyStatisticsDetailViewModel : BaseViewModel(false) {

    val tips = MutableLiveData<String>()

    // 加载第几页
    var pageIndex = 1

    val data = MutableLiveData<List<GetReceivedMoneyDetailListContent>>()
    var typeName = MutableLiveData<String>()
    val totalMoney = MutableLiveData<String>()
    private var detailEntity: ReceivedMoneyDetailEntity? = null
    val hasNextPage = MutableLiveData<Boolean>()

    fun checkArgs(it: ReceivedMoneyDetailEntity) {
        detailEntity = it
        typeName.value = (it.typeName)
        // For example, totalQty 12 gives "共12笔," followed by the currency symbol and totalMoney
        // passed through toStringSafety with DIT_AMOUNT.
        totalMoney.value = "共${it.totalQty}笔," +
                StringUtils.getString(R.string.person_coin_symbol) +
                it.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
    }

    fun getData(isRefresh: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = true
            // A refresh restarts at page 1. Loading more asks for the page after the last
            // loaded one.
            pageIndex = if (isRefresh) {
                1
            } else {
                pageIndex.inc()
            }
            RetrofitServiceImpl
                .getReceivedMoneyDetailList(
                    GetReceivedMoneyDetailListIn(
                        queryType = detailEntity?.queryType.orZero(),
                        type = detailEntity?.type.orZero(),
                        accountID = detailEntity?.accountID.orZero(),
                        pageIndex = pageIndex
                    )
                )
                .onSuccess {
                    // A missing body counts as an empty page, so a refresh then clears the list.
                    handleResultList(it.data?.content ?: emptyList(), isRefresh)
                    hasNextPage.value = it.data?.hasNextPage ?: false
                }
                .onFailure {
                    // Undo the increment so the next load-more retries the same page. A failure on
                    // page 3 leaves pageIndex at 2.
                    if (!isRefresh) pageIndex--
                    tips.value = it.message ?: ""
                }
            // These flags are cleared after both success and failure.
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    private fun handleResultList(
        content: List<GetReceivedMoneyDetailListContent>,
        isRefresh: Boolean
    ) {
        // A new list is built, so observers receive a fresh instance. A refresh drops the old
        // rows; a load-more appends the new page after them.
        val list = mutableListOf<GetReceivedMoneyDetailListContent>()
        if (!isRefresh) {
            data.value?.let { if (it.isNotEmpty()) list.addAll(it) }
        }
        list.addAll(content)
        data.value = list
    }

}
