/*
 * Shows the accounts of a car-sale order dialog as RecyclerView rows, each with an icon picked
 * from the account name, the name and a formatted amount. Rows never change data themselves: each
 * tap becomes an ActionType carrying the account and its adapter position, passed to
 * onItemClickListener set by the host. Lists go in through ListAdapter, and the diff callback
 * below decides which rows rebind.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowCreateCarSaleOrderAccountBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Account

class CreateCarSaleOrderDialogAccountAdapter :
    ListAdapter<Account, CreateCarSaleOrderDialogAccountAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The listener tells taps apart by subclass; all three carry the same account and position
     * fields.
     */
    sealed class ActionType(val account: Account, val position: Int) {
        class AutoInputAction(account: Account, position: Int) :
            ActionType(account, position)

        class InputAction(account: Account, position: Int) : ActionType(account, position)
        class ClearAction(account: Account, position: Int) : ActionType(account, position)
    }

    /**
     * The default does nothing, so taps are dropped until the host assigns a listener. Each row
     * keeps the listener it was bound with, so a new one reaches only rows bound afterwards.
     */
    var onItemClickListener: ((actionType: ActionType) -> Unit) = {
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Account> =
            object : DiffUtil.ItemCallback<Account>() {
                override fun areItemsTheSame(
                    oldItem: Account,
                    newItem: Account
                ): Boolean {
                    // Rows are matched with ==, so whether an edited account still counts as the
                    // same item depends on Account's equals.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Account,
                    newItem: Account
                ): Boolean {
                    // Returning false marks every matched item as changed, so each submitted list
                    // rebinds all rows still present.
                    return false
                }
            }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPopupWindowCreateCarSaleOrderAccountBinding = ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener's value at this moment is captured by the row's click handlers.
        holder.bind(getItem(position), onItemClickListener)
    }

    class ViewHolder(val binding: ItemPopupWindowCreateCarSaleOrderAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Account, onItemClickListener: (actionType: ActionType) -> Unit) {

            // Pick the payment icon from keywords in the account name
            when {
                // The first matching branch wins, so a name holding several keywords gets the icon
                // of the earliest one.
                item.name.orEmpty().contains("现金") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                item.name.orEmpty().contains("银行") || item.name.orEmpty().contains("卡") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name.orEmpty().contains("支付宝") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }
                item.name.orEmpty().contains("微信") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }
                else -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }
            }

            binding.tvAccountName.text = item.name
            binding.tvAccountMoney.text = item.money.toStringSafety(
                DecimalConfigManager.DIT_AMOUNT)

            binding.tvAutoFill.setOnClickListenerWithShadow {
                // The position is read at click time, not bind time, so it tracks moves; it is
                // RecyclerView.NO_POSITION if the row was just removed.
                onItemClickListener(ActionType.AutoInputAction(item, bindingAdapterPosition))
            }

            binding.root.setOnClickListenerWithShadow {
                onItemClickListener(ActionType.InputAction(item, bindingAdapterPosition))
            }

            // Only the clear button goes through ThrottleOnClickListener; the other two pass their
            // lambdas directly.
            binding.ivClear.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(ActionType.ClearAction(item, bindingAdapterPosition))
            })
        }
    }
}
