/*
 * Drives the sale gross-profit report screen: it keeps the filter and sort state, requests one
 * report page at a time from RetrofitServiceImpl and publishes the summary figures and the list
 * through LiveData. initData runs three steps in order inside one coroutine: it loads the
 * attribute settings, then the first report page, then the detail-report permission. Each filter
 * and sort setter stores its values, updates its highlight flag and calls getData(true), which
 * reloads from page 1. handleResult is the only place that writes the summary figures and the
 * list, replacing the list on refresh and appending to it on load-more.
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

/**
 *    desc:   销售毛利统计报表
 */
class SaleReportViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    /**
     * Overwritten by handleResult on each report response that carries data; the profit fields
     * below read sureData.costViewAuth directly instead of this field.
     */
    var costViewAuth = 0//成本查看权限
    ////////////////////////图表数据////////////////////////
    val saleAmount = MutableLiveData<String>()  //销售总额
    val returnAmount = MutableLiveData<String>()     //退货额
    val profit = MutableLiveData<String>()//毛利额
    val saleType = MutableLiveData<String>()//销售品类数
    val returnRate = MutableLiveData<String>()//实际退货率
    val profitRate = MutableLiveData<String>()//销售毛利率


    ///////////////////////列表相关数据///////////////////////
    val saleReportList = MutableLiveData<List<GetSaleReport>>()
    val hasNextPage = MutableLiveData<Boolean>()
    /**
     * Page number of the last requested page: reset to 1 on refresh and incremented before a
     * load-more. It is moved back on failure so a retry asks for the same page; for example, if
     * page 3 fails it returns to 2, and the next load-more asks for 3 again.
     */
    var pageIndex = 1

    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditPrice = DecimalConfigManager.DIT_PRICE

    ///////////////////////筛选数据///////////////////////
    var beginDate: LocalDate = TimeUtils.nowGTM8()
    var endDate: LocalDate = TimeUtils.nowGTM8()
    var queryString = ""
    /**
     * In each Pair only first is sent in the request; second is not read by the request code in
     * this class.
     */
    var kTypeIds: Pair<List<Int>, String> = Pair(emptyList(), "")
    var eTypeIds: Pair<List<Int>, String> = Pair(emptyList(), "")
    var departmentId = Pair(0, "")
    var vchType = Pair(0, "")
    var labels: List<CustomerLabelIn> = emptyList()
    var customerId = Pair(0, "")
    var showModel = Pair(0, "")

    ///////////////////////排序相关数据///////////////////////
    var isDesc = false
    var sortField = ""
    var sortId = 0

    ////////////////////参数工具获取参数//////////////////////
    var saleReportAttr: List<SaleReportAttrData>? = null
    var initData = true
    var saleDetailReportAuth = false

    ///////////////////筛选、排序是否需要显示高亮//////////////////////
    val hasFilterDate = MutableLiveData<Boolean>()
    val hasFilterSort = MutableLiveData<Boolean>()
    val hasFilterOther = MutableLiveData<Boolean>()


    /**
     * Copies the incoming filters but leaves queryString, the sort fields and the highlight flags
     * untouched, and starts no request; a load must be triggered separately.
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

    /**
     * 初始化参数设置和获取基础参数
     */
    fun initData() {
        // The steps run one after another, so the full-screen loading state stays on until the
        // permission lookup has also returned.
        viewModelScope.launch {
            globalLoading.value = true

            getSaleReportAttr()

            //获取报表数据
            getReportData(true)

            //获取权限
            getMenuAuth()


            refreshing.value = false
            loading.value = false
            globalLoading.value = false

        }
    }

    /**
     * global chooses whether the full-screen loading indicator shows during this load; refreshing
     * and loading are cleared afterwards in either case.
     */
    fun getData(
        isRefresh: Boolean,
        global: Boolean = true
    ) {
        viewModelScope.launch {
            globalLoading.value = global
            getReportData(isRefresh)

            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    private suspend fun getSaleReportAttr() {
        RetrofitServiceImpl.getSaleReportAttrSetting(GetSaleReportAttrIn(0)).onSuccess {
            // A null list in the response becomes an empty list, so after a successful call this
            // field is non-null; it stays null if the call fails.
            saleReportAttr = it.data?.dataList ?: emptyList()
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    /**
     * 获取报表数据列表
     */
    private suspend fun getReportData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }

        RetrofitServiceImpl.getSaleReport(
            GetSaleReportIn(
                beginDate = beginDate.toString(TimeUtils.TIME_FORMAT_YEAR_MOTH_DAY),
                endDate = endDate.toString(TimeUtils.TIME_FORMAT_YEAR_MOTH_DAY),
                etypeId = eTypeIds.first,
                departmentID = departmentId.first,
                customerId = customerId.first,
                queryString = queryString,

                labelCustomerIds = labels,
                ktypeId = kTypeIds.first,
                showMode = showModel.first,
                billType = vchType.first,
                pageIndex = pageIndex,
                sortField = sortField,
                isDesc = isDesc

            )
        ).onSuccess {
            handleResult(it, isRefresh)

        }.onFailure {
            // Undoes the increment from the load-more branch, so pageIndex again names the last
            // page actually loaded.
            if (!isRefresh) pageIndex--
            tips.value = it.message ?: ""

        }
    }

    private fun handleResult(
        it: GetSaleReportRv,
        isRefresh: Boolean
    ) {
        // If the response has no data, nothing is updated: the figures, the list and hasNextPage
        // keep their previous values.
        val sureData = it.data ?: return
        //获取权限
        costViewAuth = it.data?.costViewAuth.orZero()

        //刷新界面
        hasNextPage.value = sureData.hasNextPage

        //数据刷新
        saleAmount.value = sureData.deliveryTotal.toStringSafety(ditAmount)
        returnAmount.value = sureData.returnTotal.toStringSafety(ditAmount)
        // Only the profit amount and the profit rate pass through checkAuth with the response's
        // permission value; sales, return and count figures are shown as they are.
        profit.value = sureData.maori.toStringSafety(ditAmount).checkAuth(sureData.costViewAuth)
        profitRate.value = sureData.saleMaori.orEmpty().checkAuth(sureData.costViewAuth)
        saleType.value = sureData.saleCount.toString()
        returnRate.value = sureData.revenueReturnRateStr.orEmpty()


        // A new list is built each time. On refresh it holds only the new page; on load-more it
        // holds the existing items followed by the new page. Assigning a new instance makes
        // observers receive it.
        val dataList = ArrayList<GetSaleReport>()
        if (!isRefresh) dataList.addAll(saleReportList.value ?: emptyList())
        sureData.content?.let { dataList.addAll(it) }
        saleReportList.value = dataList
    }


    /**
     * 获取权限
     */
    private suspend fun getMenuAuth() {
        //销售明细报表查看权限
        saleDetailReportAuth = HomeMenuManager.queryFunctionPermissionById(Menu.SALE_REPORT_DETAIL_ID)?.viewState ?: false
    }

    /**
     * 更新列表
     */
    fun updateList() {
        // Assigning the current value again makes observers receive the list again without a
        // request; a null list becomes empty.
        saleReportList.value = saleReportList.value ?: emptyList()
    }

    fun setFilterOther(filter: SaleReportFilterSlideViewModel.SaleReportFilterEntity) {
        kTypeIds = filter.kTypeId
        eTypeIds = filter.eTypeId
        departmentId = filter.departmentId
        customerId = filter.customerId
        showModel = filter.showModelId
        vchType = filter.orderTypeId
        labels = filter.labelId

        // The highlight turns on when any filter differs from its empty or zero default; for
        // example, setting only departmentId to 5 gives true.
        hasFilterOther.value =
            filter.kTypeId.first.isNotNullOrEmpty() || filter.eTypeId.first.isNotNullOrEmpty() || filter.departmentId.first != 0
                    || filter.customerId.first != 0 || filter.showModelId.first != 0 ||
                    filter.orderTypeId.first != 0 || filter.labelId.isNotNullOrEmpty()

        getData(true)
    }

    fun setFilterDate(
        beginDate: LocalDate,
        endDate: LocalDate
    ) {
        this.beginDate = beginDate
        this.endDate = endDate

        // The highlight shows when either date differs from today's GMT+8 date.
        hasFilterDate.value =
            beginDate != TimeUtils.nowGTM8() || endDate != TimeUtils.nowGTM8()

        getData(true)
    }

    fun setFilterSort(filter: CommonSortDialog.SortEntity) {
        sortField = filter.groupFieldName
        sortId = filter.sortId
        isDesc = filter.isDesc

        // A sortId of -1 turns the highlight off, but sortField and isDesc are still stored and
        // sent with the next request.
        hasFilterSort.value = filter.sortId != -1

        getData(true)
    }
}
