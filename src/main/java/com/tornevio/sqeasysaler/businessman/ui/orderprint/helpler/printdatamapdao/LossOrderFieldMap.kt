/*
 * Turns an order detail fetched for VchType.BSD into the strings a print template asks for.
 * getOrderDetail loads the detail over the network and stores the cost-view permission in
 * costViewAuth. processHeaderMap renders header fields from the returned LossOrderDetailData,
 * getPrintTableList hands out its billDetails rows, and processTableMap renders each row's
 * columns. Price, total and cost values pass through checkAuth with costViewAuth, so
 * getOrderDetail must run before mapping for those values to reflect the fetched permission.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GetLossOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailBillDetail
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class LossOrderFieldMap : PrintDataAdapter {

    /**
     * Starts false and changes only when getOrderDetail gets data back, so mapping before a fetch,
     * or after a fetch with no data, keeps the previous value.
     */
    var costViewAuth: Boolean = false

    /**
     * Decimal-place settings read once when the object is created: ditAmount for totals, ditQty
     * for quantities and unit rates, ditPrice for unit prices.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    /**
     * 读取报损单详情，并记录是否有成本查看权限
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        //读取单据数据
        val orderDetailRv = RetrofitServiceImpl.getLossOrderDetail(
            GetOrderDetailIn(
                orderId,
                VchType.BSD.id,
            )
        )

        // There are three outcomes. Data present returns it and updates costViewAuth. A successful
        // call with null data fails with a not-found message. A failed call forwards its
        // exception, or a generic failure if it carries none.
        if (orderDetailRv.isSuccess) {
            // The successful value is read as a GetLossOrderDetailRv and only its data is kept.
            val data = (orderDetailRv.getOrNull() as GetLossOrderDetailRv).data
            return if (data != null) {
                costViewAuth = data.hasCostViewAuth()
                Result.success(data)
            } else {
                Result.failure(Throwable("未找到相关数据"))
            }
        } else {
            val ex = orderDetailRv.exceptionOrNull()
            return if (ex != null) {
                Result.failure(ex)
            } else {
                Result.failure(Throwable("流程执行异常"))
            }
        }
    }

    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        // Any other data type yields an empty string, not the "无" placeholder.
        return if (data is LossOrderDetailData) {
            // Unknown field names map to "无". printNumber shows the stored count plus one, with
            // null counted as 0, so a first print shows 1.
            val result = when (field.fieldName) {
                "billCode" -> {
                    // A draft bill gets the "（草稿）" suffix, so code A01 prints as "A01（草稿）". A
                    // missing code falls through to the empty-value rule below.
                    if (data?.billIndex?.checkDraft() == true) {
                        (data?.billIndex?.billCode ?: "") + "（草稿）"
                    } else {
                        data?.billIndex?.billCode ?: ""
                    }
                }
                "billDate" -> data?.billIndex?.billDate ?: ""
                "kTypeName" -> data?.billIndex?.kTypeName ?: ""
                "eTypeName" -> data?.billIndex?.eTypeName ?: ""
                "billTypeName" -> data?.billIndex?.billTypeName ?: ""
                "assistUnitName" -> data?.billIndex?.assistUnitName ?: ""
                "outTotalMoney" -> data?.billIndex?.outTotalMoney.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "settleAccountsTotal" -> data?.billIndex?.settleAccountsTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "totalMoney" -> data?.billIndex?.showTotalMoeny.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "creatorName" -> data?.billIndex?.creatorName ?: ""
                "remark" -> data?.billIndex?.remark ?: ""
                "totalQty" -> data?.billIndex?.totalQty.toStringSafety(ditQty)
                "totalQtyStr" -> data?.billIndex?.totalQtyStr ?: ""

                "createDate" -> data?.billIndex?.createDate ?: ""
                "lastUpdateDate" -> data?.billIndex?.lastUpdateDate ?: ""
                "printNumber" -> data?.billIndex?.printNumber.orZero().plus(1).toString()
                "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                "summary" -> data?.billIndex?.summary ?: ""
                "seizeSeat" -> "\n"
                else -> "无"
            }
            // Any empty mapping, such as a null remark turned into "", is printed as "无", so no
            // header field is blank.
            val value = result.takeIf { result.isNotEmpty() } ?: "无"
            // Custom header and tail fields print their display name as is and ignore the mapped
            // value.
            if (
                field.fieldName == "customHeader" || field.fieldName == "customTail"
            ) {
                field.disName ?: ""
            } else if (field.fieldName == "seizeSeat" || !holdPrefix) {
                // seizeSeat prints its bare newline, and with holdPrefix false only the value is
                // shown. Otherwise the label is joined with a full-width colon, for example
                // "备注：无".
                value
            } else {
                "${field.disName}：${value}"
            }
        } else ""
    }

    /**
     * Each bill detail row is mapped per column. qty and uQty append the unit name, so a quantity
     * of 2 in unit 箱 prints as "2箱". ifEmpty turns blank results into "无", while seizeSeat prints
     * four spaces.
     */
    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        return if (data is LossOrderDetailBillDetail) {
            when (field.fieldName) {
                "pTypeName" -> data?.name ?: ""
                "userCode" -> data?.userCode ?: ""
                "barcode" -> data?.barcode ?: ""
                "littleBarcode" -> data?.littleBarcode ?: ""
                "standard" -> data?.standard ?: ""
                "brandName" -> data?.brandName ?: ""
                "type" -> data?.type ?: ""
                "qty" -> "${data?.qty.toStringSafety(ditQty)}${data?.unitName ?: ""}"
                "price" -> data?.uPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "total" -> data?.uTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "unitName" -> data?.unitName ?: ""
                "seizeSeat" -> "    "
                "usefulEndDate" -> data?.usefulEndDate ?: ""
                "remark" -> data?.remark ?: ""
                "preSalePrice1" -> data?.preSalePrice1.toStringSafety(ditPrice)
                "preSalePrice2" -> data?.preSalePrice2.toStringSafety(ditPrice)
                "lowPrice" -> data?.lowPrice.toStringSafety(ditPrice)
                "preBuyPrice1" -> data?.preBuyPrice1.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "preBuyTotal1" -> data?.preBuyTotal1.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "stockQty" -> data?.stockQty.toStringSafety(ditQty)
                "jobNumber" -> data?.jobNumber ?: ""
                "outFactoryDate" -> data?.outFactoryDate ?: ""
                "uPrice" -> data?.uPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "uTotal" -> data?.uTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "costPrice" -> data?.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "costTotal" -> data?.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "assistUnitName" -> data?.assistUnitName ?: ""
                "uQty" -> "${data?.uQty.toStringSafety(ditQty)}${data?.unitName ?: ""}"
                "unitRate" -> data?.unitRate.toStringSafety(ditQty)
                "unitRateName" -> data?.unitRateName ?: ""
                else -> "无"
            }.ifEmpty { "无" }
        } else ""
    }

    /**
     * Table rows are the billDetails of the header data. A null list or any other data type gives
     * no rows.
     */
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        return if (data is LossOrderDetailData) {
            data?.billDetails ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * This mapper returns no receive or payment lines for any field.
     */
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        return emptyList()
    }
}
