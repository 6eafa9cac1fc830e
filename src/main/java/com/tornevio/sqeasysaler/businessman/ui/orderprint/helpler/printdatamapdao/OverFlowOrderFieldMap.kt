/*
 * Builds print text for one loss-type order, fetched by order id with VchType.BYD. getOrderDetail
 * must run first: it loads the order and sets costViewAuth, which every checkAuth call reads. The
 * printer then asks processHeaderMap for header fields of the whole order and getPrintTableList
 * for its rows. Each row goes through processTableMap, one field name at a time. Fields whose
 * value is empty come back as the "无" placeholder.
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
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailBillDetail
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class OverFlowOrderFieldMap : PrintDataAdapter {

    /**
     * Set only by getOrderDetail and read by every checkAuth call below, so that call must
     * run before any mapping. Until then it stays false, and a reused instance keeps the previous
     * order's value.
     */
    var costViewAuth: Boolean = false

    /**
     * Each decimal setting is read once when the instance is built and passed to toStringSafety
     * for values of that kind: amounts, quantities, discounts or unit prices.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT // 金额decimal
    val ditQty = DecimalConfigManager.DIT_QTY // 数量decimal
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT // 折扣decimal
    val ditPrice = DecimalConfigManager.DIT_PRICE //單價decimal

    //第一步 請求詳情接口
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        // The detail call uses the same order id, with the BYD voucher type fixed here.
        val result = RetrofitServiceImpl.getLossOrderDetail(GetOrderDetailIn(orderId, VchType.BYD.id))
        return if (result.isSuccess) {
            val bean = result.getOrThrow().data
            // costViewAuth is set only when data is non-null; a successful call with null data
            // leaves the previous value and returns a failure.
            val detailData = bean?.let {
                costViewAuth = bean.hasCostViewAuth() // 先判斷有沒有成本查看權限
                Result.success(bean)
            }
            detailData ?: Result.failure(Throwable("未找到相关数据"))
        } else {
            // A failed result that carries no exception still turns into a failure, with a generic
            // message.
            result.exceptionOrNull()?.let { Result.failure(it) } ?: Result.failure(Throwable("流程执行异常"))
        }
    }

    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        var fieldDisName = ""
        // Any model other than LossOrderDetailData yields an empty string, whatever the field.
        if ((data is LossOrderDetailData)) {
            val indexData = data.billIndex
            // Unknown field names map to "无", and ifEmpty also turns any empty lookup into "无".
            // For example, a null remark with holdPrefix true and disName "备注" prints "备注：无".
            val mValue = when (field.fieldName ?: "") {
                "kTypeName" -> indexData?.kTypeName ?: ""
                "eTypeName" -> indexData?.eTypeName ?: ""
                "billTypeName" -> indexData?.billTypeName ?: ""
                "assistUnitName" -> indexData?.assistUnitName ?: ""
                "creatorName" -> indexData?.creatorName ?: "" // 制單人
                "billCode" -> { // 單據編號
                    indexData?.let {
                        // A draft bill gets a draft suffix after its code, so even a null code
                        // prints as the suffix alone, not "无".
                        if (it.checkDraft()) "${it.billCode ?: ""}（草稿）" else it.billCode ?: ""
                    } ?: ""
                }

                "billDate" -> indexData?.billDate ?: ""
                "createDate" -> indexData?.createDate ?: "" // 制單日期
                "totalMoney" -> indexData?.showTotalMoeny.toStringSafety(ditAmount).checkAuth(costViewAuth) // 合計金额
                "summary" -> indexData?.summary ?: ""
                "remark" -> indexData?.remark ?: ""
                "totalQty" -> indexData?.totalQty.toStringSafety(ditQty) // 合計数量
                "totalQtyStr" -> indexData?.totalQtyStr ?: ""
                "outTotalMoney" -> indexData?.outTotalMoney.toStringSafety(ditAmount).checkAuth(costViewAuth) // 出厂合计金额
                "lastUpdateDate" -> indexData?.lastUpdateDate ?: "" // 修改日期
                "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat()) // 打印日期
                "printNumber" -> "${indexData?.printNumber.orZero() + 1}" // 打印次數
                "settleAccountsTotal" -> indexData?.settleAccountsTotal.toStringSafety(ditAmount).checkAuth(costViewAuth) // 本次收付
                "seizeSeat" -> "\n" // --------------占位輔助符----------------
                else -> "无"
            }.ifEmpty { "无" }
            // Custom header and tail fields print only their display name; their mapped value, "无"
            // via else, is discarded. seizeSeat never takes a prefix, so its line break stays
            // bare.
            fieldDisName = when (field.fieldName) {
                "customHeader", "customTail" -> field.disName ?: ""
                "seizeSeat" -> mValue
                else -> if (holdPrefix) "${field.disName}：${mValue}" else mValue
            }
        }
        return fieldDisName
    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        // Rows of any other type map to an empty string.
        if (data is LossOrderDetailBillDetail) {
            // The cost and price amounts in this block go through checkAuth with costViewAuth, so
            // they depend on getOrderDetail having run. Retail, minimum and low prices and
            // quantities do not.
            val mValue = when (field.fieldName ?: "") {
                "pTypeName" -> data.name ?: "" // 貨品
                "userCode" -> data.userCode ?: "" // 货号
                "lowPrice" -> data.lowPrice.toStringSafety(ditPrice) // 超低价
                "barcode" -> data.barcode ?: "" // 商品条码
                "littleBarcode" -> data.littleBarcode ?: "" // 小码
                "jobNumber" -> data.jobNumber ?: "" // 工号
                "outFactoryDate" -> data.outFactoryDate ?: "" // 出厂日期
                "unitName" -> data.unitName ?: "" // 单位
                "unitRateName" -> data.unitRateName ?: "" // 辅助单位
                "unitRate" -> data.unitRate.toStringSafety(ditQty) // 换算率
                "standard" -> data.standard ?: "" // 规格
                "type" -> data.type ?: "" // 类型
                "preBuyPrice1" -> data.preBuyPrice1.toStringSafety(ditPrice).checkAuth(costViewAuth) //进货价
                "preSalePrice1" -> data.preSalePrice1.toStringSafety(ditPrice) //零售价
                "preSalePrice2" -> data.preSalePrice2.toStringSafety(ditPrice) // 最低价
                "qty" -> "${data.qty.toStringSafety(ditQty)}${(data.unitName ?: "")}" // (辅助)数量
                "uQty" -> "${data.uQty.toStringSafety(ditQty)}${(data.unitName ?: "")}" // (主)数量
                "stockQty" -> data.stockQty.toStringSafety(ditQty) // 库存数量
                "price" -> data.uPrice.toStringSafety(ditPrice).checkAuth(costViewAuth) // 单价
                "uPrice" -> data.uPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                "uTotal" -> data.uTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                "total" -> if (data.checkGift()) "赠品" else data.uTotal.toStringSafety(ditAmount).checkAuth(costViewAuth) // 总额
                "costPrice" -> data.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth) // 成本单价
                "costTotal" -> data.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth) // 成本金额
                "brandName" -> data.brandName ?: "" // 品牌
                "remark" -> data.remark ?: "" // 備註
                "assistUnitName" -> data.assistUnitName ?: "" // 辅助单位名称
                "seizeSeat" -> "    " // --------------占位輔助符----------------
                "usefulEndDate" -> data.usefulEndDate ?: "" // 有效期
                "preBuyTotal1" -> data.preBuyTotal1.toStringSafety(ditAmount).checkAuth(costViewAuth) //进货金额
                else -> "无"
            }.ifEmpty { "无" }
            return mValue
        }
        return ""
    }

    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        if (data is LossOrderDetailData) {
            // A null detail list gives no table rows, not an error.
            return data.billDetails.orEmpty()
        }
        return emptyList()
    }

    override fun getReceivePaymentInfo(
        data: PrintDataModelAdapter,
        field: Field
    ): List<String> {
        // Loss orders contribute no receive or payment lines.
        return emptyList()
    }

}
