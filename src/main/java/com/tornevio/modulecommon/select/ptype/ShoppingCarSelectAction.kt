/*
 * Refreshes a product's row in the list, then adds the product's parent to the shopping cart
 * through the view model.
 */
package com.tornevio.modulecommon.select.ptype

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

class ShoppingCarSelectAction(
    private val fragment: SelectPTypeFragment,
) : (CommonCreateOrderSelectInputPType) -> Unit {
    override fun invoke(it: CommonCreateOrderSelectInputPType) {
        // indexOf matches the item within the adapter's current models.
        val index = fragment.baseBind.rvPType.bindingAdapter.models?.run {
            indexOf(it)
        }.orZero(-1)
        // The bounds check means a -1 or stale index notifies nothing.
        if (index >= 0 && index < fragment.baseBind.rvPType.models?.size.orZero()) {
            fragment.baseBind.rvPType.bindingAdapter.notifyItemChanged(index)
        }
        (it.parent.get() as? CreateOrderPTypeInfo)?.run {
            fragment.viewModel.addToShoppingCar(this)
        }
    }
}
