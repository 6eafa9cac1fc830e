/*
 * Applies a discount entered in the footer to the whole order and writes the resulting value into
 * the footer's discount text.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.modulebase.ext.toStringSafety
import java.math.BigDecimal

class FooterDiscountHandler(
    private val fragment: CreatePurchaseAndReturnOrderFragment
) : (BigDecimal, Int) -> Unit {
    override fun invoke(
        result: BigDecimal,
        index: Int
    ) {
        // A zero discount falls back to 100, i.e. no discount
        val newDiscount =
            result.takeUnless { value -> value.compareTo(BigDecimal.ZERO) == 0 }
                ?: BigDecimal(100)

        fragment.viewModel.setDiscount(newDiscount)

        // The text shows newDiscount rather than result, so an entered 0 displays as 100.
        fragment.footerBinding.tvDiscount.text =
            newDiscount.toStringSafety(fragment.viewModel.ditDiscount)
    }
}
