/*
 * Shows a list of WaitLoading records in a RecyclerView, one ItemLoadedBinding row per record,
 * with bill code, customer, delivery person, a red total quantity and sale-type labels. Lists
 * arrive through ListAdapter's submitList, and DIFF_CALLBACK decides which rows change. The
 * adapter reads onClickListener and ditQty each time a row binds, so set them before rows bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.loadedcar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadedBinding
import com.tornevio.sqeasysaler.businessman.model.rv.WaitLoading

class CarLoadedAdapter : ListAdapter<WaitLoading, CarLoadedAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Treats two records as the same row only when they are equal. It then compares their
         * contents by hash code.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WaitLoading>() {

            override fun areItemsTheSame(oldItem: WaitLoading, newItem: WaitLoading): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WaitLoading, newItem: WaitLoading): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    var onClickListener: (WaitLoading) -> Unit = { }
    /**
     * Passed to toStringSafety when the quantity is formatted. Changing it later does not redraw
     * rows that are already bound.
     */
    var ditQty: Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLoadedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), ditQty, onClickListener)
    }

    class ViewHolder(val binding: ItemLoadedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WaitLoading, ditQty: Int, onClickListener: (WaitLoading) -> Unit = {}) {

            binding.apply {
                tvBillCode.text = item.dstbBillCode.orEmpty()
                tvCustomer.text = item.customerName.orEmpty()
                tvEType.text = "送货人：${item.deliveryName.orEmpty()}"
                tvTotalQty.setHtmlText("总数量：<font color='#FA5151'>${item.dstbQty.toStringSafety(ditQty)}</font>")

                // Hides all three labels before the loop, because a recycled row could still show
                // labels from its previous item.
                tvLabelSell.isVisible = false
                tvLabelQuit.isVisible = false
                tvLabelExchange.isVisible = false

                // 0: sale, 1: return, 2: exchange
                item.saleTypeArray.orEmpty().forEach {
                    // Any code other than 0, 1 or 2 shows no label. Repeated codes just set the
                    // same label again.
                    when (it.toInt()) {
                        0 -> tvLabelSell.isVisible = true
                        1 -> tvLabelQuit.isVisible = true
                        2 -> tvLabelExchange.isVisible = true
                    }
                }


                // Each bind replaces the row's listener, so a click always reports the item
                // currently bound to that row.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onClickListener(item)
                })
            }
        }
    }
}
