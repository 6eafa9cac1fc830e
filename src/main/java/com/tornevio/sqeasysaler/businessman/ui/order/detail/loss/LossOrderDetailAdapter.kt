/*
 * Renders a list of commodity rows, each with an image, a name optionally prefixed by its
 * position, barcode, quantity, reference purchase price and amount, and a remark. The caller
 * supplies items through ListAdapter.submitList, which diffs them with DIFF_CALLBACK.
 * onBindViewHolder hands each item, plus the adapter's current flags and click lambda, to
 * ViewHolder.bind. Taps on an image come back to the caller as PreviewImageAction through
 * onClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.loss

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailBillDetail

class LossOrderDetailAdapter :
    ListAdapter<LossOrderDetailBillDetail, LossOrderDetailAdapter.ViewHolder>(DIFF_CALLBACK) {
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
            // Recycled views keep their old state, so every visibility is set on each bind. This
            // adapter always hides the type tag.
            binding.tvType.isVisible = false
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
