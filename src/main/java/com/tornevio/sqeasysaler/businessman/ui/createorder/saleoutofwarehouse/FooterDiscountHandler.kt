/*
 * Applies a whole-order discount rate entered in the footer to the view model and shows it in the
 * footer text.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import java.math.BigDecimal

internal class FooterDiscountHandler(private val fragment: CreateSaleOutOfWarehouseOrderFragment) :
    (BigDecimal, Int) -> Unit {
    override fun invoke(input: BigDecimal, index: Int) {
        // An input of 0 is replaced by 100, so entering 0 stores and shows 100.
        val discount = if (input.compareTo(BigDecimal.ZERO) == 0) BigDecimal(100) else input
        fragment.viewModel.setDiscount(discount)
        fragment.footerBinding.tvDiscount.text =
            discount.toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
    }
}
