/*
 * Shows receipt detail rows in a RecyclerView list. Lists handed to the adapter are diffed with
 * DIFF_CALLBACK, onCreateViewHolder inflates one item binding per holder, and onBindViewHolder
 * passes the row's item and the current onItemClick to ViewHolder.bind. That method fills the
 * texts and click listener. Because onItemClick is read at bind time, it should be assigned before
 * rows are bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportReceiptDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ReportReceiptDetailContent

class ReportReceiptDetailAdapter : ListAdapter<ReportReceiptDetailContent , ReportReceiptDetailAdapter.ViewHolder>(DIFF_CALLBACK)  {
    /**
     * Defaults to a no-op. A reassignment reaches a visible row only when that row is bound again.
     */
    var onItemClick: (item: ReportReceiptDetailContent) -> Unit = {}

    //1:ViewHolder:item的view是viewHolder.binding; 2:item的数据bind在viewHolder.bind()
    class ViewHolder(val binding: ItemReportReceiptDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportReceiptDetailContent, onItemClick: (item: ReportReceiptDetailContent) -> Unit = { }) {
            // The three amounts are formatted with the DIT_AMOUNT setting from
            // DecimalConfigManager.
            binding.tvReceivableBalance.text = item.receivableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvAdvanceTotal.text = item.advanceTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvReceivableTotal.text = item.receivableTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

            binding.tvETypeName.text = item.eTypeName ?: ""

            // A redFlag of 1 gives color_D91717 and any other value gives black. The color is set
            // on every bind so a recycled view never keeps the previous row's color.
            binding.tvOrderCode.setTextColor(ColorUtils.getColor(if (item.redFlag == 1) R.color.color_D91717 else R.color.black))
            // A redWord of 1 appends the bracketed suffix to the code. A null billCode shows as
            // empty, so the result is just the suffix.
            binding.tvOrderCode.text = if (item.redWord == 1) "${item.billCode ?: ""}[红冲反字]" else "${item.billCode ?: ""}"
            binding.tvOrderDate.text = item.billDate ?: ""
            binding.tvOrderTypeName.text = item.billTypeName ?: ""

            // Replaces the listener on each bind, with the click throttled, so a recycled view
            // reports its current item.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemClick.invoke(item) })
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReportReceiptDetailContent>() {

            // Whole-object equality here means an item whose fields change counts as removed and
            // re-inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: ReportReceiptDetailContent, newItem: ReportReceiptDetailContent): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ReportReceiptDetailContent, newItem: ReportReceiptDetailContent): Boolean {
                return  oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReportReceiptDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        //2:バインドをholderに
        holder.bind(item, onItemClick)
    }
}
