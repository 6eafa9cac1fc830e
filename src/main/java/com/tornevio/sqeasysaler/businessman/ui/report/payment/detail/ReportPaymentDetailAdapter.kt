/*
 * Shows the rows of a payment detail report in a RecyclerView. Lists given to the ListAdapter are
 * diffed with DIFF_CALLBACK. Each row is inflated once per holder, and on every bind the holder
 * fills in its amounts, type, bill code and date, then routes a throttled click to onItemClick.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment.detail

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
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportPaymentDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ReportPaymentDetailContent

class ReportPaymentDetailAdapter :
    ListAdapter<ReportPaymentDetailContent, ReportPaymentDetailAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Defaults to a no-op. Its value is read at bind time, so reassigning it only affects rows
     * bound afterwards.
     */
    var onItemClick: (ReportPaymentDetailContent) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReportPaymentDetailContent>() {
            // Identity uses full equality too, so a row whose equals result changes is treated as
            // a removed and inserted item, not an updated one.
            override fun areItemsTheSame(oldItem: ReportPaymentDetailContent, newItem: ReportPaymentDetailContent) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ReportPaymentDetailContent, newItem: ReportPaymentDetailContent) = oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemReportPaymentDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportPaymentDetailContent, function: (ReportPaymentDetailContent) -> Unit = {}) {
            with(binding) {
                tvReceivableBalance.text = item.payableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                tvAdvanceTotal.text = item.advancePayableTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                tvReceivableTotal.text = item.payableTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                tvETypeName.text = item.eTypeName ?: ""
                // Only redFlag == 1 turns the code red. Any other value gives black.
                tvOrderCode.setTextColor(ColorUtils.getColor(if (item.redFlag == 1) R.color.color_D91717 else R.color.black))
                // Only redWord == 1 appends the fixed bracketed marker. A null billCode becomes
                // empty either way.
                tvOrderCode.text = if (item.redWord == 1) "${item.billCode ?: ""}[红冲反字]" else item.billCode ?: ""
                tvOrderDate.text = item.billDate ?: ""
                tvOrderTypeName.text = item.billTypeName ?: ""
                // The listener is replaced on each bind, so a recycled holder reports its current
                // item.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener { function(item) })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is not attached here because RecyclerView adds the view itself.
        val binding = ItemReportPaymentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }
}
