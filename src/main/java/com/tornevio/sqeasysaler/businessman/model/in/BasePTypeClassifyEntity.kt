/*
 * Holds six properties with no defaults, so its adapter requires every one of them in the JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasePTypeClassifyEntity(
    var id: Int,
    var name: String,
    var parID: Int,
    var level: Int,
    var userCode: String,
    var parCode: String
)
