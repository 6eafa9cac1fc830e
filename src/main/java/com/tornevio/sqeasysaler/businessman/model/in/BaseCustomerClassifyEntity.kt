/*
 * Customer classification record with id, name, parID, level, userCode and parCode, all required.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseCustomerClassifyEntity(
    var id:Int,
    var name:String,
    var parID:Int,
    var level:Int,
    var userCode:String,
    var parCode:String
)
