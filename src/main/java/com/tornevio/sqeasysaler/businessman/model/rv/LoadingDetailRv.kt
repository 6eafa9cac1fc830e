/*
 * Holds one loading detail record that Moshi reads and writes through LoadingDetailRvJsonAdapter;
 * every property is mutable and defaulted, so any field may be absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class LoadingDetailRv (
        var billId: String? = null,
        var dstbBillId: Int = 0,
        var dstbBillCode: String? = null,
        var eTypeID: Int = 0,
        var eTypeName: String? = null,
        var inspectionID: Int = 0,
        var inspectionName: String? = null,
        var dstbQty: BigDecimal = BigDecimal.ZERO,
        var assistUnitName: String? = null,
        var returnAssistUnitName: String? = null,
        var loadingBillDetails: List<LoadingBill>? = null,
        var deliveryKTypes: List<DeliveryKType>? = null,
        var backAuth: Int = 0
) {
    /**
     * Only the value 1 counts as granted; the default 0 and any other number give false.
     */
    fun hasBackAuth(): Boolean {
        return backAuth == 1
    }
}
