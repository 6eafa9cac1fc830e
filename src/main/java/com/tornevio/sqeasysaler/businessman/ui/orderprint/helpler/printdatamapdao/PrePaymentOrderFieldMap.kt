/*
 * Turns a pre-payment order into printable text for the print adapter interface. getOrderDetail
 * fetches the order detail over the network and wraps it in a Result. The caller then passes that
 * data to processHeaderMap once per header Field. It also gets row objects from getPrintTableList
 * and renders each row with processTableMap. Header text comes from advancePaidIndex, table rows
 * come from billAccount, and any empty value prints as "无".
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.model.rv.PrePaymentOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class PrePaymentOrderFieldMap : PrintDataAdapter {

    /**
     * Decimal settings read from DecimalConfigManager; only ditAmount is used below, to format
     * every money value.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    override fun getPrintDateFormat(): String {
        return super.getPrintDateFormat()
    }

    /**
     * Maps the service call into a single Result. A success with no data becomes a "not found"
     * failure. A failure with no exception becomes a generic failure, so callers never receive a
     * null payload.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val param = GetOrderDetailIn(billId = orderId)
        RetrofitServiceImpl.getPrePaymentOrderDetail(param).run {
            return if (isSuccess) {
                getOrNull()?.data?.let {
                    Result.success(it)
                } ?: Result.failure(Throwable("未找到数据"))
            } else {
                exceptionOrNull()?.let {
                    Result.failure(it)
                } ?: Result.failure(Throwable("流程出现异常"))
            }
        }
    }

    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        var res = ""
        // Data of any other type yields an empty string, not "无".
        if (data is PrePaymentOrderDetailData) {
            var fieldData = when (field.fieldName) {
                "billCode" -> data.advancePaidIndex?.let {
                    var billCode = it.billCode ?: ""
                    if (it.checkDraft()) {
                        billCode += "（草稿）"
                    }
                    billCode
                }.orEmpty()

                "summary" -> data.advancePaidIndex?.summary.orEmpty()
                "billDate" -> data.advancePaidIndex?.billDate.orEmpty()
                "billTypeName" -> data.advancePaidIndex?.billTypeName.orEmpty()
                "bTypeName" -> data.advancePaidIndex?.bTypeName.orEmpty()
                "eTypeName" -> data.advancePaidIndex?.eTypeName.orEmpty()
                "createDate" -> data.advancePaidIndex?.createDate.orEmpty()
                "creatorName" -> data.advancePaidIndex?.creatorName.orEmpty()
                "remark" -> data.advancePaidIndex?.remark.orEmpty()
                "apTotal" -> data.advancePaidIndex?.apTotal.toStringSafety(ditAmount)
                "useYPTotal" -> data.advancePaidIndex?.useYPTotal.toStringSafety(ditAmount)
                "totalMoney" -> data.advancePaidIndex?.totalMoney.toStringSafety(ditAmount)
                "discountMoney" -> data.advancePaidIndex?.discountMoney.toStringSafety(ditAmount)
                "seizeSeat" -> "\n"
                "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                "printNumber" ->
                    (data.advancePaidIndex?.printNumber.orZero() + 1).toString()

                else -> "无"
            }
            // Empty values and unknown field names both end up as "无", so a line is never blank.
            if (fieldData.isEmpty()) fieldData = "无"
            // 拼装固定数据 不一定所有都需要的情况下使用
            res = if (field.fieldName == "customHeader" || field.fieldName == "customTail") {
                // Custom header and tail fields print their display name only; when disName is
                // null, res is still "" here, so nothing prints.
                field.disName ?: res
            } else {
                // With holdPrefix, a Field whose disName is "Remark" and whose remark is empty
                // prints "Remark：无". The seizeSeat spacer never gets a prefix, so it stays a bare
                // line break.
                if (field.fieldName == "seizeSeat" || !holdPrefix) {
                    fieldData
                } else {
                    field.disName + "：" + fieldData
                }
            }
        }
        return res
    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        var res = ""
        // Only PaymentAccount rows, as returned by getPrintTableList, produce text; the seizeSeat
        // spacer here is four spaces instead of a line break.
        if (data is PaymentAccount) {
            var fieldData = when (field.fieldName) {
                "accountName" -> data.accountName.orEmpty()
                "total" -> data.total.toStringSafety(ditAmount)
                "seizeSeat" -> "    "
                else -> "无"
            }
            if (fieldData.isEmpty()) fieldData = "无"
            res = fieldData
        }
        return res
    }

    /**
     * Returns the order's billAccount entries as table rows, or an empty list when billAccount is
     * null or the data is another type.
     */
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        return if (data is PrePaymentOrderDetailData) {
            data.billAccount.orEmpty()
        } else {
            emptyList()
        }
    }

    /**
     * This order type prints no receive or payment info lines.
     */
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        return emptyList()
    }
}
