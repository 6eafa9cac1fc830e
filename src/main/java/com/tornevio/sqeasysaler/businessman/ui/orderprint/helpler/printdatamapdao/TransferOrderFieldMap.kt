/*
 * Maps a transfer order fetched from the network onto print template fields, returning one display
 * string per field. getOrderDetail must run first: it loads the order and sets costViewAuth, which
 * the header and table mappers then pass to checkAuth for every cost and price figure.
 * processHeaderMap formats header fields from the order's billAllotIndex. getPrintTableList
 * supplies the detail rows, and each row is formatted by processTableMap. Decimal places come from
 * DecimalConfigManager constants.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTransferOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.OrderDetails
import com.tornevio.sqeasysaler.businessman.model.rv.TransferOrderDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

/**
 * 调拨单字段映射
 */
class TransferOrderFieldMap : PrintDataAdapter {

    /**
     * Stays false until getOrderDetail succeeds, and stays false if the response has no
     * billAllotIndex or hasCostViewAuth is not true; the mappers read it on every call, so they
     * depend on that fetch having run.
     */
    var costViewAuth: Boolean = false

    /**
     * Decimal precision settings for amounts, quantities, discounts and prices, read once when the
     * object is constructed.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY

    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    // 1. 从接口获取调拨单详情
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        // A successful call whose data is null becomes a failure with a "not found" message, while
        // a network or transport failure is passed through unchanged.
        return RetrofitServiceImpl.getTransferOrderDetail(
            GetTransferOrderDetailIn(orderId)
        ).fold(
            onSuccess = {
                it.data?.let { data ->
                    costViewAuth = data.billAllotIndex?.hasCostViewAuth() == true
                    // The transfer order itself is the print model, so later calls receive this
                    // same object back as data.
                    Result.success(data)
                } ?: Result.failure(Throwable("未找到相关数据"))
            },
            onFailure = {
                Result.failure(it)
            }
        )

    }

    // 2. 进行主单据的自定义字段映射
    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        if (data is TransferOrderDetail) {
            // Null strings become empty text, and any field name not listed yields "无".
            // printNumber is the stored print count plus one, so a null count prints "1" and a
            // count of 2 prints "3".
            val disHolder = when (field.fieldName) {
                "billTypeName" -> when (data.billAllotIndex?.allotType) {
                    // allotType values 1, 2 and 3 choose a specific title; any other value,
                    // including a null index, falls back to the generic transfer order title.
                    1 -> "装车调拨单"
                    2 -> "回库调拨单"
                    3 -> "配货调拨单"
                    else -> "调拨单"
                }

                "billCode" -> if (data.billAllotIndex?.checkDraft() == true) {
                    (data.billAllotIndex?.billCode ?: "") + "（草稿）"
                } else {
                    // Only draft orders get the draft suffix appended after the bill code.
                    data.billAllotIndex?.billCode ?: ""
                }
                "billDate" -> data.billAllotIndex?.billDate ?: ""
                "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                "printNumber" -> data.billAllotIndex?.printNumber.orZero().plus(1).toString()
                "createDate" -> data.billAllotIndex?.createDate ?: ""

                "creatorName" -> data.billAllotIndex?.creatorName ?: ""
                "lastUpdateDate" -> data.billAllotIndex?.lastUpdateDate ?: ""
                "assistUnitName" -> data.billAllotIndex?.assistUnitName ?: ""
                "eTypeName" -> data.billAllotIndex?.eTypeName ?: ""
                "outKTypeName" -> data.billAllotIndex?.outKTypeName ?: ""
                "inKTypeName" -> data.billAllotIndex?.inKTypeName ?: ""
                "totalQty" -> data.billAllotIndex?.totalQty.toStringSafety(ditQty)
                "totalQtyStr" -> data.billAllotIndex?.totalQtyStr ?: ""
                "inTotalMoney" -> data.billAllotIndex?.inTotalMoney
                    .toStringSafety(ditAmount).checkAuth(costViewAuth)
                "outTotalMoney" -> {
                    data.billAllotIndex?.showTotalMoeny.toStringSafety(ditAmount).checkAuth(costViewAuth)
                }
                "remark" -> data.billAllotIndex?.remark ?: ""

                "seizeSeat" -> "\n"
                else -> "无"
            }
            // Custom header and tail rows discard disHolder, which would be "无" for them, and
            // print their own label. With holdPrefix true, a field labelled "Creator" whose value
            // is "A" prints as "Creator：A", with a full-width colon.
            return if (field.fieldName == "customHeader" || field.fieldName == "customTail") {
                // 自定义头尾，则直接返回字段的列名
                field.disName ?: ""
            } else {
                // 常规格式
                if (field.fieldName == "seizeSeat" || !holdPrefix) {
                    // 占位或者格式要求没有前缀字段的，直接返回内容即可
                    disHolder
                } else {
                    // 否则 前缀 + 字段
                    field.disName + "：" + disHolder
                }
            }
        }
        // Any model other than a transfer order maps to empty text.
        return ""
    }

    // 3. 进行附单据的自定义字段映射
    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        // Only detail rows are handled here; a header model passed in gets empty text.
        if (data is OrderDetails) {
            // qty and uQty print the formatted number followed directly by unitName, with no
            // separator. seizeSeat returns four spaces as column padding, and unlisted names give
            // "无".
            var ret = when (field.fieldName) {
                "seizeSeat" -> "    "
                "pTypeCode" -> data.pTypeCode ?: ""
                "pTypeName" -> data.pTypeName ?: ""
                "barcode" -> data.barcode ?: ""
                "littleBarcode" -> data.littleBarcode ?: ""
                "brandName" -> data.brandName ?: ""
                "type" -> data.type ?: ""
                "standard" -> data.standard ?: ""
                "unitName" -> data.unitName ?: ""
                "unitRateName" -> data.unitRateName ?: ""
                "unitRate" -> data.unitRate.toStringSafety(ditQty)
                "qty" -> data.qty.toStringSafety(ditQty) + (data.unitName ?: "")
                "assistUnitName" -> data.assistUnitName ?: ""
                "costPrice" -> data.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "costTotal" -> data.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "inUPrice" -> data.inUPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "inUTotal" -> data.inUTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "inPrice" -> data.inPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "inTotal" -> data.inTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "outPrice" -> data.outPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "outTotal" -> data.outTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "outUPrice" -> data.outUPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "outUTotal" -> data.outUTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)

                "preSalePrice2" -> data.preSalePrice2.toStringSafety(ditPrice)
                "preSaleTotal2" -> data.preSaleTotal2.toStringSafety(ditAmount)

                "uQty" -> data.uQty.toStringSafety(ditQty) + (data.unitName ?: "")
                "jobNumber" -> data.jobNumber ?: ""
                "outFactoryDate" -> data.outFactoryDate ?: ""
                "inKTypeName" -> data.inKTypeName ?: ""
                "usefulEndDate" -> data.usefulEndDate ?: ""

                "remark" -> data.remark ?: ""

                else -> "无"
            }
            // Null text fields come out empty, and they are shown as "无" so no table cell is left
            // blank.
            if (ret.isEmpty()) {
                // 0 (金额为0) 的时候，0也会作为有效的内容返回
                ret = "无"
            }
            return ret
        }

        // Non-row models produce empty text.
        return ""
    }

    // 4. 获得子单据
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        // A transfer order with null details yields no rows rather than failing.
        return if (data is TransferOrderDetail) {
            data.details ?: emptyList()
        } else {
            emptyList()
        }
    }

    // 5. 获得收款信息
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        // Transfer orders carry no payment details, so this list is always empty.
        return emptyList()
    }
}
