/*
 * Holds one reconciliation detail line decoded from JSON by a Moshi-generated adapter; absent
 * fields fall back to zero or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationDetailChildContent(
    var billID: Int = 0,

    var pTypeName: String? = null,

    var barcode: String? = null,

    var pTypeID: Int = 0,

    var discount: BigDecimal = BigDecimal.ZERO,

    var uQty: BigDecimal = BigDecimal.ZERO,

    var uDiscountPrice: BigDecimal = BigDecimal.ZERO,

    var uDiscountTotal: BigDecimal = BigDecimal.ZERO,

    var saleType: Int = 0,

    var saleTypeName: String? = null,

    var isGift: Int = 0,

    var accountName: String? = null,
    var total: BigDecimal = BigDecimal.ZERO,

    var unitName: String? = null,

    var viewType: Int = 0,
) {

    /**
     * Gift status wins: isGift of 1 returns the gift label even if accountName is set; otherwise a
     * non-empty accountName gives "(费用：X)", and null or empty gives "".
     */
    fun getPTypeStatus(): String {
        return if (this.isGift == GIFT) {
            "(赠品)"
        } else if (`accountName`.isNullOrEmpty()) {
            ""
        } else {
            "(费用：" + `accountName` + ')'
        }
    }

    companion object {
        /**
         * ITEM_ACCOUNT and GIFT both equal 1.
         */
        const val ITEM_PRODUCT = 0
        const val ITEM_ACCOUNT = 1
        const val GIFT = 1
    }
}
