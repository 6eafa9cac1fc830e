/*
 * Shows a list of Account rows, each with an icon chosen from its name, the name and the formatted
 * money, and turns taps into ActionType events. The host sets onItemClickListener and submits
 * lists through ListAdapter. onBindViewHolder passes the current listener to ViewHolder.bind,
 * which wires three tappable areas: the auto-fill text, the whole row and the clear icon. Each
 * event carries the Account and the row's adapter position, read at the moment of the tap.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery.dialog

import android.annotation.SuppressLint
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

class ChangeOrderDeliveryAdapter :
    ListAdapter<Account, ChangeOrderDeliveryAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Each row captures this lambda when it is bound, so a new lambda only reaches rows bound
     * after it is assigned. The default does nothing.
     */
    var onItemClickListener: (actionType: ActionType) -> (Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClickListener)
    }

    class ViewHolder(val binding: ItemPopupWindowCreateCarSaleOrderAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            item: Account, onItemClickListener: (actionType: ActionType) -> (Unit)
        ) {
            // The name is tested top to bottom, with null treated as empty, and the first matching
            // substring wins. A name holding both the bank or card text and a later keyword gets
            // icon_payee_bank_card. A name that matches nothing gets icon_payee_money.
            when {
                (item.name ?: "").contains("现金") -> binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                (item.name ?: "").contains("银行") || (item.name ?: "").contains("卡") -> binding.ivPayMethod.setImageResource(
                    R.mipmap.icon_payee_bank_card
                )

                (item.name ?: "").contains("支付宝") -> binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                (item.name ?: "").contains("微信") -> binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                else -> binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)

            }
            binding.tvAccountName.text = item.name
            binding.tvAccountMoney.text = item.money.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvAutoFill.setOnClickListenerWithShadow {
                // bindingAdapterPosition is read on the click, not at bind time, so it follows
                // moves. It can be RecyclerView.NO_POSITION (-1) once the holder is no longer
                // bound.
                onItemClickListener(ActionType.AutoInputAction(item, bindingAdapterPosition))
            }
            binding.root.setOnClickListenerWithShadow {
                onItemClickListener(ActionType.InputAction(item, bindingAdapterPosition))
            }
            // Only the clear icon wraps its handler in ThrottleOnClickListener.
            binding.ivClear.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(ActionType.ClearAction(item, bindingAdapterPosition))
            })
        }
    }

    /**
     * Receivers tell the three taps apart by subclass. Each one carries the same account and
     * position pair.
     */
    sealed class ActionType(val account: Account, val position: Int) {
        class AutoInputAction(account: Account, position: Int) : ActionType(account, position)
        class InputAction(account: Account, position: Int) : ActionType(account, position)
        class ClearAction(account: Account, position: Int) : ActionType(account, position)
    }
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
                // Identity relies on Account's equals, so an account whose fields change is
                // matched as a different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
                // Returning false makes DiffUtil report every matched item as changed, so each one
                // is rebound on every submitList.
                return false
            }
        }
    }
}
