/*
 * Wraps a nullable list of label groups; Moshi generates its JSON adapter.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelGroupsRv(
    var dataList: List<LabelGroupRv>? = null
)
