/*
 * Shows fulfilled distribution records as cards in a RecyclerView. Submitted lists are diffed with
 * DIFF_CALLBACK, and each bound row gets its item, the decimal count and the current click lambda
 * through ViewHolder.bind. bind fills the texts, sets which labels are visible and wires the
 * clicks. The click lambda is captured when a row is bound, so set it before rows are bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.allocated

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemFulfilledDistributionBinding
import com.tornevio.sqeasysaler.businessman.model.`in`.FulfilledDistribution
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelAdapter

class AllocatedAdapter : ListAdapter<FulfilledDistribution, AllocatedAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts as a no-op. A new value reaches only rows bound after the change.
     */
    var onClickItemListener: (FulfilledDistribution) -> Unit = { }

    /**
     * Read once, when the adapter is constructed.
     */
    val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemFulfilledDistributionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, ditAmount, onClickItemListener)
    }

    companion object {
        /**
         * Item identity is whatever FulfilledDistribution.equals decides. hashCode equality is
         * checked only for pairs already judged to be the same item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FulfilledDistribution>() {
            override fun areItemsTheSame(
                oldItem: FulfilledDistribution,
                newItem: FulfilledDistribution
            ): Boolean = (oldItem == newItem)

            override fun areContentsTheSame(
                oldItem: FulfilledDistribution,
                newItem: FulfilledDistribution
            ): Boolean = (oldItem.hashCode() == newItem.hashCode())
        }
    }

    class ViewHolder(val binding: ItemFulfilledDistributionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one label adapter tied to its own rvLabel and refills it with
         * setModels on every rebind.
         */
        var adapter = CommonLabelAdapter(binding.rvLabel)

        fun bind(
            item: FulfilledDistribution,
            ditAmount: Int,
            onClickItemListener: (FulfilledDistribution) -> Unit
        ) {
            // Type 3 gets a fixed title and hides the distribution-type text and the focus-label
            // list. Any other type shows the customer and type names, and shows the list only if
            // getFocusTypeArray is non-empty.
            when (item.dstbType) {
                3 -> {
                    binding.tvClientName.text = "汇总配货单"
                    binding.tvDistribution.visibility = View.GONE
                    binding.rvLabel.visibility = View.GONE
                }
                else -> {
                    binding.tvClientName.text = item.customerName ?:""
                    binding.tvDistribution.visibility = View.VISIBLE
                    binding.tvDistribution.text = item.dstbTypeName ?:""
                    binding.rvLabel.visibility = if (item.getFocusTypeArray().isEmpty()) View.GONE else View.VISIBLE
                }
            }

            binding.tvOrderNumber.text = item.dstbBillCode ?: ""
            binding.tvStoreName.text = item.kTypeName ?: ""
            // The total is formatted by toStringSafety with ditAmount decimals.
            binding.tvOrderMoney.text = "¥ " + item.dstbTotalMoney.toStringSafety(ditAmount)

            // Holders are recycled, so all three labels are hidden first. Otherwise a label from
            // an earlier item would stay on. A null saleTypeArray, or codes other than 0 to 2,
            // leave them hidden.
            binding.tvLabelSell.visibility = View.GONE
            binding.tvLabelQuit.visibility = View.GONE
            binding.tvLabelExchange.visibility = View.GONE

            binding.rvLabel.setModels(item.getFocusTypeArray())

            // 标签展示
            item.saleTypeArray?.forEach { type ->
                when (type) {
                    0 -> binding.tvLabelSell.visibility = View.VISIBLE
                    1 -> binding.tvLabelQuit.visibility = View.VISIBLE
                    2 -> binding.tvLabelExchange.visibility = View.VISIBLE
                }
            }

            // The lambda captures this bind's item, so a rebind replaces it.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickItemListener.invoke(item)
            })

            // The label list would swallow taps. A finger-up while the list is idle is a tap, not
            // the end of a scroll, so it is passed to the card. Returning false still lets the
            // list scroll.
            binding.rvLabel.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.root.performClick()
                }
                return@setOnTouchListener false
            }


        }
    }
}
