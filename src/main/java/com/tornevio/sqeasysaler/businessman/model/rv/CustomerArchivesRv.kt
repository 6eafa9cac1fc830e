/*
 * Pairs a list of CustomerArchivesContent with a hasNextPage flag, both defaulted.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerArchivesRv(var hasNextPage: Boolean = false,var content: List<CustomerArchivesContent>? = null)
