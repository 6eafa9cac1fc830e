/*
 * Loads one commodity's stock distribution page by page through RetrofitServiceImpl and publishes
 * the rows, a cost-price permission flag and message text as LiveData. checkArgs must run first,
 * because getGoodsStock reads the lateinit commodity. Each call then picks a page, requests it in
 * viewModelScope and clears the inherited loading flags when it is done.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.distribution

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsStockIn
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsStock
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class StockDistributionViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val goodsStocks = MutableLiveData<List<GoodsStock>>()
    //是否拥有成本价权限
    val costViewAuth = MutableLiveData<Boolean>()
    /**
     * Page last requested; it is 1 again after every refresh.
     */
    private var pageIndex = 1
    lateinit var commodity: GetCommodityDetailEntity

    fun checkArgs(commodity: GetCommodityDetailEntity) {
        this.commodity = commodity
    }

    /**
     * A refresh resets to page 1; otherwise the page advances, and a failed load-more steps it
     * back, so from page 2 a failing load-more goes to 3 and then back to 2.
     */
    fun getGoodsStock(isRefresh: Boolean = true, isGlobal:Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh){
                pageIndex = 1
            }else{
                pageIndex++
            }
            val param = GetGoodsStockIn(commodity.id, pageIndex = pageIndex)
            val result = RetrofitServiceImpl.getGoodsStock(param)
            result.onSuccess {
                // Missing data counts as no permission; the flag is written only when it differs,
                // so observers are not triggered for an unchanged value.
                if (costViewAuth.value != (it.data?.hasCostViewAuth() == true)){
                    costViewAuth.value = it.data?.hasCostViewAuth() == true
                }
                val rv = it.data?.dataList
                if (rv.isNullOrEmpty()) {
                    goodsStocks.value = emptyList()
                    tips.value = "未查询到相关信息"
                } else {
                    // Each success replaces the list with that page's rows.
                    goodsStocks.value = rv
                }
            }
            result.onFailure {
                tips.value = it.message.orEmpty()
                if (isRefresh){
                    goodsStocks.value = emptyList()
                }else{
                    pageIndex--
                }
            }
            // The flags are cleared after success and failure alike, which ends the dialog and
            // both refresh animations.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

}
