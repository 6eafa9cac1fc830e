/*
 * Stores a whole-order discount amount in the view model and shows it in the footer using the
 * amount decimal setting.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import java.math.BigDecimal

class DiscountMoneyChangeHandler(
    private val fragment: CreateCarSaleOrderFragment
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // The value is taken as entered, with no zero substitution.
        fragment.viewModel.setDiscountMoney(result)
        fragment.footerBinding.tvDiscountMoney.text = result.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
    }
}
