/*
 * Holds an optional FiledPhotoGroupRv in data, on top of CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiledPhotoRv(
    var data: FiledPhotoGroupRv? = null
) : CommonRv()
