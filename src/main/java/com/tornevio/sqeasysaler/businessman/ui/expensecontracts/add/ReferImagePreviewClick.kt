/*
 * Handles a tap on a display-requirement reference image by loading the model's images into the
 * fragment's preview dialog and then showing it.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.drake.brv.BindingAdapter
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayRequirementModel

/**
 * 陈列要求参考图片的浏览点击事件
 *
 * @property fragment 新建合同的碎片的引用，用于显示图片预览
 * @property model 当前的定义事件的数据项
 */
class ReferImagePreviewClick(private val fragment: ExpenseContractsAddFragment,private val model: ExpenseContractBodyDisplayRequirementModel):(BindingAdapter.BindingViewHolder,Int)->Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The preview list is rebuilt from model.images on each tap, with null treated as an empty
        // list, and the tapped holder's current adapter position is passed alongside it.
        fragment.imagePreviewDialog.submit(
            (model.images ?: emptyList()).map { ImagePreviewModel(it) }
            , holder.bindingAdapterPosition
        )
        fragment.imagePreviewDialog.showPopupWindow()
    }
}
