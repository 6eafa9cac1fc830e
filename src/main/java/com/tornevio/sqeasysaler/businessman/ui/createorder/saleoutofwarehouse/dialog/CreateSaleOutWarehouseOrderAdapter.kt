/*
 * Shows a list of Account rows, each with a payment-method icon, a name and a formatted amount,
 * and reports taps to its owner through one callback. Callers supply lists through ListAdapter's
 * submission methods. onBindViewHolder hands the current onItemClickListener to each ViewHolder.
 * The ViewHolder wires three tap targets to the three ActionType kinds, each carrying the account
 * and its adapter position.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse.dialog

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

class CreateSaleOutWarehouseOrderAdapter :
    ListAdapter<Account, CreateSaleOutWarehouseOrderAdapter.ViewHolder>(DIFF_CALLBACK) {


    companion object {
        /**
         * Rows are matched with Account's own ==, so whether an edited Account counts as the same
         * row depends on how Account defines equality.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Account> =
            object : DiffUtil.ItemCallback<Account>() {
                override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
                    return oldItem == newItem
                }

                // Contents are always treated as changed, so every item is rebound
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
                    return false
                }
            }
    }

    /**
     * This is read when a row is bound, so rows bound earlier keep calling the old lambda until
     * they are rebound. It defaults to a no-op.
     */
    var onItemClickListener: (actionType: ActionType) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = getItem(position)
        holder.bind(account, onItemClickListener)
    }

    class ViewHolder(val binding: ItemPopupWindowCreateCarSaleOrderAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Account, onItemClickListener: (actionType: ActionType) -> Unit) {
            // Pick the payment icon from keywords in the account name
            if ((item.name ?: "").contains("现金")) {
                binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
            } else if ((item.name ?: "").contains("银行") || (item.name ?: "").contains("卡")) {
                binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
            } else if ((item.name ?: "").contains("支付宝")) {
                binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
            } else if ((item.name ?: "").contains("微信")) {
                binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
            } else {
                binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
            }
            with(binding) {
                tvAccountName.text = item.name
                // The amount is formatted with the decimal precision configured under DIT_AMOUNT.
                tvAccountMoney.text = item.money.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                // The position is read from bindingAdapterPosition at tap time rather than
                // captured at bind. It therefore reflects moves since binding, and it can be
                // RecyclerView.NO_POSITION for a row being removed.
                tvAutoFill.setOnClickListenerWithShadow {
                    onItemClickListener.invoke(
                        ActionType.AutoInputAction(item, bindingAdapterPosition)
                    )
                }
                root.setOnClickListenerWithShadow {
                    onItemClickListener.invoke(
                        ActionType.InputAction(item, bindingAdapterPosition)
                    )
                }
                // Unlike the other two targets, the clear button's handler is wrapped in a
                // ThrottleOnClickListener.
                ivClear.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onItemClickListener.invoke(
                        ActionType.ClearAction(item, bindingAdapterPosition)
                    )
                })
            }
        }
    }


    /**
     * The subclass tells which target was tapped: AutoInputAction for tvAutoFill, InputAction for
     * the whole row and ClearAction for ivClear. The receiver dispatches on the subclass type.
     */
    sealed class ActionType(val account: Account, val position: Int) {
        class AutoInputAction(account: Account, position: Int) :
            ActionType(account, position)

        class InputAction(account: Account, position: Int) : ActionType(
            account, position
        )

        class ClearAction(account: Account, position: Int) : ActionType(
            account, position
        )
    }
}
