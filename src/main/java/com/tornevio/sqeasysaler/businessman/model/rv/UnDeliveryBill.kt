/*
 * Holds one group of undelivered bills with its delivery, customer, balance and coordinates. Every
 * property has a default, so JSON that lacks any key still yields an object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Asks Moshi to supply an adapter for this class, which fills absent keys with these defaults.
 */
@JsonClass(generateAdapter = true)
data class UnDeliveryBill(var bills: List<Bill>? = null,
                          var deliveryID: Int = 0,
                          var deliveryName: String? = null,
                          var customerID: Int = 0,
                          var customerName: String? = null,
                          var customerAddress: String? = null,
                          var customerLable: List<Label>? = null,
                          var balanceTotal: BigDecimal = BigDecimal.ZERO,
                          var telNumber: String? = null,
                          var latitude: Double = 0.0,
                          var longitude: Double = 0.0)
