/*
 * Supplies a print layout with the content of a payment order: getOrderDetail loads the order over
 * the network, and the other overrides turn that model into text for each configured Field. Header
 * fields read from the order's paidIndex. Table rows come from paymentDetail and are formatted one
 * row at a time by processTableMap, and billAccount becomes a block of account lines. Each
 * formatter checks the runtime type of the model it gets and returns an empty string or list for
 * any other type. Money values are formatted with ditAmount.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceiptOrPaymentOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAndReceiptOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentOrderDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

/**
 * description : 付款单打印
 */
class PaymentOrderFieldMap: PrintDataAdapter {

    /**
     * Decimal-place setting passed to toStringSafety for every money value formatted here.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    val ditQty = DecimalConfigManager.DIT_QTY

    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT

    val ditPrice = DecimalConfigManager.DIT_PRICE


    override fun getPrintDateFormat(): String = super.getPrintDateFormat()


    override suspend fun getOrderDetail(
        orderId: Int
    ): Result<PrintDataModelAdapter> {
        val getPaymentOrderDetailIn = GetReceiptOrPaymentOrderDetailIn(orderId)
        // A network success whose data is null is still turned into a failure, so callers only
        // ever get a success that carries a model.
        return RetrofitServiceImpl.getPaymentOrderDetail(getPaymentOrderDetailIn).fold({
            it.data?.let { data ->
                Result.success(data)
            }?: Result.failure(Throwable("未找到相关数据"))
        }, {
            Result.failure(it)
        })
    }


    /**
     * 处理票头内容
     */
    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        // Only the loaded payment-order model is handled; any other model yields an empty string
        // rather than an error.
        if(data is PaymentOrderDetailRv){
            val disValue = when(field.fieldName){
                "printDate"-> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                "billCode"-> if(data.paidIndex?.checkDraft() == true) {
                    data.paidIndex?.billCode.orEmpty() + "（草稿）"
                } else data.paidIndex?.billCode.orEmpty()
                "bTypeName"-> data.paidIndex?.bTypeName.orEmpty()
                "billDate"-> data.paidIndex?.billDate.orEmpty()
                "createDate"-> data.paidIndex?.createDate.orEmpty()
                "creatorName"-> data.paidIndex?.creatorName.orEmpty()
                "ypTotal"-> data.paidIndex?.ypTotal.toStringSafety(ditAmount)
                "useYPTotal"-> data.paidIndex?.useYPTotal.toStringSafety(ditAmount)
                "apTotal"-> data.paidIndex?.apTotal.toStringSafety(ditAmount)

                "totalMoney"-> data.paidIndex?.totalMoney.toStringSafety(ditAmount)
                "discountMoney"-> data.paidIndex?.discountMoney.toStringSafety(ditAmount)
                "distotalMoney"-> (data.paidIndex?.totalMoney.orZero() - data.paidIndex?.discountMoney.orZero()).toStringSafety(ditAmount)
                "printNumber"-> (data.paidIndex?.printNumber.orZero() + 1).toString()
                "eTypeName"-> data.paidIndex?.eTypeName.orEmpty()
                "remark"-> data.paidIndex?.remark.orEmpty()
                "billTypeName"-> data.paidIndex?.billTypeName.orEmpty()
                "summary"-> data.paidIndex?.summary.orEmpty()

                "seizeSeat"-> "\n"
                else -> "无"
            }
            // An empty value is shown as the placeholder rather than left blank.
            val text = disValue.takeIf { it.isNotEmpty() }?: "无"
            // Custom header and tail lines print only their configured label and ignore the value.
            // The spacer line stays a bare newline. Other fields get the "label：value" form only
            // when holdPrefix is set.
            return when(field.fieldName){
                "customHeader", "customTail" -> field.disName.orEmpty()
                "seizeSeat" -> text
                else -> if(!holdPrefix) text else "${field.disName}：$text"
            }
        }
        return ""
    }

    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        if(data is PaymentOrderDetailRv){
            // Each element returned here is passed to processTableMap as one table row.
            return data.paymentDetail.orEmpty()
        }
        return emptyList()
    }

    /**
     * 处理信息描述内容
     */
    override fun processTableMap(
        data: PrintDataModelAdapter,
        field: Field,
    ): String {
        // Rows must be the payment detail type; any other row prints as an empty string.
        if(data is PaymentAndReceiptOrderDetail){
            val disValue = when(field.fieldName){
                "seizeSeat"-> "    "
                "outBillCode"->  data.outBillCode.orEmpty()
                "remark"->  data.remark.orEmpty()
                "totalMoney"->  data.totalMoney.toStringSafety(ditAmount)
                 "billTotalMoney"->  data.billTotalMoney.toStringSafety(ditAmount)
                "settleAccountsTotal"->  data.settleAccountsTotal.toStringSafety(ditAmount)
                "unSettlAccountsTotal"->  data.unSettlAccountsTotal.toStringSafety(ditAmount)
                else-> "无"
            }
            // Empty values become the placeholder, so a row never has an empty cell.
            return disValue.takeIf { it.isNotEmpty() }?: "无"
        }
        return ""

    }

    override fun getReceivePaymentInfo(
        data: PrintDataModelAdapter,
        field: Field
    ): List<String> {
        // Only the billAccount field of a payment order produces lines; every other field or model
        // gives an empty list.
        if(data is PaymentOrderDetailRv && field.fieldName == "billAccount"){
            val listStr = mutableListOf<String>()
            // The total line is the sum of all account totals. For example, accounts with 30 and
            // 70 give a total of 100.
            val totalRecharge = data.billAccount?.sumOf { it.total }
            listStr.add("付款总额：${totalRecharge.toStringSafety(ditAmount)}")
            val itemNames = data.billAccount?.map {
                "    ${it.accountName.orEmpty()}  ${it.total.toStringSafety(ditAmount)}"
            }
            // After the total line, each account adds one indented line with its name and amount;
            // with no accounts, only the total line is returned.
            listStr.addAll(itemNames.orEmpty())
            return listStr
        }
        return emptyList()
    }
}
