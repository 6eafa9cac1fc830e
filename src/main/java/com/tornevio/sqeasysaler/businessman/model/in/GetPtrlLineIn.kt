/*
 * A request model with a query string and an isStop filter that defaults to ENABLE.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPtrlLineIn(
    val queryConditionStr: String = "",
    val isStop: Int = ENABLE,
) : CommonIn(){
    companion object{
        const val STOP = 1
        const val ENABLE = 0
        const val ALL = -1
    }
}
