/*
 * Builds print content for one combined distribution list covering several bills at once, as a
 * PrintDataAdapter. getOrderDetail fetches a single GetSummaryDetails for all bill ids given at
 * construction. processHeaderMap fills header fields from that summary. getPrintTableList turns
 * its gatherSaleIndexs into rows, and processTableMap formats each row's cells. Missing or empty
 * values print as "无".
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSummaryDetailsIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GatherSale
import com.tornevio.sqeasysaler.businessman.model.rv.GetSummaryDetails
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import java.math.BigDecimal

class TogetherUnAllocatedOrderListFieldMap(private val togetherBillIds: List<Int>) : PrintDataAdapter {
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    /**
     * orderId is ignored, so every call requests the same togetherBillIds. A success with null
     * data becomes a failure with a message, and a failed call passes its own exception through.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val response = RetrofitServiceImpl.getSummaryDetails(GetSummaryDetailsIn(togetherBillIds))
        if (response.isSuccess) {
            return response.getOrThrow().data?.let { Result.success(it) }
                ?: Result.failure(Throwable("未找到数据"))
        }
        response.exceptionOrNull()?.let { return Result.failure(it) }
        // Reached only when the failed result carries no exception.
        return Result.failure(Throwable("流程出现异常"))
    }

    override fun processHeaderMap(data: PrintDataModelAdapter, field: Field, holdPrefix: Boolean): String {
        return when(data) {
            is GetSummaryDetails -> {
                var result = when (field.fieldName) {
                    "eTypeName" -> UserInfoManager.getUserInfo()?.name ?: ""
                    "billDate", "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                    "billTypeName" -> "汇总配货列表"
                    "saleTotalQtyStr" -> data.saleTotalQtyStr ?: ""
                    "returnTotalQtyStr" -> data.returnTotalQtyStr ?: ""
                    "seizeSeat" -> "\n"
                    "total" -> {
                        // Adds each row's totalMoney to a running sum that starts at zero, so rows
                        // of 12.5 and 7.5 give 20.0. A null row list yields null, which orZero
                        // turns into zero before formatting with ditAmount.
                        data.gatherSaleIndexs?.fold(BigDecimal.valueOf(0)) { acc, gatherSale ->
                            acc.add(gatherSale.totalMoney)
                        }.orZero().toStringSafety(ditAmount)
                    }
                    else -> "无"
                }
                // Empty values, such as a blank user name or a missing quantity string, become
                // "无".
                if (result.isEmpty()) result = "无"
                // Custom header and tail print only their display name. Other fields become
                // "disName：value" when holdPrefix is set, except seizeSeat, which stays a bare
                // line break.
                if (field.fieldName == "customHeader" || field.fieldName == "customTail") result = field.disName ?: ""
                else if (field.fieldName != "seizeSeat" && holdPrefix) result = "${field.disName}：$result"
                result
            }
            else -> ""
        }
    }

    /**
     * Formats one cell of a GatherSale row. Any other data gives an empty string.
     */
    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        return when (data) {
            is GatherSale -> {
                val result =
                    when (field.fieldName) {
                        "billCode" -> data.billCode ?: ""
                        "customerName" -> data.customerName ?: ""
                        "total" -> data.totalMoney.toStringSafety(ditAmount)
                        "seizeSeat" -> "    "
                        else -> "无"
                    }
                // A null billCode or customerName gives an empty string here, which prints as "无".
                if (result.isEmpty()) return "无"
                else result
            }
            else -> ""
        }
    }

    /**
     * A null gatherSaleIndexs, or data that is not a summary, gives no rows.
     */
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        return when (data) {
            is GetSummaryDetails -> data.gatherSaleIndexs ?: listOf()
            else -> listOf()
        }
    }

    /**
     * Returns no lines, so this list prints no payment section.
     */
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        return listOf()
    }
}
