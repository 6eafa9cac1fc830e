/*
 * Handles the footer's order-wide discount input by passing it to the view model and showing it,
 * formatted, in the footer.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager

import java.math.BigDecimal

class FooterDiscountChange(private val fragment: ChangeOrderDeliveryFragment): (BigDecimal,Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        //更新优惠折扣
        var inputDiscount = result
        // An entry of zero (for example 0.00) is replaced by 100 before it is stored and shown.
        if (inputDiscount.compareTo(BigDecimal.ZERO) == 0) {
            inputDiscount = BigDecimal(100)
        }
        fragment.viewModel.setDiscount(inputDiscount)
        fragment.footerBinding.tvDiscount.text = inputDiscount.toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
    }
}
