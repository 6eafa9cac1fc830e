/*
 * Shows the product lines of an in-stock inspection operation in a RecyclerView. Each list entry
 * wraps an InStockOperateInspectionPType in its data field. The host sets ditQty, showImage and
 * onclickListener on the adapter. onBindViewHolder hands their current values to ViewHolder.bind,
 * so a change only reaches rows that are bound afterwards. bind fills the row text, loads the
 * product image with Coil, shows the pending and inspected quantities with their unit, and passes
 * clicks back with the row's position and item.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOperateInspectedBinding
import com.tornevio.sqeasysaler.businessman.model.rv.InStockOperateInspectionPType
import java.math.BigDecimal

class OperateInStockInspectedAdapter :
    ListAdapter<ShareOperateInStockInspectionViewModel.AdapterPackEntity, OperateInStockInspectedAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ShareOperateInStockInspectionViewModel.AdapterPackEntity>() {
            override fun areItemsTheSame(
                oldItem: ShareOperateInStockInspectionViewModel.AdapterPackEntity,
                newItem: ShareOperateInStockInspectionViewModel.AdapterPackEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ShareOperateInStockInspectionViewModel.AdapterPackEntity,
                newItem: ShareOperateInStockInspectionViewModel.AdapterPackEntity
            ): Boolean {
                return oldItem.key == newItem.key
            }
        }
    ) {

    // bind sets text or visibility on each view it uses every time it runs, so a recycled row does
    // not keep values from its previous item.
    class ViewHolder(private val binding: ItemOperateInspectedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: InStockOperateInspectionPType,
            showImage: Boolean,
            ditQty: Int,
            onclickListener: (Int, InStockOperateInspectionPType) -> Unit
        ) {
            binding.apply {
                // The position is zero-based and the label is one-based: position 0 shows "1".
                tvIndex.text = (bindingAdapterPosition + 1).toString()
                tvProductName.text = item.splitPTypeName ?: ""
                tvBarcode.text = "条码：${item.barCode ?: ""}"

                // The image request is queued even when the view is GONE. The placeholder is shown
                // while the image loads and again if the request fails.
                ivProductPic.visibility = if (showImage) View.VISIBLE else View.GONE
                Coil.imageLoader(ivProductPic.context).enqueue(
                    ImageRequest.Builder(ivProductPic.context)
                        .error(R.mipmap.icon_placeholder)
                        .placeholder(R.mipmap.icon_placeholder)
                        .data(item.url)
                        .target(ivProductPic)
                        .build()
                )

                // INVISIBLE keeps the marker's space in the layout. The marker appears only when
                // inspectionState equals 3.
                tvCurrentInspection.visibility =
                    if (item.inspectionState == 3) View.VISIBLE else View.INVISIBLE

                // Both quantities are formatted with ditQty. A null unit name becomes an empty
                // string.
                tvWaitInspectionCount.text = "待验${item.uQty.toStringSafety(ditQty)}${item.unitName ?: ""}"
                tvInspectedCount.text = "已验${item.inspectedQty.toStringSafety(ditQty)}${item.unitName ?: ""}"
                // The inspected count is visible only when it is strictly greater than zero.
                // Otherwise it stays invisible but keeps its space.
                if (item.inspectedQty.orZero() > BigDecimal.ZERO) {
                    tvInspectedCount.visibility = View.VISIBLE
                } else {
                    tvInspectedCount.visibility = View.INVISIBLE
                }

                // The click goes through ThrottleOnClickListener. The position is read when the
                // click happens, not when the row is bound, so it matches the row's current place.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onclickListener.invoke(bindingAdapterPosition, item)
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemOperateInspectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter's current settings are read on every bind. Changing them does not redraw
        // rows that are already on screen.
        holder.bind(getItem(position).data, showImage, ditQty, onclickListener)
    }

    // This value is passed to toStringSafety for both quantity labels.
    var ditQty = 0
    var showImage = false
    // The default handler does nothing, so row clicks have no effect until the host assigns a
    // handler.
    var onclickListener: (Int, InStockOperateInspectionPType) -> Unit = { index, data -> }

}
