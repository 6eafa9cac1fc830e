/*
 * Holds one bill submission record: id, etype fields, creator, date range, five BigDecimal totals,
 * two item lists and printAuth. Moshi generates its JSON adapter. Every property has a default, so
 * a key absent from the JSON leaves zero, null or an empty list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

@JsonClass(generateAdapter = true)
data class WaitSubmitBillData(
    var id: Int = 0,
    var etypeId: Int = 0,
    var etypeName: String? = null,
    var creatorId: Int = 0,
    var beginDate: String? = null,
    var endDate: String? = null,
    var total: BigDecimal = ZERO,
    var billTotal: BigDecimal = ZERO,
    var uncollectedTotal: BigDecimal = ZERO,
    var expenseTotal: BigDecimal = ZERO,
    var refundTotal: BigDecimal = ZERO,
    var getEtypereconcilias: List<WaitSubmitBillItem> = listOf(),
    var getEtypeCarKetypeS: List<WaitSubmitBillKType> = listOf(),
    var printAuth: Int = 0
) : PrintDataModelAdapter {
    companion object {
        const val SUBMIT_BILL_PRINT = 888
    }
}
