/*
 * Sets up a list adapter to show reference images. String items use the reference image layout,
 * and each bound row loads its item into the image view through Coil, with a placeholder shown
 * while loading and on error.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.drake.brv.BindingAdapter
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding

/**
 * 陈列要求中的参考图片 layout
 */
internal object ReferImageSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<String>(R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view)
        adapter.onBind {
            val dataBinding = getBinding<ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding>()
            val ivReferImage = dataBinding.ivReferImage
            // The item is handed to Coil as the request data without conversion, so a string URL
            // is loaded as it is.
            val url = getModel<Any?>()
            val imageLoader: ImageLoader = Coil.imageLoader(ivReferImage.context)
            // The load runs asynchronously, and the image is set on the view once the request
            // finishes.
            imageLoader.enqueue(
                ImageRequest.Builder(ivReferImage.context)
                    .error(R.mipmap.icon_placeholder)
                    .placeholder(R.mipmap.icon_placeholder)
                    .data(url)
                    .target(ivReferImage)
                    .build())
        }
    }
}
