/*
 * Mutable request fields, all with defaults, plus companion constants naming the two type values
 * and the two isAdd operation values.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetClassifyTierIn(
    var type: Int = 1,
    var fillterName: String = "",
    var parID: Int = 1,
    var isAdd: Int = 0
) : CommonIn(){

    companion object {
        const val TYPE_GOODS = 1
        const val TYPE_CUSTOMER = 2

        const val COMMON_OPERATE = 0
        const val ADD_OPERATE = 1
    }
}
