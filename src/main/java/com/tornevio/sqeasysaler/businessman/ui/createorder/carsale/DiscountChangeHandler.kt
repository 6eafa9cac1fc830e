/*
 * Sets the whole-order discount from an entered value, stores it in the view model, and shows it
 * in the footer using the discount decimal setting.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import java.math.BigDecimal

class DiscountChangeHandler(
    private val fragment: CreateCarSaleOrderFragment
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // A zero discount is treated as 100, i.e. no discount
        val discount = if (result.compareTo(BigDecimal.ZERO) == 0) BigDecimal(100) else result
        fragment.viewModel.setDiscount(discount)
        // The footer shows the substituted value, so an entry of 0 displays as 100.
        fragment.footerBinding.tvDiscount.text = discount.toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
    }
}
