/*
 * Models one tree node whose childList holds more nodes of the same type, with every property
 * defaulted so Moshi's generated adapter can omit any key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeliveryContent (
    var id:Int = 0,
    var name:String? = null,
    var parID:Int = 0,
    var level:Int = 0,
    var pyCode:String? = null,
    var userCode:String? = null,
    var remark:String? = null,
    var isSys:Int = 0,//系统
    var childList:List<GetDeliveryContent>? = null
)
