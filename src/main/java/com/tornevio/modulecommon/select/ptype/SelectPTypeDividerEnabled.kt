/*
 * Decides for each holder whether a divider is drawn, by matching its view type against five row
 * layouts.
 */
package com.tornevio.modulecommon.select.ptype

import com.drake.brv.BindingAdapter
import com.tornevio.modulecommon.R

internal object SelectPTypeDividerEnabled : (BindingAdapter.BindingViewHolder) -> Boolean {
    override fun invoke(holder: BindingAdapter.BindingViewHolder): Boolean {
        // The gift product input and common product input layouts are not listed, so those rows
        // return false and get no divider.
        return holder.itemViewType == R.layout.module_common_item_select_product_view
                || holder.itemViewType == R.layout.module_common_item_select_common_add_input_view
                || holder.itemViewType == R.layout.module_common_item_select_redemption_view
                || holder.itemViewType == R.layout.module_common_item_select_redemption_product_view
                || holder.itemViewType == R.layout.module_common_item_select_common_redemption_product_input_view
    }
}
