/*
 * Shows the products of an inspection as list rows, each with a 1-based index, name, barcode,
 * optional picture, and pending and inspected quantities with their unit. Items arrive wrapped in
 * ShareOperateInspectionViewModel.AdapterPackEntity. onBindViewHolder unwraps data and passes the
 * adapter-wide showImage, ditQty and onclickListener into ViewHolder.bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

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
import com.tornevio.sqeasysaler.businessman.model.rv.OperateInspectionPType
import java.math.BigDecimal

class OperateInspectedAdapter : ListAdapter<ShareOperateInspectionViewModel.AdapterPackEntity, OperateInspectedAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ShareOperateInspectionViewModel.AdapterPackEntity>() {
        /**
         * Rows count as the same item only when the wrapper entities are equal, and their contents
         * count as unchanged when their keys match.
         */
        override fun areItemsTheSame(
            oldItem: ShareOperateInspectionViewModel.AdapterPackEntity,
            newItem: ShareOperateInspectionViewModel.AdapterPackEntity
        ): Boolean = oldItem == newItem
        override fun areContentsTheSame(
            oldItem: ShareOperateInspectionViewModel.AdapterPackEntity,
            newItem: ShareOperateInspectionViewModel.AdapterPackEntity
        ): Boolean = oldItem.key == newItem.key
    }
) {
    // Passed to toStringSafety for both quantity texts of every row.
    var ditQty: Int = 0
    var showImage: Boolean = false

    class ViewHolder(private val binding: ItemOperateInspectedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OperateInspectionPType, showImage: Boolean, ditQty: Int, onclickListener: (position: Int, operateInspectedPType: OperateInspectionPType) -> Unit) {
            item.run {
                binding.tvIndex.text = (bindingAdapterPosition + 1).toString()
                binding.tvProductName.text = splitPTypeName.orEmpty()
                binding.tvBarcode.text = "条码：${barCode.orEmpty()}"
                binding.ivProductPic.run {
                    // When images are off, the view is hidden but the load request is still
                    // enqueued, with the placeholder shown while loading and on error.
                    visibility = if (showImage) View.VISIBLE else View.GONE
                    val imageLoader = Coil.imageLoader(context)
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.error(R.mipmap.icon_placeholder)
                    requestBuilder.placeholder(R.mipmap.icon_placeholder)
                    imageLoader.enqueue(requestBuilder.data(url).target(this).build())
                }
                // The marker shows only when inspectionState is 1, and INVISIBLE keeps its space
                // so the row layout does not shift.
                binding.tvCurrentInspection.visibility = if (inspectionState == 1) View.VISIBLE else View.INVISIBLE
                binding.tvWaitInspectionCount.text = "待验${dstbQty.toStringSafety(ditQty)}${unitName.orEmpty()}"
                binding.tvInspectedCount.text = "已验${inspectedQty.toStringSafety(ditQty)}${unitName.orEmpty()}"
                // The inspected count shows only when the pending quantity is above zero, and a
                // null quantity counts as zero.
                if (dstbQty.orZero() > BigDecimal.ZERO) binding.tvInspectedCount.visibility = View.VISIBLE
                else binding.tvInspectedCount.visibility = View.INVISIBLE

                // The position is read when the click fires rather than at bind time, so it
                // follows rows that have moved.
                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onclickListener.invoke(bindingAdapterPosition,this)
                })
            }
        }
    }

    // Defaults to a no-op, so clicks do nothing until a caller assigns a listener.
    var onclickListener: (position: Int, operateInspectedPType: OperateInspectionPType) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemOperateInspectedBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    // showImage and ditQty are read at bind time, so rows already bound keep their old values
    // until they are rebound.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position).data, showImage, ditQty, onclickListener)
}
