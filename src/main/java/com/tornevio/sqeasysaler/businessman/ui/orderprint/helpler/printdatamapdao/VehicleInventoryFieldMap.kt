/*
 * Loads one vehicle stock count from the server and turns it into text for a printed receipt.
 * getOrderDetail fetches a GetStockByCar using the filter text and the options saved on the
 * stock-by-car screen. processHeaderMap renders header fields from that object, getPrintTableList
 * hands out its content rows, and processTableMap renders each GetStockByCarContent row.
 * Quantities and amounts are passed through toStringSafety with ditQty or ditAmount.
 * Receive-payment info is always an empty list.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetStockByCarIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCar
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.field.QueryStockByCarManager

/**
 * 小票数据映射，车辆库存盘点字段
 */
class VehicleInventoryFieldMap(private val filterStr:String) : PrintDataAdapter {

    /**
     * Succeeds only when the call succeeds and its data is non-null. A null payload becomes a
     * "未找到相关数据" failure. A failed call passes on its own exception, or a "流程执行异常" failure if it
     * has none.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        // 读取盘点界面的数据
        val entity = QueryStockByCarManager.getSelectPTypeField()
        // showStop is sent as -1 when set and 0 otherwise. showStockZeroProduct is sent as 1 or 0.
        val data = GetStockByCarIn(
            orderId,
            1,
            200,
            filterStr,
            if(entity.showStop)-1 else 0,
            if(entity.showStockZeroProduct)1 else 0,
        )
        val result = RetrofitServiceImpl.getStockByCar(data)
        if (result.isSuccess) {
            return result.getOrThrow().data?.let {
                Result.success(it)
            } ?: Result.failure(
                Throwable("未找到相关数据")
            )
        } else
            return result.exceptionOrNull()?.let {
                // Because let is inline, this return exits getOrderDetail directly. The elvis
                // fallback runs only when exceptionOrNull gives null.
                return Result.failure(it)
            } ?: Result.failure(
                Throwable("流程执行异常")
            )
    }

    // 拼接小票抬头
    override fun processHeaderMap(data: PrintDataModelAdapter, field: Field, holdPrefix: Boolean): String {

        var value = ""
        // Data of any other type yields an empty string for every field.
        if (data is GetStockByCar) {
            // Field names not listed here render as "无".
            value = when (field.fieldName) {

                "companyName" -> {
                    UserInfoManager.getUserInfo()?.companyName ?: ""
                }

                "seizeSeat" -> {
                    "\n"
                }
                "ptypeCount" -> {
                    // Header quantities use the quantity setting and totals use the amount
                    // setting.
                    data.ptypeCount.toStringSafety(ditQty)
                }

                "personName" -> {
                    data.personName ?: ""
                }

                "kTypeName" -> {
                    data.kTypeName ?: ""
                }

                "ptypeTotal" -> {
                    data.ptypeTotal.toStringSafety(ditAmount)
                }

                "printDate" -> {
                    val now = TimeUtils.nowGTM8Time()
                    now.toString(getPrintDateFormat())
                }

                "ptypeQtyAssistUnitName" -> {
                    data.ptypeQtyAssistUnitName ?: ""
                }
                else -> "无"
            }
            // customHeader and customTail print only their display name and drop the computed
            // value. seizeSeat, or any field when holdPrefix is false, prints the bare value.
            // Otherwise the display name is joined with a full-width colon, e.g. disName "库存" and
            // value "12" give "库存：12".
            value = if (field.fieldName == "customHeader" || field.fieldName == "customTail")
                field.disName ?: ""
            else if (field.fieldName == "seizeSeat" || !holdPrefix)
                value
            else
            // 默认展示数据为，api英文字段：中文，冒号：数据值
                "${field.disName}：${value}"
        }
        return value
    }

    // 拼接单据table项的map

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        var value = ""

        // Data that is not a row yields an empty string.
        if (data is GetStockByCarContent) {
            val default = "无"
            when (field.fieldName) {

                "barCode" -> {
                    value = data.barCode ?: value
                }

                "littleBarcode" -> {
                    value = data.littleBarcode ?: value
                }

                "userCode" -> {
                    value = data.userCode ?: value
                }

                "assistUnitName" -> {
                    value = data.assistUnitName ?: value
                }

                "pTypeName" -> {
                    value = data.pTypeName ?: value
                }

                "uName" -> {
                    value = data.uName ?: value
                }

                "standard" -> {
                    value = data.standard ?: value
                }

                "type" -> {
                    value = data.type ?: value
                }

                "seizeSeat" -> {
                    value = "    "
                }
                "ptypeQty" -> {
                    // The unit name is appended with no separator, so a formatted "5" with uName
                    // "箱" prints "5箱". A null unit adds nothing.
                    value = data.ptypeQty.toStringSafety(ditQty) + (data.uName ?: "")
                }
                "todaySaleQtyAssistUnitName" -> {
                    value = data.todaySaleQtyAssistUnitName ?: value
                }
                "distributionQty" -> {
                    value = data.distributionQty.toStringSafety(ditQty)
                }
                "todaySaleQty" -> {
                    value = data.todaySaleQty.toStringSafety(ditQty)
                }
                "ptypeQtyAssistUnitName" -> {
                    value = data.ptypeQtyAssistUnitName ?: value
                }
                "brandName" -> {
                    value = data.brandName ?: value
                }
                "availableStockQtyAssistUnitName" -> {
                    value = data.availableStockQtyAssistUnitName ?: value
                }
                "availableStockQty" -> {
                    value = data.availableStockQty.toStringSafety(ditQty)
                }
                "distributionQtyAssistUnitName" -> {
                    value = data.distributionQtyAssistUnitName ?: value
                }
                "todayReturnQty" -> {
                    value = data.todayReturnQty.toStringSafety(ditQty)
                }
                "todayReturnQtyAssistUnitName" -> {
                    value = data.todayReturnQtyAssistUnitName ?: value
                }
                else -> value = default
            }
            // Any empty result becomes "无", including a null text field that fell back to "". The
            // four-space seizeSeat value is not empty, so it stays as it is.
            value = if (value.isEmpty()) default else value
        }

        return value
    }
    // 所有的表格数据
    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        // Gives the content rows, or an empty list when content is null or the data is another
        // type.
        if (data is GetStockByCar) {
            data.let {
                return it.content ?: listOf()
            }
        }
        return listOf()
    }
    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        return listOf()
    }
    /**
     * Both settings are read once, when the instance is created, and are then used by every
     * formatting call.
     */
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

}
