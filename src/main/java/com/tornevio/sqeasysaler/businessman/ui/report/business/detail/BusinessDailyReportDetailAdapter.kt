/*
 * Shows business daily report detail rows in a RecyclerView. ListAdapter diffs each submitted list
 * with DIFF_CALLBACK, onCreateViewHolder inflates one row binding, and onBindViewHolder passes the
 * item plus the current click listener to ViewHolder.bind, which fills the texts and wires the
 * click.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemBusinessDailyReportDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BusinessDailyReportDetail

class BusinessDailyReportDetailAdapter : ListAdapter<BusinessDailyReportDetail, BusinessDailyReportDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Captured at each bind, so a new value reaches only rows bound afterwards; set it before
     * submitting a list.
     */
    var onItemClickListener: (BusinessDailyReportDetail) -> Unit = {}
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row view to the RecyclerView itself.
        val binding = ItemBusinessDailyReportDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemBusinessDailyReportDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BusinessDailyReportDetail, onItemClickListener: (BusinessDailyReportDetail) -> Unit) {
            binding.tvBillCode.text = item.billCode.orEmpty()
            binding.tvOrderType.text = item.billTypeName.orEmpty()
            binding.tvClientName.text = item.customerName.orEmpty()
            // The amount goes through toStringSafety with the DIT_AMOUNT decimal setting, then
            // gets a yuan sign prefix.
            binding.tvTotalMoney.text = "¥" + item.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            // The label reads "Salesperson:".
            binding.tvReceipt.text = "业务员：" + item.eTypeName
            binding.tvDate.text = item.billDate
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemClickListener.invoke(item) })
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BusinessDailyReportDetail>() {
            // Identity is full equality, so an edited item is treated as a removal plus an
            // insertion, never as a change.
            override fun areItemsTheSame(oldItem: BusinessDailyReportDetail, newItem: BusinessDailyReportDetail) = oldItem == newItem
            override fun areContentsTheSame(oldItem: BusinessDailyReportDetail, newItem: BusinessDailyReportDetail) = oldItem == newItem
        }
    }
}
