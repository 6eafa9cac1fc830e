/*
 * Request body with one required query string, which the JSON must supply.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class GetAllDisplayTypeIn(
    val queryConditionStr: String
) : CommonIn(){

}
