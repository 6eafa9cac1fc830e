/*
 * Holds a loss order's detail payload (attachments, bill lines, bill header and permission flags),
 * parsed by a Moshi-generated adapter and exposed for printing through PrintDataModelAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LossOrderDetailData(
    var annexs: List<ImageRv>? = null,
    var billDetails: List<LossOrderDetailBillDetail>? = null,
    var billIndex: LossOrderDetailBillIndex? = null,
    var auditAuth:Boolean = false,
    var unAuditAuth:Boolean = false,
    var costViewAuth:Int = 0
):PrintDataModelAdapter{

    /**
     * Only the value 1 grants cost viewing; 0 or any other number denies it.
     */
    fun hasCostViewAuth() = costViewAuth == ENABLE_AUTH

    companion object {
        const val ENABLE_AUTH = 1
        const val DISABLE_AUTH = 0
    }
}
