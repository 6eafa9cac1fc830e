/*
 * Turns a sale order fetched from the server into text for a print template. getOrderDetail loads
 * the order and unwraps it into a Result holding an OrderDetail. processHeaderMap,
 * getPrintTableList, processTableMap and getReceivePaymentInfo then read that model for header or
 * footer fields, item rows and the payment block. Each mapper picks its text by the template
 * field's fieldName. Numbers are formatted with decimal-place counts read from
 * DecimalConfigManager. A model of the wrong type yields an empty string or list instead of an
 * error.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.OrderDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

import java.math.BigDecimal

class SaleOrderFieldMap : PrintDataAdapter {
    /**
     * Decimal places for amounts, quantities, discounts and prices, read once when this object is
     * built, so a later change in DecimalConfigManager is not seen by an existing instance.
     */
    val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT
    val ditQty: Int = DecimalConfigManager.DIT_QTY
    val ditDiscount: Int = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice: Int = DecimalConfigManager.DIT_PRICE

    /**
     * Only delegates to the interface default, so the "printDate" header field uses whatever
     * format PrintDataAdapter supplies.
     */
    override fun getPrintDateFormat(): String {
        return super.getPrintDateFormat()
    }

    /**
     * Maps the API Result into a Result of the order itself. A successful call whose data is null
     * becomes a failure with a fixed message. A failed call forwards its exception, or a generic
     * Throwable when the Result carries none.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        return RetrofitServiceImpl.getOrderDetail(GetOrderDetailIn(orderId)).let { apiResult ->
            if (apiResult.isSuccess) {
                apiResult.getOrNull().let { getOrderDetailRv ->
                    (getOrderDetailRv as GetOrderDetailRv).data.let { orderDetail ->
                        if (orderDetail != null) {
                            Result.success(orderDetail)
                        } else {
                            Result.failure(Throwable("未找到相关数据"))
                        }
                    }
                }
            } else {
                apiResult.exceptionOrNull().let { result ->
                    return result?.let { exception -> Result.failure(exception) }
                        ?: Result.failure(Throwable("流程执行异常"))
                }
            }
        }
    }

    /**
     * Builds one header or footer line. With holdPrefix set, the value is labelled as
     * "disName：content", e.g. disName "合计" and totalMoney 12.5 with ditAmount 2 give "合计：12.50".
     * Unknown field names give "无" as content.
     */
    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        // The wrong model type returns "" at once, so no label is printed either.
        if (data !is OrderDetail) return ""
        return data.run {
            // When billSaleIndex is null, text fields fall back to "". printNumber shows the
            // stored count plus one, so a bill printed twice before reads 3.
            when (field.fieldName) {
                "billTypeName" -> billSaleIndex?.billTypeName ?: ""
                "billDate" -> billSaleIndex?.billDate ?: ""
                "summary" -> billSaleIndex?.summary ?: ""
                "creatorName" -> billSaleIndex?.creatorName ?: ""
                "statusString" -> billSaleIndex?.statusString ?: ""
                "lastUpdateDate" -> billSaleIndex?.lastUpdateDate ?: ""
                "auditStatusString" -> billSaleIndex?.auditStatusString ?: ""
                "remark" -> billSaleIndex?.remark ?: ""
                "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                "printNumber" -> "${billSaleIndex?.printNumber.orZero()+1}"
                "billCode" -> {
                    // Draft bills get a marker appended after the code, so a draft copy is not
                    // mistaken for a final bill.
                    if (billSaleIndex?.checkDraft() == true) "${billSaleIndex?.billCode ?: ""}（草稿）" else "${billSaleIndex?.billCode ?: ""}"

                }
                "createDate" -> billSaleIndex?.createDate ?: ""
                "seizeSeat" -> "\n"
                "customerName" -> billSaleIndex?.customerName ?: ""
                "totalQty" -> "${billSaleIndex?.totalQty.toStringSafety(ditQty)}"
                "totalMoney" -> "${billSaleIndex?.totalMoney.toStringSafety(ditAmount)}"
                "discountMoney" -> "${billSaleIndex?.discountMoney.toStringSafety(ditAmount)}"
                "eTypeName" -> billSaleIndex?.eTypeName ?: ""
                "distotalMoney" -> {
                    // The amount after discount is derived here, not read from the server, e.g.
                    // totalMoney 100 and discountMoney 5.5 with ditAmount 2 give "94.50".
                    val subTotalMoney = billSaleIndex?.totalMoney.orZero()
                    var discountMoney = billSaleIndex?.discountMoney.orZero()
                    subTotalMoney.subtract(discountMoney).toStringSafety(ditAmount)
                }
                "changeTotalMoney" -> "${billSaleIndex?.changeTotalMoney.toStringSafety(ditAmount)}"
                "yrTotal" -> "${billSaleIndex?.yrTotal.toStringSafety(ditAmount)}"
                "useYRTotal" -> "${billSaleIndex?.yrTotal.toStringSafety(ditAmount)}"
                "canYRTotal" -> "${billSaleIndex?.canYRTotal.toStringSafety(ditAmount)}"
                "arrearsTotal" -> "${billSaleIndex?.arrearsTotal.toStringSafety(ditAmount)}"
                "saleTotalMoney" -> "${billSaleIndex?.saleTotalMoney.toStringSafety(ditAmount)}"
                "refundTotalMoney" -> "${billSaleIndex?.refundTotalMoney.toStringSafety(ditAmount)}"
                "saleTotalQtyStr" -> {
                    // The formatted quantity is followed by the server's breakdown text in
                    // parentheses only when the quantity is above zero. A zero quantity prints the
                    // formatted zero with no parentheses.
                    val saleTotalQty = billSaleIndex?.saleTotalQty.toStringSafety(ditQty)
                    val saleTotalQtyStr =
                        if (billSaleIndex?.saleTotalQty.orZero() > BigDecimal.ZERO) "(${billSaleIndex?.saleTotalQtyStr ?: ""})" else ""
                    "$saleTotalQty$saleTotalQtyStr"
                }
                "returnTotalQtyStr" -> {
                    // Same rule as saleTotalQtyStr, applied to returned goods.
                    val returnTotalQty =
                        billSaleIndex?.returnTotalQty.toStringSafety(ditQty)
                    val returnTotalQtyStr =
                        if (billSaleIndex?.returnTotalQty.orZero() > BigDecimal.ZERO) "(${billSaleIndex?.returnTotalQtyStr ?: ""})" else ""
                    "$returnTotalQty$returnTotalQtyStr"
                }
                "customerAddress" -> billSaleIndex?.customerAddress ?: ""
                "telNumber" -> billSaleIndex?.telNumber ?: ""
                "phoneNumber" -> billSaleIndex?.phoneNumber ?: ""
                "settlementBillCode" -> billSaleIndex?.settlementBillCode ?: ""
                "kTypeName" -> billSaleIndex?.kTypeName ?: ""

                else -> "无"
            }.let { content ->
                // Custom header/tail lines print only their display name
                if (field.fieldName != "customHeader" && field.fieldName != "customTail") {
                    // seizeSeat is never labelled, so it stays a bare line break. For customHeader
                    // and customTail the computed content (the "无" fallback) is dropped.
                    if (field.fieldName != "seizeSeat" && holdPrefix) "${field.disName}：$content" else content
                } else "${field.disName ?: ""}"
            }
        }
    }

    /**
     * Builds one table cell for an item row. Quantities get a leading minus on return rows. Amount
     * columns get a minus only on return rows that are not gifts and have accountID 0. Any null or
     * empty result is replaced with "無"-style placeholder "无", so missing text fields print "无"
     * rather than a blank cell.
     */
    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        // This early return bypasses the "无" replacement at the end, so the wrong model type
        // yields a truly empty string.
        if (data !is BillSaleDetail) return ""
        return data.run {
            when (field.fieldName) {
                "unitName" -> unitName ?: ""
                "pTypeCode" -> pTypeCode ?: ""
                "pTypeName" -> {
                    // Return and exchange rows are marked in front of the product name by
                    // comparing saleType with the first element of each constant pair.
                    val pNamePrefix = when {
                        saleType == BillSaleDetail.SALE_TYPE_RETURN.first -> "[退]"
                        saleType == BillSaleDetail.SALE_TYPE_EXCHANGE.first -> "[换]"
                        else -> ""
                    }
                    "$pNamePrefix${pTypeName ?: ""}"
                }
                "unitRateName" -> unitRateName ?: ""
                "unitRate" -> "${unitRate.toStringSafety(ditQty)}"
                "discount" -> "${discount.toStringSafety(ditDiscount)}"
                "qty" -> "${if (saleType != BillSaleDetail.SALE_TYPE_RETURN.first) "" else "-"}${qty.toStringSafety(ditQty)}${unitName ?: ""}"
                "price" -> {
                    // isSpecial equal to 1 puts a marker before the price. Any other value,
                    // including 0, prints the bare price.
                    val special = if (isSpecial == 1) "特 " else ""
                    "$special${price.toStringSafety(ditPrice)}"
                }
                "discountPrice" -> {
                    val special = if (isSpecial == 1) "特 " else ""
                    "$special${discountPrice.toStringSafety(ditPrice)}"
                }
                "discountTotal" -> "${if (saleType == BillSaleDetail.SALE_TYPE_RETURN.first && isGift != 1 && accountID == 0) "-" else ""}${discountTotal.toStringSafety(ditAmount)}"
                "uDiscountTotal" -> "${if (saleType == BillSaleDetail.SALE_TYPE_RETURN.first && isGift != 1 && accountID == 0) "-" else ""}${uDiscountTotal.toStringSafety(ditAmount)}"
                "total" -> "${if (saleType == BillSaleDetail.SALE_TYPE_RETURN.first && isGift != 1 && accountID == 0) "-" else ""}${checkPTypeStatus(ditAmount)}"
                "remark" -> remark ?: ""
                "seizeSeat" -> "    "
                "barcode" -> barcode ?: ""
                "uQty" -> "${if (saleType != BillSaleDetail.SALE_TYPE_RETURN.first) "" else "-"}${uQty.toStringSafety(ditQty)}${unitName ?: ""}"
                "uPrice" -> {
                    // Unit-price columns use the same special-price marker as price and
                    // discountPrice.
                    val special = if (isSpecial == 1) "特 " else ""
                    "$special${uPrice.toStringSafety(ditPrice)}"
                }
                "uDiscountPrice" -> {
                    val special = if (isSpecial == 1) "特 " else ""
                    "$special${uDiscountPrice.toStringSafety(ditPrice)}"
                }
                "uTotal" -> "${if (saleType == BillSaleDetail.SALE_TYPE_RETURN.first && isGift != 1 && accountID == 0) "-" else ""}${uTotal.toStringSafety(ditAmount)}"
                "assistUnitName" -> "${if (saleType != BillSaleDetail.SALE_TYPE_RETURN.first) "" else "-"}${assistUnitName ?: ""}"
                "jobNumber" -> jobNumber ?: ""
                "type" -> type ?: ""
                "brandName" -> brandName ?: ""
                "standard" -> standard ?: ""
                "outFactoryDate" -> outFactoryDate ?: ""
                "usefulEndDate" -> usefulEndDate ?: ""
                "littleBarcode" -> littleBarcode ?: ""
                "costPrice" -> "${costPrice.toStringSafety(ditPrice)}"
                "costTotal" -> "${costTotal.toStringSafety(ditAmount)}"
                "lowPrice" -> "${lowPrice.toStringSafety(ditPrice)}"
                "preBuyPrice1" -> "${preBuyPrice1.toStringSafety(ditPrice)}"
                "preSalePrice1" -> "${preSalePrice1.toStringSafety(ditPrice)}"
                "preSalePrice2" -> "${preSalePrice2.toStringSafety(ditPrice)}"
                "returnTypeName"-> returnTypeName
                else -> "无"
            }
        }.let { content ->
            if (content.isNullOrEmpty()) "无" else content
        }
    }

    /**
     * Sorts the item rows by saleType ascending. sortedBy is stable, so rows of the same type keep
     * the order the server sent. A null detail list gives no rows.
     */
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        // Any model other than OrderDetail has no table rows.
        return if (data is OrderDetail) {
            data.run {
                (billSaleDetails ?: emptyList()).sortedBy { it.saleType }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Only the "billAccount" field produces lines. The first line is the total received, followed
     * by one indented line per account. For example, accounts of 30 and 20 with ditAmount 2 give
     * "收款总额：50.00" and then two lines showing 30.00 and 20.00.
     */
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        return if (data is OrderDetail && field.fieldName == "billAccount") {
            mutableListOf<String>().apply {
                // The fold starts at zero, so an empty account list totals zero. A null list
                // leaves totalPayment null and hands the null to toStringSafety.
                val totalPayment = data.billAccount?.fold(BigDecimal.valueOf(0)) { acc, billAccount ->
                    acc.add(billAccount.total)
                }
                add("收款总额：${totalPayment.toStringSafety(ditAmount)}")
                // A null account list adds no account lines, leaving only the total line.
                addAll(data.billAccount?.map { billAccount ->
                    val accountName = billAccount.accountName ?: ""
                    "    $accountName  ${billAccount.total.toStringSafety(ditAmount)}"
                } ?: emptyList<String>())
            }
        } else {
            // Every other field name or model type gives no payment lines.
            emptyList<String>()
        }
    }
}
