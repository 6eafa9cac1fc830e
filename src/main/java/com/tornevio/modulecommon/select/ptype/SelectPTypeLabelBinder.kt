/*
 * Shows a Label model's name in a label row, binding the row's views on first use.
 */
package com.tornevio.modulecommon.select.ptype

import android.view.View
import com.drake.brv.BindingAdapter
import com.tornevio.modulecommon.databinding.ModuleCommonItemLableBinding
import com.tornevio.modulemodel.rv.Label

internal object SelectPTypeLabelBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is made through reflection once and cached on the holder for later binds.
        val binding = (holder.viewBinding ?: run {
            val binding = ModuleCommonItemLableBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ModuleCommonItemLableBinding
            holder.viewBinding = binding
            binding
        }) as ModuleCommonItemLableBinding
        // A null name becomes empty text, so a reused row never keeps an old name.
        binding.tvLabel.text = holder.getModel<Label>().name ?: ""
    }
}
