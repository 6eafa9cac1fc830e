/*
 * Holds one customer archive entry with its classification ids, name, address and label data for
 * JSON binding.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerArchivesContent(
    var classifyParentId: Int = 0,
    var id: Int = 0,
    var classifyID: Int = 0,
    var name: String? = null,
    var address: String? = null,
    var baseLabels: String? = null,
    var baseLabelLists: List<CustomerArchivesLabels>? = null
){
    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it.
     */
    var selected = false
}
