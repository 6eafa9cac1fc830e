/*
 * Renders commodity rows with an image, a name optionally prefixed by its position, barcode,
 * quantity, reference purchase price and amount, and a remark. Rows whose isGift is 1 also get a
 * red-outlined tag. Items arrive through ListAdapter.submitList and are diffed with DIFF_CALLBACK.
 * onBindViewHolder passes each item, with the adapter's current flags and click lambda, to
 * ViewHolder.bind. Image taps reach the caller as PreviewImageAction through onClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.overflow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailBillDetail
import com.noober.background.drawable.DrawableCreator

class OverFlowOrderDetailAdapter :
    ListAdapter<LossOrderDetailBillDetail, OverFlowOrderDetailAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * These two flags have no refresh in their setters, so a change shows only on rows bound after
     * it.
     */
    var costViewAuth = true
    var showPosition = true
    /**
     * Only a real change calls notifyDataSetChanged, which rebinds every row so each reapplies the
     * image visibility.
     */
    var showImage: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * This value is read at bind time, so rows bound before a reassignment keep calling the old
     * lambda until they are rebound.
     */
    var onClickListener: (OnAction) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOrderDetailCommodityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, showImage, costViewAuth, showPosition, onClickListener)
    }


    sealed class OnAction(val pType: LossOrderDetailBillDetail) {
        class PreviewImageAction(pType: LossOrderDetailBillDetail) : OnAction(pType)
    }

    class ViewHolder(val binding: ItemOrderDetailCommodityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: LossOrderDetailBillDetail,
            showImage: Boolean,
            costViewAuth: Boolean,
            showPosition: Boolean,
            onClickListener: (OnAction) -> Unit
        ) {
            // The tag is restyled on every bind: a new rounded drawable with a 1dp stroke in
            // color_EC2920, and text in the same colour.
            binding.tvType.text = "赠"
            val bg = DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                .setStrokeColor(ColorUtils.getColor(R.color.color_EC2920))
                .build()
            binding.tvType.background = bg
            binding.tvType.setTextColor(ColorUtils.getColor(R.color.color_EC2920))
            // Only isGift == 1 shows the tag and any other value hides it. Recycled views need
            // this, since a view may have shown the tag for an earlier item.
            binding.tvType.isVisible = item.isGift == 1
            // A null or empty remark hides the remark line, although its text is still set below.
            binding.tvRemark.isVisible = item.remark.isNullOrEmpty().not()
            binding.ivCommodityPic.isVisible = showImage
            val imageUrl = item.imageUrl
            val imageLoader = Coil.imageLoader(binding.ivCommodityPic.context)
            val request = ImageRequest.Builder(binding.ivCommodityPic.context)
                .data(imageUrl)
                .target(binding.ivCommodityPic)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .build()
            // The error and placeholder drawables are the same, so a failed load looks like one
            // that is still in progress.
            imageLoader.enqueue(request)

            binding.ivCommodityPic.setOnClickListener {
                onClickListener(
                    OnAction.PreviewImageAction(
                        item
                    )
                )
            }
            // With showPosition on, position 3 and name "Milk" give "3", then the punctuation
            // string, then "Milk". The ?: "" applies only to the else branch.
            binding.tvCommodityName.text =
                if (showPosition) "${bindingAdapterPosition}${StringUtils.getString(R.string.position_punctuation)}${item.name.orEmpty()}" else item.name
                    ?: ""
            binding.tvBarCode.text = "条码：${item.barcode.orEmpty()}"
            binding.tvQty.text =
                "数量：${item.uQty.toStringSafety(DecimalConfigManager.DIT_QTY)}${item.unitName}"
            // Price and amount each use their own decimal setting and then pass through checkAuth
            // with costViewAuth before the label is built.
            binding.tvPrice.text =
                "参考进价：¥${item.preBuyPrice1.toStringSafety(DecimalConfigManager.DIT_PRICE).checkAuth(costViewAuth)}"
            binding.tvAmount.text =
                "参考金额：¥${item.preBuyTotal1.toStringSafety(DecimalConfigManager.DIT_AMOUNT).checkAuth(costViewAuth)}"
            binding.tvRemark.text = "备注：${item.remark}"
        }

    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<LossOrderDetailBillDetail>() {
                override fun areItemsTheSame(
                    oldItem: LossOrderDetailBillDetail,
                    newItem: LossOrderDetailBillDetail
                ): Boolean {
                    // Identity uses the same equals check as contents, so an item that is no
                    // longer equal is treated as a removal plus an insertion, not as a change in
                    // place.
                    return (oldItem == newItem)
                }

                override fun areContentsTheSame(
                    oldItem: LossOrderDetailBillDetail,
                    newItem: LossOrderDetailBillDetail
                ): Boolean {
                    return (oldItem == newItem)
                }
            }
    }
}
