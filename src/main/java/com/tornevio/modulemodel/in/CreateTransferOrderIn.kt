/*
 * Request data for creating a transfer order, adding billAllotIndex, details and annexs to the
 * CommonIn base; Moshi generates its JSON adapter from the annotation.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true)
data class CreateTransferOrderIn (
    var billAllotIndex: BillAllotIndex? = null,
    var details : List<PTypeDetails> = listOf(),
    var annexs : List<Annex>? = null
) : CommonIn() {
    companion object {
        //调拨类型
        const val SAME_PRICE_TRANSFER = 0
        const val LOAD_CAR_TRANSFER = 1
        const val RETURN_STOCK_TRANSFER = 2
    }
}
