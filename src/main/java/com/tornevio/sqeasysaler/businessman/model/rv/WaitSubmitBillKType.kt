/*
 * Holds kTypeID (default 0) and nullable kTypeName (default null), readable and writable as JSON
 * and usable wherever PrintDataModelAdapter is expected.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitSubmitBillKType(
    var kTypeID: Int = 0,
    var kTypeName: String? = null
) : PrintDataModelAdapter
