/*
 * Binds a reference-image row by loading the holder's model into its image view with Coil.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import coil.loadAny

import com.drake.brv.BindingAdapter
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RebateImageHolderBinder : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bindingImage = holder.getBinding<ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding>()
        val imageView = bindingImage.ivReferImage
        // The model is passed untyped, so loadAny accepts whatever source it holds, such as a URL,
        // file or resource.
        imageView.loadAny(holder.getModel<Any?>()) {
            // The same placeholder icon appears both while the image loads and when loading fails.
            error(R.mipmap.icon_placeholder)
            placeholder(R.mipmap.icon_placeholder)
        }
    }
}
