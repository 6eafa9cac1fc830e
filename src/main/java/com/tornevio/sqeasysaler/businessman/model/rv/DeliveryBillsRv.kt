/*
 * Pairs a list of DeliveryBill entries with a hasNextPage flag that defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryBillsRv(
        var hasNextPage: Boolean = true,
        var content: MutableList<DeliveryBill> ?= null,
)
