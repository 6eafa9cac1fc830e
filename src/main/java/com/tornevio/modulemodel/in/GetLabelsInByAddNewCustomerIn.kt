/*
 * Holds a single mutable FillterName string on top of CommonIn, with a Moshi adapter.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLabelsInByAddNewCustomerIn(var FillterName:String) :
    CommonIn() {
}
