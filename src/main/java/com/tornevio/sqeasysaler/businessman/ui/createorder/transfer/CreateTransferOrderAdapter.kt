/*
 * Shows the goods lines of a transfer order in a RecyclerView, one card per CreateOrderPType.
 * submitPTypeList reads the display flags from FieldManager, stores them on the adapter, wraps
 * each product with a key built from those flags, and hands the list to ListAdapter.
 * onBindViewHolder passes the stored flags and both click callbacks to ViewHolder.bind, which
 * fills the texts, the image and the click handlers. Because the flags live on the adapter, call
 * submitPTypeList before rows are bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateTransferOrderCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

/**
 * Rows are compared with DIFF_CALLBACK: one check uses data-class equality of the whole entity,
 * the other compares only the key string built in submitPTypeList.
 */
class CreateTransferOrderAdapter(val fragment: Fragment) : ListAdapter<CreateTransferOrderAdapter.CreateTransferOrderEntity, CreateTransferOrderAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreateTransferOrderEntity>() {
            override fun areItemsTheSame(oldItem: CreateTransferOrderEntity, newItem: CreateTransferOrderEntity) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: CreateTransferOrderEntity, newItem: CreateTransferOrderEntity) =
                oldItem.key == newItem.key
        }
    }

    /**
     * Set only in submitPTypeList and read in onBindViewHolder, so it applies to whichever rows
     * are bound after the latest submission.
     */
    private var showKTypeInfo: Boolean = false

    /**
     * The default lambda does nothing, so callers may leave it unset. bind captures the current
     * lambda, so a listener set later reaches only rows bound after that.
     */
    var onItemClickListener: (CreateOrderPType, Int) -> Unit = { _, _ -> }
    /**
     * bind calls this only from a tap on the quantity, with 2 as its first argument.
     */
    var onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit = { _, _, _ -> }
    var costViewAuth: Boolean = true
    private var showPosition: Boolean = true
    private var showTradePrice: Boolean = true


    fun submitPTypeList(
        list: List<CreateOrderPType>?,
        kType: Pair<String, Int>,
        showKTypeInfo: Boolean = false) {
        // The !! throws a NullPointerException if FieldManager has no edit field config for the
        // DBD voucher type.
        val PTypeField = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.DBD.id)!!
        val showPic = PTypeField.showPic
        this.showKTypeInfo = showKTypeInfo
        this.showPosition = PTypeField.showPosition
        showTradePrice = PTypeField.showTradePrice
        // Each key joins the product's diff key, the showPic flag, the showPosition flag, the
        // index and the showTradePrice flag. With key "K", true, true, index 3 and false, the
        // result is "Ktruetrue3false". So a change to a flag or to an item's position gives a
        // different key.
        val mapList = list.orEmpty().mapIndexed { index, bean ->
            CreateTransferOrderEntity(
                "${bean.buildDiffCallBackKey()}$showPic$showPosition$index$showTradePrice",
                showPic,
                kType,
                bean
            )
        }
        submitList(mapList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCreateTransferOrderCommodityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        return ViewHolder(binding, fragment)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            showPosition,
            showKTypeInfo,
            costViewAuth,
            showTradePrice,
            onItemClickListener,
            onItemEditClickListener
        )
    }

    /**
     * Built only in submitPTypeList. pType is the same object the caller passed in, not a copy.
     */
    data class CreateTransferOrderEntity(
        val key: String,
        val imageVisibility: Boolean,
        val kType: Pair<String, Int>,
        val pType: CreateOrderPType,
    )

    class ViewHolder(val binding: ItemCreateTransferOrderCommodityBinding, fragment: Fragment) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each ViewHolder builds its own dialog, and only on the first image tap. The NONE mode
         * skips locking because creation happens only from click handlers.
         */
        private val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
            ImagePreviewDialog(fragment)
        }

        fun bind(
            data: CreateTransferOrderEntity,
            showPosition: Boolean,
            showKTypeInfo: Boolean,
            costViewAuth: Boolean,
            showTradePrice: Boolean,
            onItemClickListener: (CreateOrderPType, Int) -> Unit,
            onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit,
        ) {
            val dit_PRICE = DecimalConfigManager.DIT_PRICE
            val dit_AMOUNT = DecimalConfigManager.DIT_AMOUNT
            val dit_QTY = DecimalConfigManager.DIT_QTY
            // Items without an inbound warehouse fall back to the order's warehouse
            if (data.pType.inKTypeName.isEmpty() && data.pType.inKTypeId == 0) {
                // These writes change the caller's CreateOrderPType itself, so the filled-in
                // warehouse stays on the model after binding.
                data.pType.inKTypeName = data.kType.first
                data.pType.inKTypeId = data.kType.second
            }
            // The warehouse name is blue when the item's inbound warehouse differs from the
            // order's, and grey when they match.
            if (data.pType.inKTypeId != data.kType.second) {
                binding.tvInKType.setHtmlText("入库仓库：<font color = '#1E8DF9'>${data.pType.inKTypeName}</font>")
            }else{
                binding.tvInKType.setHtmlText("入库仓库：<font color = '#999999'>${data.pType.inKTypeName}</font>")
            }
            binding.ivCommodityPic.visibility = if (data.imageVisibility) VISIBLE else GONE
            binding.tvDiscount.visibility = GONE
            binding.tvSaleType.visibility = GONE
            binding.tvInKType.visibility = if (showKTypeInfo) VISIBLE else GONE
            // With showPosition on, the name gets a 1-based prefix: adapter position 0 shows "1"
            // plus the punctuation string before the name.
            binding.tvCommodityName.text =
                if (showPosition) "${bindingAdapterPosition + 1}${StringUtils.getString(R.string.position_punctuation)}${data.pType.pTypeName}"
                else data.pType.pTypeName
            binding.tvBarCode.text = "条码:" + data.pType.barcode
            // INVISIBLE keeps the space for the multiple and price blocks, while the
            // discount/amount block below uses GONE and collapses.
            binding.llMultiple.visibility = if (showTradePrice) VISIBLE else INVISIBLE
            binding.llPrice.visibility = if (showTradePrice) VISIBLE else INVISIBLE
            binding.llDiscountAndAmount.visibility = if (showTradePrice) VISIBLE else GONE
            binding.tvPrice.text = StringUtils.getString(R.string.person_coin_symbol) + (data.pType.uPrice.toStringSafety(dit_PRICE))
            // Amount is unit price times quantity, rounded to DIT_AMOUNT decimals, so 2.5 × 4
            // shows as the coin symbol followed by 10.
            binding.tvAmount.text = StringUtils.getString(R.string.person_coin_symbol) + data.pType.uPrice.multiply(data.pType.uQty).toStringSafety(dit_AMOUNT)
            binding.tvQty.setHtmlText("${data.pType.uQty.toStringSafety(dit_QTY)} <font color='#F56D45'>${data.pType.unitName}</font>")
            binding.ivCommodityPic.load(data.pType.imageUrl) {
                placeholder(R.mipmap.icon_placeholder)
                error(R.mipmap.icon_placeholder)
            }

            binding.root.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not when the row is
                    // bound, so it gives the row's current place after any moves.
                    onItemClickListener(data.pType, bindingAdapterPosition)
                }
            )
            binding.tvQty.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemEditClickListener(2, data.pType, bindingAdapterPosition)
                }
            )
            binding.ivCommodityPic.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // The dialog gets a one-image list built from the product's URL each time
                    // before it is shown.
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(data.pType.imageUrl)))
                    imagePreviewDialog.showPopupWindow()
                }
            )
        }

        private fun String.checkAuth(costViewAuth: Boolean): String {
            return if (costViewAuth) {
                this
            } else {
                StringUtils.getString(R.string.amount_not_view_auth)
            }
        }
    }
}
