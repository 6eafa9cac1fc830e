/*
 * A response type whose only own property is a nullable data payload, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReturnTypeListRv(
    var data: GetReturnTypeListRvContent? = null
):CommonRv(){

}
