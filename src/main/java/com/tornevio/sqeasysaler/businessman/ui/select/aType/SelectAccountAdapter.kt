/*
 * Lists Account rows, each with a name and a check icon, and tracks the selection through the
 * isSelect flag on the items themselves. A tap flips the tapped row's flag, clears the flag on
 * every other selected row with a different id, and calls notifyItemChanged only for rows that
 * changed. The caller hears about the tap through onItemClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.aType

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectAccountBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Account

class SelectAccountAdapter(
        private val isSigne: Boolean
) :
        ListAdapter<Account, SelectAccountAdapter.ViewHolder>(DIFF_CALLBACK) {


    /**
     * Defaults to a no-op, so taps still toggle rows when no listener has been assigned.
     */
    var onItemClickListener: (Account) -> Unit = {}

    companion object {
        /**
         * Both checks use equals, so an item whose fields changed is treated as a different item,
         * not as an update of the same one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            override fun areItemsTheSame(
                    oldItem: Account,
                    newItem: Account
            ): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(
                    oldItem: Account,
                    newItem: Account
            ): Boolean =
                    oldItem == newItem
        }
    }

    class ViewHolder(
            val binding: ItemSelectAccountBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(
                item: Account,

                ) {
            // A null name is shown as an empty label.
            binding.tvAccountName.text = item.name ?: ""



            if (item.isSelect) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val binding =
                ItemSelectAccountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)

        // Every bind sets a new listener, replacing the one a recycled holder had, and captures
        // the item bound at that moment.
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            (0 until currentList.size).forEach {
                if (currentList[it].id == item.id) {
                    currentList[it].isSelect = !currentList[it].isSelect
                    notifyItemChanged(it)

                    // The listener gets the account after its flag flips, so it sees false when a
                    // selected row is tapped.
                    onItemClickListener(currentList[it])
                } else {
                    if (currentList[it].isSelect) {
                        currentList[it].isSelect = false
                        notifyItemChanged(it)
                    }

                }
            }
        })
    }
}
