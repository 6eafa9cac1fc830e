/*
 * Shows one RecyclerView row per payable report entry: a name and four balance amounts, each
 * formatted to the amount precision in DecimalConfigManager. New lists go through ListAdapter,
 * which diffs them with DIFF_CALLBACK. Each bind hands the adapter's current onItemClick to the
 * holder, so a tap reports that row's bTypeID and name to whichever callback was set when the row
 * was last bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportPaymentBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ReportPaymentListContent

class ReportPaymentAdapter :
    ListAdapter<ReportPaymentListContent, ReportPaymentAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    class ViewHolder(val binding: ItemReportPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the row from item, showing an empty name when name is null, and attaches a
         * throttled click listener that calls onItemClick.
         */
        fun bind(
            item: ReportPaymentListContent,
            onItemClick: (bTypeId: Int, name: String) -> Unit = { _: Int, _: String -> }
        ) {
            binding.tvCustomerName.text = item.name ?: ""
            binding.tvTotal.text = item.endPayableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvPaymentAfter.text = item.beforePayableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvPaymentMoney.text = item.payableTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvPaymentPre.text = item.advancePayTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item rather than the one it showed before.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClick.invoke(item.bTypeID, item.name ?: "")
            })
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ReportPaymentListContent> =
            object : DiffUtil.ItemCallback<ReportPaymentListContent>() {
                // Rows match only when fully equal, so any changed field makes DiffUtil remove and
                // reinsert the row rather than update it in place.
                override fun areItemsTheSame(
                    oldItem: ReportPaymentListContent,
                    newItem: ReportPaymentListContent
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ReportPaymentListContent,
                    newItem: ReportPaymentListContent
                ): Boolean {
                    return (oldItem == newItem)
                }
            }
    }

    /**
     * Defaults to a no-op and is read at bind time, so it should be set before rows are bound;
     * rows already on screen keep the old callback until rebound.
     */
    var onItemClick: (bTypeId: Int, name: String) -> Unit = { _: Int, _: String -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReportPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }
}
