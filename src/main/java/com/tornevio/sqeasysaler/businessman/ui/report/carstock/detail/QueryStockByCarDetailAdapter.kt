/*
 * Shows stock-by-car detail rows in a RecyclerView. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK and asks onCreateViewHolder for rows. onBindViewHolder hands the item and the
 * current click listener to ViewHolder.bind, which fills the text views and wires the row click.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemQueryStockByCarDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarDetailContent

class QueryStockByCarDetailAdapter :
    ListAdapter<GetStockByCarDetailContent, QueryStockByCarDetailAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * The listener is read when a row binds, so assign it before submitting a list; rows bound
     * earlier keep the old lambda until they are rebound.
     */
    var onItemClickListener: (GetStockByCarDetailContent) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<GetStockByCarDetailContent>() {
                override fun areItemsTheSame(
                    oldItem: GetStockByCarDetailContent,
                    newItem: GetStockByCarDetailContent,
                ): Boolean {
                    // Identity is full equality, so an item with any changed field is treated as a
                    // removal plus an insertion rather than an in-place change.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GetStockByCarDetailContent,
                    newItem: GetStockByCarDetailContent,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQueryStockByCarDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClickListener)
    }

    class ViewHolder(val binding: ItemQueryStockByCarDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GetStockByCarDetailContent, onItemClickListener: (GetStockByCarDetailContent) -> Unit) {
            binding.tvBillCode.setTextColor(
                ColorUtils.getColor(
                    if (item.redFlag == 1) {
                        R.color.color_D91717
                    } else {
                        R.color.black
                    }
                )
            )
            binding.tvBillCode.text =
                (if (item.redWord == 1) "${item.billCode.orEmpty()}[红冲反字]" else item.billCode.orEmpty())
            binding.tvBillType.text = "${item.type.orEmpty()}："
            binding.tvOutStockQty.text =
                if (item.billType == VchType.BYD.id) "入库数量：${item.qty.orEmpty()}" else "出库数量：${item.qty.orEmpty()}"
            binding.tvCustomerName.text = item.customerName.orEmpty()
            binding.tvTime.text = "库存更新时间：${item.modifyDate.orEmpty()}"
            // The lambda captures this item, so rebinding a recycled row replaces it with the new
            // row's item.
            binding.root.setOnClickListenerWithShadow {
                onItemClickListener(item)
            }
        }
    }
}
