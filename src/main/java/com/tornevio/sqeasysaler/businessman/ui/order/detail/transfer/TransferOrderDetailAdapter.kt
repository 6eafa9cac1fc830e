/*
 * Shows the goods lines of a transfer order as rows: picture, name with an optional position
 * prefix, quantity, barcode, remark, destination warehouse, and wholesale price and amount. The
 * display settings are adapter fields that are read on each bind, so a change reaches only rows
 * bound after it; setting showImage to a new value rebinds every row. A tap on a picture goes out
 * through onClickListener as an OnAction that carries the row's item. Lists are diffed by equals.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemTransferOrderDetailCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.OrderDetails

class TransferOrderDetailAdapter(
    val allotType: Int, // 调拨类型
) :
    ListAdapter<OrderDetails, TransferOrderDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    // 是否显示成本价（成本权限）
    var costViewAuth = true

    // 是否显示商品图片
    var showImage: Boolean = true
        set(value) {
            // The guard avoids a full rebind when the value is unchanged. notifyDataSetChanged
            // rebinds all rows, so each picture's visibility follows the new value.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    // 是否显示商品名称前加位置
    var showPosition = true

    /**
     * Compared with each item's warehouse name, with null read as "". So under the empty default,
     * items with no warehouse name show in grey.
     */
    var masterInStock: String = ""

    /**
     * Wraps the item of the row where the action happened. There is a single subtype here, for
     * previewing the picture.
     */
    sealed class OnAction(val pType: OrderDetails) {
        class PreviewImageAction(pType: OrderDetails) : OnAction(pType)
    }

    /**
     * The default does nothing. The lambda is captured when a row binds, so replacing it reaches
     * already-bound rows only after they rebind.
     */
    var onClickListener: (OnAction) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemTransferOrderDetailCommodityBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.bind(
                item,
                allotType,
                showImage,
                masterInStock,
                costViewAuth,
                showPosition,
                onClickListener
            )
        }
    }

    class ViewHolder(val binding: ItemTransferOrderDetailCommodityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * bindingAdapterPosition is zero-based and read at bind time. With showPosition on, the
         * first row reads 0 followed by the punctuation and the name, and rows shifted by an
         * insert keep their old numbers until they are rebound.
         */
        fun bind(
            item: OrderDetails,
            allotType: Int, showImage: Boolean,
            masterInStock: String,
            costViewAuth: Boolean,
            showPosition: Boolean,
            onClickListener: (OnAction) -> Unit
        ) {
            // 显示商品图片
            binding.ivCommodityPic.isGone = !showImage
            // The picture loads even when the view is gone. The placeholder shows while loading,
            // and the same icon shows on failure.
            binding.ivCommodityPic.load(item.imageUrl) {
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }
            // The listener is replaced on every bind, so a recycled row reports its current item.
            binding.ivCommodityPic.setOnClickListener {
                onClickListener.invoke(OnAction.PreviewImageAction(item))
            }

            // 显示商品位置+名称
            binding.tvCommodityName.text =
                if (showPosition) "$bindingAdapterPosition${StringUtils.getString(R.string.position_punctuation)}${item.pTypeName.orEmpty()}"
                else item.pTypeName.orEmpty()

            // 显示数量
            binding.tvQty.text =
                "数量：${item.uQty.toStringSafety(DecimalConfigManager.DIT_QTY)}${item.unitName.orEmpty()}"

            // 条码
            binding.tvBarCode.isVisible = !item.barcode.isNullOrEmpty()
            // The text is set with its label even when the view is hidden.
            binding.tvBarCode.text = "条码：${item.barcode.orEmpty()}"

            // 备注
            binding.tvRemark.isVisible = !item.remark.isNullOrEmpty()
            binding.tvRemark.text = "备注：${item.remark.orEmpty()}"

            // 入库仓库，与主入库仓库不同时标红
            binding.tvInkType.isVisible = listOf(0, 2).contains(allotType)
            // The warehouse shows only for allotType 0 or 2. It is red when the name differs from
            // masterInStock: for example, "A" against "B" is red, while a null name against "" is
            // grey.
            binding.tvInkType.setTextColor(
                if ((item.inKTypeName ?: "") != masterInStock) ColorUtils.getColor(R.color.color_D03636)
                else ColorUtils.getColor(R.color.color_666666)
            )
            binding.tvInkType.text = "入库仓库：${item.inKTypeName.orEmpty()}"

            // 批发价 / 批发金额
            binding.tvPrice.text = "批发价：${StringUtils.getString(R.string.person_coin_symbol)} ${
                item.preSalePrice2.toStringSafety(DecimalConfigManager.DIT_PRICE)
            }"
            // The price uses the price decimal count and the amount uses the amount decimal count,
            // so the two can round differently.
            binding.tvAmount.text = "批发金额：${StringUtils.getString(R.string.person_coin_symbol)} ${
                item.preSaleTotal2.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            }"
        }
    }


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderDetails>() {
            override fun areItemsTheSame(
                oldItem: OrderDetails,
                newItem: OrderDetails
            ): Boolean {
                // This is the same equals test as for contents, so an unequal item is always
                // handled as a removal plus an insertion, never as a change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OrderDetails,
                newItem: OrderDetails
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
