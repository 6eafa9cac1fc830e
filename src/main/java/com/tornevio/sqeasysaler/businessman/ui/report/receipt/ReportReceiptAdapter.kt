/*
 * Shows receipt report rows in a RecyclerView through a ListAdapter that diffs each submitted list
 * by data equality. Each row shows the name and four balance amounts, all formatted with the
 * amount decimal setting. A click, wrapped in ThrottleOnClickListener, passes the row's bTypeID
 * and name to onItemClick. The callback is captured at bind time, so set onItemClick before rows
 * are bound, or rows already on screen keep the old one.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportReceiptBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ReportReceiptListContent

class ReportReceiptAdapter : ListAdapter<ReportReceiptListContent, ReportReceiptAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives bTypeID and the name, which is empty when the name is null. By default it does
     * nothing.
     */
    var onItemClick: (Int,String) -> Unit = { _, _ -> }

    companion object {
        /**
         * Both checks use full equality, so a change to any field makes DiffUtil treat the row as
         * a removal plus an insertion, not an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReportReceiptListContent>() {
            override fun areItemsTheSame(oldItem: ReportReceiptListContent, newItem: ReportReceiptListContent): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ReportReceiptListContent, newItem: ReportReceiptListContent): Boolean {
                return oldItem == newItem
            }
        }
    }
    class ViewHolder(val binding: ItemReportReceiptBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportReceiptListContent, function: (Int,String) -> Unit = { _,_ -> }) {
            binding.tvCustomerName.text = item.name ?:""
            binding.tvTotal.text = item.endReceivableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvPaymentAfter.text =  item.beforeReceivableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvPaymentMoney.text =   item.receivableTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvPaymentPre.text =      item.advanceTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it currently shows.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { function(item.bTypeID,item.name ?:"") })
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemReportReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }
}
