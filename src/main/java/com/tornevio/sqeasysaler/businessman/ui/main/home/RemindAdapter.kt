package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeRemindBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Remind

/**
 * The home page's reconciliation reminders: customer name and the amount due. The rows only show;
 * "more" on the home page opens the full reminder list.
 */
class RemindAdapter : ListAdapter<Remind, RemindAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val binding: ItemHomeRemindBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Remind) {
            binding.tvName.text = item.customerName ?: ""
            binding.tvTotal.text = "¥${item.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeRemindBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Remind>() {
            override fun areItemsTheSame(oldItem: Remind, newItem: Remind) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Remind, newItem: Remind) = oldItem == newItem
        }
    }
}
