/*
 * Loads a purchase or return order detail for the given bill type and turns its header, line items
 * and account entries into print strings, one field name at a time. getOrderDetail fetches the
 * detail and records in costViewAuth whether cost may be shown. processHeaderMap, processTableMap
 * and getReceivePaymentInfo then read that flag through checkAuth, so the fetch must succeed
 * before mapping or those fields see false. getPrintTableList supplies the rows that are fed one
 * by one to processTableMap, and all numbers use the decimal settings captured when the instance
 * is built.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPurchaseAndReturnOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GetPurchaseAndReturnOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.PurchaseAndReturnOrderCommodityDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PurchaseAndReturnOrderDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import java.math.BigDecimal

class PurchaseAndReturnOrderFieldMap(val billType:Int) : PrintDataAdapter {

    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        // The constructor's billType is sent with orderId, so one instance serves only one bill
        // type.
        val res = RetrofitServiceImpl.getReplenishOrderDetail(GetPurchaseAndReturnOrderDetailIn(orderId,billType))
        if (res.isSuccess) {
            // A successful call whose data is null is still reported as a failure here.
            val data = res.getOrThrow().data ?: return Result.failure(Throwable("未找到数据"))
            // The flag is stored on the instance, so a reused instance keeps the last fetched
            // order's value.
            costViewAuth = data.hasCostViewAuth()
            return Result.success(data)
        } else {
            // If the result failed without an exception, control falls through to the generic
            // failure below.
            res.exceptionOrNull()?.let { return Result.failure(it) }
        }
        return Result.failure(Throwable("流程出现异常"))
    }

    override fun processHeaderMap(data: PrintDataModelAdapter, field: Field, holdPrefix:Boolean): String {
        return if (data is PurchaseAndReturnOrderDetailRv) {
            val index = data.billIndex
            val value = when (field.fieldName) {
                "freightTotalMoney" -> index?.freightTotalMoney.toStringSafety(ditAmount)
                "summary" -> index?.summary.orEmpty()
                "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                "printYPTotal" -> index?.ypTotal.toStringSafety(ditAmount)
                "phoneNumber" -> index?.phoneNumber.orEmpty()
                "address" -> index?.address.orEmpty()
                "remark" -> index?.remark.orEmpty()
                "totalQtyStr" -> index?.totalQtyStr.orEmpty()
                "kTypeName" -> index?.kTypeName.orEmpty()
                "totalMoney" -> {
                    // freightType 1 prints totalMoney alone. Any other type adds the freight, e.g.
                    // 100 plus 8 gives 108. In both cases the result then goes through checkAuth.
                    val result = if (index?.freightType == 1) {
                        index.totalMoney.toStringSafety(ditAmount)
                    } else {
                        (index?.totalMoney.orZero().plus(index?.freightTotalMoney.orZero())).toStringSafety(ditAmount)
                    }
                    result.checkAuth(costViewAuth)
                }
                "printNumber" -> ((index?.printNumber.orZero() + 1).toString())
                "creatorName" -> index?.creatorName.orEmpty()
                "telNumber" -> index?.telNumber.orEmpty()
                "seizeSeat" -> "\n"
                "arrearsTotal" -> index?.arrearsTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "billCode" -> {
                    // When checkDraft() is true, a bracketed suffix is appended to the bill code.
                    if (index?.checkDraft() == true) "${index.billCode.orEmpty()}（草稿）" else index?.billCode.orEmpty()
                }
                "billDate" -> index?.billDate.orEmpty()
                "ypUseTotal" -> {
                    // A positive addYPTotal is printed in place of ypTotal. Zero, negative or null
                    // falls back to ypTotal.
                    val addYPTotal = index?.addYPTotal
                    if (addYPTotal != null && addYPTotal > BigDecimal.ZERO) {
                        addYPTotal.toStringSafety(ditAmount)
                    } else {
                        index?.ypTotal.toStringSafety(ditAmount)
                    }
                }
                "createDate" -> index?.createDate.orEmpty()
                "eTypeName" -> index?.eTypeName.orEmpty()
                "supplierName" -> index?.supplierName.orEmpty()
                "billTypeName" -> index?.billTypeName.orEmpty()
                else -> "无"
            }.let {
                // Empty results and unknown field names both print the same placeholder.
                // seizeSeat's "\n" is not empty, so it survives.
                if (it.isEmpty()) "无" else it
            }
            // Custom header and tail lines print only their display name, ignoring value, or ""
            // when disName is null.
            if (field.fieldName == "customHeader" || field.fieldName == "customTail") {
                field.disName ?:""
            }else{
                if(field.fieldName=="ypUseTotal"){
                        val addYPTotal = index?.addYPTotal
                        if (addYPTotal != null && addYPTotal > BigDecimal.ZERO) {
                            "预付增加："+value
                        } else {
                            "预付抵扣："+value
                        }
                }else{
                    // Other fields get the display name and a full-width colon only when
                    // holdPrefix is true. seizeSeat is never labelled, so it stays a bare line
                    // break.
                    if(field.fieldName!="seizeSeat" && holdPrefix) field.disName + "：" + value
                    else value
                }
            }
        } else ""
    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        // Rows of any other type map to "" instead of the placeholder.
        if (data is PurchaseAndReturnOrderCommodityDetail) {
            // Prices use ditPrice, totals use ditAmount and quantities use ditQty. qty and uQty
            // have unitName appended directly, with no space. Gift rows print a fixed word in
            // place of their total.
            return when (field.fieldName) {
                "lowPrice" -> data.lowPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "pTypeCode" -> data.pTypeCode.orEmpty()
                "pTypeName" -> data.pTypeName.orEmpty()
                "littleBarcode" -> data.littleBarcode.orEmpty()
                "remark" -> data.remark.orEmpty()
                "uPrice" -> data.uPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "uTotal" -> data.uTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "brandName" -> data.brandName.orEmpty()
                "outFactoryDate" -> data.outFactoryDate.orEmpty()
                "barcode" -> data.barcode.orEmpty()
                "unitName" -> data.unitName.orEmpty()
                "unitRate" -> data.unitRate.toStringSafety(ditQty)
                "costPrice" -> data.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "costTotal" -> data.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "discountPrice" -> data.discountPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "discountTotal" -> data.discountTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "unitRateName" -> data.unitRateName.orEmpty()
                "qty" -> data.qty.toStringSafety(ditQty)+data.unitName.orEmpty()
                "uQty" -> data.uQty.toStringSafety(ditQty)+data.unitName.orEmpty()
                "type" -> data.type.orEmpty()
                "price" -> data.price.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "total" -> if (data.isGiftBool) "赠品" else data.total.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "discount" -> data.discount.toStringSafety(ditDiscount)
                "assistUnitName" -> data.assistUnitName.orEmpty()
                "seizeSeat" -> "    "
                "usefulEndDate" -> data.usefulEndDate.orEmpty()
                "preSalePrice1" -> data.preSalePrice1.toStringSafety(ditPrice)
                "preSalePrice2" -> data.preSalePrice2.toStringSafety(ditPrice)
                "jobNumber" -> data.jobNumber.orEmpty()
                "standard" -> data.standard.orEmpty()
                "preBuyPrice1"->data.preBuyPrice1.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "uDiscountPrice"->data.uDiscountPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "uDiscountTotal"->data.uDiscountTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                else -> "无"
            }.let {
                // As in the header, empty values and unmatched names both become the placeholder.
                if (it.isEmpty()) "无" else it
            }
        } else return ""
    }

    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
       if (data is PurchaseAndReturnOrderDetailRv){
           // A null billDetails gives no rows, so nothing is printed for the table.
           return data.billDetails ?: emptyList()
       }
       return emptyList()
    }

    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
       // Only the billAccount field produces lines. Every other field, or any other data type,
       // yields an empty list.
       if (data !is PurchaseAndReturnOrderDetailRv || field.fieldName != "billAccount") return emptyList()

       return mutableListOf<String>().apply {
            // Entries with attachType 1 are skipped before summing. For example, totals of 50 and
            // 30 plus a skipped 20 give a first line showing 80. A null billAccount makes the sum
            // null before formatting.
            add("收付款信息：" + data.billAccount?.filterNot { it.attachType==1 }?.map { it.total }?.fold(BigDecimal.valueOf(0)){ a, b->
                a+b
            }.toStringSafety(ditAmount))
            // Each remaining account is listed on its own indented line, using the same attachType
            // filter, so the lines add up to the sum above.
            val list = data.billAccount?.filterNot { it.attachType==1 }?.map {
                "    ${it.accountName.orEmpty()}  ${it.total.toStringSafety(ditAmount)}"
            }.orEmpty()
           // The summary line always comes first, even when the account list is empty.
           addAll(list)
       }
    }


    /**
     * These precision settings are read once when the instance is created, so later changes to
     * DecimalConfigManager do not affect it.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    /**
     * Stays false, hiding guarded values through checkAuth, until getOrderDetail succeeds.
     */
    var costViewAuth = false
}
