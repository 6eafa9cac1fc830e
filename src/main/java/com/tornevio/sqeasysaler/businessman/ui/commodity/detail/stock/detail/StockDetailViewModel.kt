/*
 * Loads one commodity's stock in/out records page by page for a date range and exposes them, with
 * the commodity's header details, as LiveData for a screen. checkArgs must be called before
 * getDetailRecord, because the request takes the stored entity's id and kTypeId. startDate and
 * endDate are set in init from TimeUtils month first and last of the current time. Each successful
 * load first updates the cost-view permission, then fills the header fields, masking totals by
 * that permission. handleResult then merges the records into one flat list of date headers and
 * record rows.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBillGoodsRecordIn
import com.tornevio.sqeasysaler.businessman.model.rv.BillGoodsRecordInfo
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsRecord
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsRecordContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class StockDetailViewModel : BaseViewModel() {

    val tips = MutableLiveData<String?>()

    private var commodityEntity = GetCommodityDetailEntity()
    lateinit var startDate            : LocalDate
    lateinit var endDate              : LocalDate
    val       detailedRecord          = MutableLiveData<List<StockDetailAdapter.InAndOutOfStock>>()
    val       hasNext                 = MutableLiveData<Boolean>()
    /**
     * One-based page number: reset to 1 on refresh, raised before a load-more, and lowered again
     * if that load-more fails.
     */
    var       pageIndex               = 1
    val       pageSize                = 20
    val       picUri                  = MutableLiveData<String?>()
    val       commodityName           = MutableLiveData<String>()
    val       commodityStandard       = MutableLiveData<String>()
    val       commodityType           = MutableLiveData<String>()
    val       commodityBrand          = MutableLiveData<String>()
    val       commodityBarcode        = MutableLiveData<String>()
    val       commodityCode           = MutableLiveData<String>()
    val       commodityBeforeQty      = MutableLiveData<String>()
    val       commodityCurrentQty     = MutableLiveData<String>()
    val       commodityBeforePrice    = MutableLiveData<String>()
    val       commodityCurrentPrice   = MutableLiveData<String>()
    private   val ditQty              = DecimalConfigManager.DIT_QTY
    private   val ditAmount           = DecimalConfigManager.DIT_AMOUNT
    val       costViewAuth            = MutableLiveData<Boolean>()

    /**
     * Assigning the lateinit dates here means they are set before any request reads them.
     */
    init {
        startDate = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis())
        endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
    }

    fun checkArgs(entity: GetCommodityDetailEntity) {
        commodityEntity = entity
    }

    /**
     * isRefresh true restarts at page 1 and replaces the list; false requests the next page and
     * appends to it. isGlobal only chooses whether globalLoading is shown during the call.
     */
    fun getDetailRecord(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            globalLoading.value = isGlobal

            val getBillGoodsRecordIn = GetBillGoodsRecordIn(
                commodityEntity.id,
                commodityEntity.kTypeId.toString(),
                startDate.toString(GetBillGoodsRecordIn.TIME_FORMAT),
                endDate.toString(GetBillGoodsRecordIn.TIME_FORMAT),
                pageIndex,
                pageSize
            )

            RetrofitServiceImpl.getBillGoodsRecordList(getBillGoodsRecordIn)
                .onSuccess {
                    it.run {
                        hasNext.value = this.data?.hasNextPage ?: false
                        // Comparing first avoids notifying observers when the permission is
                        // unchanged. This must run before refreshUiData, whose checkAuth calls
                        // read costViewAuth.value.
                        if (costViewAuth.value != (this.data?.hasCostViewAuth() == true)) {
                            costViewAuth.value = this.data?.hasCostViewAuth() == true
                        }
                        refreshUiData(this.data?.pTypeInfo)
                        handleResult(isRefresh, this.data?.goodsRecordList)
                        // With null data, refreshUiData still runs and shows empty text or "无" in
                        // the header. On a refresh, handleResult still runs and leaves an empty
                        // list. The tip is set only after both.
                        if (this.data == null) {
                            tips.value = "数据已被更改，或不存在"
                        }
                    }
                }
                .onFailure {
                    tips.value = it.message
                    // A failed refresh clears the list and stops paging, while a failed load-more
                    // keeps the rows already shown.
                    if (isRefresh) {
                        hasNext.value = false
                        detailedRecord.value = emptyList()
                    } else {
                        // Roll back the page that failed to load
                        pageIndex--
                    }
                }

            // All three loading flags are cleared after either branch, so any spinner stops
            // whichever one was shown.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private fun handleResult(refresh: Boolean, goodsRecord: GoodsRecord?) {
        val list: MutableList<StockDetailAdapter.InAndOutOfStock> =
            if (refresh) ArrayList() else detailedRecord.value?.toMutableList() ?: ArrayList()

        // groupBy keeps the order in which dates first appear and the record order within each
        // date. Records with one date that are not next to each other on a page end up under one
        // header.
        val recordsByDay =
            goodsRecord?.content?.groupBy { it.modifyLocalDate }

        // A date header is only added when the day differs from the last appended record
        recordsByDay?.forEach { (modifyLocalDate: LocalDate, content: List<GoodsRecordContent>) ->
            if (list.lastOrNull()?.data?.modifyLocalDate == modifyLocalDate) {
                // Example: page 1 ends with records of day D, and page 2 starts with more day D
                // records followed by day E. The day D records are appended with no second header,
                // and day E gets a new header.
                list.addAll(content.map { StockDetailAdapter.InAndOutOfStock(null, it) })
            } else {
                // Header rows carry only the date text, and record rows only the data. A header is
                // always followed by at least one record, so the list never ends on a header.
                list.add(StockDetailAdapter.InAndOutOfStock(modifyLocalDate.toString(), null))
                list.addAll(content.map { StockDetailAdapter.InAndOutOfStock(null, it) })
            }
        }

        detailedRecord.value = list
    }

    /**
     * Null or empty text fields show "无". Quantities are formatted with ditQty and get the unit
     * name, and totals use ditAmount and pass through checkAuth.
     */
    private fun refreshUiData(data: BillGoodsRecordInfo?) {
        picUri.value = data?.imageUrl ?: ""
        commodityName.value = data?.pTypeName ?: ""
        commodityStandard.value = (if (data?.standard.isNullOrEmpty()) "无" else data?.standard)
        commodityType.value = (if (data?.type.isNullOrEmpty()) "无" else data?.type)
        commodityBrand.value = (if (data?.brandName.isNullOrEmpty()) "无" else data?.brandName)
        commodityBarcode.value = (if (data?.barcode.isNullOrEmpty()) "无" else data?.barcode)
        commodityCode.value = (if (data?.pTypeCode.isNullOrEmpty()) "无" else data?.pTypeCode)
        commodityBeforeQty.value = data?.beforeQty.toStringSafety(ditQty) + (data?.unitName ?: "")
        commodityCurrentQty.value = data?.currentQty.toStringSafety(ditQty) + (data?.unitName ?: "")
        commodityBeforePrice.value = "¥ " + checkAuth(data?.beforeTotal.toStringSafety(ditAmount), costViewAuth.value == true)
        commodityCurrentPrice.value = "¥ " + checkAuth(data?.currentTotal.toStringSafety(ditAmount), costViewAuth.value == true)
    }

    /**
     * Returns the text when auth is true, otherwise the amount_not_view_auth string resource.
     */
    fun checkAuth(text: String, auth: Boolean): String {
        return if (auth) text else StringUtils.getString(R.string.amount_not_view_auth)
    }
}
