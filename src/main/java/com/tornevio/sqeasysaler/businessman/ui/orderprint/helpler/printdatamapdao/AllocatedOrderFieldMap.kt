/*
 * Maps a fulfilled distribution order onto printable text for each template field. getOrderDetail
 * fetches the order by id, and processHeaderMap reads header fields from that
 * FulfilledDistributionDetail. getPrintTableList supplies its detail rows, which processTableMap
 * turns into cell text one field at a time. Both map methods return "" when given any other model
 * type. Quantities are formatted with the shared ditQty decimal setting.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.FulfilledDistributionDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.DstbBillDetails
import com.tornevio.sqeasysaler.businessman.model.rv.FulfilledDistributionDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class AllocatedOrderFieldMap : PrintDataAdapter {

    /**
     * Decimal setting passed to toStringSafety whenever a quantity cell is formatted.
     */
    val ditQty = DecimalConfigManager.DIT_QTY
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        // mapCatching turns a response whose data is null into a failed Result carrying "未找到数据".
        // Request errors also come back as failures rather than being thrown.
        return RetrofitServiceImpl.getFulfilledDistributionDetail(
            FulfilledDistributionDetailIn(orderId)
        ).mapCatching { data ->
            data.data ?: throw Throwable("未找到数据")
        }
    }

    override fun processHeaderMap(data: PrintDataModelAdapter, field: Field, holdPrefix: Boolean):String {
        return if (data is FulfilledDistributionDetail) {
            // q holds the raw value. A field name not listed here yields "无".
            val q = when (field.fieldName) {
                "billCode", "dstbBillCode" -> data.dstbBillCode.orEmpty()
                "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                "billDate" -> data.billDate.orEmpty()
                "customerName" -> data.customerName.orEmpty()
                "deliveryName" -> data.deliveryName.orEmpty()
                "billSaleNumber" -> "1单"
                "summaryDetailNumber" -> "${data.dstbBillDetails?.size.orZero()}种"
                "kTypeName" -> data.kTypeName.orEmpty()
                "eTypeName" -> data.eTypeName.orEmpty()
                "dstbBillDate" -> data.dstbBillDate.orEmpty()
                "billTypeName" -> "配货单"
                "seizeSeat" -> "\n"
                else -> "无"
            }
            // Custom header and tail fields print their own disName, and seizeSeat prints a bare
            // newline. Any other field gets its disName and a full-width colon when holdPrefix is
            // set, e.g. disName "客户" with customerName "A" gives "客户：A".
            when (field.fieldName) {
                "customHeader", "customTail" -> field.disName.orEmpty()
                "seizeSeat" -> q
                else -> if (holdPrefix) field.disName + "：" + q else q
            }
        } else {
            ""
        }
    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        return if (data is DstbBillDetails) {
            var q = ""
            when (field.fieldName) {
                "barcode" -> q = data.barcode.orEmpty()
                "littleBarcode" -> q = data.littleBarcode.orEmpty()
                "pTypeCode" -> q = data.pTypeCode.orEmpty()
                "pTypeName" -> {
                    q = data.pTypeName.orEmpty()
                    // saleType 1 appends "[退]" and 2 appends "[换]". Any other value appends nothing.
                    when (data.saleType) {
                        1 -> q += "[退]"
                        2 -> q += "[换]"
                        else -> {}
                    }
                }
                "assistUnitName" -> if (data.saleType != 1) q = data.assistUnitName.orEmpty()
                "returnAssistUnitName" -> if (data.saleType == 1)  q = data.assistUnitName.orEmpty()
                "brandName" -> q = data.brandName.orEmpty()
                "uQty" -> {
                    // Quantity plus unit, e.g. dstbQty 5 with unitName "箱" gives "5箱". A leading
                    // "-" is added only when saleType equals
                    // BillSaleDetail.SALE_TYPE_RETURN.first.
                    if (data.saleType != 1) {
                        q =
                            if (data.saleType == BillSaleDetail.SALE_TYPE_RETURN.first) "-" else ""
                        q += data.dstbQty.toStringSafety(ditQty)
                        q += (data.unitName.orEmpty())
                    }
                }
                "refundQty" -> if (data.saleType == 1) q = "-" + data.dstbQty.toStringSafety(ditQty)
                "type" -> q = data.type.orEmpty()
                "standard" -> q = data.standard.orEmpty()
                "seizeSeat" -> q = "    "

                else -> q = "无"

            }
            // Any empty result prints as "无", including the column that does not apply to the
            // row's saleType.
            q.ifEmpty { "无" }
        } else {
            ""
        }
    }
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        return if (data is FulfilledDistributionDetail) {
            // Rows are ordered by ascending saleType, and a null detail list yields no rows.
            data.dstbBillDetails?.sortedBy { it.saleType }.orEmpty()
        } else {
            emptyList()
        }
    }
    /**
     * 获取收付款信息.
     */
    override fun getReceivePaymentInfo(
        data: PrintDataModelAdapter,
        field: Field
    ): List<String> {
        // No payment lines are produced for this order type.
        return emptyList()
    }
}
