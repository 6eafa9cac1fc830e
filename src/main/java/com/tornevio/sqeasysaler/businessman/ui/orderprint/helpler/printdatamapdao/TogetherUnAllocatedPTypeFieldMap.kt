/*
 * Builds the print text for a combined distribution sheet that merges several bills into one
 * summary. getOrderDetail fetches that summary for all stored bill ids, and the returned
 * GetSummaryDetails then feeds processHeaderMap and getPrintTableList. Each GatherSalePType row
 * from getPrintTableList is then passed to processTableMap. The constructor's route and warehouse
 * names fill their header fields directly.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSummaryDetailsIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GatherSalePType
import com.tornevio.sqeasysaler.businessman.model.rv.GetSummaryDetails
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

/**
 * 配货单
 * 合并多张单据进行打印
 */
class TogetherUnAllocatedPTypeFieldMap(
    private val togetherBillIds:List<Int>,
    private val togetherDeliveryName:String,//配送线路名字
    private val kTypeName:String,//仓库
): PrintDataAdapter {

    /**
     * Decimal places are read once when the object is built; ditQty sets the precision of
     * quantities in table rows.
     */
    val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT
    val ditQty: Int = DecimalConfigManager.DIT_QTY
    val ditDiscount: Int = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice: Int = DecimalConfigManager.DIT_PRICE

    override fun getPrintDateFormat(): String {
        return super.getPrintDateFormat()
    }

    /**
     * orderId is not used; the request always carries togetherBillIds, so every call asks for the
     * same merged summary.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val apiResult = RetrofitServiceImpl.getSummaryDetails(GetSummaryDetailsIn(togetherBillIds))
        return if (apiResult.isSuccess) {
            val rv = apiResult.getOrThrow()
            val data = rv.data
            // A successful call with null data is still turned into a failure, so callers never
            // receive a null model.
            if (data == null) {
                return Result.failure(Throwable("未找到数据"))
            }
            return Result.success(data)
        }else{
            apiResult.exceptionOrNull()?.let {
                return Result.failure(it)
            }
            // Reached only when the failed result carries no exception to pass on.
            Result.failure(Throwable("流程出现异常"))
        }
    }

    /**
     * Any data other than GetSummaryDetails returns an empty string at once; unknown field names
     * map to "无".
     */
    override fun processHeaderMap(data: PrintDataModelAdapter,field: Field, holdPrefix: Boolean): String {
        val result = if (data is GetSummaryDetails){
            when(field.fieldName){
                "billTypeName" -> "汇总配货"
                "printDate", "billDate" -> {
                    TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                }
                "customerName" -> {
                    // Names are joined with a trailing comma, which is removed below; for
                    // ["A","B"] this gives "A,B", and a null or empty list gives "".
                    val sb = StringBuilder()
                    data.customerNames?.forEach {
                        sb.append(it).append(",")
                    }
                    if (sb.isNotEmpty()) {
                        sb.deleteCharAt(sb.length-1)
                    }
                    sb.toString()
                }
                "kTypeName" -> {
                    kTypeName
                }
                "deliveryName" -> {
                    togetherDeliveryName
                }
                "seizeSeat" -> "\n"
                "eTypeName" -> {
                    val ret = UserInfoManager.getUserInfo()?.name
                    ret.orEmpty()
                }
                "dstbBillDate" -> {
                    TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                }
                "billSaleNumber" -> {
                    "${togetherBillIds.size}单"
                }
                "summaryDetailNumber" -> {
                    "${data.gatherSalePTypes?.size.orZero()}种"
                }
                "saleTotalQtyStr" -> {
                    data.saleTotalQtyStr.orEmpty()
                }
                "returnTotalQtyStr" -> {
                    data.returnTotalQtyStr.orEmpty()
                }
                else-> "无"
            }
        } else{
            return ""
        }
        // Custom header and tail lines print only their display name and ignore the mapped value;
        // seizeSeat keeps its bare newline. Other fields get "disName：value" when holdPrefix is
        // set, for example "仓库：" plus the warehouse name.
        return if (field.fieldName=="customHeader"||field.fieldName=="customTail"){
            field.disName.orEmpty()
        }else if (field.fieldName=="seizeSeat"){
            result
        }else{
            if (holdPrefix) field.disName+"："+result
            else result.orEmpty()
        }

    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        // Only GatherSalePType rows are mapped; any other row type yields an empty string.
        val result = if (data is GatherSalePType){
            when(field.fieldName){
                "pTypeCode"-> data.pTypeCode.orEmpty()
                "pTypeName"-> data.pTypeName.orEmpty()
                "brandName"-> data.brandName.orEmpty()
                "assistUnitName"-> data.assistUnitName.orEmpty()
                "type"-> data.type.orEmpty()
                "standard"-> data.standard.orEmpty()
                "barcode","littleBarcode"   -> {
                    data.barcode.orEmpty()
                }
                "uQty"-> {
                    // The quantity is formatted with ditQty decimals and followed by the unit
                    // name, with no space between them.
                    val qty = data.dstbQty.toStringSafety(ditQty)
                    "${qty}${data.unitName.orEmpty()}"
                }
                "seizeSeat"-> "    "
                else-> "无"
            }
        } else return ""
        // Empty values, such as a missing code or barcode, print as "无".
        return result.ifEmpty { "无" }
    }

    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        return if (data is GetSummaryDetails){
            // Table rows are the summary's product list; a null list gives no rows.
            data.gatherSalePTypes.orEmpty()
        } else emptyList()
    }
    /**
     * This sheet has no payment lines.
     */
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> = emptyList()

}
