/*
 * Shows the product lines of a sales order being created as a RecyclerView list, grouped by
 * category title, with a floating category header. The caller passes rows to submitPTypeList,
 * which reads the picture and position display settings, wraps each row with a diff key and hands
 * the list to ListAdapter. onBindViewHolder then passes those two settings and the three click
 * callbacks to ViewHolder.bind, which fills the views and attaches click handlers. The
 * HoverTitleItem methods let a header decoration find where each category starts and what title
 * text to draw.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.divideSafety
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
import com.tornevio.sqeasysaler.businessman.common.HoverTitleItem
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateSaleOrderCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.noober.background.drawable.DrawableCreator

import java.math.BigDecimal

class CreateSalesOrderAdapter(val fragment: Fragment) :
    ListAdapter<CreateSalesOrderAdapter.CreateSaleOrderAdapterEntity, CreateSalesOrderAdapter.ViewHolder>(DIFF_CALLBACK),
    HoverTitleItem {

    /**
     * Pairs a row with the string used to decide whether its bound content has changed.
     */
    data class CreateSaleOrderAdapterEntity(
        val key: String,
        val pType: SaleOrderPType,
    )

    /**
     * Both flags are set only in submitPTypeList and read at every bind, so a new setting reaches
     * the rows only after the next submit.
     */
    private var showPic: Boolean = true
    private var showPosition: Boolean = true
    /**
     * The second argument is the holder's bindingAdapterPosition, read when the click happens.
     */
    var onItemExpenseClickListener: ((CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit) = { _, _ -> /* no op */ }
    var onItemClickListener: ((CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit) = { _, _ -> /* no op */ }
    var onItemEditClickListener: ((Int, CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit) = { _, _, _ -> /* no op */ }

    /**
     * Picture and position display come from the field settings for the FXD voucher type, and each
     * defaults to true when no setting exists. Each key is the row's own diff key followed by
     * showPic, the list index and showPosition. For example, the diff key "a1" at index 3 with the
     * settings true and false gives "a1true3false". A changed setting or a shifted index therefore
     * makes the key differ, so the row is rebound and its number and picture are redrawn. A null
     * list submits an empty list. A row without data contributes an empty prefix.
     */
    fun submitPTypeList(typeList: List<SaleOrderPType>?) {
        val editPTypeField = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.FXD.id)
        showPic = editPTypeField?.showPic ?: true
        showPosition = editPTypeField?.showPosition ?: true

        val data = (typeList ?: emptyList())
        val adapterList = data.mapIndexed { index, pType ->
            val key = (pType.data?.buildDiffCallBackKey() ?: "") + "$showPic$index$showPosition"
            CreateSaleOrderAdapterEntity(key, pType)
        }

        submitList(adapterList)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreateSaleOrderAdapterEntity>() {

            // Rows with the same category title count as the same item. Whether one is redrawn
            // then depends only on the key comparison below.
            override fun areItemsTheSame(
                oldItem: CreateSaleOrderAdapterEntity,
                newItem: CreateSaleOrderAdapterEntity
            ): Boolean {
                return oldItem.pType.title == newItem.pType.title
            }

            override fun areContentsTheSame(
                oldItem: CreateSaleOrderAdapterEntity,
                newItem: CreateSaleOrderAdapterEntity
            ): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCreateSaleOrderCommodityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, fragment)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            showPic,
            showPosition,
            getItem(position).pType,
            onItemClickListener,
            onItemEditClickListener,
            onItemExpenseClickListener
        )
    }



    /**
     * A row starts a new header group when it is the first row or when its title differs from the
     * row just above. Because of this, rows of one category must be contiguous in the submitted
     * list.
     */
    override fun isFirstItem(position: Int): Boolean {
        return when {
            position == 0 -> true
            getItem(position).pType.title != getItem(position - 1).pType.title -> true
            else -> false
        }
    }

    /**
     * Uses the count stored on the row, not a count of rows. A title "饮料" with size 3 gives
     * "饮料(共3种)".
     */
    override fun getTitleString(position: Int): String {
        val bigType = getItem(position).pType.title
        val size = currentList[position].pType.size
        return "$bigType(共${size}种)"
    }

    override fun isSameTitle(position: Int, otherPosition: Int): Boolean {
        // Two positions match when their rows carry the same category title.
        return getItem(position).pType.title == getItem(otherPosition).pType.title
    }

    /**
     * Any position at or beyond the current list size counts as a footer.
     */
    override fun isFooter(position: Int): Boolean {
        return position >= currentList.size
    }

    /**
     * Decimal places are read once, when the holder is created, and are used for every row it
     * later binds.
     */
    class ViewHolder(
        val binding: com.tornevio.sqeasysaler.businessman.databinding.ItemCreateSaleOrderCommodityBinding,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(binding.root) {

        private val ditPrice = DecimalConfigManager.DIT_PRICE
        private val ditQty = DecimalConfigManager.DIT_QTY
        private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
        private val ditAmount = DecimalConfigManager.DIT_AMOUNT
        /**
         * The dialog is created on the first picture tap. LazyThreadSafetyMode.NONE relies on that
         * tap arriving on the main thread.
         */
        private val imagePreviewDialog : ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
            ImagePreviewDialog(fragment)
        }


        fun bind(
            showPic: Boolean,
            showPosition: Boolean,
            item: SaleOrderPType,
            onItemClickListener: ((CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit),
            onItemEditClickListener: ((Int, CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit),
            onItemExpenseClickListener: ((CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit) = { _, _ -> }
        ) {
            // A row without data returns before touching any view or listener. A recycled holder
            // therefore keeps whatever the previous bind set.
            val data = item.data ?: return
            initPTypeInfo(data, showPic, showPosition)
            onClick(
                data, onItemClickListener,
                onItemEditClickListener,
                onItemExpenseClickListener
            )
        }

        /**
         * The views' visibility and colours are set in every branch because holders are reused. A
         * branch that skips a view leaves it as the last bind left it.
         */
        private fun initPTypeInfo(data: CreateOrderPType, showPic: Boolean, showPosition: Boolean) {
            binding.ivCommodityPic.apply {
                this.isVisible = showPic
                // The image is loaded even when the picture view is hidden. The placeholder covers
                // both loading and a failed load.
                load(data.imageUrl) {
                    placeholder(R.mipmap.icon_placeholder)
                    error(R.mipmap.icon_placeholder)
                }
            }

            // 条形码
            binding.tvBarCode.isVisible = data.barcode.isNotEmpty()
            // Hidden rather than cleared when there is no barcode, so the stale label text is
            // never seen.
            binding.tvBarCode.text = "条码：${data.barcode}"

            // 数量与单位
            binding.tvQty.setHtmlText("${data.uQty.toStringSafety(ditQty)} <font color='#F56D45'>${data.unitName}</font>")

            // 优惠后金额
            binding.tvAmount.text = StringUtils.getString(R.string.person_coin_symbol) + data.uDiscountAmount.toStringSafety(ditAmount)

            //商品名称和序号
            binding.tvCommodityName.setHtmlText(
                "" + (if (showPosition) "${this.bindingAdapterPosition + 1}${StringUtils.getString(R.string.position_punctuation)}" else "") +
                        (if (data.returnTypeId != 0) "<font color = '#FF0000'>${data.returnTypeName}-</font>" else "") +
                        data.pTypeName
            )

            //特殊标签
            val specialLabel = data.labelLists.firstOrNull()
            // Only the first label is checked, and it is shown only when its type is 2.
            if (specialLabel?.type == 2) {
                binding.tvSpecialLabel.isVisible = true
                binding.tvSpecialLabel.text = data.labelLists.first().name ?: ""
            } else {
                binding.tvSpecialLabel.isVisible = false
            }

            // Gift rows without an expense show a red "赠" tag. Where the price would go they show
            // "赠品", or "退赠品" for returned goods. They hide the discount/amount and expense areas.
            if (data.isGift == CreateOrderPType.GIFT_GOODS && data.expenseId == 0) {
                binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                //设置赠品
                buildBackground(ColorUtils.getColor(R.color.color_EC2920), binding.tvSaleType, "赠")
                if (data.saleType == CreateOrderPType.RETURN_GOODS) {
                    binding.tvPrice.text = "退赠品"
                } else {
                    binding.tvPrice.text = "赠品"
                }
                binding.llPrice.isVisible = true
                binding.tvCompare.isVisible = false
                binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                binding.llDiscountAndAmount.isVisible = false
                binding.llExpenseType.isVisible = false
            } else if (data.isGift == CreateOrderPType.COMMON_GOODS && (data.expenseId == 0 || data.isSpecial)) {
                setBackground(data)
                //低于最低售价时标红提示
                if (data.saleType == CreateOrderPType.NORMAL_GOODS && data.uDiscountPrice.compareTo(data.lowPrice) == -1) {
                    binding.tvCommodityName.text = if (showPosition) "${this.bindingAdapterPosition + 1}、${data.pTypeName}(最低售价↓)" else data.pTypeName + "(最低售价↓)"
                    binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                } else {
                    binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                }

                // Exchange rows use invisible rather than gone for quantity multiple and price, so
                // those areas keep their space and the row height stays steady.
                if (data.saleType == CreateOrderPType.EXCHANGE_GOODS) {
                    binding.llMultiple.isInvisible = true
                    binding.llPrice.isInvisible = true
                    binding.llDiscountAndAmount.isGone = true
                    binding.llExpenseType.isVisible = false
                } else {
                    binding.llMultiple.isVisible = true
                    binding.llPrice.isVisible = true
                    binding.tvCompare.isVisible = true
                    binding.llDiscountAndAmount.isVisible = true
                    binding.tvPrice.text = StringUtils.getString(R.string.person_coin_symbol) + data.uPrice.toStringSafety(ditPrice)
                    binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_F56D45))
                    binding.llAmount.isVisible = true
                    binding.llExpenseType.isVisible = false

                    // A discount of 100 means no discount, so the tag is hidden. Other values are
                    // shown divided by ten: 85 becomes "8.5折".
                    if (data.discount.compareTo(BigDecimal(100)) == 0) {
                        binding.tvDiscount.isGone = true
                    } else {
                        binding.tvDiscount.isVisible = true
                        binding.tvDiscount.text =
                            "折扣：${data.discount.divideSafety(BigDecimal.TEN, ditDiscount).toStringSafety(ditDiscount)}折"
                    }

                    // The unit price is compared with the reference price. Lower gives a teal ↓,
                    // higher gives a red ↑, and equal hides the marker. Visibility was set to true
                    // a few lines up, so a marker hidden on an earlier bind comes back.
                    when (data.uPrice.compareTo(data.consultUPrice)) {
                        -1 -> {
                            binding.tvCompare.text = "↓"
                            binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                        }
                        0 -> binding.tvCompare.isGone = true
                        1 -> {
                            binding.tvCompare.text = "↑"
                            binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                        }
                    }
                }

            } else if (data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {  //如果是兑换商品的话
                // Redemption rows show the tag, a price and the expense area, with the agreement
                // name as its title. The price stays read-only through the check in onClick.
                setBackground(data)
                binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_333333))

                binding.tvPrice.text =
                    StringUtils.getString(R.string.person_coin_symbol) + data.uPrice.toStringSafety(
                        ditPrice
                    )
                binding.llExpenseType.isVisible = true
                binding.llPrice.isVisible = true
                binding.llMultiple.isInvisible = true
                binding.llDiscountAndAmount.isGone = true
                binding.tvExpenseTypeName.text = data.expenseName
                binding.tvExpenseTitle.text = data.agreementName    //兑换的名称

            } else {
                // Rows carrying an expense show only the expense area. The price and multiple
                // areas keep their space but are not drawn.
                binding.tvSaleType.isGone = true    //隐藏销售类型标签
                binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                binding.llExpenseType.isVisible = true
                binding.llMultiple.isInvisible = true
                binding.llPrice.isInvisible = true
                binding.llDiscountAndAmount.isGone = true
                binding.tvExpenseTypeName.text = data.expenseName
            }

        }

        /**
         * 设置标签底色
         */
        private fun setBackground(data: CreateOrderPType) {
            // Sale type values 0 to 3 map to the 销, 退, 换 and 兑 tags. Any other value leaves the
            // tag as the previous bind left it.
            when (data.saleType) {
                0 -> {
                    buildBackground(ColorUtils.getColor(R.color.color_25C7BA), binding.tvSaleType, "销")
                }
                1 -> {
                    buildBackground(ColorUtils.getColor(R.color.color_1E8DF9), binding.tvSaleType, "退")
                }
                2 -> {
                    buildBackground(ColorUtils.getColor(R.color.color_19C377), binding.tvSaleType, "换")
                }
                3 -> {
                    buildBackground(ColorUtils.getColor(R.color.color_F56D45), binding.tvSaleType, "兑")
                }
            }
        }

        /**
         * Listeners are replaced at every bind so that each one captures the current row's data.
         * The position is read when the click happens and may be RecyclerView.NO_POSITION if the
         * row has since been removed. Each click is throttled through ThrottleOnClickListener.
         */
        private fun onClick(
            data: CreateOrderPType,
            onItemClickListener: ((CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit),
            onItemEditClickListener: ((Int, CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit),
            onItemExpenseClickListener: ((CreateOrderPType, Int /* 实际数据层级位置 */) -> Unit) = { _, _ -> }
        ) {
            binding.ivCommodityPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Previews only this row's single image.
                imagePreviewDialog.submit(listOf(ImagePreviewModel(data.imageUrl)))
                imagePreviewDialog.showPopupWindow()
            })
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(data, this.bindingAdapterPosition)
            })
            binding.llQty.setOnClickListenerWithShadow(ThrottleOnClickListener { //编辑数量
                // The first argument tells the edit callback which field was tapped. Quantity
                // sends 2, price 3, amount 7 and discount 5.
                onItemEditClickListener(2, data, this.bindingAdapterPosition)
            })
            binding.llPrice.setOnClickListenerWithShadow(ThrottleOnClickListener { //编辑价格
                // Redemption rows ignore price taps, so their price cannot be edited here.
                if (data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
                    // 兑换商品不能修改价格
                    return@ThrottleOnClickListener
                }
                onItemEditClickListener(3, data, this.bindingAdapterPosition)
            })
            binding.tvAmount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemEditClickListener(7, data, this.bindingAdapterPosition)
            })
            binding.llExpenseType.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Redemption rows also ignore taps on the expense area, even though it is shown
                // for them.
                if (data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
                    return@ThrottleOnClickListener
                }
                onItemExpenseClickListener(data, this.bindingAdapterPosition)
            })
            binding.llDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemEditClickListener(5, data, this.bindingAdapterPosition)
            })
        }

        /**
         * Draws an outline-only tag, with a stroke 3 pixels wide in the same colour as the text,
         * and makes the tag visible.
         */
        private fun buildBackground(color: Int, textView: TextView, text: String) {
            textView.isVisible = true
            textView.text = text
            textView.setTextColor(color)
            textView.background = DrawableCreator.Builder()
                .setStrokeColor(color)
                .setStrokeWidth(3f)
                .build()
        }
    }

}
