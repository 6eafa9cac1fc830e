/*
 * Response with optional ETypeRv data defaulting to null, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetETypeRv(
    var data: ETypeRv? = null
):CommonRv()
