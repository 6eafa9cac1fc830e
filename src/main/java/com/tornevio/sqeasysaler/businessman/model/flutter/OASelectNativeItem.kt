/*
 * Moshi-mapped item whose only field is a required integer id.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OASelectNativeItem(
    val id: Int
)
