/*
 * Holds one page's layout: a blank line count, a table flag and optional fields.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlueToothPage(
    val blankLine: Int = 0,
    val tableIndex: Boolean = false,
    val fields: List<Field>? = null
)
