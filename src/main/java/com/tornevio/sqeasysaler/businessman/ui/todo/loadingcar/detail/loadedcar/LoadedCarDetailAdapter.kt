/*
 * Shows loaded bills as a RecyclerView list through a ListAdapter that diffs each submitted list
 * against the previous one. Items count as the same entry when they are equal, and their contents
 * count as unchanged when their hash codes match. Each row is bound from a single LoadedBill: a
 * position-numbered name, the barcode, a coloured type label and a highlighted total quantity.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.loadedcar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadedDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.LoadedBill

class LoadedCarDetailAdapter
    : ListAdapter<LoadedBill, LoadedCarDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<LoadedBill>() {

            override fun areItemsTheSame(oldItem: LoadedBill, newItem: LoadedBill): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: LoadedBill, newItem: LoadedBill): Boolean {
                // Equal hash codes are treated as equal contents, so the row is not rebound in
                // that case.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLoadedDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(val binding: ItemLoadedDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LoadedBill) {
            binding.tvCommodityName.text =
                "${bindingAdapterPosition}${StringUtils.getString(R.string.position_punctuation)}${item.pTypeName ?: ""}"
            binding.tvBarcode.text = item.barCode ?: ""
            binding.tvType.text = item.typeName
            // The label's background and text colour both come from the item, so each bill type
            // can carry its own style.
            binding.tvType.setBackground(item.stroke)
            binding.tvType.setTextColor(item.typeColor)
            // Only the formatted quantity and the unit sit inside the font tag, so just they are
            // coloured; toStringSafety is given 2, and a null unit adds nothing.
            binding.tvLoadingPty.setHtmlText(
                "总数量：<font color='#F56D45'>${item.dstbQty.toStringSafety(2)}${
                    item.unitName ?: ""
                }</font>"
            )
        }
    }
}
