/*
 * Holds two Int fields and four named Int constants, 0 through 3, and @JsonClass has Moshi
 * generate its JSON adapter.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateTermPType(val outID:Int,val outType:Int) {


    companion object {
        const val PRODUCT_TYPE = 0
        const val LABEL_TYPE = 1
        const val CLASSIFY_TYPE = 2
        const val BRAND_TYPE = 3
    }
}
