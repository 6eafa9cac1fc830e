/*
 * Holds undelivered bills and a follow-up flag decoded by Moshi; ENABLE is the flag's enabled
 * value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnDeliveryBillsRv(
    var dataList: List<UnDeliveryBill>? = null,
    var deliveryIsVisit: Int = 0    //判断是否启用送货跟进   0 不启用,1启用
) {

    companion object {
        const val ENABLE = 1
    }
}
