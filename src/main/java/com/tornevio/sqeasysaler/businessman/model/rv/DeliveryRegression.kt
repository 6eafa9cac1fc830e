/*
 * A list of BillSaleDetail items whose JSON adapter Moshi generates.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryRegression(val dataList: List<BillSaleDetail>)
