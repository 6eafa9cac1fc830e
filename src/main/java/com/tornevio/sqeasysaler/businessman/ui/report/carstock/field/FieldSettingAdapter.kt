/*
 * Shows field-setting entries as "title：content" rows, and every row sends taps to one shared
 * callback that takes no argument. Because it is a ListAdapter, callers supply data through
 * submitList, and DIFF_CALLBACK works out which rows changed. The callback is passed in at bind
 * time, so reassigning it later affects only rows bound after the change.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock.field

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.databinding.ItemQueryStockByCarFieldBinding

class FieldSettingAdapter() : ListAdapter<PTypeFieldConfig, FieldSettingAdapter.ViewHolder>(
    DIFF_CALLBACK
){
    /**
     * By default a tap does nothing. Set this before the list is submitted so every row gets the
     * real callback.
     */
    var onItemClickListener: ()->Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemQueryStockByCarFieldBinding.inflate(layoutInflater))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onItemClickListener)
    }
    class ViewHolder(val binding: ItemQueryStockByCarFieldBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PTypeFieldConfig, onItemClickListener: () -> Unit) {
            binding.tvTitle.text="${item.title}："
            // Empty content shows "无" instead of a blank cell.
            binding.tvContent.text=item.content.ifEmpty { "无" }
            // A tap goes through ThrottleOnClickListener and setOnClickListenerWithShadow before
            // the callback runs. The clicked item is not passed to the callback.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener()
            })
        }
    }
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PTypeFieldConfig>() {
            override fun areItemsTheSame(oldItem: PTypeFieldConfig, newItem: PTypeFieldConfig): Boolean {
                // Two items count as the same only when equals holds for the whole item.
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: PTypeFieldConfig, newItem: PTypeFieldConfig): Boolean {
                // This runs only for pairs that passed areItemsTheSame, and it compares content
                // alone.
                return oldItem.content == newItem.content
            }
        }
    }
}
