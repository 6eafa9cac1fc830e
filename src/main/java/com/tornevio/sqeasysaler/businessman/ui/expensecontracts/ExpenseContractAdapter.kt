/*
 * A list adapter that lets the caller provide item views. onCreateViewHolder wraps the view from
 * onCreateViewHolderHandler, or uses the default holder when it returns null.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts

import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter

class ExpenseContractAdapter : BindingAdapter() {
    /**
     * By default it returns null, so the superclass builds the holder.
     */
    var onCreateViewHolderHandler: (parent: ViewGroup, viewType: Int) -> View? =
        { _, _ ->
            null
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val customView = onCreateViewHolderHandler.invoke(parent, viewType)
        return customView?.let {
            BindingViewHolder(it)
        } ?: super.onCreateViewHolder(parent, viewType)
    }


}
