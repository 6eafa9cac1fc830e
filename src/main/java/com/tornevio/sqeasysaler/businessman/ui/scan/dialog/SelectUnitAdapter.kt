/*
 * Shows a list of unit choices, one row per item with its uName as the text. A throttled click on
 * a row passes that item to onItemChangeListener. submitList updates go through DIFF_CALLBACK.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectUnitBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList

class SelectUnitAdapter : ListAdapter<BasePTypeUnitList, SelectUnitAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: ItemSelectUnitBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BasePTypeUnitList, onItemSelectListener: (BasePTypeUnitList) -> Unit) {
            with(binding) {
                tvUnit.text = item.uName
                tvUnit.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemSelectListener(item) })
            }
        }
    }

    /**
     * Each row reads this at bind time, so a new value reaches only rows bound after it is set.
     */
    var onItemChangeListener: (BasePTypeUnitList) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BasePTypeUnitList>() {
            // Identity is plain equality between items.
            override fun areItemsTheSame(oldItem: BasePTypeUnitList, newItem: BasePTypeUnitList) =
                oldItem == newItem

            // Always false, so every matched item is rebound on each submitList.
            override fun areContentsTheSame(oldItem: BasePTypeUnitList, newItem: BasePTypeUnitList) =
                false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemSelectUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemChangeListener)
    }
}
