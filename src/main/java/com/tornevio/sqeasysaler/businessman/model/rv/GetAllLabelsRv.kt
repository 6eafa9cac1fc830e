/*
 * Response wrapper with an optional LabelGroupRv in data, null unless supplied.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.LabelGroupRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllLabelsRv(
        var data: LabelGroupRv? = null,
) : CommonRv()
