/*
 * Shows each purchase or return product line in a list and reports taps on it back to the owning
 * screen. The adapter holds the list of entries and its two callbacks. On each bind it hands one
 * entry's product to a ViewHolder, which fills the views and wires a throttled click on each
 * tappable view. The HoverTitleItem overrides read the product titles to group adjacent rows under
 * one header.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.HoverTitleItem
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateReplenishOrderProductBinding
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

/**
 * The fragment is only passed to each ViewHolder, where it is used to build the image preview
 * dialog.
 */
class CreatePurchaseAndReturnOrderAdapter(val fragment: Fragment) : ListAdapter<CreatePurchaseAndReturnOrderAdapter.CreateReplenishOrderEntity, CreatePurchaseAndReturnOrderAdapter.ViewHolder>(DIFF_CALLBACK), HoverTitleItem {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreateReplenishOrderEntity>() {
            // Rows match when their products are equal, so a row whose product is replaced counts
            // as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: CreateReplenishOrderEntity, newItem: CreateReplenishOrderEntity): Boolean {
                return oldItem.pType == newItem.pType
            }

            // Only the key is compared, so a row is rebound only when its key changes, even if
            // other product fields differ.
            override fun areContentsTheSame(oldItem: CreateReplenishOrderEntity, newItem: CreateReplenishOrderEntity): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }

    /**
     * Gets the product and its adapter position when the whole row is tapped. By default it does
     * nothing.
     */
    var onItemClickListener: (CreateOrderPType, Int) -> Unit = { _, _ -> }
    /**
     * The first argument is a numeric code that tells the caller which field was tapped. The codes
     * are set in the ViewHolder's onClick.
     */
    var onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit = { _, _, _ -> }

    var showPic = true//显示图片
    var showPosition = true//显示序号

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCreateReplenishOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false), fragment)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the product is passed down. The entry's key is used only by the diff callback.
        holder.bind(showPic, showPosition, getItem(position).pType, onItemClickListener, onItemEditClickListener)
    }

    data class CreateReplenishOrderEntity(val key: String,
                                          val pType: SaleOrderPType,)

    class ViewHolder(val binding: ItemCreateReplenishOrderProductBinding, fragment: Fragment) : RecyclerView.ViewHolder(binding.root) {
        private val ditPrice = DecimalConfigManager.DIT_PRICE
        private val ditQty = DecimalConfigManager.DIT_QTY
        private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
        private val ditAmount = DecimalConfigManager.DIT_AMOUNT

        /**
         * Created on the first image tap and then reused for the life of this holder. NONE fits
         * because clicks arrive on the main thread.
         */
        private val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(fragment) }

        fun bind(showPic: Boolean, showPosition: Boolean, item: SaleOrderPType, onItemClickListener: (CreateOrderPType, Int) -> Unit, onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit) {
            val data = item.data
            // A product with no data gets no text and no click listeners from this bind.
            data ?: return
            initPTypeInfo(data, showPic, showPosition)
            onClick(data, onItemClickListener, onItemEditClickListener)
        }

        private fun initPTypeInfo(data: CreateOrderPType, showPic: Boolean, showPosition: Boolean) {
            binding.ivCommodityPic.isVisible = showPic
            binding.tvBarCode.isVisible = data.barcode.isNotEmpty()
            binding.tvBarCode.text = "条码：${data.barcode}"
            // With showPosition, the first row (position 0) shows 1, then the punctuation
            // resource, then the name.
            binding.tvCommodityName.text = if (showPosition) {
                "${bindingAdapterPosition + 1}${StringUtils.getString(R.string.position_punctuation)}${data.pTypeName}"
            } else {
                data.pTypeName
            }

            binding.tvQty.setHtmlText(
                "${data.uQty.toStringSafety(ditQty)} <font color='#F56D45'>${data.unitName}</font>"
            )
            binding.ivCommodityPic.load(data.imageUrl) {
                placeholder(R.mipmap.icon_placeholder)
                error(R.mipmap.icon_placeholder)
            }
            // A discount of 100 means no discount, so its label is hidden. compareTo ignores
            // scale, so 100.00 also hides it.
            binding.tvDiscount.isVisible = data.isGift != CreateOrderPType.GIFT_GOODS && data.discount.compareTo(BigDecimal(100)) != 0
            binding.tvAmount.isVisible = data.isGift != CreateOrderPType.GIFT_GOODS
            // Gift lines show a fixed text in red in the price field and hide the whole
            // discount-and-amount block. Other lines show the price and the amount only if the
            // cost-view permission allows.
            if (data.isGift == CreateOrderPType.GIFT_GOODS) {
                binding.tvPrice.text = "赠品"
                binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_D91717))
                binding.llDiscountAndAmount.isGone = true
            } else {
                binding.llDiscountAndAmount.isVisible = true
                binding.tvPrice.text = StringUtils.getString(R.string.person_coin_symbol) + data.uPrice.toStringSafety(ditPrice).checkAuth(AuthManager.COST_VIEW_AUTH)
                // The stored discount is divided by ten before display, so 85 is shown as 8.5 with
                // the discount suffix.
                binding.tvDiscount.text = data.discount.divideSafety(BigDecimal.TEN, ditDiscount).toStringSafety(ditDiscount) + "折"
                binding.tvAmount.text = StringUtils.getString(R.string.person_coin_symbol) + data.uDiscountAmount.toStringSafety(ditAmount).checkAuth(AuthManager.COST_VIEW_AUTH)
            }
        }

        private fun onClick(data: CreateOrderPType, onItemClickListener: (CreateOrderPType, Int) -> Unit, onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit) {
            // bindingAdapterPosition is read when the click happens, not when the row is bound. It
            // can be RecyclerView.NO_POSITION if the row is leaving the list.
            binding.tvQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemEditClickListener(2, data, bindingAdapterPosition)
            })

            binding.tvPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemEditClickListener(3, data, bindingAdapterPosition)
            })

            binding.tvAmount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemEditClickListener(7, data, bindingAdapterPosition)
            })
            binding.llDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemEditClickListener(5, data, bindingAdapterPosition)
            })

            // Taps on the quantity, price, amount and discount views go to their own listeners.
            // Taps anywhere else on the row go here.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(data, bindingAdapterPosition)
            })

            // Opens the preview with this product's single image URL.
            binding.ivCommodityPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
                val entity = mutableListOf<ImagePreviewModel>()
                data.imageUrl.apply {
                    entity.add(ImagePreviewModel(this))
                }
                imagePreviewDialog.submit(entity)
                imagePreviewDialog.showPopupWindow()
            })
        }
    }

    override fun isFirstItem(position: Int): Boolean {
        // A row starts a new group when it is first in the list or its title differs from the row
        // before. For example, titles A, A, B make rows 0 and 2 group starts.
        return position == 0 || getItem(position).pType.title != getItem(position - 1).pType.title
    }

    override fun getTitleString(position: Int): String {
        // The header shows the title followed by the product's size as the count of kinds.
        return getItem(position).pType.title + "(共" + currentList[position].pType.size + "种)"
    }

    /**
     * getOrNull makes a position outside the list give null. Two such positions therefore count as
     * having the same title.
     */
    override fun isSameTitle(position: Int, otherPosition: Int): Boolean {
        // Positions match when their items carry the same title.
        return currentList.getOrNull(position)?.pType?.title == currentList.getOrNull(otherPosition)?.pType?.title
    }

    override fun isFooter(position: Int): Boolean {
        // Any position at or after the end of the current list counts as a footer.
        return position >= currentList.size
    }
}
