/*
 * Shows a bill's LoadingBill rows as a list, inflating one ItemLoadingDetailBinding per row.
 * onBindViewHolder passes each item and the decimal count to ViewHolder.bind, which writes the
 * name, barcode, type styling, quantity and a loading mark. Tapping the mark flips isLoading on
 * the item itself, so that state stays in the LoadingBill objects across rebinds.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.notloadingcar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadingDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.LoadingBill

/**
 * 待装车的单据详情明细列表
 */
class NotLoadingCarDetailAdapter :
    ListAdapter<LoadingBill, NotLoadingCarDetailAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read once when the adapter is built, then passed to every bind to format dstbQty.
     */
    val ditQty: Int = DecimalConfigManager.DIT_QTY

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LoadingBill>() {
            override fun areItemsTheSame(oldItem: LoadingBill, newItem: LoadingBill): Boolean {
                // Rows count as the same item only when equals holds between the two bills.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: LoadingBill, newItem: LoadingBill): Boolean {
                // Content is compared by hashCode, so changes to fields outside hashCode do not
                // redraw a row.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLoadingDetailBinding = ItemLoadingDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), ditQty)
    }

    class ViewHolder(val binding: ItemLoadingDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: LoadingBill,
            ditQty: Int
        ) = binding.run {
            // bindingAdapterPosition starts at 0, so the third row is prefixed with 2 and then the
            // punctuation string.
            tvCommodityName.text = bindingAdapterPosition.toString() + StringUtils.getString(
                R.string.position_punctuation
            ) + (item.pTypeName ?: "")
            tvBarcode.text = item.barCode ?: ""
            tvType.text = item.getTypeName()
            tvType.background = item.getStroke()
            tvType.setTextColor(item.getTypeColor())
            // Null unit names become empty, which leaves empty parentheses inside the coloured
            // HTML span.
            tvLoadingQty.setHtmlText(
                "总数量：<font color='#28c7bb'>" + item.dstbQty.toStringSafety(ditQty) +
                        (item.unitName ?: "") + "（" +
                        (item.assistUnitName ?: "") +
                        "）</font>"
            )


            // The icon is reset on every bind because a recycled holder still shows the previous
            // row's image.
            if (item.isLoading) {
                binding.ivMark.setImageResource(R.mipmap.icon_confirm_click)
            } else {
                binding.ivMark.setImageResource(R.mipmap.icon_confirm)
            }

            ivMark.setOnClickListenerWithShadow {
                // The item is changed in place, so DiffUtil never sees it and the icon must be
                // updated here by hand.
                item.isLoading = !item.isLoading
                if (item.isLoading) {
                    binding.ivMark.setImageResource(R.mipmap.icon_confirm_click)
                } else {
                    binding.ivMark.setImageResource(R.mipmap.icon_confirm)
                }
            }

        }

    }

}
