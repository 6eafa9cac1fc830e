/*
 * Holds one customer classification record, the element type of CustomerClassifyList, and gives
 * every field a default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerClassifyContent(
    var id:Int = 0,
    var name:String? = null,
    var createDate:String? = null,
    var updateDate:String? = null,
    var remark:String? = null,
    var selected:Boolean = false
)
