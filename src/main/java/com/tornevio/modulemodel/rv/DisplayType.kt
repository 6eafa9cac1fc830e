/*
 * Moshi-serializable value with an integer id, an optional name and an integer isStop, all
 * defaulted.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayType(
        val id:Int = 0,
        val name: String?=null,
        val isStop: Int = 0
)
