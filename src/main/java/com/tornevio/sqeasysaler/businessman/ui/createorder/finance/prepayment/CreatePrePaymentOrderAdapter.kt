/*
 * Shows a list of accounts, each with a prepayment amount, and lets the user remove a row or edit
 * its amount in a numeric keyboard popup. onBindViewHolder passes each AccountEntity and the
 * adapter's current listener to ViewHolder.bind, which sets the delete and amount click handlers.
 * An edit writes the new amount into the bound AccountEntity itself and then reports the account
 * id, adapter position and OperaType to the listener, which must update the list.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.sqeasysaler.businessman.databinding.ItemPrePaymentOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class CreatePrePaymentOrderAdapter :
    ListAdapter<AccountEntity, CreatePrePaymentOrderAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AccountEntity> =
            object : DiffUtil.ItemCallback<AccountEntity>() {
                // Both checks use the same equality on AccountEntity, so DiffUtil cannot tell an
                // edited row from a replaced one.
                override fun areItemsTheSame(
                    oldItem: AccountEntity,
                    newItem: AccountEntity
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: AccountEntity,
                    newItem: AccountEntity
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * This starts as a no-op. bind captures the value it holds at bind time, so assign it before
     * rows bind; rows already bound keep the old function until they rebind.
     */
    var onDataChangeListener: (accountId: Int, position: Int, opera: OperaType) -> Unit = { _, _, _ ->

    }

    class ViewHolder(val binding: ItemPrePaymentOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One keyboard per holder, created on the first amount tap and reused across rebinds. NONE
         * skips locking because only the UI thread touches it.
         */
        val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(binding.root.context) }

        fun bind(item: AccountEntity, onDataChangeListener: (Int, Int, OperaType) -> Unit = { _, _, _ -> }) {
            binding.tvAccountName.text = item.accountName
            binding.tvAccountBalance.setHtmlText("<u>${item.money.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}</u>")
            binding.ivDelete.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // The position is read at click time, so it reflects moves, but it can be
                // NO_POSITION (-1) while the row is being removed.
                onDataChangeListener(item.accountID, getBindingAdapterPosition(), OperaType.REMOVE)
            })
            binding.tvAccountBalance.setOnClickListenerWithShadow(ThrottleOnClickListener {
                keyBoardView.showKeyBoardView(
                    item.accountID,
                    "金额",
                    value = item.money,
                    negativeTips = "金额不能为负数",
                    allowInputNegative = false
                ) { money, accountId ->
                    // a zero amount is rejected
                    if (money.compareTo(BigDecimal.ZERO) == 0) {
                        // Negative input is already blocked by allowInputNegative = false, so zero
                        // is the only invalid value left to check here.
                        ToastUtils.show("金额不能为0")
                        return@showKeyBoardView
                    }
                    // The list's own entry is changed in place before the listener is notified.
                    item.money = money
                    onDataChangeListener(item.accountID, getBindingAdapterPosition(), OperaType.UPDATE)
                }
            })
        }
    }

    enum class OperaType {
        REMOVE,
        UPDATE,
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPrePaymentOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the listener as it is now, not a lookup, so later reassignment only reaches rows
        // that bind again.
        holder.bind(getItem(position),onDataChangeListener)
    }

}
