/*
 * Displays visit functions in a RecyclerView, with ListAdapter diffing each submitted list by item
 * equality. Each row shows an icon resolved by name, a required marker, the name and a capped
 * count badge. Row clicks go through a throttled listener to whatever itemOnclickListener holds
 * when the row is bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitFunctionBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitFunction

class VisitFunctionAdapter : ListAdapter<VisitFunction, VisitFunctionAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitFunction>() {
            // Both checks use ==, so an item with any changed field is treated as a different item
            // and not as an updated one.
            override fun areItemsTheSame(oldItem: VisitFunction, newItem: VisitFunction): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: VisitFunction, newItem: VisitFunction): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * This is read only at bind time, so rows that are already bound keep the old listener until
     * they are rebound.
     */
    var itemOnclickListener: (VisitFunction) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVisitFunctionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), itemOnclickListener)
    }

    class ViewHolder(val binding: ItemVisitFunctionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VisitFunction, onItemClickListener: (VisitFunction) -> Unit) {
            // For example, icon "order" resolves the mipmap named custom_icon_order.
            binding.ivIcon.setImageResource(ResourceUtils.getMipmapIdByName("custom_icon_${item.icon.orEmpty()}"))

            // The marker shows only when isRequired is 1. Status 0 picks the must-do icon, and any
            // other status picks the done icon.
            binding.ivStatus.isVisible = item.isRequired == 1

            binding.ivStatus.setImageResource(if (item.status == 0) ResourceUtils.getMipmapIdByName("custom_icon_must_do")
            else ResourceUtils.getMipmapIdByName("custom_icon_done"))

            binding.name.text = item.name.orEmpty()
            // A zero count hides the badge. Counts above 99 read "99+", so 150 shows 99+ and 7
            // shows 7.
            binding.tvUpComingQty.isGone = item.count == 0
            binding.tvUpComingQty.text = if (item.count > 99) "99+" else "${item.count}"

            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(item)
            })
        }
    }
}
