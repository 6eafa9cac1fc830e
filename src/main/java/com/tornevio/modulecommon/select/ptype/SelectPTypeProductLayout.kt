/*
 * Picks a product row layout from the model's itemType.
 */
package com.tornevio.modulecommon.select.ptype

import com.tornevio.modulecommon.R
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType

internal object SelectPTypeProductLayout : (CommonCreateOrderSelectPType, Int) -> Int {
    override fun invoke(addType: CommonCreateOrderSelectPType, index: Int): Int {
        // Only ITEM_NORMAL_PTYPE gives the normal product row; every other itemType gets the
        // redemption product row.
        return if (addType.itemType == CommonCreateOrderSelectPType.ITEM_NORMAL_PTYPE) R.layout.module_common_item_select_product_view else R.layout.module_common_item_select_redemption_product_view
    }

}
