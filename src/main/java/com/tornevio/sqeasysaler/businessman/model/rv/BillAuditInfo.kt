/*
 * Moshi-deserialized audit level with its ID and name; absent keys fall back to zero or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillAuditInfo(
        var eTypeID : Int = 0,
        var euditLevel : Int = 0, //审核级别
        var eTypeName : String? = null
)
