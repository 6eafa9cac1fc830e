/*
 * Carries a billType and a showFlag that defaults to SHOW (1) on top of CommonIn, and Moshi
 * generates its JSON adapter.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetConfigurationFieldIn(
    val billType: Int,
    var showFlag: Int = SHOW
) : CommonIn() {
    companion object {
        const val NOT_SHOW = 0
        const val SHOW = 1
        const val PRICE_OFFER = 0
        const val UPDATE_ADD_COMMODITY = 1
        const val ALL = -1

    }
}
