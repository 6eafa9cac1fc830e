/*
 * Holds the seven Int parameters of a customer visit request. Moshi reads and writes it through
 * GetVisitCustomerInJsonAdapter, which also fills clientVersion and the two login strings that the
 * class gets from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitCustomerIn(
    /**
     * 客户id
     */
    var customerId: Int,

    /**
     * 计划id
     */
    var patrolPlanID: Int,

    /**
     * 巡店打卡时，type类型为0时代表普通打卡；type类型为1时 ,代表配送产品打卡
     */
    var type: Int,

    /***
     * 拜访类型
     */
    var methodType: Int,

    /**
     *  创建人
     */
    var createrID: Int,

    /**
     * 巡店客户id
     */
    var patrolCustomerID: Int,

    /**
     * 打卡人员类型
     */
    val checkInType: Int

) : CommonIn() {
    /**
     * COMMON_VISIT_TYPE and DELIVERY_PRODUCT_VISIT_TYPE are the two values described for type.
     */
    companion object {
        const val COMMON_VISIT_TYPE = 0 // type类型为0时代表普通打卡
        const val DELIVERY_PRODUCT_VISIT_TYPE = 1 // type类型为1时 ,代表配送产品打卡

        const val NOT_VISIT = 0 // 未拜访
        const val VISITED = 1 // 已拜访

    }
}
