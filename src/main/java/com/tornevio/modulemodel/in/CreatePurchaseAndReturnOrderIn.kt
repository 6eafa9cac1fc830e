/*
 * Holds the input for creating an order: a CreatePurchaseAndReturnOrder header, lists of AccountIn
 * settlement accounts, detail lines and Annex attachments, plus the client fields inherited from
 * CommonIn. Moshi generates its JSON adapter.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CreatePurchaseAndReturnOrderIn(

    val index: CreatePurchaseAndReturnOrder,

    /**
     * 结算账户
     */
    val billAccount: List<AccountIn>,

    val billBuyDetail: List<CreatePurchaseAndReturnOrderDetailIn>,

    /** 附件集合  */

    val annexs: List<Annex>,

    ) : CommonIn() {
    /**
     * Two sets of integer codes, one for the settlement method and one for reapportionment. Both
     * sets use 0 and 1, so a value means something only against the set it is compared with.
     */
    companion object {
        /** 结算方式：计入供应商应付款 */
        const val SETTLEMENT_METHOD_CREDITED_TO_SUPPLIERS_PAYABLE = 0
        /** 结算方式：支付给第三方 */
        const val SETTLEMENT_METHOD_PAYMENT_TO_THIRD_PARTIES = 1
        /** 按数量重新分摊  */
        const val APPORTIONMENT_BY_QTY = 0
        /** 按金额重新分摊  */
        const val APPORTIONMENT_BY_AMOUNT = 1
    }


}
