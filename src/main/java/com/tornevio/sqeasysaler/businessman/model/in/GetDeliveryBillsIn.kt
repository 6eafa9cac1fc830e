/*
 * Request fields for a customer's paged query; Moshi generates its JSON adapter, and
 * patrolCustomerID defaults to 0.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeliveryBillsIn(
    val customerID:String,//客户ID
    val  patrolCustomerID:Int = 0,
    val pageSize: Int,//分页大小
    val pageIndex: Int//指示第几页数据
): CommonIn()
