/*
 * Shows the bills settled by a receipt as RecyclerView rows: each row has the bill code, the
 * amount collected with a ¥ prefix, and a remark that appears only when one is present. Lists
 * given to the ListAdapter are diffed through DIFF_CALLBACK. onBindViewHolder passes each item,
 * together with the amount decimal count held by the adapter, to ViewHolder.bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.databinding.ItemReceiptOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAndReceiptOrderDetail

class ReceiptOrderDetailBillAdapter : ListAdapter<PaymentAndReceiptOrderDetail, ReceiptOrderDetailBillAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read once when the adapter is built, then passed unchanged to every bind as the number of
     * decimals for the amount.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ItemReceiptOrderDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        getItem(position).let { item ->
            holder.bind(item, ditAmount)
        }
    }

    class ViewHolder(val binding: ItemReceiptOrderDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentAndReceiptOrderDetail, ditAmount: Int) {
            // 单据号
            binding.tvBillCode.text = item.outBillCode.orEmpty()

            // 本次收款
            binding.tvThisReceipt.text = "¥${item.totalMoney.toStringSafety(ditAmount)}"

            // 备注
            binding.tvRemarkName.isVisible = !item.remark.isNullOrEmpty()
            // The label and the value follow the same check, so they hide or show together.
            // Visibility is set on every bind, so a recycled row never keeps the remark of an
            // earlier item.
            binding.tvRemark.isVisible = !item.remark.isNullOrEmpty()
            binding.tvRemark.text = item.remark.orEmpty()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentAndReceiptOrderDetail>() {
            override fun areItemsTheSame(
                oldItem: PaymentAndReceiptOrderDetail,
                newItem: PaymentAndReceiptOrderDetail
            ): Boolean {
                // Identity uses the same equals test as contents, so DiffUtil never reports an
                // item as changed. When equals is false, the row is removed and a new one is
                // inserted.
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
}
