/*
 * Holds the state of a paged sales-report detail screen: filter fields, totals formatted as text,
 * and the accumulated row list, all exposed through LiveData. checkArgs seeds the filters from an
 * incoming entity, and initData loads the dimension settings and then the first page. Each
 * setFilter method updates one group of filters, sets its hasFilter flag and reloads from page 1.
 * Every load runs in viewModelScope and sends all filters in one request, then handleResult
 * replaces or extends dataList. The loading flags are cleared once the request returns, whether it
 * succeeded or failed.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSortDialog
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportAttrIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportDetail
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter.SaleReportFilterSlideViewModel
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class SaleReportDetailViewModel : BaseViewModel() {

  val tips = MutableLiveData<String>()
  /**
   * The page most recently requested; it starts at 1 and is moved by getReportDetailData only.
   */
  var pageIndex = 1
  val ditAmount = DecimalConfigManager.DIT_AMOUNT
  val ditQty = DecimalConfigManager.DIT_QTY
  val ditPrice = DecimalConfigManager.DIT_PRICE
  /**
   * Both dates default to today from TimeUtils.nowGTM8 and are sent as yyyy-MM-dd strings.
   */
  var beginDate: LocalDate = TimeUtils.nowGTM8()
  var endDate: LocalDate = TimeUtils.nowGTM8()
  var kTypeIds: List<Int> = emptyList()
  var eTypeIds: List<Int> = emptyList()
  var customerId = 0
  var showModel = 0
  var vchType = 0
  var departmentId = 0
  var pTypeId = 0
  var labels: List<CustomerLabelIn> = emptyList()
  var sortField = ""
  var queryString = ""
  val hasNextPage = MutableLiveData<Boolean>()
  /**
   * Overwritten by each successful response and passed to checkAuth when the gross margin text is
   * built.
   */
  var costViewAuth = 0
  val totalQtyStr = MutableLiveData<String>()
  val totalAmount = MutableLiveData<String>()
  val saleProfit = MutableLiveData<String>()
  val saleNum = MutableLiveData<String>()
  /**
   * Stays null until getSaleReportAttr succeeds; a response without data sets it to an empty list.
   */
  var configList: List<SaleReportAttrData>? = null
  val dataList = MutableLiveData<List<GetSaleReportDetail>>()

  private suspend fun getReportDetailData(isRefresh: Boolean) {
    // Refresh restarts at page 1; otherwise the next page is requested, so pageIndex holds the
    // page asked for; a failed load-more steps it back.
    pageIndex = if (isRefresh) 1 else (pageIndex + 1)
    // The arguments are positional, so their order must match GetSaleReportDetailIn; the literal 0
    // and "" entries are sent unchanged on every request.
    val result = RetrofitServiceImpl.getSaleReportDetail(
      GetSaleReportDetailIn(
        beginDate.toString("yyyy-MM-dd"),
        endDate.toString("yyyy-MM-dd"),
        eTypeIds,
        departmentId,
        customerId,
        0,
        queryString,
        labels,
        0,
        kTypeIds,
        pTypeId,
        0,
        showModel,
        pageIndex,
        0,
        vchType,
        "",
        sortField,
        isDesc
      )
    )
    result.onSuccess {
      handleResult(it, isRefresh)
    }
    result.onFailure {
      // Example: a load-more from page 3 asks for 4, fails and drops back to 3, so a retry asks
      // for page 4 again.
      if (!isRefresh) pageIndex--
      tips.value = it.message ?: ""
    }
  }

  private fun handleResult(rv: GetSaleReportDetailRv, isRefresh: Boolean) {
    val data = rv.data

    // With null data nothing is updated, so hasNextPage, the totals and dataList keep their
    // previous values.
    data?.let { data ->
      costViewAuth = data.costViewAuth

      //下一页
      hasNextPage.value = data.hasNextPage
      //金额
      totalAmount.value =
        StringUtils.getString(R.string.person_coin_symbol) + data.totalNetSalesAmount.toStringSafety(ditAmount)
      //数量
      totalQtyStr.value = "总计：共${data.totalElements}条"
      //毛利率
      saleProfit.value = "销售毛利率：" + (data.saleMaori ?: "").checkAuth(costViewAuth)
      //销退
      saleNum.value =
        "销：${data.deliveryTotal.toStringSafety(ditAmount)}  退：" + "${data.returnTotal.toStringSafety(ditAmount)}"


      // A refresh starts from an empty list; otherwise the current rows are copied into a new
      // list, so 20 shown rows plus a page of 20 become 40 in a fresh instance.
      val list =
        if (isRefresh || dataList.value.isNullOrEmpty()) arrayListOf<GetSaleReportDetail>() else ArrayList(dataList.value!!)

      // Null content adds nothing, but the list is still posted below.
      data.content?.run {
        list.addAll(this)
      }

      dataList.value = list
    }
  }


  //获取维度配置
  private suspend fun getSaleReportAttr() {
    val result = RetrofitServiceImpl.getSaleReportAttrSetting(
      GetSaleReportAttrIn(1)
    )
    result.onSuccess {
      configList = it.data?.dataList ?: emptyList()
    }

    result.onFailure {
      tips.value = it.message ?: ""
    }
  }

  var initData = true

  fun initData(isRefresh: Boolean) {
    viewModelScope.launch {
      globalLoading.value = true
      // The dimension settings are awaited before the report request, and globalLoading stays true
      // across both.
      getSaleReportAttr()
      getReportDetailData(isRefresh)
      refreshing.value = false
      loading.value = false
      globalLoading.value = false
    }
  }

  /**
   * global only decides whether globalLoading is raised while the request runs.
   */
  fun getData(isRefresh: Boolean, global: Boolean = true) {
    viewModelScope.launch {
      globalLoading.value = global
      getReportDetailData(isRefresh)
      refreshing.value = false
      loading.value = false
      globalLoading.value = false
    }
  }

  //需要传默认的参数
  fun checkArgs(it: GetSaleReportDetailEntity) {
    pTypeId = it.pTypeId
    beginDate = it.beginDate
    endDate = it.endDate
    eTypeIds = it.eTypeIds.first
    customerId = it.customerId.first
    kTypeIds = it.kTypeIds.first
    vchType = it.vchType.first
    showModel = it.showModel.first
    labels = it.labels
    departmentId = it.departmentId.first

    // True when any non-date filter differs from its default; pTypeId is set above but is not
    // counted.
    hasFilterOther.value = it.kTypeIds.first.isNotNullOrEmpty()
      ||
      it.eTypeIds.first
        .isNotNullOrEmpty()
      || it.departmentId.first != 0
      || it.customerId.first != 0
      || it.showModel.first != 0
      || it.vchType.first != 0
      || it.labels.isNotNullOrEmpty()
  }

  fun updateList() {
    // Reassigning the current list re-notifies observers without a request; null becomes an empty
    // list.
    dataList.value = dataList.value ?: emptyList()
  }

  val hasFilterDate = MutableLiveData<Boolean>()
  val hasFilterSort = MutableLiveData<Boolean>()
  val hasFilterOther = MutableLiveData<Boolean>()

  //筛选
  fun setFilterDate(beginDate: LocalDate, endDate: LocalDate) {
    this.beginDate = beginDate
    this.endDate = endDate
    // Both dates must differ from today, so a range from last week to today leaves the flag false.
    hasFilterDate.value =
      beginDate != TimeUtils.nowGTM8() && endDate != TimeUtils.nowGTM8()

    getData(true)
  }


  var isDesc = false

  //筛选
  fun setFilterSort(filter: CommonSortDialog.SortEntity) {
    sortField = filter.groupFieldName
    isDesc = filter.isDesc

    // A sortId of -1 clears the flag; sortField and isDesc are still taken from the entity.
    hasFilterSort.value = filter.sortId != -1

    getData(true)
  }

  //筛选
  fun setFilterOther(filter: SaleReportFilterSlideViewModel.SaleReportFilterEntity) {
    kTypeIds = filter.kTypeId.first
    eTypeIds = filter.eTypeId.first
    customerId = filter.customerId.first
    showModel = filter.showModelId.first
    vchType = filter.orderTypeId.first
    labels = filter.labelId
    departmentId = filter.departmentId.first
    // The same rule as in checkArgs, applied to the slide filter's field names.
    hasFilterOther.value =
      filter.kTypeId.first.isNotNullOrEmpty()
        || filter.eTypeId.first.isNotNullOrEmpty()
        || filter.departmentId.first != 0
        || filter.customerId.first != 0
        || filter.showModelId.first != 0
        || filter.orderTypeId.first != 0
        || filter.labelId.isNotNullOrEmpty()
    // Reloads from page 1 so the rows match the new filters.
    getData(true)
  }
}
