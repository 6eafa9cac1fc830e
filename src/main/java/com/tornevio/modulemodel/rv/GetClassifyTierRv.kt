/*
 * Response type with an optional ClassifyTierList under data, extending CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetClassifyTierRv(
    var data: ClassifyTierList? = null,
) : CommonRv()
