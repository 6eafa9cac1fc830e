/*
 * Moshi-serializable model with two Int ids, a name, two Int flags and a list of BaseLabel; every
 * property has a default.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBaseLabelGroupSListOutPut(
    var id: Int=0,
    var outID: Int=0,
    var name: String="",
    var isRequired: Int=0,
    var isSingle: Int=0,
    var baseLabels: List<BaseLabel> = emptyList(),
)
