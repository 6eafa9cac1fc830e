/*
 * Pairs an optional AllCustomer with CommonRv's fields, and Moshi generates its JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllCustomerRv(var data: AllCustomer? =null): CommonRv()
