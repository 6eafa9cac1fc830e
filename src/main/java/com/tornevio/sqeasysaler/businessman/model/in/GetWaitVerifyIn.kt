/*
 * Carries the filters for a paged bill query on top of CommonIn: labels, keyword, customer, bill
 * type, status, date range and audit status, plus page size and index.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitVerifyIn (
        var eTypeId:Int,
        var kTypeId:Int,
        var customerLabelId:List<CustomerLabelIn>, //设置的标签管理页面
        var queryConditionStr:String, //云单号关键字查询
        var customerId:String, //客户索引查询(为空是查所有的)
        var billType:Int, //0全部 1 拟稿 2运行 3结案
        var billStatus:Int, //0审核的 1未审核的 2 系统单据
        var billStartDate: String, //开始时间
        var billEndDate: String, //结束时间
        var billAuditStatus:Int, //0未审核 2待审核 3审核不通过 4审核完成
        var pageSize: Int ,
        var pageIndex: Int
) : CommonIn(){
        companion object {
                const val NO_REVIEW_REQUIRED = 0
                /**
                 * PENDING_REVIEW and UNDER_REVIEW share the value 2, so comparing billAuditStatus
                 * cannot tell them apart.
                 */
                const val UNDER_REVIEW = 2
                const val PENDING_REVIEW = UNDER_REVIEW
                const val AUDIT_NOT_PASSED = 3
                const val AUDIT_COMPLETED = 4

        }
}
