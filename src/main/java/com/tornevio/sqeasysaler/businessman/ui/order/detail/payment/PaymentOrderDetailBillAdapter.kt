/*
 * Displays payment bill rows in a RecyclerView, each showing the bill code, the amount paid
 * formatted with a shared decimal-place setting, and a remark that is hidden when blank. Lists are
 * submitted to the ListAdapter, which diffs them with DIFF_CALLBACK and rebinds changed positions
 * through onBindViewHolder, which in turn passes the decimal setting into ViewHolder.bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.databinding.ItemPaymentDetailBillBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAndReceiptOrderDetail

class PaymentOrderDetailBillAdapter :
    ListAdapter<PaymentAndReceiptOrderDetail, PaymentOrderDetailBillAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: ItemPaymentDetailBillBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentAndReceiptOrderDetail,ditAmount:Int) {
            binding.tvBillCode.text = item.outBillCode ?:""
            binding.tvThisPayment.text = "¥"+item.totalMoney.toStringSafety(ditAmount)

            // Label and value are toggled together on every bind, since a recycled row may still
            // carry the visibility left by a previous item.
            binding.tvRemarkName.isVisible = !item.remark.isNullOrEmpty()
            binding.tvRemark.isVisible = !item.remark.isNullOrEmpty()
            binding.tvRemark.text = item.remark ?: ""
        }
    }


    /**
     * Read once when the adapter is built, so every row of this adapter uses the same decimal
     * count.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<PaymentAndReceiptOrderDetail>() {
                override fun areItemsTheSame(
                    oldItem: PaymentAndReceiptOrderDetail,
                    newItem: PaymentAndReceiptOrderDetail
                ): Boolean {
                    // Identity here is full equality, so an item with any changed field is treated
                    // as removed and reinserted rather than updated in place.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: PaymentAndReceiptOrderDetail,
                    newItem: PaymentAndReceiptOrderDetail
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentDetailBillBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,ditAmount)
    }
}
