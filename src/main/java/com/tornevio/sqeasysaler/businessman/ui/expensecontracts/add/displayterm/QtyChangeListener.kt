/*
 * Applies a quantity edit to one display award product row. Zero is rejected with a toast;
 * otherwise the model's quantity is set and only that row is redrawn.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import com.drake.brv.BindingAdapter
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter

import java.math.BigDecimal

/**
 * 产品数量改变
 */
internal class QtyChangeListener(
    private val model: DisplayAwardProductModel,
    private val adapter: ExpenseContractAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
) :
    Function2<BigDecimal, Int, Unit> {
    override fun invoke(value: BigDecimal, type: Int) {
        // compareTo treats 0 and 0.00 alike, where equals would not.
        if (value.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("数量不能为 0")
            return
        }
        model.qty = value
        // The position is read when the edit happens, not when the row was bound.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
