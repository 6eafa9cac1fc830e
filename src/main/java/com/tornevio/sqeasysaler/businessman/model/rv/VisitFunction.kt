/*
 * Holds one visit-function entry as Moshi maps it to and from JSON, with its flags and numbers as
 * Ints and its text as nullable Strings. Every parameter has a default, so a JSON object with
 * missing keys still yields a full object. The companion holds fixed Int codes.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use VisitFunctionJsonAdapter, which looks up this constructor by its
 * parameter types in order, so reordering or retyping parameters must be matched there.
 */
@JsonClass(generateAdapter = true)
data class VisitFunction(
    var isFixed: Int = 0,
    var name: String? = null,
    var icon: String? = null,
    var orderID: Int = 0,
    var remark: String? = null,
    var isStop: Int = 0,
    var isDeleted: Int = 0,
    var upDateTime: String? = null,
    var fixedID: Int = 0,
    var id: Int = 0,
    var isRequired: Int = 0,
    var status: Int = 0,
    var count: Int = 0
) {
    /**
     * Codes 1 to 12 run in sequence and DELIVERY stands apart at 999; no field in this class
     * refers to them.
     */
    companion object{
        /**
         * 订货
         */
        const val ORDER_FX = 1

        /**
         * 收款
         * */
        const val ORDER_SK = 2

        /**
         * 费用
         */
        const val ORDER_EXPENSE = 3

        /**
         * 退货
         */
        const val ORDER_FIND = 4

        /**
         * 欠款
         */
        const val REPORT_YS = 5

        /**
         * 拍照
         */
        const val TAKE_PHOTO = 6

        /**
         * 撤销
         */
        const val ORDER_CX = 7

        /**
         * 预收款
         */
        const val ORDER_PRE_RECEIPT = 8

        /**
         * 档案照片
         */
        const val FILED_PHOTO = 9

        /**
         * 费用合同
         */
        const val EXPENSE_CONTRACT = 10

        /**
         * 赎货协议
         */
        const val REDEMPTION_AGREEMENT = 11

        /**
         * 陈列检查
         */
        const val DISPLAY_EXAMINE = 12

        /**
         * 送货
         */
        const val DELIVERY = 999
    }

}
