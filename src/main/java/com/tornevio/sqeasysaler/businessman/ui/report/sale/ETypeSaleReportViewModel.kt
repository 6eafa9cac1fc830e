/*
 * Drives a paged sales report screen. It keeps the current filters, the sort and the page number,
 * sends them with RetrofitServiceImpl.getSaleReport, and publishes the summary totals and the
 * growing row list through LiveData. initData must run first: it loads the menu permission, then
 * the column settings, then page one, in that order inside one coroutine. Each filter setter
 * stores its values, updates a has-filter flag for the UI and reloads from page one.
 * getData(false) appends the next page instead.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.Menu
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSortDialog
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportAttrIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReport
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportRv
import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter.SaleReportFilterSlideViewModel
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class ETypeSaleReportViewModel : BaseViewModel() {
    /**
     * Receives the error message of any failed request, or an empty string when the exception has
     * none.
     */
    val tips= MutableLiveData<String>()

    var saleReportAuth = false//查看 销售报表 权限
    var costViewAuth = 0//查看 销售成本 权限


    /**
     * Stays null until getSaleReportAttr succeeds; a success with no data sets an empty list, and
     * a failure keeps the previous value.
     */
    var saleReportAttr: List<SaleReportAttrData>? = null//列表列设置，列数据， 条件：(getSaleReportAttr)

    val saleAmount: MutableLiveData<String> = MutableLiveData()//销售额
    val returnAmount: MutableLiveData<String> = MutableLiveData()//退货额
    val profit: MutableLiveData<String> = MutableLiveData()//毛利
    val saleType: MutableLiveData<String> = MutableLiveData()//销售品种
    val returnRate: MutableLiveData<String> = MutableLiveData()//退货率
    val profitRate: MutableLiveData<String> = MutableLiveData()//利润率

    val saleReportList: MutableLiveData<List<GetSaleReport>> = MutableLiveData()//列表

    val hasNextPage: MutableLiveData<Boolean> = MutableLiveData()//是否有下一页

    /**
     * Changed only by getReportData: raised before a load-more request and lowered again if that
     * request fails.
     */
    var pageIndex = 1//页码

    /**
     * Read from DecimalConfigManager once, when the ViewModel is built, and used to format the
     * amount LiveData.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditPrice = DecimalConfigManager.DIT_PRICE

    /**
     * Both dates default to the day given by TimeUtils.nowGTM8() and are sent as "yyyy-MM-dd"
     * strings.
     */
    var beginDate: LocalDate = TimeUtils.nowGTM8()
    var endDate: LocalDate = TimeUtils.nowGTM8()
    var queryString: String = ""//输入信息
    /**
     * In each Pair filter only first is sent in the request; second is kept with it in the view
     * model.
     */
    var kTypeIds: Pair<List<Int>, String> = Pair(listOf(), "")
    var eTypeIds: Pair<List<Int>, String> = Pair(listOf(), "")
    var departmentId: Pair<Int, String> = Pair(0, "")
    var vchType: Pair<Int, String> = Pair(0, "")
    var labels: List<CustomerLabelIn> = listOf()
    var customerId: Pair<Int, String> = Pair(0, "")
    var showModel: Pair<Int, String> = Pair(0, "")
    var sortId = 0//排序id
    var sortField: String = ""//排序
    var isDesc = false//顺序，降序

    /**
     * Copies the filters from an entity but leaves queryString, the sort fields and the hasFilter
     * flags unchanged.
     */
    fun checkArgs(it: GetSaleReportDetailEntity) {
        beginDate = it.beginDate
        endDate = it.endDate
        eTypeIds = it.eTypeIds
        customerId = it.customerId
        kTypeIds = it.kTypeIds
        vchType = it.vchType
        showModel = it.showModel
        labels = it.labels
        departmentId = it.departmentId
    }

    var initData = true
    val hasFilterDate= MutableLiveData<Boolean>()
    val hasFilterSort= MutableLiveData<Boolean>()
    val hasFilterOther= MutableLiveData<Boolean>()

    /**
     * 初始化所有
     */
    fun initData(){
        // The three suspend calls run one after another, so the report is requested only after the
        // permission and column settings calls have finished.
        viewModelScope.launch {
            globalLoading.value = true
            getMenuAuth()
            getSaleReportAttr()
            getReportData(true)
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }
    /**
     * 获取菜单权限
     */
    private suspend fun getMenuAuth(){
        //获取菜单权限
        val result = HomeMenuManager.queryFunctionPermissionById(Menu.SALE_REPORT_ID)
        // A null permission record counts as no permission.
        this.saleReportAuth = result?.viewState ?: false
    }

    /**
     * 分页获取列表
     */
    fun getData(isRefresh:Boolean, global:Boolean=true){
        // global picks whether the full-screen loading flag is shown; all three loading flags are
        // cleared once the request ends, whether it succeeded or failed.
        viewModelScope.launch {
            globalLoading.value = global
            getReportData(isRefresh)
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    /**
     * 获取销售报表，列数据， 条件：(getSaleReportAttr)
     */
    private suspend fun getSaleReportAttr() {
        RetrofitServiceImpl.getSaleReportAttrSetting(
            GetSaleReportAttrIn(
                reportType = 2,
            )
        )
            .onSuccess {
                saleReportAttr = it.data?.dataList ?: listOf()
            }
            .onFailure {
                tips.value = it.message ?: ""
            }
    }

    /**
     * 获取销售报表数据
     */
    private suspend fun getReportData(isRefresh: Boolean) {
        // Refresh restarts at page 1; load more moves ahead before the call, e.g. from 3 to 4.
        if (isRefresh) pageIndex = 1 else ++pageIndex
        RetrofitServiceImpl.getSaleReport(
            GetSaleReportIn(
                beginDate = beginDate.toString("yyyy-MM-dd"),
                endDate = endDate.toString("yyyy-MM-dd"),
                etypeId = eTypeIds.first,
                departmentID = departmentId.first,
                customerId = customerId.first,
                labelCustomerIds = labels,
                ktypeId = kTypeIds.first,
                type = 3,
                showMode = showModel.first,
                pageIndex = pageIndex,
                billType = vchType.first,
                sortField = sortField,
                isDesc = isDesc,
                queryString = queryString,
            )
        )
            .onSuccess {
                handleResult(it, isRefresh)
            }
            .onFailure {
                // Undoes the early increment, so a failed load of page 4 leaves pageIndex at 3 and
                // the next attempt asks for page 4 again. A failed refresh leaves it at 1.
                if (!isRefresh) --pageIndex
                tips.value = it.message ?: ""
            }
    }

    /**
     * 处理报表结果
     */
    private fun handleResult(it: GetSaleReportRv, isRefreshing: Boolean) {
        // A response without data changes no LiveData and leaves pageIndex as it was set before
        // the request.
        val result = it.data ?: return
        // A missing costViewAuth becomes 0.
        costViewAuth = it.data?.costViewAuth.orZero()
        hasNextPage.value = result.hasNextPage
        saleAmount.value = result.deliveryTotal.toStringSafety(ditAmount)
        returnAmount.value = result.returnTotal.toStringSafety(ditAmount)
        // Profit and profit rate are both passed through checkAuth together with the response's
        // costViewAuth before they are shown.
        profit.value = result.maori.toStringSafety(ditAmount).checkAuth(result.costViewAuth)
        profitRate.value = (result.saleMaori ?: "").checkAuth(result.costViewAuth)
        saleType.value = result.saleCount.toString()
        returnRate.value = result.revenueReturnRateStr ?: ""
        // Every page overwrites the summary values, but rows build up: a refresh starts from an
        // empty list, and load more copies the current rows into a new ArrayList, so observers get
        // a new list instance.
        val list = if (isRefreshing) {
            arrayListOf<GetSaleReport>()
        } else {
            val list = saleReportList.value
            if (list != null && list.isNotEmpty()) {
                ArrayList(list)
            } else {
                arrayListOf<GetSaleReport>()
            }
        }
        // A null content adds nothing, but the list is still posted again.
        result.content?.let {
            list.addAll(it)
        }
        saleReportList.value = list
    }

    /**
     * 刷新列表
     */
    fun updateList(){
        // Sets the current list again so that observers redraw; a null list becomes an empty one.
        val list= saleReportList.value?: emptyList<GetSaleReport>()
        saleReportList.value = list
    }

    /**
     * 设置其他筛选条件并刷新列表
     */
    fun setFilterOther(filter: SaleReportFilterSlideViewModel.SaleReportFilterEntity){
        kTypeIds = filter.kTypeId
        eTypeIds = filter.eTypeId
        departmentId = filter.departmentId
        customerId = filter.customerId
        showModel = filter.showModelId
        vchType = filter.orderTypeId
        labels = filter.labelId
        // The flag is true when any id list or label list is non-empty, or any single id is not 0.
        hasFilterOther.value = filter.kTypeId.first.isNotNullOrEmpty()
                ||  filter.eTypeId.first.isNotNullOrEmpty()
                ||  filter.departmentId.first != 0
                ||  filter.customerId.first != 0
                ||  filter.showModelId.first != 0
                ||  filter.orderTypeId.first != 0
                ||  filter.labelId.isNotNullOrEmpty()

        // Reloads from page 1 with the full-screen loading shown.
        getData(true)
    }

    /**
     * 设置日期筛选并刷新列表
     */
    fun setFilterDate(beginDate: LocalDate, endDate: LocalDate){
        this.beginDate = beginDate
        this.endDate = endDate
        // The date flag is true when either date differs from TimeUtils.nowGTM8().
        hasFilterDate.value  = beginDate  != TimeUtils.nowGTM8() || endDate != TimeUtils.nowGTM8()

        getData(true)
    }

    /**
     * 设置排序并刷新列表
     */
    fun setFilterSort(filter: CommonSortDialog.SortEntity){
        sortField = filter.groupFieldName
        sortId = filter.sortId
        isDesc = filter.isDesc
        // A sortId of -1 leaves the sort flag false; any other sortId sets it true.
        hasFilterSort.value  = filter.sortId != -1

        getData(true)
    }

}
