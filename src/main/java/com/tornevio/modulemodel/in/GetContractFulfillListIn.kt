package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * patrolCustomerID has no default, so Kotlin callers must pass it and JSON without it fails to
 * parse. Every other field falls back to its default, for example page 1 with 20 rows.
 */
@JsonClass(generateAdapter = true)
data class GetContractFulfillListIn(
        /**
         * @description	每页数量
         **/
        var pageSize: Int = 20,
        /**
         * @description	页数
         **/
        var pageIndex: Int = 1,
        /**
         * @description	开始时间
         **/
        var beginDate: String = "",
        /**
         * @description	结束时间
         **/
        var endDate: String = "",
        var eTypeID: Int = 0,
        /**
         * @description	客户ID
         **/
        var customerID: Int = 0,
        /**
         * @description	查询条件
         **/
        var queryConditionStr: String = "",

        /**
         * @description	协议状态
         **/
        var protocolStatus: Int = 0,

        /**
         * @description	费用类型ID
         **/
        var expensesID: Int = 0,

        /**
         * @description	履约状态 -1、未勾选 1、履约 0、未履约
         **/
        var fulfillStatus: Int = -1,

        /**
         * @description	客户是否为填单客户 -1、未勾选 1、是 0、否
         **/
        var isContract: Int = -1,

        /**
         * @description	履约查询类型  -1、全部 0、按上报履约查询 1、按年度履约查询
         **/
        var fulfillType: Int = -1,


        val patrolCustomerID: Int
) : CommonIn()
