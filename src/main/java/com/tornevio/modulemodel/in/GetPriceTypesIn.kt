/*
 * Holds a required eTypeID on top of CommonIn; Moshi converts it through
 * GetPriceTypesInJsonAdapter.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPriceTypesIn(val eTypeID: Int) : CommonIn(){
    companion object {
        const val SALE_PRICE_TYPE = 0
    }
}
