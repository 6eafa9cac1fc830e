/*
 * A request to change an audited purchase or return order. The four base order parts pass straight
 * to CreatePurchaseAndReturnOrderIn, and two added lists hold product IDs to edit and detail IDs
 * to delete.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ModifyAuditedPurchaseAndReturnOrderIn(
    index: CreatePurchaseAndReturnOrder, billAccount: List<AccountIn>,
    billBuyDetail: List<CreatePurchaseAndReturnOrderDetailIn>, annexs: List<Annex>,
    /**
     * 要修改详情的商品ID
     */
    val editPTypeID: List<Int>,
    /**
     * 要删除详情的明细ID
     */
    val deleteDetailID: List<Int>): CreatePurchaseAndReturnOrderIn(
    index = index, billAccount = billAccount, billBuyDetail = billBuyDetail, annexs = annexs)
