/*
 * Shows inspected in-stock bills in a RecyclerView and forwards row taps to a replaceable
 * callback. Each row binds the bill code and type, customer, inspector, depot and status. The list
 * adapter diffs the rows, so callers submit whole lists.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.in_stock_inspected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemInStockInspectedBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListDataItem

class InStockInspectedAdapter :
    ListAdapter<GetInStockInspectionListDataItem, InStockInspectedAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        /**
         * Items count as the same only when they are equal, and their contents count as unchanged
         * when their hash codes match.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<GetInStockInspectionListDataItem>() {
                override fun areItemsTheSame(
                    oldItem: GetInStockInspectionListDataItem,
                    newItem: GetInStockInspectionListDataItem
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GetInStockInspectionListDataItem,
                    newItem: GetInStockInspectionListDataItem
                ): Boolean {
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }
    }

    /**
     * Defaults to doing nothing; set it before rows bind, since each row captures the listener
     * that is current at bind time.
     */
    var onClickListener: (GetInStockInspectionListDataItem) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemInStockInspectedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), onClickListener)
    }

    class ViewHolder(val binding: ItemInStockInspectedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: GetInStockInspectionListDataItem,
            function: (GetInStockInspectionListDataItem) -> Unit
        ) {
            // Two spaces separate the bill code from its type name, and a missing part becomes
            // empty text.
            binding.tvBillCode.text = (item.billCode.orEmpty()).plus("  ")
                .plus(item.billTypeStr.orEmpty())
            binding.tvCustomerName.text = item.customerName.orEmpty()
            // The inspector name follows a fixed label, which still shows when the name is
            // missing.
            binding.tvInspector.text = "验货人：".plus(item.inspectionName.orEmpty())
            binding.tvDepot.text = item.kTypeName.orEmpty()
            binding.tvStatus.text = item.examineStatusName.orEmpty()
            // Taps are throttled and pass the item bound to this row at that moment.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function(item)
            })
        }
    }
}
