/*
 * Shows a list of account balance totals, each row giving the account name and a yuan-prefixed
 * balance whose color depends on its sign. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item
 * and the current onItemClick to ViewHolder.bind, which fills the views and sets a throttled click
 * listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.accountbalance

import android.graphics.Color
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
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountBalanceReportBinding
import com.tornevio.sqeasysaler.businessman.model.rv.AccountTotalContent
import java.math.BigDecimal

class AccountBalanceReportAdapter : ListAdapter<AccountTotalContent, AccountBalanceReportAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Both checks use equality, so an item with any changed field is treated as a different item
     * rather than an updated one.
     */
    companion object {

        // 定义差异回调对象
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<AccountTotalContent>() {

            // 判断两个对象是否相同
            override fun areItemsTheSame(oldItem: AccountTotalContent, newItem: AccountTotalContent): Boolean = oldItem == newItem

            // 判断两个对象内容是否相同
            override fun areContentsTheSame(oldItem: AccountTotalContent, newItem: AccountTotalContent): Boolean = oldItem == newItem
        }
    }

    /**
     * Read at bind time, so replacing it only affects rows bound afterwards.
     */
    var onItemClick : (itemAccountID: Int?, itemAccountName: String) -> Unit = { _, _ -> }

    class ViewHolder(val binding: ItemAccountBalanceReportBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: AccountTotalContent, onItemClick: (itemAccountID: Int?, itemAccountName: String) -> Unit = { _, _ -> }) {

            binding.tvAccountName.text = item.accountName ?: ""
            binding.tvAmount.text = "¥${item.balanceTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
            // Only a balance above zero turns red; for example, 0 and -5 both use the green color.
            if (item.balanceTotal > BigDecimal.ZERO){
                binding.tvAmount.setTextColor(Color.RED)
            }else
                binding.tvAmount.setTextColor(binding.root.context.getColor(R.color.color_00B26B))

            //点击阴影View
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // A null account name is passed as an empty string, while a null ID is passed
                // through unchanged.
                onItemClick( item.accountID, item.accountName?:"")
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The attachToRoot argument is false because RecyclerView attaches the row view itself.
        val binding = ItemAccountBalanceReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item, onItemClick)
    }
}
