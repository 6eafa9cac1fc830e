/*
 * Shows each product still waiting for inspection as a RecyclerView row, fed AdapterPackEntity
 * items whose data field carries the product. onBindViewHolder takes the adapter's current
 * settings and click callback and passes them to ViewHolder.bind. bind fills the labels, starts
 * the image load and styles the shortage or surplus badge. The settings are plain properties, so a
 * change shows only after the caller resubmits or notifies the list.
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
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOperateWaitInspectionBinding
import com.tornevio.sqeasysaler.businessman.model.rv.InStockOperateInspectionPType
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.ShareOperateInStockInspectionViewModel.AdapterPackEntity
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

/**
 * 入库待验商品
 */
class OperateInStockWaitInspectionAdapter : ListAdapter<AdapterPackEntity, OperateInStockWaitInspectionAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<AdapterPackEntity>() {
        /**
         * DiffUtil counts two entries as the same row only when they are equal objects, and then
         * compares their key to decide whether the row is redrawn.
         */
        override fun areItemsTheSame(oldItem: AdapterPackEntity, newItem: AdapterPackEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AdapterPackEntity,
            newItem: AdapterPackEntity
        ): Boolean {
            return oldItem.key == newItem.key
        }

    }
) {

    /**
     * 小数位数
     */
    var ditQty: Int = 0

    /**
     * 是否显示图片
     */
    var showImage: Boolean = false

    /**
     * 点击事件
     */
    var onclickListener:(Int,InStockOperateInspectionPType)-> Unit = { _,_ -> }

    // Holders are reused across products, so bind has to set every view on every call, or one
    // product's styling would stay on the next.
    class ViewHolder(private val binding: ItemOperateWaitInspectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both are captured once, when the holder is built and before any bind recolours the
         * count, so the else branch below can restore the layout's own look.
         */
        private val defaultInspectedColors = binding.tvInspectedCount.textColors
        private val defaultInspectedBackground = binding.tvInspectedCount.background
        fun bind(
            item: InStockOperateInspectionPType,
            showImage: Boolean,
            ditQty: Int,
            function: (Int, InStockOperateInspectionPType) -> Unit
        ) {
            binding.run {
                // The index is 1-based and comes from the holder's current adapter position, e.g.
                // position 0 shows 1.
                tvIndex.text = (bindingAdapterPosition + 1).toString()
                tvProductName.text = item.splitPTypeName ?: ""
                tvBarcode.text = "条码：${item.barCode ?: ""}"
                ivProductPic.visibility = if (showImage) View.VISIBLE else View.GONE
                // Coil loads item.url into the image view, showing the placeholder while the load
                // runs and when it fails.
                Coil.imageLoader(ivProductPic.context).enqueue(
                    ImageRequest.Builder(ivProductPic.context)
                        .error(R.mipmap.icon_placeholder)
                        .placeholder(R.mipmap.icon_placeholder)
                        .data(item.url)
                        .target(ivProductPic)
                        .build()
                )
                // Only inspectionState 3 shows the current-inspection marker, and INVISIBLE rather
                // than GONE keeps the row layout the same in both cases.
                tvCurrentInspection.visibility =
                    if (item.inspectionState == 3) View.VISIBLE else View.INVISIBLE
                // Both quantity labels are formatted by toStringSafety with ditQty and end in the
                // unit name, or in nothing when that name is null.
                tvWaitInspectionCount.text =
                    "待验" + item.uQty.toStringSafety(ditQty) + (item.unitName ?: "")
                tvInspectedCount.text =
                    "已验" + item.inspectedQty.toStringSafety(ditQty) + (item.unitName ?: "")
                // compareTo is used rather than equals, so a zero of any scale, such as 0.00,
                // still hides the count.
                tvInspectedCount.visibility =
                    if (item.inspectedQty.compareTo(BigDecimal.ZERO) == 0) View.INVISIBLE else View.VISIBLE

                // 1多货 -1缺货
                tvInspectionType.visibility =
                    if (item.inspectionType == 0) {
                        // Type 0 means neither shortage nor surplus, so the badge is hidden but
                        // keeps its space.
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                // -1 and 1 colour both views. Any other value gives the inspected count back its
                // own styling, which a recycled holder may have lost to a -1 or 1 row.
                when (item.inspectionType) {
                    -1 -> { //缺货
                        tvInspectionType.text = "缺货"
                        tvInspectionType.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                        tvInspectionType.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1A25C7BA))
                            .build()
                        tvInspectedCount.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                        tvInspectedCount.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1A25C7BA))
                            .build()
                    }

                    1 -> { //多货
                        tvInspectionType.text = "多货"
                        tvInspectionType.setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                        tvInspectionType.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1AFE9560))
                            .build()
                        tvInspectedCount.setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                        tvInspectedCount.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1AFE9560))
                            .build()
                    }

                    else -> {
                        tvInspectedCount.setTextColor(defaultInspectedColors)
                        tvInspectedCount.background = defaultInspectedBackground
                    }
                }

                // The listener is replaced on every bind, so it holds the item last bound here.
                // The position it reports is read when the click happens, so it follows any move
                // since binding.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    function.invoke(bindingAdapterPosition, item)
                })
            }
        }
    }

    // The view is inflated without being attached to the parent, because RecyclerView attaches it
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOperateWaitInspectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter's current showImage, ditQty and onclickListener are read on every bind, so
        // each newly bound row uses their latest values.
        holder.bind(getItem(position).data, showImage, ditQty, onclickListener)
    }
}
