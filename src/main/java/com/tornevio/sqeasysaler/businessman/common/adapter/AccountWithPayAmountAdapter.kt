/*
 * Displays a list of payment accounts, each row showing the account name and a total preceded by a
 * small currency symbol. Items come in through ListAdapter's submitList and are diffed with
 * DIFF_CALLBACK. Each row is inflated in onCreateViewHolder and filled by ViewHolder.bind.
 */
package com.tornevio.sqeasysaler.businessman.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountWithPayAmountBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount

class AccountWithPayAmountAdapter : ListAdapter<PaymentAccount, AccountWithPayAmountAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Both checks use PaymentAccount equality, so an item whose equals result changes is
         * treated as a removal plus an insertion rather than an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentAccount>() {
            override fun areItemsTheSame(oldItem: PaymentAccount, newItem: PaymentAccount): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PaymentAccount, newItem: PaymentAccount): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(val binding: ItemAccountWithPayAmountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentAccount) {
            val amountScale = DecimalConfigManager.DIT_AMOUNT
            with(binding) {
                // A full-width space is put before the name, so a null name shows only that space.
                tvAccountName.text = "\u3000${item.accountName.orEmpty()}"
                // The currency symbol is wrapped in a small tag, and the markup is passed to
                // setHtmlText together with the total formatted at the DIT_AMOUNT scale.
                tvAmount.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> ${item.total.toStringSafety(amountScale)}")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAccountWithPayAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
