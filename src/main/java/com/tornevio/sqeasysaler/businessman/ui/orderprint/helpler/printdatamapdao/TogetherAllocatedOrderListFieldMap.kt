package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTogetherAllocationDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocateDetail
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocationBill
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

/**
 * Maps a combined-allocation bill onto print fields: it fetches the detail by id, fills header
 * fields from the whole detail, and lists its gathered bills as table rows whose cells are filled
 * per field.
 */
class TogetherAllocatedOrderListFieldMap : PrintDataAdapter {

    /**
     * Amount precision that formats the header total and each row's total money.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    //获取小票上的时间格式
    override fun getPrintDateFormat(): String
        = super.getPrintDateFormat()

    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {

        // The order id is sent as the bill id of the combined allocation.
        val result = RetrofitServiceImpl.getTogetherAllocationDetail(
            GetTogetherAllocationDetailIn(
                dstbBillId = orderId
            )
        )

        // The returns inside these callbacks leave getOrderDetail itself, so a success with null
        // data becomes a failure rather than falling through.
        result.onSuccess {
            val data = it.data
            if (data == null) {
                return Result.failure(Throwable("未找到数据"))
            } else
                return Result.success(data)
        }

        result.onFailure {
            return Result.failure(it)
        }
        return Result.failure(Throwable("流程出现异常"))
    }

    //获取单据信息表
    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        // Data of any other type yields an empty header value.
        var result = ""
        if (data is TogetherAllocateDetail) {
            // Computed before the branch, even for custom header and tail fields, which ignore it.
            val temp = numberToCharacter(field.fieldName, data)
            // For example, with disName "单号", fieldName "billCode" and holdPrefix true, this gives
            // "单号：" followed by the bill code; seizeSeat never gets a prefix.
            result =
                if (field.fieldName == "customHeader" || field.fieldName == "customTail") {
                    field.disName ?: ""
                } else if (field.fieldName != "seizeSeat" && holdPrefix) {
                    field.disName + "：" + temp
                } else temp
        }
        return result
    }

    /***
     * 根据字段名获取对应的值
     */
    private fun numberToCharacter(
        fieldName: String?,
        data: TogetherAllocateDetail
    ): String {
        // Unknown or null field names fall to "无"; several fields also show "无" when their source
        // is null or empty.
        return when (fieldName) {
            "total" -> {
                data.dstbTotalMoney.toStringSafety(ditAmount)
            }
            "eTypeName" -> {
                (UserInfoManager.getUserInfo()?.name ?: "").ifEmpty { "无" }
            }
            "dstbBillCode", "billCode" ->
                data.dstbBillCode ?: ""
            "customerName" -> {
                // Joins every gathered bill's customer name with commas: for customers A and B,
                // "A,B," is built and its trailing comma is removed, giving "A,B"; no bills gives
                // an empty string.
                var istr = StringBuilder()
                data.gatherBillInfos?.forEach {
                    istr.append(it.customerName)
                    istr.append(",")
                }
                if (istr.isNotEmpty()) {
                    //删除掉最后一个逗号
                    istr.deleteCharAt(istr.length - 1)
                }
                istr.toString()
            }
            "dstbBillDate", "billDate" ->
                TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
            "deliveryName" ->
                (data.deliveryName ?: "").ifEmpty { "无" }
            "seizeSeat" ->
                "\n"
            "summaryDetailNumber" ->
                "${data.gatherPTypes?.size.orZero()}种"
            "billSaleNumber" ->
                "${data.gatherBillInfos?.size.orZero()}单"
            "billTypeName" ->
                "汇总配货"
            "kTypeName" ->
                (data.kTypeName ?: "").ifEmpty { "无" }
            "assistUnitNameTotal" ->
                data.assistUnitNameTotal ?: ""
            "printDate" ->
                TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
            "saleTotalQtyStr" ->
                data.saleTotalQtyStr ?: ""
            "returnTotalQtyStr" ->
                data.returnTotalQtyStr ?: ""
            else -> "无"
        }
    }


    //获取单据商品信息
    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        // Non-bill row data stays an empty string; bill rows never return empty because of the
        // check below.
        var result = ""
        if (data is TogetherAllocationBill) {
            result = if (field.fieldName == null) {
                "无"
            } else {
                when (field.fieldName) {
                    "total" ->
                        data.totalMoney.toStringSafety(ditAmount)
                    "billCode" ->
                        data.billCode ?: ""
                    "customerName" ->
                        data.customerName ?: ""
                    "seizeSeat" ->
                        "    "

                    else -> "无"
                }
            }
            // Also catches a null code or customer name turned into "", so the cell shows "无".
            if (result.isEmpty()) {
                result = "无"
            }
        }
        return result
    }


    //获取单据表格
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        // The gathered bills become the table rows passed one by one to processTableMap; any other
        // data gives no rows.
        return when (data) {
            is TogetherAllocateDetail -> {
                data.gatherBillInfos.orEmpty()
            }
            else -> return emptyList()
        }
    }

    /**
     * 获取来往信息表
     */
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        // No payment section is printed for this bill type.
        return emptyList()
    }
}
