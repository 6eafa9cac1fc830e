/*
 * Shows each waiting bill as a row with its customer, bill code, undistributed money, type name
 * and sale-type labels, plus a check icon. Tapping a row flips the `selected` flag on that
 * `WaitDistribution` object and redraws only its icon. It then calls `onItemSelectListener` so the
 * owner can react to the new selection. Rows are diffed with `DIFF_CALLBACK`.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.together

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemTogetherAllocationBillBinding
import com.tornevio.sqeasysaler.businessman.model.`in`.WaitDistribution

class TogetherAllocateSelectBillAdapter :
    ListAdapter<WaitDistribution,
            TogetherAllocateSelectBillAdapter.ViewHolder>(DIFF_CALLBACK) {

    // 单据选中状态变化时回调
    var onItemSelectListener: () -> Unit = {}

    /**
     * Read once when the adapter is built and handed to every `bind`, so all rows format money
     * with the same decimal setting.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTogetherAllocationBillBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is read at bind time, so it must be assigned before rows are bound for
        // clicks to reach it.
        val item = getItem(position)
        holder.bind(item, ditAmount, onItemSelectListener) // 2. 传递监听器
    }

    class ViewHolder(val binding: ItemTogetherAllocationBillBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WaitDistribution, ditAmount: Int, onItemSelectListener: () -> Unit) {

            binding.apply {
                tvClientName.text = item.customerName.orEmpty()
                tvOrderNumber.text = item.billCode.orEmpty()
                // The undistributed amount is formatted to `ditAmount` decimal places and prefixed
                // with the yuan sign.
                tvOrderMoney.text = "¥" + item.notDstbTotalMoney.toStringSafety(ditAmount)

                // The check icon is set on every bind because a recycled holder still shows the
                // previous row's icon.
                setSelect(item)

                tvEType.text = item.eTypeName
                // All three labels are hidden first so a recycled row drops stale labels. Then
                // codes 0, 1 and 2 show the sell, quit and exchange labels. A null array leaves
                // all hidden, and other codes are ignored.
                tvLabelSell.visibility = View.GONE
                tvLabelQuit.visibility = View.GONE
                tvLabelExchange.visibility = View.GONE
                item.saleTypeArray?.forEach { saleType ->
                    when (saleType) {
                        0 -> tvLabelSell.visibility = View.VISIBLE
                        1 -> tvLabelQuit.visibility = View.VISIBLE
                        2 -> tvLabelExchange.visibility = View.VISIBLE

                    }
                }

                // The flag is flipped on the list item itself, so it survives rebinding. Only the
                // icon is refreshed; no adapter notify is issued.
                root.setOnClickListenerWithShadow {
                    item.selected = !item.selected
                    setSelect(item)
                    onItemSelectListener() // 3. 点击后触发回调
                }
            }

        }

        private fun setSelect(data: WaitDistribution) {
            if (data.selected) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<WaitDistribution>() {
                // Identity uses `equals` on the whole object, so any changed field makes the row
                // count as a different item.
                override fun areItemsTheSame(
                    oldItem: WaitDistribution,
                    newItem: WaitDistribution,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: WaitDistribution,
                    newItem: WaitDistribution,
                ): Boolean {
                    // Contents are judged equal when the two objects' hash codes match.
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }
    }

}
