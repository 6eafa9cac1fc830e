/*
 * Groups up to four optional BlueToothPage sections, each defaulting to null when absent.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pages(
        val titlePage:BlueToothPage? = null,
        val handerPage:BlueToothPage? = null,
        val tablePage:BlueToothPage? = null,
        val endPage:BlueToothPage? = null
)
