/*
 * Shows payment accounts as rows in a dialog list, each with an icon picked from the account name,
 * its formatted amount and three tap targets. Each tap is reported through onItemClickListener as
 * an ActionType carrying the row's Account and adapter position, so the owner decides how to fill,
 * edit or clear the amount. The diff callback treats every update as changed content, so
 * submitList rebinds all matching rows.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail.dialog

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

class SubmitOrderDeliveryAdapter :
    ListAdapter<Account, SubmitOrderDeliveryAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Handed to each row when it is bound, so it should be set before rows bind; rows already
     * bound keep the earlier listener until they rebind.
     */
    var onItemClickListener : (actionType: ActionType) -> Unit = { }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            override fun areItemsTheSame(
                oldItem: Account,
                newItem: Account
            ): Boolean {
                // Rows are matched by Account's equals, so an account that compares equal keeps
                // its row across updates.
                return oldItem == newItem
            }

            // Always rebind so the shown money stays current
            override fun areContentsTheSame(
                oldItem: Account,
                newItem: Account
            ): Boolean {
                return false
            }
        }
    }

    class ViewHolder(val binding: ItemPopupWindowCreateCarSaleOrderAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Account, onItemClickListener: (actionType: ActionType) -> Unit) {

            // The first matching keyword wins, so a name holding both the cash and the card
            // keywords gets the cash icon; names with none of them get the generic money icon.
            when {
                item.name.orEmpty().contains("现金") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                item.name.orEmpty().contains("银行") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name.orEmpty().contains("卡") -> {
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
            // Formatted with the DecimalConfigManager.DIT_AMOUNT setting, the same for every row.
            binding.tvAccountMoney.text = item.money.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

            binding.tvAutoFill.setOnClickListenerWithShadow {
                // The position is read when the tap happens, not at bind time, so it follows moves
                // made since the last bind.
                onItemClickListener.invoke(ActionType.AutoInputAction(item, bindingAdapterPosition))
            }
            binding.root.setOnClickListenerWithShadow {
                onItemClickListener.invoke(ActionType.InputAction(item, bindingAdapterPosition))
            }

            // Only the clear action goes through ThrottleOnClickListener; the other two taps are
            // passed on directly.
            binding.ivClear.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemClickListener.invoke(ActionType.ClearAction(item, bindingAdapterPosition))
                }
            )
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }

    /**
     * Subtypes only tag which target was tapped; all share account and position, so a when over
     * ActionType covers the three cases.
     */
    sealed class ActionType(val account: Account, val position: Int) {
        class AutoInputAction(account: Account, position: Int) :
            ActionType(
                account, position
            )

        class InputAction(account: Account, position: Int) :
            ActionType(
                account, position
            )

        class ClearAction(account: Account, position: Int) :
            ActionType(
                account, position
            )

    }
}
