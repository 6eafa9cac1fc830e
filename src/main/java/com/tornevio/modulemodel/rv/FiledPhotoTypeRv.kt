/*
 * Extends CommonRv with a mutable, nullable FiledPhotoTypeGroup payload named data.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiledPhotoTypeRv(
    var data: FiledPhotoTypeGroup? = null
): CommonRv()
