/*
 * Holds one customer check-out record (time, address, coordinates, distance, summary, IDs and url)
 * for Moshi to read and write as JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCheckout (
    var checkOutTime:String, //检出时间
    var checkOutAddress:String, //检出地址
    var checkOutLat:Double,
    var checkOutLong:Double,
    var checkOutDistance:Int,
    var summary:String, //小结内容
    var customerID:Int=0, //客户ID
    var patrolPlanID:Int=0,
    var id:Int=0,
    val url:String,
)
