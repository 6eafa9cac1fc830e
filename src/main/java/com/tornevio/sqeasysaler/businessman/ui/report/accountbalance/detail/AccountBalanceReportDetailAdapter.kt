/*
 * Displays account-balance detail rows in a RecyclerView, each showing a bill's code, type name,
 * eTypeName, income, payout and running balance. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. onCreateViewHolder inflates the row binding, and onBindViewHolder hands the item
 * plus the current onItemClick to ViewHolder.bind. Tapping a row reports its billID and billType
 * through onItemClick, which does nothing until a caller assigns a lambda.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.accountbalance.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountBalanceReportDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.AccountTotalListDetailContent

class AccountBalanceReportDetailAdapter :
    ListAdapter<AccountTotalListDetailContent, AccountBalanceReportDetailAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Both checks rely on ==, so a row whose fields changed is treated as a different item and
         * is removed and re-inserted rather than rebound in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountTotalListDetailContent>() {
            override fun areItemsTheSame(
                oldItem: AccountTotalListDetailContent,
                newItem: AccountTotalListDetailContent
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: AccountTotalListDetailContent,
                newItem: AccountTotalListDetailContent
            ): Boolean = oldItem == newItem
        }
    }

    // ✅ 点击回调
    var onItemClick: ((Int, Int) -> Unit) = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAccountBalanceReportDetailBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onItemClick is read at bind time, so a lambda assigned later reaches already-bound rows
        // only once they are rebound.
        holder.bind(getItem(position),onItemClick)
    }

    class ViewHolder(val binding: ItemAccountBalanceReportDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            accountTotalListDetailContent: AccountTotalListDetailContent,
            onItemClick: ((Int, Int) -> Unit)
        ) {
            // Only redFlag == 1 selects color_D91717; any other value, including 0, gives black.
            binding.tvOrderCode.setTextColor(
                ColorUtils.getColor(
                    if (accountTotalListDetailContent.redFlag == 1)
                        R.color.color_D91717
                    else
                        R.color.black
                )
            )
            // redWord is checked independently of redFlag, so the colour and the appended marker
            // can appear separately; a null billCode still shows the marker alone.
            binding.tvOrderCode.text = if (accountTotalListDetailContent.redWord == 1)
                accountTotalListDetailContent.billCode.orEmpty() + "[红冲反字]"
            else
                accountTotalListDetailContent.billCode.orEmpty()

            binding.tvOrderTypeName.text = accountTotalListDetailContent.billTypeName.orEmpty()
            binding.tvETypeName.text = accountTotalListDetailContent.eTypeName.orEmpty()
            // All three amounts are formatted with the same DIT_AMOUNT decimal setting.
            binding.tvIncomeTotal.text = accountTotalListDetailContent.incomeTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvPayOutTotal.text = accountTotalListDetailContent.payOutTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvAccountBalance.text = accountTotalListDetailContent.accountBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

            // The listener is replaced on every bind, so a recycled view always reports the bill
            // it currently shows.
            binding.root.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemClick.invoke(
                        accountTotalListDetailContent.billID,
                        accountTotalListDetailContent.billType
                    )
                }
            )
        }
    }
}
