/*
 * Holds one line item with count, id, name, total and type. Every property has a default, so Moshi
 * can omit missing keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WaitSubmitBillItem(
    var count: Int=0,
    var id: Int=0,
    var name: String? = null,
    var total: BigDecimal = BigDecimal.ZERO,
    var type: Int=0,
):PrintDataModelAdapter {
}
