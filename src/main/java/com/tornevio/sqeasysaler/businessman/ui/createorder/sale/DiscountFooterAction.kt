/*
 * Sets the whole-order discount from the footer input by storing it in the view model and showing
 * it in the footer.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import java.math.BigDecimal

internal class DiscountFooterAction(
    private val fragment: CreateSalesOrderFragment
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // A zero discount falls back to 100
        val finalDiscount = if (result.compareTo(BigDecimal.ZERO) == 0) 100.toBigDecimal() else result
        fragment.viewModel.setDiscount(finalDiscount)
        // The footer shows the exact value just stored, formatted with the discount decimal
        // setting.
        fragment.footerBinding.tvDiscount.text = finalDiscount.toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
    }
}
