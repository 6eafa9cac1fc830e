/*
 * Shows a list of payment accounts, each with an icon, a name and an amount, and reports taps back
 * to the owner through one callback. The adapter creates holders and forwards onItemClickListener
 * on every bind. Each holder turns its three tap targets into one of the ActionType subclasses.
 * Each action carries the account and the holder's adapter position at the moment of the tap.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog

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

class CreatePurchaseAndReturnOrderAdapter : ListAdapter<Account, CreatePurchaseAndReturnOrderAdapter.ViewHolder>(DIFF_CALLBACK){

    /**
     * The same lambda is handed to every holder in onBindViewHolder, so it must be set before
     * items are bound; the default ignores every action.
     */
    var onItemClickListener: (action: ActionType) -> Unit = {}

    /**
     * Read only when a holder is created, so changing it afterwards affects only holders created
     * later.
     */
    var costViewAuth: Boolean = false

    /**
     * The sealed hierarchy lets the receiver use an exhaustive when over auto-fill, manual input
     * and clear taps.
     */
    sealed class ActionType(val account: Account, val position: Int) {
        class AutoInputAction(account: Account, position: Int) : ActionType(account, position)
        class InputAction(account: Account, position: Int) : ActionType(account, position)
        class ClearAction(account: Account, position: Int) : ActionType(account, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, costViewAuth)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, onItemClickListener)


    }


    companion object {
        /**
         * 使用 DiffUtil 工具计算两个列表之间的差异
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            /**
             * 判断两个对象是否为同一个
             */
            override fun areItemsTheSame(
                oldItem: Account,
                newItem: Account
            ): Boolean {
                // Uses Account's equals, so identity depends on how Account defines equality.
                return oldItem == newItem
            }

            /**
             * 返回 false 每次都刷新， 用不着这个
             */
            override fun areContentsTheSame(
                oldItem: Account,
                newItem: Account
            ): Boolean {
                // Because contents never match, DiffUtil reports a change for every retained item
                // after each submitList, so each one is rebound.
                return false
            }
        }
    }


    class ViewHolder(
        val binding: ItemPopupWindowCreateCarSaleOrderAccountBinding,
        val costViewAuth:Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * @param item: Account:当前的实体
         * onItemClickListener 点击操作接口回调
         */
        fun bind(item: Account, onItemClickListener: (action: ActionType) -> Unit) {

            // Checks run top to bottom and the first match wins, so "银行卡" gets the bank icon from
            // the 银行 branch. A null name is treated as empty and falls through to the generic
            // money icon.
            when {

                (item.name ?: "").contains("现金") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }

                (item.name ?: "").contains("银行") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }

                (item.name ?: "").contains("卡") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }

                (item.name ?: "").contains("支付宝") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }

                (item.name ?: "").contains("微信") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }

                else -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }

            }

            binding.tvAccountName.text = item.name
            // Formats the amount with the app-wide amount precision from DecimalConfigManager.
            binding.tvAccountMoney.text = item.money.toStringSafety(DecimalConfigManager.DIT_AMOUNT)


            // bindingAdapterPosition is read inside each listener at click time, not at bind time,
            // so the reported position follows later moves of the item.
            binding.tvAutoFill.setOnClickListenerWithShadow {
                onItemClickListener.invoke(ActionType.AutoInputAction(item, bindingAdapterPosition))
            }
            binding.root.setOnClickListenerWithShadow {
                onItemClickListener.invoke(ActionType.InputAction(item, bindingAdapterPosition))
            }
            // Only the clear action is wrapped in ThrottleOnClickListener; the other two pass a
            // plain lambda to the same extension.
            binding.ivClear.setOnClickListenerWithShadow(ThrottleOnClickListener{
                onItemClickListener.invoke(ActionType.ClearAction(item, bindingAdapterPosition))

            })

        }

    }
}
