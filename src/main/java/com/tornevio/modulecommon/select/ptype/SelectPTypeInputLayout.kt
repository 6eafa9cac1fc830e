/*
 * Chooses the row layout id for an input model from its itemType, then, for common items, from
 * inputData.pTypeType and saleType.
 */
package com.tornevio.modulecommon.select.ptype

import com.tornevio.modulecommon.R
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType

internal object SelectPTypeInputLayout :
    (CommonCreateOrderSelectInputPType, Int) -> Int {
    override fun invoke(
        addType: CommonCreateOrderSelectInputPType,
        index: Int
    ): Int {
        return when (addType.itemType) {
            CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_OF_COMMON -> {
                // A pTypeType of 0 gives the common product input row; any other value falls
                // through to the saleType check.
                if (addType.inputData.pTypeType == 0)
                    R.layout.module_common_item_select_common_product_input_view
                else {
                    // Example: pTypeType 1 with saleType 3 gives the redemption input row, while
                    // saleType 2 gives the gift input row.
                    if (addType.saleType == 3)
                        R.layout.module_common_item_select_common_redemption_product_input_view
                    else
                        R.layout.module_common_item_select_gift_product_input_view
                }
            }

            CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_ADD_INPUT -> R.layout.module_common_item_select_common_add_input_view
            else -> R.layout.module_common_item_select_common_product_input_view
        }
    }
}
