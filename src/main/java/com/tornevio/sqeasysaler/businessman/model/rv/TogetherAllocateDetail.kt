/*
 * Holds the detail of a merged allocation bill, read from JSON by a Moshi-generated adapter. It
 * turns the integer print and return permission flags into booleans for callers. Every field has a
 * default, so absent keys leave null, zero or a zero amount.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 *  合拼分配单详情
 */
@JsonClass(generateAdapter = true)
data class TogetherAllocateDetail(
    var gatherBillInfos: List<TogetherAllocationBill>? = null, //拼单数据列表
    var gatherPTypes: List<TogetherAllocationPType>? = null, //货品数据列表
    var assistUnitNameTotal: String? = null, //辅助单位合计
    var dstbTotalMoney: BigDecimal = BigDecimal.ZERO, //订单分摊总金额
    var dstbBillCode: String? = null, //分配单号
    var eTypeName: String? = null, //业务员名称
    var deliveryName: String? = null, //配送员名称
    var kTypeName: String? = null, //仓库名称
    var createDate: String? = null, //日期时间
    var printAuth: Int = 0, //打印权限
    var backAuth: Int = 0, //退货权限
    var saleTotalQtyStr: String? = null, //总销量
    var returnTotalQtyStr: String? = null, //总退货量
) : PrintDataModelAdapter {
    /**
     * True only when printAuth is exactly 1. The default 0 and any other value mean no print
     * permission.
     */
    fun hasPrintAuth() = printAuth == HAS_PRINT_AUTH

    /**
     * Same rule for backAuth: only 1 grants return permission, and the default 0 denies it.
     */
    fun hasBackAuth() = backAuth == HAS_BACK_AUTH

    companion object {

        /**
         * Three distinct codes separate a single allocation bill, a merged allocation bill and a
         * merged allocation list.
         */
        const val PRINT_ALLOCATE_ORDER_TYPE = 1101  //打印分配单
        const val PRINT_TOGETHER_ALLOCATE_ORDER_TYPE = 1111  //打印合并分配单
        const val PRINT_TOGETHER_ALLOCATE_ORDER_LIST_TYPE = 1112  //打印合并分配清单

        /**
         * 打印权限，1 表示有权限
         */
        const val HAS_PRINT_AUTH = 1

        /**
         * 退货权限，1 表示有权限
         */
        const val HAS_BACK_AUTH = 1
    }

}
