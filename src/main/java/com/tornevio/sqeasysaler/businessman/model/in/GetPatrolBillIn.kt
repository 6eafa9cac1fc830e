package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * ```
 * $Description:获取巡查单据列表
 * ```
 */
@JsonClass(generateAdapter = true)
data class GetPatrolBillIn (
    var type:Int,//  巡查单据类型
    var patrolCustomerID:Int,//巡店顾客id 
    var pageIndex:Int,//分页当前页 
    var pageSize:Int//分页大小
):CommonIn()
