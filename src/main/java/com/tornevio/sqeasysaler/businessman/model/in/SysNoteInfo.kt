/*
 * Holds one note record whose id defaults to 0, while the other five fields must be given.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SysNoteInfo(
    var id: Int = 0,
    val allCompany: Int,
    val customerID: Int,
    val departmentID: Int,
    val eTypeID: String?,
    val value: String?
)
