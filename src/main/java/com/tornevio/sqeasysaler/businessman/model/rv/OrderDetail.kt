/*
 * Holds a sale order's bill, line items, payment accounts, audit records, permission flags and
 * images, and serves as print data through PrintDataModelAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

/**
 * isCanEdit reads editAuth from billSaleIndex rather than the top-level editAuth, and returns
 * false when billSaleIndex is null.
 */
@JsonClass(generateAdapter = true)
data class OrderDetail(
    var billSaleIndex: BillSale? = null,
    var billSaleDetails: List<BillSaleDetail>? = null,
    var billAccount: List<PaymentAccount>? = null,
    var auditAuth: Boolean = false,
    var unAuditAuth: Boolean = false,
    var billAuditListInfos: List<BillAuditInfo>? = null,
    var editAuth: Int = 0,
    var annexs: List<ImageRv>? = null
) : PrintDataModelAdapter {
    /**
     * 是否有编辑权限
     */
    fun isCanEdit() = (billSaleIndex?.editAuth ?: 0) == 1
}
