/*
 * Binds each row of a term list in two steps. First comes shared binding through
 * DisplayTermItemBinder, which needs the AddDisplayTermFragment found by walking from the row's
 * context up to its FragmentActivity and searching its fragments. Then, for award-product and
 * requirement rows only, the delete button is wired to hand the row's model to a callback that a
 * subclass supplies.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.drake.brv.BindingAdapter
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.DisplayRequirementModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter

/**
 * Binds the rows of the display term list (see [DisplayTermItemBinder]); the delete buttons of
 * requirement and award rows report to the three callbacks.
 */
abstract class ExpenseContractOnBindDataView(private val adapter: ExpenseContractAdapter) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * Called for requirement rows whose requirementType is 0; any other type goes to
     * onDeleteDisplayRequiredBrand.
     */
    abstract fun onDeleteDisplayRequiredProduct(model: DisplayRequirementModel)

    abstract fun onDeleteDisplayRequiredBrand(model: DisplayRequirementModel)

    abstract fun onDeleteDisplayAward(model: DisplayAwardProductModel)

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // If no AddDisplayTermFragment is found, the row gets neither the shared binding nor any
        // delete listener. The search runs again on every bind.
        val fragment = displayTermFragment(holder.itemView.context) ?: return
        DisplayTermItemBinder(adapter, fragment)(holder)
        when (holder.itemViewType) {
            R.layout.module_businessman_item_expense_contract_term_display_award_product_body -> {
                val item = holder.getModel<DisplayAwardProductModel>()
                // The model is captured at bind time, and a rebind replaces the listener, so a tap
                // always deletes the item the row currently shows.
                holder.getView<ImageView>(R.id.ivDelete).setOnClickListener { onDeleteDisplayAward(item) }
            }
            R.layout.module_businessman_item_expense_contract_display_term_requirement_view -> {
                val item = holder.getModel<DisplayRequirementModel>()
                holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                    if (item.requirementType == 0) onDeleteDisplayRequiredProduct(item) else onDeleteDisplayRequiredBrand(item)
                }
            }
        }
    }

    /** The display term screen the rows belong to, found through the activity that shows them. */
    private fun displayTermFragment(context: Context): AddDisplayTermFragment? {
        var c: Context? = context
        // Unwraps ContextWrapper layers until a FragmentActivity is reached. A context that is
        // neither ends the loop with null.
        while (c != null && c !is FragmentActivity) c = (c as? ContextWrapper)?.baseContext
        return (c as? FragmentActivity)?.supportFragmentManager?.let { find(it) }
    }

    private fun find(manager: FragmentManager): AddDisplayTermFragment? {
        // The search is depth-first: each fragment is checked before its children, and the first
        // match in that order wins.
        for (f: Fragment in manager.fragments) {
            if (f is AddDisplayTermFragment) return f
            find(f.childFragmentManager)?.let { return it }
        }
        return null
    }
}
