/*
 * Holds one transfer bill's header as Moshi decodes it from JSON: names and IDs of the in and out
 * warehouses, employee and creator, money and quantity totals, status flags and a set of
 * permission flags. Every field is mutable and has a default (null strings, zero Ints,
 * BigDecimal.ZERO), so the class can also be built with no arguments. The permission flags are
 * Ints, not Booleans, and the has*Auth methods turn each one into a Boolean by comparing it with
 * ENABLE_AUTH.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's JSON adapter at compile time, so the JSON keys must match these
 * property names.
 */
@JsonClass(generateAdapter = true)
data class BillAllotIndex(
    var allotTypeName: String? = null,
    var inKTypeName: String? = null,//调入仓库名
    var outKTypeName: String? = null,//调出仓库名
    var eTypeName: String? = null,//员工名称
    var creatorName: String? = null,//制单人名称

    var distributionID: Int = 0,//调拔单ID
    var billCode: String? = null,
    var billDate: String? = null,
    var inKTypeID: Int = 0,//调入仓库编码
    var outKTypeID: Int = 0,//调出仓库编码
    var eTypeID: Int = 0,//员工编码
    var departmentId: Int = 0,//部门编码
    var creatorID: Int = 0,//制单人编码-»员工
    var inTotalMoney: BigDecimal = BigDecimal.ZERO,
    var outTotalMoney: BigDecimal = BigDecimal.ZERO,
    var showTotalMoeny:BigDecimal = BigDecimal.ZERO,
    var totalQty: BigDecimal = BigDecimal.ZERO,
    var createDate: String? = null,
    var lastUpdateDate: String? = null,
    var auditStatus: Int = 0,
    var isVoid: Int = 0,
    var allotType: Int = 0,
    var isDraft: Int = 0,
    var id: Int = 0,
    var remark: String? = null,
    var summary: String? = null,
    var billTypeName: String? = null,
    var assistUnitName: String? = null,
    var editAuth: Int = 0,
    var printAuth: Int = 0,
    var deleteAuth: Int = 0,
    var redWordAuth: Int = 0,
    var copyAuth: Int = 0,
    var redReason: String? = null,
    var redFlag: Int = 0,             //0表示未作为红字进行了修改，1表示红字单或被红冲的蓝单
    var redWord: Int = 0,             //0表示蓝字单 ，1表示红字单，本单是修改红字单所反写的蓝字单
    var costViewAuth: Int = 0,        //成本查看权
    var cloudPrintAuth: Int = 0,      //云打印权
    var shareAuth: Int = 0,           //分享权
    var printNumber: Int = 0,         //打印次数:0表示该单据从未被打印过

    var totalQtyStr:String?=null,     //显示部分的内容
    var examineStatus : Int = 0       //审核状态
) {
    // These constants give names to the integer codes held in the status and permission fields.
    companion object {
        const val DISABLE_AUTH = 0
        /**
         * Each has*Auth method tests only for equality with this value, so any other number, such
         * as 2 or -1, reads as no permission, just like DISABLE_AUTH.
         */
        const val ENABLE_AUTH = 1

        /**
         * This is the same value of 1 that checkDraft tests isDraft against.
         */
        const val DRAFT_ORDER = 1    //草稿的单据


        /**
         * 审核状态： 1 待审核， 3 审核中
         */
        const val NORMAL_ORDER = 0   //普通单
        /**
         * This code shares the value 1 with DRAFT_ORDER, so compare it only with the field it was
         * made for.
         */
        const val WAIT_INSPECTION = 1   //待审核
        const val INSPECTION_ING = 3 //审核中
    }

    /**
     * 检查是否是草稿单
     */
    fun checkDraft(): Boolean = isDraft == 1

    /**
     * 有编辑权
     */
    fun hasEditAuth() = editAuth == ENABLE_AUTH

    /**
     * 有打印权
     */
    fun hasPrintAuth() = printAuth == ENABLE_AUTH

    /**
     * 有删除权
     */
    fun hasDeleteAuth() = deleteAuth == ENABLE_AUTH

    /**
     *  有红字权
     */
    fun hasRedAuth() = redWordAuth == ENABLE_AUTH

    /**
     *  有查看成本权
     */
    fun hasCostViewAuth() = costViewAuth == ENABLE_AUTH

    /**
     *  有云打印权
     */
    fun hasYunPrintAuth() = cloudPrintAuth == ENABLE_AUTH

    /**
     *  有云分享权
     */
    fun hasShareAuth() = shareAuth == ENABLE_AUTH

    /**
     *  有拷贝权
     */
    fun hasCopyAuth() = copyAuth == ENABLE_AUTH
}
