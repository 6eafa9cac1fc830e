/*
 * Shows a list of product lines with their specification, barcode and quantities. Items come in
 * through submitList, and equality decides both identity and content changes. ViewHolder.bind
 * formats the name with a small-text spec suffix. It also hides each title/value pair whose text
 * is empty.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.sqeasysaler.businessman.databinding.ItemTogetherAllocatedDetailPtypeBinding
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocationPType

class TogetherAllocatedDetailPTypeAdapter : ListAdapter<TogetherAllocationPType, TogetherAllocatedDetailPTypeAdapter.ViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TogetherAllocationPType>() {
            // Because identity is full equality, any field change makes DiffUtil remove and
            // re-insert the row.
            override fun areItemsTheSame(oldItem: TogetherAllocationPType, newItem: TogetherAllocationPType) = oldItem == newItem
            override fun areContentsTheSame(oldItem: TogetherAllocationPType, newItem: TogetherAllocationPType) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTogetherAllocatedDetailPtypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(val binding: ItemTogetherAllocatedDetailPtypeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The builder produces the spec suffix, or nothing when both standard and type are empty.
         */
        fun bind(item: TogetherAllocationPType) {
            // Builds "(standard/type)" from whichever parts are present
            val builder = StringBuilder()
            if (!item.standard.isNullOrEmpty()) {
                builder.append("(" + (item.standard ?: "") + ')')
            }
            // With standard "500g" and type "box", the builder first holds "(500g)". The closing
            // parenthesis is then removed and "/box)" appended, giving "(500g/box)". With only
            // type, the result is "(box)".
            if (!item.type.isNullOrEmpty()) {
                if (builder.isEmpty()) {
                    builder.append("(" + (item.type ?: "") + ')')
                } else {
                    builder.deleteCharAt(builder.length - 1)
                    builder.append("/" + (item.type ?: "") + ')')
                }
            }
            // The suffix is wrapped in small tags and the whole string is rendered as HTML. An
            // empty suffix still leaves an empty small element after the name.
            binding.tvCommodityName.setHtmlText((item.pTypeName ?: "") + "<small>" + builder + "</small>")

            // Title and value are shown or hidden together, based only on whether the return
            // unit-name text is non-empty.
            binding.tvReturnTitle.visibility = if (!item.returnAssistUnitName.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvReturnQuantity.visibility = if (!item.returnAssistUnitName.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The allocated pair follows the same rule, using assistUnitName.
            binding.tvAllocatedTitle.visibility = if (!item.assistUnitName.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvAllocatedQty.visibility = if (!item.assistUnitName.isNullOrEmpty()) View.VISIBLE else View.GONE

            binding.tvBarcode.visibility = if (!item.barcode.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The label prefix is set even when the barcode is empty, but the view is hidden in
            // that case.
            binding.tvBarcode.text = "条码：" + (item.barcode ?: "")

            // The quantity views show the unit-name strings as they are. Null becomes empty text,
            // which matches the views hidden above.
            binding.tvReturnQuantity.text = item.returnAssistUnitName ?: ""
            binding.tvAllocatedQty.text = item.assistUnitName ?: ""
        }
    }
}
