/*
 * Shows a customer's bills in a RecyclerView, each row with a check icon, code, type, date, total
 * and receivable amount. Amounts are formatted to the configured number of decimals. A tap on a
 * row passes the item and its adapter position to onCheckListener. The adapter never toggles
 * selection itself, so the caller must submit a list with the changed isSelect flag. The diff
 * callback then rebinds only rows whose flag differs.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemGetAccountReconciliationByCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationByCustomerContent

class AddAccountReconciliationAdapter :
    ListAdapter<GetAccountReconciliationByCustomerContent, AddAccountReconciliationAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Read once when the adapter is created, so every row formats money with the same number of
     * decimals.
     */
    private val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT

    /**
     * Defaults to a no-op, so taps do nothing until the caller assigns a handler.
     */
    var onCheckListener: (GetAccountReconciliationByCustomerContent, Int) -> Unit = { _, _ ->

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGetAccountReconciliationByCustomerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, ditAmount, onCheckListener)
    }

    class ViewHolder(private val binding: ItemGetAccountReconciliationByCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GetAccountReconciliationByCustomerContent, ditAmount: Int,
            function: (GetAccountReconciliationByCustomerContent, Int) -> Unit = { _, _ -> }) {
            binding.root.setOnClickListenerWithShadow {
                // The position is read at click time rather than bind time, so it follows later
                // moves. It can be RecyclerView.NO_POSITION if the row is being removed.
                function(item, bindingAdapterPosition)
            }
            binding.ivCheck.setImageResource(if (item.isSelect) R.mipmap.icon_check else R.mipmap.icon_uncheck)
            // Missing code, type or date is shown as empty text instead of "null".
            binding.tvBillCode.text = item.billCode ?: ""
            binding.tvBillTypeName.text = item.billTypeName ?: ""
            // The currency symbol comes from a string resource, and the amount text is formatted
            // with ditAmount decimals.
            binding.tvBillTotal.text = "单据金额：${StringUtils.getString(R.string.person_coin_symbol)}${item.totalMoney.toStringSafety(ditAmount)}"
            binding.tvTime.text = item.billDate ?: ""
            binding.tvReceivableTotal.text = "应收：${StringUtils.getString(R.string.person_coin_symbol)}${item.arTotal.toStringSafety(ditAmount)}"
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetAccountReconciliationByCustomerContent>() {
            override fun areItemsTheSame(
                oldItem: GetAccountReconciliationByCustomerContent,
                newItem: GetAccountReconciliationByCustomerContent
            ): Boolean {
                // Rows are matched with equals, so which old and new items count as the same row
                // depends on how the entity defines equality.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GetAccountReconciliationByCustomerContent,
                newItem: GetAccountReconciliationByCustomerContent
            ): Boolean {
                // Only the selection flag is compared, so a change to any other field of a matched
                // item does not rebind its row.
                return oldItem.isSelect == newItem.isSelect
            }
        }
    }
}
