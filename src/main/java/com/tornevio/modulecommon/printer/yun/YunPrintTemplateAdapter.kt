/*
 * Shows a single-choice list of print template names, each with a check or uncheck icon. The
 * selection lives in each item's mutable check flag, so the adapter changes the very objects that
 * were submitted to it. currentCheckPrintTemplatePosition holds the checked row's index. A bind
 * picks up an item that arrived already checked. A click unchecks the old row, checks the tapped
 * one, and redraws both rows.
 */
package com.tornevio.modulecommon.printer.yun

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemYunPrintTemplateBinding

class YunPrintTemplateAdapter :
    ListAdapter<YunPrintTemplateAdapter.PackYunPrintTemplateAdapter, YunPrintTemplateAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<PackYunPrintTemplateAdapter>() {
            /**
             * Both callbacks use data class equality, which includes check, so two templates
             * differing only in check count as different items.
             */
            override fun areItemsTheSame(
                oldItem: PackYunPrintTemplateAdapter,
                newItem: PackYunPrintTemplateAdapter
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PackYunPrintTemplateAdapter,
                newItem: PackYunPrintTemplateAdapter
            ): Boolean = oldItem == newItem
        }
    ) {

    // -1 means no checked row is known yet.
    private var currentCheckPrintTemplatePosition = -1

    class ViewHolder(val binding: ModuleCommonItemYunPrintTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PackYunPrintTemplateAdapter) {
            binding.tvTemplateName.text = item.templateName
            if (item.check) {
                binding.ivCheck.setImageResource(R.mipmap.module_common_icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.module_common_icon_uncheck)
            }
        }
    }

    // check is a var so clicks can flip it in place without submitting a new list.
    data class PackYunPrintTemplateAdapter(
        val templateName: String,
        var check: Boolean = false
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModuleCommonItemYunPrintTemplateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Records a row that is already checked, so the first click can clear it.
        if (item.check) {
            currentCheckPrintTemplatePosition = holder.bindingAdapterPosition
        }
        holder.bind(item)
        // The listener is set again on each bind and captures this item and holder.
        onClick(item, holder)
    }

    private fun onClick(item: PackYunPrintTemplateAdapter, holder: ViewHolder) {
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Example: row 2 checked, tap row 5: row 2 becomes false and is redrawn, the index
            // becomes 5, then row 5 becomes true and is redrawn.
            if (currentCheckPrintTemplatePosition != -1) {
                getItem(currentCheckPrintTemplatePosition).check = false
                notifyItemChanged(currentCheckPrintTemplatePosition)
            }
            // bindingAdapterPosition is read when the click happens, so it gives the holder's
            // position at that moment.
            currentCheckPrintTemplatePosition = holder.bindingAdapterPosition
            item.check = true
            notifyItemChanged(currentCheckPrintTemplatePosition)
        })
    }
}
