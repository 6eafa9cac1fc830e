/*
 * Shows the products of an overflow order in a RecyclerView and sends taps on a row back to the
 * host. The caller passes CreateOrderPType items to submitPTypeList, which reads display settings
 * for the BYD voucher type and wraps each item with a diff key. onBindViewHolder then hands those
 * settings, the cost-view flag and both callbacks to ViewHolder.bind. bind fills the row and wires
 * its click listeners. Display settings only change through submitPTypeList, so calling submitList
 * directly leaves the previous settings in use.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.overflow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateOverFlowOrderCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class CreateOverFlowOrderAdapter(
    val fragment: Fragment,
) : ListAdapter<CreateOverFlowOrderAdapter.CreateLossOrderEntity, CreateOverFlowOrderAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Defaults until the first submitPTypeList call, which overwrites them from the field
     * configuration.
     */
    private var showPic = true
    private var showPosition = true
    /**
     * Set by the caller and read on each bind, so a change shows only on rows bound afterwards.
     */
    var costViewAuth = true
    private var showReferencePurchasePrice = true

    /** itemView 点击事件 */
    var onItemClickListener: (pType: CreateOrderPType, position: Int) -> Unit = { _, _ -> }

    /** itemView 数量 编辑 点击事件*/
    var onItemEditClickListener: (
        type: Int,
        pType: CreateOrderPType,
        position: Int,
    ) -> Unit = { _, _, _ -> }

    companion object {
        /** 用来计算两个对象是否相同 */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CreateLossOrderEntity>() {
                // Compares the whole wrapper, both key and pType, by data-class equality.
                override fun areItemsTheSame(
                    oldItem: CreateLossOrderEntity,
                    newItem: CreateLossOrderEntity,
                ): Boolean {
                    return oldItem == newItem
                }

                // Compares only the keys, which already fold in the display flags and index.
                override fun areContentsTheSame(
                    oldItem: CreateLossOrderEntity,
                    newItem: CreateLossOrderEntity,
                ): Boolean {
                    return oldItem.key == newItem.key
                }
            }
    }

    /**
     * A null list is treated as empty. The field lookup uses !!, so a null configuration throws a
     * NullPointerException before anything is submitted.
     */
    fun submitPTypeList(list: List<CreateOrderPType>?) {
        val field = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.BYD.id)!!
        showPic = field.showPic
        showPosition = field.showPosition
        showReferencePurchasePrice = field.showReferencePurchasePrice

        // Each key appends the three flags and the list index to the item's own key. Toggling any
        // flag therefore changes every key, and an item at index 3 gets a different key than at
        // index 2.
        submitList(
            (list ?: emptyList()).mapIndexed { index, createOrderPType ->
                CreateLossOrderEntity(
                    key = createOrderPType.buildDiffCallBackKey() +
                            showPic.toString() + showPosition.toString() + index.toString() + showReferencePurchasePrice.toString(),
                    pType = createOrderPType,
                )
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ItemCreateOverFlowOrderCommodityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            fragment
        )
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the adapter's current flags instead of letting the holder keep copies, so every
        // bind uses the latest settings.
        holder.bind(showPic, showPosition, getItem(position), costViewAuth, showReferencePurchasePrice, onItemClickListener, onItemEditClickListener)
    }

    class ViewHolder(
        val binding: ItemCreateOverFlowOrderCommodityBinding,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built on the first image tap only, and then reused for later taps on this holder.
         */
        private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(fragment) }
        fun bind(
            showPic: Boolean,
            showPosition: Boolean,
            data: CreateLossOrderEntity,
            costViewAuth: Boolean,
            showReferencePurchasePrice: Boolean,
            onItemClickListener: (pType: CreateOrderPType, position: Int) -> Unit,
            onItemEditClickListener: (type: Int, pType: CreateOrderPType, position: Int) -> Unit,
        ) {
            val createOrderPType = data.pType

            //商品图片
            binding.ivCommodityPic.visibility =
                if (showPic) View.VISIBLE else View.GONE
            // The number is the adapter position plus one, so the row at position 0 shows "1",
            // then the punctuation string, then the name.
            binding.tvCommodityName.text = if (showPosition) {
                "${bindingAdapterPosition + 1}${StringUtils.getString(R.string.position_punctuation)}${createOrderPType.pTypeName}"
            } else {
                createOrderPType.pTypeName
            }
            binding.tvBarCode.text = "条码:" + data.pType.barcode
            // Renders the quantity with the quantity decimal setting and appends the unit name as
            // colored HTML.
            binding.tvQty.setHtmlText(
                "${createOrderPType.uQty.toStringSafety(DecimalConfigManager.DIT_QTY)} <font color='#F56D45'>${createOrderPType.unitName}</font>",
            )

            val imageLoader = Coil.imageLoader(binding.ivCommodityPic.context)
            val imageRequest = ImageRequest.Builder(binding.ivCommodityPic.context)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .data(createOrderPType.imageUrl)
                .target(binding.ivCommodityPic)
                .build()
            // The load is asynchronous. The placeholder shows while loading and also when loading
            // fails.
            imageLoader.enqueue(imageRequest)

            // Only expenseId 0 is handled here. A gift gets red "赠品" text in place of a price, and
            // the discount/amount row is hidden.
            if (createOrderPType.isGift == CreateOrderPType.GIFT_GOODS && createOrderPType.expenseId == 0) {
                binding.tvPrice.run {
                    setTextColor(
                        ColorUtils.getColor(R.color.color_D91717)
                    )
                    text = "赠品"
                }
                binding.llDiscountAndAmount.visibility = View.GONE
            } else if (createOrderPType.isGift == CreateOrderPType.COMMON_GOODS && createOrderPType.expenseId == 0) {
                binding.llDiscountAndAmount.visibility = View.VISIBLE
                // The flag given to checkAuth parses as (costViewAuth &&
                // showReferencePurchasePrice) || defaultPrice == 0. For example, costViewAuth
                // false with a zero defaultPrice still gives true.
                binding.tvPrice.text = StringUtils.getString(R.string.person_coin_symbol) +
                        createOrderPType.uPrice.toStringSafety(DecimalConfigManager.DIT_PRICE).checkAuth(
                            costViewAuth && showReferencePurchasePrice || (createOrderPType.defaultPrice.compareTo(
                                BigDecimal.ZERO
                            ) == 0)
                        )

                // Uses the same flag as the price, applied to the amount with the amount decimal
                // setting.
                binding.tvAmount.text = StringUtils.getString(R.string.person_coin_symbol) +
                        createOrderPType.uAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT).checkAuth(
                            costViewAuth && showReferencePurchasePrice || (createOrderPType.defaultPrice.compareTo(
                                BigDecimal.ZERO
                            ) == 0)
                        )
            }

            binding.root.setOnClickListenerWithShadow(
                listener = ThrottleOnClickListener {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows later moves of the row.
                    onItemClickListener.invoke(createOrderPType, bindingAdapterPosition)
                },
            )

            binding.tvPrice.setOnClickListenerWithShadow(
                listener = ThrottleOnClickListener {
                    onItemClickListener.invoke(createOrderPType, bindingAdapterPosition)
                },
            )

            binding.llQty.setOnClickListenerWithShadow(
                listener = ThrottleOnClickListener {
                    // Type 2 marks a quantity edit to the listener. The row, price and amount taps
                    // use the general item callback instead.
                    onItemEditClickListener.invoke(2, createOrderPType, bindingAdapterPosition)
                },
            )
            binding.tvAmount.setOnClickListenerWithShadow(
                listener = ThrottleOnClickListener {
                    onItemClickListener.invoke(createOrderPType, bindingAdapterPosition)
                },
            )

            binding.ivCommodityPic.setOnClickListenerWithShadow(
                listener = ThrottleOnClickListener {
                    // Previews only this product's single image.
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(createOrderPType.imageUrl)))
                    imagePreviewDialog.showPopupWindow()
                },
            )
        }
    }

    /**
     * Pairs a product with the key that DIFF_CALLBACK compares.
     */
    data class CreateLossOrderEntity(
        val key: String,
        val pType: CreateOrderPType,
    )
}
