/*
 * Request model with optional index info and a custom field value list, extending CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCustomFieldValueIn(
    var indexInfo: IndexInfo? = null,
    var customFieldValueList: List<CustomFieldValueList> = listOf()
) : CommonIn() {

}
