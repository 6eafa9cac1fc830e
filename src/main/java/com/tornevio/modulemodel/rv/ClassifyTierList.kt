/*
 * Holds an optional ClassifyTier list; Moshi generates its JSON adapter.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifyTierList (
    var dataList: List<ClassifyTier>? = null
)
