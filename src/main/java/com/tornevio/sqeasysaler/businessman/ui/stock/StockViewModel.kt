package com.tornevio.sqeasysaler.businessman.ui.stock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsStocksIn
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsInfo
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsStocksRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.stock.field.StockFieldSetting
import kotlinx.coroutines.launch

/**
 * Holds the paging, filter and sort state for the stock list. Each filter or sort change rebuilds
 * the request through getGoodsStocksList, and the results are published to observers through the
 * LiveData fields.
 */
class StockViewModel : BaseViewModel() {
    //是否停用
    private var isStop = 0

    //是否库存为0
    private var isZeroStocks = 0
    /**
     * Its parCode is sent as the classification filter; when it is null, an empty string is sent.
     */
    var pTypeClassify: CommonSelectEntity? = null
    val tips = MutableLiveData<String>()

    /**
     * Page numbers start at 1. A refresh resets this to 1, and a load-more increments it before
     * the request.
     */
    private var pageIndex = 1

    //商品名字或者编码
    var queryConditionStr = ""
    var kTypeID = listOf<Int>()//仓库ID
    private var sortField = ""//排序的方式数量bookQty，金额costTotal
    private var isQtyDesc = true//是否是降序
    private var isPriceDesc = true//是否是降序
    /**
     * Carries the direction of whichever column was sorted last. isQtyDesc and isPriceDesc each
     * remember their own column's direction. For example, the first setQtyShort flips isQtyDesc
     * from true to false, so the list is sorted ascending and shows the reverse icon.
     */
    private var useFieldDesc = true//根据上面字段判断是否降序
    var hasNext = MutableLiveData<Boolean>()
    val stockData = MutableLiveData<List<GoodsInfo>>()
    val stockTypeNum = MutableLiveData<String>()
    val stockNum = MutableLiveData<String>()
    val stockMoney = MutableLiveData<String>()
    //数量的排序结果
    val qtyShortIcon = MutableLiveData<Int>()
    //金额的排序结果
    val priceShortIcon = MutableLiveData<Int>()

    private val ditQty = DecimalConfigManager.DIT_QTY
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    val costViewAuth = MutableLiveData<Boolean>()
    /**
     * 获取商品列表
     */
    fun getGoodsStocksList(isRefresh: Boolean = true,isGlobal:Boolean = false) {
        viewModelScope.launch {
            // The full-screen loader is shown only when isGlobal is true.
            globalLoading.value = isGlobal

            if (isRefresh) {//如果是刷新第一页
                pageIndex = 1
            } else {
                pageIndex++
            }
            val inParam = GetGoodsStocksIn(
                queryConditionStr,
                kTypeID,
                isZeroStocks,
                isStop,
                pTypeClassify?.parCode ?: "",
                sortField,
                useFieldDesc,
                pageIndex
            )

            RetrofitServiceImpl.getGoodsStocksList(inParam)
            .onSuccess {
                hasNext.value = it.data?.hasNextPage ?: false
                // Assigning only on change avoids redundant notifications to observers. This must
                // run before handleResult, because stockMoney masking reads costViewAuth.value.
                if (costViewAuth.value != (it.data?.hasCostViewAuth() == true)){
                    costViewAuth.value = it.data?.hasCostViewAuth() == true
                }
                handleResult(it.data, isRefresh)
            }.onFailure {
                tips.value = it.message ?: ""
                // Rolling back a failed load-more lets the next attempt request the same page
                // again.
                if (!isRefresh) pageIndex--
            }
            // These run after either outcome, so every loading indicator is cleared.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * 处理结果
     */
    private fun handleResult(data: GoodsStocksRv?, isRefresh: Boolean) {
        // A refresh starts from an empty list. A load-more appends to a copy of the current list,
        // so a new list instance is posted.
        val result = if (isRefresh) mutableListOf() else stockData.value?.toMutableList() ?: mutableListOf()
        val totalStocksInfo = data?.totalStocksInfo

        // The number of goods types is formatted with the quantity decimal setting, followed by
        // the "种" suffix.
        stockTypeNum.value = "${totalStocksInfo?.pTypeStocksQty.toStringSafety(ditQty)}种"
        // This shows the assistUnitName text, or an empty string when the totals are missing.
        stockNum.value = "${totalStocksInfo?.assistUnitName ?: ""}"
        // checkAuth masks the formatted total money according to costViewAuth.
        stockMoney.value = "${StringUtils.getString(R.string.person_coin_symbol)} " + "${totalStocksInfo?.stocksTotalMoney.toStringSafety(ditAmount).checkAuth(costViewAuth.value == true)}"
        result.addAll(data?.goodsStocksInfos?.content ?: listOf())

        stockData.value = result
    }

    /**
     * 按照库存数量
     */
    fun setQtyShort() {
        sortField = "bookQty"
        isQtyDesc = !isQtyDesc
        useFieldDesc = isQtyDesc
        // The other column's icon is reset to the neutral sort icon, so only one column shows a
        // direction.
        priceShortIcon.value = R.mipmap.icon_sort
        if (isQtyDesc) {
            qtyShortIcon.value = R.mipmap.icon_sort_sequence
        } else {
            qtyShortIcon.value = R.mipmap.icon_sort_reverse
        }
        // Re-sorting always reloads from page 1.
        getGoodsStocksList(isGlobal = true)
    }

    /**
     * 按照商品金额
     */
    fun setPriceShort() {
        sortField = "costTotal"
        isPriceDesc = !isPriceDesc
        useFieldDesc = isPriceDesc
        // This mirrors setQtyShort: the quantity icon is reset, and the price direction is
        // flipped.
        qtyShortIcon.value = R.mipmap.icon_sort
        if (isPriceDesc) {
            priceShortIcon.value = R.mipmap.icon_sort_sequence
        } else {
            priceShortIcon.value = R.mipmap.icon_sort_reverse
        }
        getGoodsStocksList(isGlobal = true)
    }

    fun refreshField() {
        // The saved field settings become the 1/0 flags the request expects, and the list then
        // reloads from page 1.
        val field = StockFieldSetting.getField()
        isZeroStocks = if (field.showStockIsZero) 1 else 0
        isStop = if (field.showStop) 1 else 0
        getGoodsStocksList(isGlobal = true)
    }

    /**
     * Only the goods' pTypeID is carried into the detail request, with defaultDisplay fixed at 1.
     */
    fun toEntity(commodity: GoodsInfo): GetCommodityDetailEntity {
        return GetCommodityDetailEntity(
            id = commodity.pTypeID,
            defaultDisplay = 1
        )
    }
}
