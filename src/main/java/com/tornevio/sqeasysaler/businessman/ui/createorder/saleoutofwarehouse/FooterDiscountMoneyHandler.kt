/*
 * Applies a whole-order discount amount entered in the footer to the view model and shows it in
 * the footer.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import java.math.BigDecimal

internal class FooterDiscountMoneyHandler(private val fragment: CreateSaleOutOfWarehouseOrderFragment) :
    (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        fragment.viewModel.setDiscountMoney(result)
        // This value uses the amount precision, while the rate field uses the discount precision.
        fragment.footerBinding.tvDiscountMoney.text =
            result.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
    }
}
