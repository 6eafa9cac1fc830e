/*
 * Renders HomeFunction entries as a mix of group titles, clickable function tiles and connector
 * icons. Each entry's viewType chooses the layout and holder in onCreateViewHolder.
 * onBindViewHolder then passes the entry and the adapter's current click callback to that holder's
 * bind. Only function tiles use the callback.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeProcessBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeProcessConnectBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeProcessTitleItemBinding
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeViewModel.HomeFunction

class ProcessAdapter :
    ListAdapter<HomeFunction, ProcessAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Set this before rows are bound. Each tile captures the callback it was given at bind time,
     * so a later reassignment reaches only rows bound afterwards.
     */
    var onClickListener: (HomeFunction) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * Type 0 builds a function tile and type 2 a connector icon. Every other value builds a group
     * title.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        0 -> {
            val binding = ItemHomeProcessBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }
        2 -> {
            val binding = ItemHomeProcessConnectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            IconViewHolder(binding)
        }
        else -> {
            val binding = ItemHomeProcessTitleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GroupTitleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ProcessAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickListener)
    }

    class ItemViewHolder constructor(val binding: ItemHomeProcessBinding) : ViewHolder(binding) {
        override fun bind(
            item: HomeFunction,
            onClickListener: (HomeFunction) -> Unit
        ) {
            binding.apply {
                tvName.text = item.name
                ivIcon.setImageResource(item.icon)
                // 待办数量
                tvUpComingQty.isInvisible = item.todoQty == 0
                // Counts above 99 are capped: 120 shows "99+", while 7 shows "7".
                tvUpComingQty.text = if (item.todoQty > 99) "99+" else item.todoQty.toString()
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onClickListener(item)
                })
            }
        }
    }

    class GroupTitleViewHolder constructor(val binding: ItemHomeProcessTitleItemBinding) : ViewHolder(binding) {
        override fun bind(item: HomeFunction, onClickListener: (HomeFunction) -> Unit) {
            binding.tvGroupName.text = item.name
        }
    }

    class IconViewHolder constructor(val binding: ItemHomeProcessConnectBinding) : ViewHolder(binding) {
        override fun bind(item: HomeFunction, onClickListener: (HomeFunction) -> Unit) {
            binding.ivConnect.setImageResource(item.icon)
        }
    }

    /**
     * Base holder whose bind does nothing, so each subclass overrides only what its layout shows.
     */
    open class ViewHolder constructor(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(
            item: HomeFunction,
            onClickListener: (HomeFunction) -> Unit
        ) {

        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeFunction>() {
            override fun areItemsTheSame(
                oldItem: HomeFunction,
                newItem: HomeFunction
            ): Boolean {
                // Items match only when they are equal as whole values. A changed field therefore
                // makes DiffUtil treat the entry as removed and reinserted.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: HomeFunction,
                newItem: HomeFunction
            ): Boolean {
                // Returning false makes every matched item rebind on each submitList, so tiles
                // pick up fresh data and the current callback.
                return false
            }
        }
    }
}
