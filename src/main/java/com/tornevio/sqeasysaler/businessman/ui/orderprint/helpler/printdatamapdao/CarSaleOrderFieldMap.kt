/*
 * Turns a car-sale order into printable text: it loads the order detail over the network, then
 * maps each configured print field to a display string for the header, the item table and the
 * receipt-account lines. The class implements PrintDataAdapter by delegating to a
 * SaleOrderFieldMap instance, so any member not overridden here comes from that object.
 * getOrderDetail has to run first because the other methods expect its CarSaleOrderDetail, or a
 * BillSaleDetail row taken from getPrintTableList, and return an empty result for any other type.
 * Money, quantity, discount and price values are formatted with the decimal settings held in the
 * four fields.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

import java.math.BigDecimal

/**
 * 车销单据字段处理
 */
class CarSaleOrderFieldMap(val billType:Int):PrintDataAdapter by SaleOrderFieldMap(){

    /**
     * These values are read once, when the instance is created, so a later change in
     * DecimalConfigManager does not reach an existing map.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    /**
     * Requests the detail with the order id and this map's billType, and returns it as a
     * PrintDataModelAdapter result.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val result = RetrofitServiceImpl.getCarSaleOrderDetail(
            GetOrderDetailIn(orderId,billType)
        )
        if (result.isSuccess) {
            // A successful call with no data body still counts as a failure, with a "no related
            // data found" message.
            return result.getOrNull()?.data?.let { Result.success<PrintDataModelAdapter>(it) }
                ?: Result.failure(Throwable("未找到相关数据"))
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            return Result.failure(e)
        }
        // Reached only when the result is neither a success nor carries an exception, which gives
        // a generic process-error failure.
        return Result.failure(Throwable("流程执行异常"))
    }

    /**
     * Builds one header line: it looks up the raw value for the field, then decides whether to add
     * the field's display name as a prefix.
     */
    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        var finallyResult = ""

        // Header fields read only from a CarSaleOrderDetail, so any other model prints an empty
        // string.
        if(data !is CarSaleOrderDetail) {
            return finallyResult
        }

        // A null or empty value, and any unknown field name, all become "无" (none), so the printed
        // line is never blank.
        val result = when(field.fieldName){
            "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
            "phoneNumber" -> data.billSaleIndex?.phoneNumber
            "telNumber" -> data.billSaleIndex?.telNumber
            "customerName" -> data.billSaleIndex?.customerName
            "customerAddress" -> data.billSaleIndex?.customerAddress
            "billCode" -> {
                // Draft bills get a "（草稿）" (draft) suffix; a draft with no code prints only the
                // suffix.
                if(data.billSaleIndex?.checkDraft() == true){
                    (data.billSaleIndex?.billCode ?: "")+"（草稿）"
                }else{
                    data.billSaleIndex?.billCode
                }
            }

            "eTypeName" -> data.billSaleIndex?.eTypeName
            "kTypeName" -> data.billSaleIndex?.kTypeName
            "billDate" -> data.billSaleIndex?.billDate
            "totalQty" -> data.billSaleIndex?.totalQty.toStringSafety(ditQty)
            "returnTotalQtyStr" ->{
                // The bracketed text is appended only when the quantity is positive. A return
                // quantity of 3 with the text "3 boxes" gives the formatted 3 followed by "(3
                // boxes)", while zero or null prints just the formatted zero.
                data.billSaleIndex?.returnTotalQty.toStringSafety(ditQty) + if((data.billSaleIndex?.returnTotalQty.orZero() > BigDecimal.ZERO)){
                    "(${data.billSaleIndex?.returnTotalQtyStr ?: ""})"
                }else ""
            }

            "saleTotalQtyStr" -> {
                data.billSaleIndex?.saleTotalQty.toStringSafety(ditQty) +if(data.billSaleIndex?.saleTotalQty.orZero() > BigDecimal.ZERO){
                    "(${data.billSaleIndex?.saleTotalQtyStr ?: ""})"
                }else ""
            }


            "totalMoney" -> data.billSaleIndex?.totalMoney.toStringSafety(ditAmount)
            "saleTotalMoney" -> data.billSaleIndex?.saleTotalMoney.toStringSafety(ditAmount)
            "discountMoney" -> data.billSaleIndex?.discountMoney.toStringSafety(ditAmount)

            "distotalMoney" -> {
                (data.billSaleIndex?.totalMoney.orZero() - data.billSaleIndex?.discountMoney.orZero()).let { it.toStringSafety(ditAmount) }
            }
            "settleAccountsTotal" -> data.billSaleIndex?.settleAccountsTotal.toStringSafety(ditAmount)
            "yrTotal" -> data.billSaleIndex?.yrTotal.toStringSafety(ditAmount)
            "addYRTotal" -> data.billSaleIndex?.addYRTotal.toStringSafety(ditAmount)

            "useYRTotal" -> {
                // Shows the added advance receipt when it is positive, otherwise the advance
                // receipt used. The branch at 128 runs the same test to pick the matching label.
                if ((data.billSaleIndex?.addYRTotal ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                    data.billSaleIndex?.addYRTotal.toStringSafety(ditAmount)
                } else {
                    data.billSaleIndex?.yrTotal.toStringSafety(ditAmount)
                }

            }
            "canYRTotal" -> data.billSaleIndex?.canYRTotal.toStringSafety(ditAmount)

            "arTotal" -> data.billSaleIndex?.arTotal.toStringSafety(ditAmount)
            "refundTotalMoney" -> data.billSaleIndex?.refundTotalMoney.toStringSafety(ditAmount)
            "remark" -> data.billSaleIndex?.remark

            "creatorName" -> data.billSaleIndex?.creatorName
            "createDate" -> data.billSaleIndex?.createDate
            "lastUpdateDate" -> data.billSaleIndex?.lastUpdateDate
            "auditStatusString" -> data.billSaleIndex?.auditStatusString
            "printNumber" -> { ((data.billSaleIndex?.printNumber ?: 0)+1).toString() }
            "billTypeName" -> data.billSaleIndex?.billTypeName

            "seizeSeat" ->{"\n"}

            "arrearsTotal" -> countOverdraft(data).toStringSafety(ditAmount)

            else -> "无"
        }?.ifEmpty { "无" } ?: "无"

        // customHeader and customTail print their display name only, so the "无" computed for them
        // above is discarded.
        finallyResult = when{
            field.fieldName == "customHeader" -> field.disName?:""
            field.fieldName == "customTail" -> field.disName?:""

            // Labels the value as "预收增加" (advance added) or "预收抵扣" (advance deducted), using the
            // same positive-addYRTotal test, so the label always matches the number chosen.
            field.fieldName == "useYRTotal" ->{
                if ((data.billSaleIndex?.addYRTotal ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                    "预收增加：$result"
                } else {
                    "预收抵扣：$result"
                }
            }

            // The spacer field returns the bare newline and is never prefixed.
            field.fieldName == "seizeSeat" -> result

            // Without holdPrefix the value prints alone; otherwise it becomes "displayName:value".
            !holdPrefix -> result
            else -> {
                "${field.disName}:$result"
            }
        }


        return finallyResult
    }

    /**
     * Builds one table cell for a single item row. Return rows show a leading minus on quantities,
     * and on totals when the row is also not a gift and has accountID 0.
     */
    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {

        // Table cells are only built for BillSaleDetail rows; anything else yields an empty cell.
        if(data !is BillSaleDetail) {
            return ""
        }


        val result = when(field.fieldName){

            "pTypeCode" -> data.pTypeCode
            "barcode" -> data.barcode
            "pTypeName" -> {

                // The row name gets a return or exchange tag when saleType equals the first
                // component of the matching SALE_TYPE constant.
                val saleType = data.saleType.toInt()

                when {
                    saleType == BillSaleDetail.SALE_TYPE_RETURN.first.toInt() -> "[退]"
                    saleType == BillSaleDetail.SALE_TYPE_EXCHANGE.first.toInt() -> "[换]"
                    else -> ""
                }+(data.pTypeName ?: "")

            }

            "standard" -> data.standard
            "brandName" -> data.brandName
            "qty" -> {
                (if(data.saleType != BillSaleDetail.SALE_TYPE_RETURN.first.toInt()) "" else "-") + data.qty.toStringSafety(ditQty) +(data.unitName ?: "")
            }
            "assistUnitName" -> {
                (if(data.saleType != BillSaleDetail.SALE_TYPE_RETURN.first.toInt()) "" else "-")+ " "+(data.assistUnitName ?: "")
            }

            "unitName" -> data.unitName
            "uQty" -> { (if(data.saleType != BillSaleDetail.SALE_TYPE_RETURN.first.toInt()) "" else "-") + data.uQty.toStringSafety(ditQty) + (data.unitName  ?: "")}
            "unitRate" -> data.unitRate.toStringSafety(ditQty)
            "unitRateName" -> data.unitRateName
            "price" ->{
                // isSpecial equal to 1 marks a special price, shown with a "特 " prefix. The three
                // price fields below follow the same rule.
                if (data.isSpecial == 1) {
                    "特 " + data.price.toStringSafety(ditPrice)
                } else {
                    data.price.toStringSafety(ditPrice)
                }
            }
            "uPrice" ->{
                if (data.isSpecial == 1) {
                    "特 " + data.uPrice.toStringSafety(ditPrice)
                } else {
                    data.uPrice.toStringSafety(ditPrice)
                }
            }


            "discountPrice" -> {
                if (data.isSpecial == 1) {

                    "特 " + data.discountPrice.toStringSafety(ditPrice)
                } else {
                    data.discountPrice.toStringSafety(ditPrice)
                }
            }

            "uDiscountPrice" -> {
                if (data.isSpecial == 1) {

                    "特 " + data.uDiscountPrice.toStringSafety(ditPrice)
                } else {
                    data.uDiscountPrice.toStringSafety(ditPrice)
                }
            }



            "total" -> {
                (if(data.saleType == BillSaleDetail.SALE_TYPE_RETURN.first.toInt() && data.isGift != 1 && data.accountID == 0) "-" else "" )+ data.checkPTypeStatus(ditAmount)
            }

            "uTotal" -> {
                (if(data.saleType == BillSaleDetail.SALE_TYPE_RETURN.first.toInt() && data.isGift != 1 && data.accountID == 0) "-" else "" )+ data.uTotal.toStringSafety(ditAmount)
            }
            "uDiscountTotal" -> { (if(data.saleType == BillSaleDetail.SALE_TYPE_RETURN.first.toInt() && data.isGift != 1  && data.accountID == 0) "-" else "" )+ data.uDiscountTotal.toStringSafety(ditAmount)}

            "discount" -> data.discount.toStringSafety(ditDiscount)

            "discountTotal" -> {
                (if(data.saleType == BillSaleDetail.SALE_TYPE_RETURN.first.toInt() && data.isGift != 1 && data.accountID == 0) "-" else "" )+ data.discountTotal.toStringSafety(ditAmount)
            }

            "jobNumber" -> data.jobNumber

            "usefulEndDate" -> data.usefulEndDate
            "littleBarcode" -> data.littleBarcode
            "costPrice" -> data.costPrice.toStringSafety(ditPrice)
            "costTotal" -> data.costTotal.toStringSafety(ditAmount)
            "outFactoryDate" -> data.outFactoryDate
            "preSalePrice1" -> data.preSalePrice1.toStringSafety(ditPrice)
            "preSalePrice2" -> data.preSalePrice2.toStringSafety(ditPrice)

            "preBuyPrice1" -> {
                data.preBuyPrice1.toStringSafety(ditPrice)
            }

            "remark" -> {

                data.remark
            }

            "type" -> {

                data.type

            }

            "returnTypeName" -> { data.returnTypeName}

            "lowPrice" -> data.lowPrice.toStringSafety(ditPrice)
            "seizeSeat" ->{"    "}
            else -> "无"
        }?.ifEmpty { "无" } ?: "无"



        // Null or empty values have already been turned into "无", so the cell text is never empty.
        return result
    }

    /**
     * A null detail list gives no rows. sortedBy is stable, so rows stay in server order within
     * each sale type and are grouped by ascending saleType.
     */
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        if (data !is CarSaleOrderDetail) return emptyList()
        return data.billSaleDetails.orEmpty().sortedBy {
            it.saleType
        }
    }

    //统计欠款
    private fun countOverdraft(billDetail:CarSaleOrderDetail): BigDecimal {

        // Missing amounts count as zero. The amount owed is total minus discount minus receipts
        // minus advance used plus advance added; for example 100 − 10 − 50 − 20 + 5 = 25.
        val totalMoney = billDetail.billSaleIndex?.totalMoney ?:BigDecimal.ZERO
        val discountMoney = billDetail.billSaleIndex?.discountMoney ?:BigDecimal.ZERO

        val receivePayment = countReceiptAmount(billDetail)
        //预收
        val advanceRec = billDetail.billSaleIndex?.yrTotal ?:BigDecimal.ZERO
        val addYrTotal = billDetail.billSaleIndex?.addYRTotal ?:BigDecimal.ZERO

        return totalMoney - discountMoney - receivePayment - advanceRec +addYrTotal
    }


    //累计收款总额
    private fun countReceiptAmount(billDetail:CarSaleOrderDetail): BigDecimal {
        // Adds up every receipt account's total; a null account list gives zero.
        var receivePayment = BigDecimal.ZERO
        billDetail.billAccount?.forEach {
            receivePayment += it.total
        }
        return receivePayment
    }

    /**
     * Produces the receipt block only for the "billAccount" field of a car-sale order, and an
     * empty list in every other case.
     */
    override fun getReceivePaymentInfo(
        data: PrintDataModelAdapter,
        field: Field
    ): List<String> {

        if (data !is CarSaleOrderDetail || field.fieldName != "billAccount") {
            return emptyList()
        }

        val resultList = mutableListOf<String>()
        // The sum is null when there is no account list, so the formatting call receives null.
        val totalReceipt = data.billAccount?.sumOf { it.total }

        // The summary line comes first, labelled "收款总额" (total received).
        val result = "收款总额：${ totalReceipt.toStringSafety(ditAmount)}"
        resultList.add(result)

        // Each account then adds one line, indented four spaces, holding its name and its
        // formatted total.
        data.billAccount?.map {
            "    ${it.accountName ?: ""}  ${it.total.toStringSafety(ditAmount)}"
        }?.let { resultList.addAll(it) }

        return resultList

    }


}
