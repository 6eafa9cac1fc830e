/*
 * Response model whose mutable data holds an optional LabelGroupsRv, extending CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLabelGroupsRv(var data: LabelGroupsRv? = null) : CommonRv()
