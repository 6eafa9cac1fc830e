/*
 * Mutable data record holding total, fulfilled and not-fulfilled money amounts as a
 * ContractFulfillDetailItem, tagged with an integer item type.
 */
package com.tornevio.modulemodel.rv

import java.math.BigDecimal

data class GetContractFulfillAmount(
    var itemType: Int = ITEM_TYPE_AMOUNT,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var fulfillMoney: BigDecimal = BigDecimal.ZERO,
    var notFulfillMoney: BigDecimal = BigDecimal.ZERO
) : ContractFulfillDetailItem {
    /**
     * New instances default to type 1, the amount code, with every money field starting at zero.
     */
    companion object {
        const val ITEM_TYPE_HEADER = 0
        const val ITEM_TYPE_AMOUNT = 1
    }
}
