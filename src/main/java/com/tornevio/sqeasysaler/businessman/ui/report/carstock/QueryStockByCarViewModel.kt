/*
 * Loads and pages the stock held in one chosen vehicle warehouse, and exposes the summary texts,
 * the item list and the menu options as LiveData for the screen. Choosing a warehouse through
 * checkArg stores its id and name. It then runs refreshField, which turns the saved field settings
 * into the stop and zero-stock filters and requests page 1. getStockByCar keeps a page number and
 * a request counter, so only the latest reply changes state, and a successful page either replaces
 * or extends the list.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetStockByCarIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCar
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.field.QueryStockByCarManager
import kotlinx.coroutines.launch

class QueryStockByCarViewModel : BaseViewModel() {

    /**
     * Zero means no warehouse is chosen yet, and getStockByCar will not send a request until it is
     * set.
     */
    var kTypeId: Int = 0

    var filterName = ""

    val kTypeName = MutableLiveData<String>()

    val tips = MutableLiveData<String>()

    val hasNextPage = MutableLiveData<Boolean>(false)
    private var page = 1
    /**
     * Goes up once for each request launched, and a reply is applied only while its number still
     * equals this value.
     */
    private var latestRequest = 0

    //库存金额小数点
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    //库存数量小数点
    val ditQty = DecimalConfigManager.DIT_QTY
    private var costViewAuth = false
    /**
     * Sent unchanged in the request: -1 when stopped products are shown and 0 when they are
     * hidden, set by refreshField.
     */
    private var isStop = -1
    /**
     * Set to 1 by refreshField when zero-stock products are to be included, otherwise 0.
     */
    private var isZeroStocks = 0
    val stockQty = MutableLiveData<String>()
    val stockAmount = MutableLiveData<String>()
    val stockPType = MutableLiveData<String>()
    val stockByCarList = MutableLiveData<List<GetStockByCarContent>>()
    val moreMenu = MutableLiveData<List<String>>()


    fun checkArg(entity: CommonSelectEntity) {
        kTypeId = entity.id
        this.kTypeName.value = entity.name
        refreshField()
    }

    //判断更多菜单权限
    fun initMenu() {
        viewModelScope.launch {
            val function =
                HomeMenuManager.queryFunctionPermissionById(Menu.TRANSFER_RETURN_ORDER_ID)
            // The one-click return entry is added only when the permission for
            // TRANSFER_RETURN_ORDER_ID has both addState and viewState; otherwise only print and
            // field settings are offered.
            moreMenu.value  =
                if (function?.addState == true && function.viewState) {
                    val list = ArrayList<String>()
                    list.add(PRINT)
                    list.add(BACK_LIB)
                    list.add(FIELD_SETTING)
                    list
                } else {
                    val list = ArrayList<String>()
                    list.add(PRINT)
                    list.add(FIELD_SETTING)
                    list
                }
        }
    }

    fun getStockByCar(isRefresh:Boolean = true,isGlobal:Boolean = true){
        // With no warehouse chosen, a tip is shown and the refresh indicator is stopped, and no
        // request is made.
        if (kTypeId == 0){
            tips.value = "请选择车辆仓库"
            refreshing.value = false
            return
        }
        viewModelScope.launch(){
            refreshing.value = isRefresh
            globalLoading.value = isGlobal
            // A refresh restarts at page 1, and loading more asks for the page after the last one
            // loaded.
            page = if (isRefresh){
                1
            }else{
                page+1
            }

            // The counter is raised before the suspending call, so a request started while this
            // one waits makes this requestNo stale.
            val requestNo = ++latestRequest
            val input = GetStockByCarIn(kTypeId, page, fillterName = filterName, isStop = isStop, isZeroStocks = isZeroStocks)

            val response = RetrofitServiceImpl.getStockByCar(input)
            // An older request's reply is dropped; it only takes back its own loading push.
            if (requestNo != latestRequest) {
                globalLoading.value = false
                return@launch
            }
            response
                .onSuccess {
                    costViewAuth = it.data?.hasCostViewAuth() ?: false

                    // Whether quantities use the assist unit is decided by field settings looked
                    // up with the first item of this page; an empty page falls back to the numeric
                    // quantity.
                    val field = if (it.data?.content.isNullOrEmpty()) false else
                        QueryStockByCarManager.getSelectPTypeField(it.data?.content?.first()).showAssistUnit

                    stockPType.value = "库存商品<font color='#1AF56D45'><br>${it.data?.ptypeCount.toStringSafety()}种</font>"

                    stockQty.value = if (field){
                        "库存数量<font color='#1AF56D45'><br>${it.data?.ptypeQtyAssistUnitName ?: ""}</font>"
                    }else{
                        "库存数量<font color='#1AF56D45'><br>${it.data?.ptypeQty.toStringSafety(ditQty)}</font>"
                    }

                    // The amount is replaced by the no-permission text unless the reply grants
                    // cost view authority.
                    stockAmount.value = "库存金额<font color='#1AF56D45'><br>${StringUtils.getString(R.string.person_coin_symbol)} ${ checkAuth(it.data?.ptypeTotal.toStringSafety(ditAmount), costViewAuth)}</font>"

                    hasNextPage.value = it.data?.hasNextPage

                    handleStockByCarResult(it.data,isRefresh)
                }
                .onFailure {
                    // A failed load-more steps the page back, so if page 3 fails, page returns to
                    // 2 and the next load-more asks for 3 again.
                    if (!isRefresh) page--
                    tips.value = it.message ?: ""
                }
            // Reached after both success and failure, so the loading indicators always end.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    fun refreshField(){
        val stockField = QueryStockByCarManager.getSelectPTypeField()
        isStop = if(stockField.showStop) -1 else 0
        isZeroStocks = if(stockField.showStockZeroProduct) 1 else 0
        getStockByCar(true)
    }

    private fun handleStockByCarResult(data: GetStockByCar?,isRefresh: Boolean){
        val list = stockByCarList.value
        // Loading more copies the current list and appends the new page to it, while a refresh, or
        // an empty current list, starts a fresh list; either way a new list object is posted.
        val resultList = if(!isRefresh && list!=null && list.isNotEmpty()){
            ArrayList(list)
        }else{
            ArrayList()
        }
        data?.content?.let {
            resultList.addAll(it)
        }
        stockByCarList.value = resultList
    }

    /**
     * Returns the formatted text when permitted, or else the string resource for a missing view
     * permission.
     */
    fun checkAuth(text:String,auth:Boolean):String {
        return if (auth){
            text
        }else{
            StringUtils.getString(R.string.amount_not_view_auth)
        }
    }



    companion object{
        const val PRINT = "打印"
        const val BACK_LIB = "一键回库"
        const val FIELD_SETTING = "配置"
    }
}
