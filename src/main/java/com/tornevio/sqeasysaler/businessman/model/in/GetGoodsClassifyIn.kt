/*
 * Request data with defaults: type selects goods or customer, and isAdd selects a common or add
 * operation, using the constants below.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGoodsClassifyIn(
    var type: Int = TYPE_GOODS,
    var fillterName: String = "",
    var parID: Int = 1,
    var isAdd: Int = COMMON_OPERATE,
) : CommonIn(){
    companion object{
        const val TYPE_GOODS = 1
        const val TYPE_CUSTOMER = 2

        const val COMMON_OPERATE = 0
        const val ADD_OPERATE = 1
    }
}
