/*
 * Holds order settings as five pairs of integer type ID and nullable type name, plus the integers
 * priceEditAuth, costViewAuth and discountEditAuth, each defaulting so Moshi's generated adapter
 * can fill omitted keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSettingData(
    var dfaTypeID: Int = 0,
    var dfaTypeName: String? = null,
    var dfzckTypeID: Int = 0,
    var dfzckTypeName: String? = null,
    var dfhkkTypeID: Int = 0,
    var dfhkkTypeName: String? = null,
    var dfxskTypeID: Int = 0,
    var dfxskTypeName: String? = null,
    var dfcxkTypeID: Int = 0,
    var dfcxkTypeName: String? = null,
    var priceEditAuth: Int = 0,
    var costViewAuth: Int = 0,
    var discountEditAuth: Int = 0
)
