/*
 * Builds a click handler that opens the fragment's image preview popup on a requirement's
 * reference images.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import com.drake.brv.BindingAdapter
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayRequirementModel

typealias ReferImageClickListener= (BindingAdapter.BindingViewHolder, Int) -> Unit
fun ReferImageClickListener(
    fragment: ExpenseContractDetailFragment,
    model: ExpenseContractBodyDisplayRequirementModel,

): ReferImageClickListener = {
        holder: BindingAdapter.BindingViewHolder, _: Int ->


    fragment.run {

        // The clicked adapter position is the start image, so it has to follow the order of
        // model.images; a null list gives an empty preview.
        imagePreviewDialog
            .submit(model.images.orEmpty().map{ImagePreviewModel(it)}, holder.bindingAdapterPosition)
        imagePreviewDialog.showPopupWindow()

    }


}
