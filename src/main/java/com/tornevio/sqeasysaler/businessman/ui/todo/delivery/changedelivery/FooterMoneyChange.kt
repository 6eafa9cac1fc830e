/*
 * Passes an entered footer discount money value straight to the view model's setDiscountMoney.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import java.math.BigDecimal

class FooterMoneyChange(private val fragment: ChangeOrderDeliveryFragment): (BigDecimal,Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        fragment.viewModel.setDiscountMoney(result)
    }
}
