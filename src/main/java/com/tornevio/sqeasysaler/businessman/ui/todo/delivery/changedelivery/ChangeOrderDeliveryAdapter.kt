/*
 * Shows the lines of a delivery order as a list of commodity cards grouped under hover titles, and
 * sends taps on each card back to the host through three callback fields. The caller passes raw
 * rows to submitPTypeList. That method reads the field settings for the CXD voucher type and wraps
 * each row in a keyed entity before handing the list to ListAdapter. Each bind then has the
 * ViewHolder fill the card from the row and attach fresh click listeners. The hover-title methods
 * at the end read the same current list to find group starts, titles and the footer range.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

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
import coil.Coil
import coil.request.ImageRequest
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
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateChangeOrderDeliveryCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

/**
 * The fragment is passed to every ViewHolder, which uses it only to build its image preview
 * dialog.
 */
class ChangeOrderDeliveryAdapter(
    val fragment: Fragment,
) : ListAdapter<ChangeOrderDeliveryAdapter.CreateCarSaleOrderAdapterEntity, ChangeOrderDeliveryAdapter.ViewHolder>(DIFF_CALLBACK), HoverTitleItem {

    companion object {
        /**
         * Both checks compare only the key built in submitPTypeList. A row is therefore rebound
         * only when that key text changes, and field changes the key does not carry never refresh
         * a visible card.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreateCarSaleOrderAdapterEntity>() {
            override fun areItemsTheSame(oldItem: CreateCarSaleOrderAdapterEntity, newItem: CreateCarSaleOrderAdapterEntity): Boolean {
                // Rows count as the same item only when their keys match, so distinct rows in one
                // title group are never matched to each other when the list changes.
                return oldItem.key == newItem.key
            }

            // Equal keys mean equal contents, so DiffUtil sends no rebind for rows whose key is
            // unchanged.
            override fun areContentsTheSame(oldItem: CreateCarSaleOrderAdapterEntity, newItem: CreateCarSaleOrderAdapterEntity): Boolean {
                return oldItem.key == newItem.key
            }
        }

        /**
         * These codes are passed as the extra argument of onItemClickListener: 0 for a tap on the
         * card body, 1 for a tap on the undo view.
         */
        const val CLICK_DETAIL_TYPE = 0
        const val CLICK_UNDO_TYPE = 1
    }

    /**
     * Pairs a row with the diff key worked out for it when the list was submitted.
     */
    data class CreateCarSaleOrderAdapterEntity(
        val key: String,
        val pType: SaleOrderPType,
    )

    /**
     * Holds the field-setting flags from the last submitPTypeList call, and every bind reads them.
     * Both default to true when no setting is found.
     */
    private var showPic = true
    private var showPosition = true
    /**
     * The listener fields start as no-ops. Their current values are handed to the holder at bind
     * time, so replacing one after rows are bound reaches only rows bound afterwards.
     */
    var onItemClickListener: (data: CreateOrderPType, extra: Int, pTypePosition: Int) -> Unit = { _, _, _ -> }
    var onItemEditClickListener: (editType: Int, data: CreateOrderPType, pTypePosition: Int) -> Unit = { _, _, _ -> }
    var onItemExpenseClickListener: (data: CreateOrderPType, pTypePosition: Int) -> Unit = { _, _ -> }

    /**
     * A null list is submitted as an empty one. The flags are updated before submitList, so rows
     * bound by this update already use the new settings.
     */
    fun submitPTypeList(pTypeList: List<SaleOrderPType>?) {
        val filed = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.CXD.id)
        showPic = filed?.showPic ?: true
        showPosition = filed?.showPosition ?: true
        // Example key: a diff key "k" with showPic true, showPosition false, index 2 and no
        // refusal gives "ktruefalse2false". Because the index is part of the key, inserting a row
        // changes the key of every later row, which then has its position number redrawn. Toggling
        // either flag changes every key.
        submitList(pTypeList.orEmpty().mapIndexed { index, pType ->
            CreateCarSaleOrderAdapterEntity(
                key = "${pType.data?.buildDiffCallBackKey().orEmpty()}$showPic$showPosition$index${pType.refuseWithDelivery}",
                pType = pType
            )
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCreateChangeOrderDeliveryCommodityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), fragment
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter's current flags and listeners are passed on each bind instead of being
        // stored in the holder.
        holder.bind(showPic, showPosition, getItem(position).pType, onItemClickListener, onItemEditClickListener, onItemExpenseClickListener)
    }

    class ViewHolder(
        val binding: ItemCreateChangeOrderDeliveryCommodityBinding,
        fragment: Fragment,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The decimal places are read once when the holder is built and then used for every row it
         * binds.
         */
        private val ditPrice = DecimalConfigManager.DIT_PRICE
        private val ditQty = DecimalConfigManager.DIT_QTY
        private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
        private val ditAmount = DecimalConfigManager.DIT_AMOUNT
        /**
         * No synchronization is used. The dialog is created on the first picture tap and reused
         * for later taps on the same holder.
         */
        private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(fragment) }

        init {
            // The empty listener makes the mask clickable, so taps landing on it are consumed and
            // do not reach the views beneath.
            binding.vMask.setOnClickListener {
                // Consume clicks on the mask layer
            }
        }

        fun bind(
            showPic: Boolean,
            showPosition: Boolean,
            item: SaleOrderPType,
            onItemClickListener: (data: CreateOrderPType, extra: Int, pTypePosition: Int) -> Unit,
            onItemEditClickListener: (editType: Int, data: CreateOrderPType, pTypePosition: Int) -> Unit,
            onItemExpenseClickListener: (data: CreateOrderPType, pTypePosition: Int) -> Unit = { _, _ -> },
        ) {
            // Content is filled before the listeners are attached, and both steps are repeated on
            // every bind because holders are recycled.
            initPTypeInfo(item, showPic, showPosition)
            onClick(item, onItemClickListener, onItemEditClickListener, onItemExpenseClickListener)
        }

        private fun initPTypeInfo(item: SaleOrderPType, showPic: Boolean, showPosition: Boolean) {
            // A row without data leaves every view and listener as the last binding set them.
            val data = item.data ?: return
            binding.rlMark.isVisible = item.refuseWithDelivery
            binding.ivRefuse.isVisible = item.refuseWithDelivery
            // showPic only hides the picture, and the image request below is still queued.
            binding.ivCommodityPic.isVisible = showPic
            binding.ivCommodityPic.run {
                val url = data.imageUrl
                val loader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .placeholder(R.mipmap.icon_placeholder)
                    .error(R.mipmap.icon_placeholder)
                    .data(url)
                    .target(this)
                    .build()
                loader.enqueue(request)
            }
            binding.tvBarCode.isVisible = data.barcode.isNotEmpty()
            binding.tvBarCode.text = "条码：${data.barcode}"
            binding.tvAmount.text = "${StringUtils.getString(R.string.person_coin_symbol)}${data.uDiscountAmount.toStringSafety(ditAmount)}"
            binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            // With showPosition on, the name is prefixed by position plus one and the punctuation
            // resource. A nonzero returnTypeId adds the return type name in red followed by a dash
            // before the name.
            binding.tvCommodityName.setHtmlText("${if (showPosition) "${(bindingAdapterPosition + 1)}${StringUtils.getString(R.string.position_punctuation)}" else ""}${if (data.returnTypeId != 0) "<font color = '#FF0000'>${data.returnTypeName}-</font>" else ""}${data.pTypeName}")
            // Only the first label is examined. The special label shows only when that label has
            // type 2.
            if (data.labelLists.firstOrNull()?.type == 2) {
                binding.tvSpecialLabel.isVisible = true
                binding.tvSpecialLabel.text = data.labelLists.first().name ?: ""
            } else {
                binding.tvSpecialLabel.isGone = true
            }
            binding.tvQty.setHtmlText("${data.uQty.toStringSafety(ditQty)} <font color='#F56D45'>${data.unitName}</font>")

            // The branches are tried in order. A row with saleType 3, no gift flag and expenseId 0
            // matches the second branch, not the saleType 3 branch. The last branch takes every
            // remaining row with a nonzero expenseId.
            when {
                // This is a gift row. A saleType of 1 shows "退赠品" instead of "赠品", and the
                // discount, amount and expense views are hidden.
                data.isGift == 1 && data.expenseId == 0 -> {
                    if (data.saleType == 1) {
                        binding.tvPrice.text = "退赠品"
                    } else {
                        binding.tvPrice.text = "赠品"
                    }
                    binding.tvCompare.isGone = true
                    binding.llMultiple.isVisible = true
                    binding.llPrice.isVisible = true
                    binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                    binding.llDiscountAndAmount.isGone = true
                    binding.llExpenseType.isGone = true
                }
                data.isGift == 0 && data.expenseId == 0 -> {
                    // This check applies only to sales (saleType 0). It replaces the HTML name set
                    // above with plain text in red. For position 0 that text reads
                    // "1、name(最低售价↓)", and the red return-type prefix is no longer shown.
                    if (data.saleType == 0 && data.uDiscountPrice < data.lowPrice) {
                        binding.tvCommodityName.text = if (showPosition) "${bindingAdapterPosition + 1}、${data.pTypeName}(最低售价↓)" else "${data.pTypeName}(最低售价↓)"
                        binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                    } else {
                        binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    }
                    when (data.saleType) {
                        // For exchange rows, price and multiple stay invisible, so they keep their
                        // space in the layout, while discount, amount and expense are removed.
                        2 -> {
                            binding.llMultiple.isInvisible = true
                            binding.llPrice.isInvisible = true
                            binding.llDiscountAndAmount.isGone = true
                            binding.llExpenseType.isGone = true
                        }
                        else -> {
                            binding.llMultiple.isVisible = true
                            // The compare mark is made visible here before each case below.
                            // Otherwise a previous bind's gone state would stick.
                            binding.tvCompare.isVisible = true
                            binding.llPrice.isVisible = true
                            binding.llDiscountAndAmount.isVisible = true
                            binding.tvPrice.text = "${StringUtils.getString(R.string.person_coin_symbol)}${data.uPrice.toStringSafety(ditPrice)}"
                            binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_F56D45))
                            binding.llAmount.isVisible = true
                            binding.llExpenseType.isGone = true
                            // compareTo is used so that 100 at any scale, such as 100.00, counts
                            // as no discount.
                            if (data.discount.compareTo(100.toBigDecimal()) == 0) {
                                binding.tvDiscount.isGone = true
                            } else {
                                binding.tvDiscount.isVisible = true
                                // The percentage is shown as a tenths rating: 85 divided by ten is
                                // 8.5, which appears as "8.5折" when ditDiscount allows one decimal
                                // place.
                                binding.tvDiscount.text = "${data.discount.divideSafety(BigDecimal.TEN, ditDiscount).toStringSafety(ditDiscount)}折"
                            }
                            when {
                                // A special price replaces the arrow with a red rounded "特" badge.
                                data.isSpecial -> {
                                    binding.tvCompare.text = "特"
                                    binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.white))
                                    binding.tvCompare.textSize = 12f
                                    binding.tvCompare.background = DrawableCreator.Builder().setCornersRadius(25f)
                                        .setPadding(5f, 0f, 5f, 0f)
                                        .setSolidColor(ColorUtils.getColor(R.color.color_ff0000)).build()
                                }
                                else -> {
                                    //当商品不为特价时
                                    binding.tvCompare.background = null
                                    // The unit price is checked against the reference price. A
                                    // lower price shows a green down arrow, an equal price hides
                                    // the mark, and any positive result shows a red up arrow.
                                    when (data.uPrice.compareTo(data.consultUPrice)) {
                                        -1 -> {
                                            binding.tvCompare.text = "↓"
                                            binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                                        }
                                        0 -> {
                                            //代表无变化
                                            binding.tvCompare.isGone = true
                                        }
                                        else -> {
                                            binding.tvCompare.text = "↑"
                                            binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This branch is reached only with a nonzero expenseId or a gift flag other than 0
                // and 1. It shows the price with the expense and agreement names and hides the
                // multiple, discount and amount views.
                data.saleType == 3 -> {
                    binding.tvPrice.text = "${StringUtils.getString(R.string.person_coin_symbol)}${data.uPrice.toStringSafety(ditPrice)}"
                    binding.llExpenseType.isVisible = true
                    binding.llPrice.isVisible = true
                    binding.llMultiple.isInvisible = true
                    binding.llDiscountAndAmount.isGone = true
                    binding.tvExpenseTypeName.text = data.expenseName
                    binding.tvExpenseTitle.text = data.agreementName
                }
                else -> {
                    // Other expense rows show only the expense name. The price and multiple stay
                    // invisible so the card keeps its layout.
                    binding.llExpenseType.isVisible = true
                    binding.llMultiple.isInvisible = true
                    binding.llPrice.isInvisible = true
                    binding.llDiscountAndAmount.isGone = true
                    binding.tvExpenseTypeName.text = data.expenseName
                }
            }

            // Each sale type gets a one-character outlined badge: 0 sale, 1 return, 2 exchange, 3
            // redeem. Any other type leaves the badge as last bound.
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

        private fun onClick(
            item: SaleOrderPType,
            onItemClickListener: (data: CreateOrderPType, extra: Int, pTypePosition: Int) -> Unit = { _, _, _ -> },
            onItemEditClickListener: (editType: Int, data: CreateOrderPType, pTypePosition: Int) -> Unit = { _, _, _ -> },
            onItemExpenseClickListener: (data: CreateOrderPType, pTypePosition: Int) -> Unit = { _, _ -> },
        ) {
            // Listeners are replaced on every bind, so each one closes over the current row.
            val data = item.data ?: return
            binding.ivCommodityPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
                imagePreviewDialog.submit(listOf(ImagePreviewModel(data.imageUrl)))
                imagePreviewDialog.showPopupWindow()
            })
            // bindingAdapterPosition is read when the tap happens, so callbacks get the row's
            // current position. Taps on the card body are ignored for rows refused with delivery.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (!item.refuseWithDelivery) {
                    onItemClickListener.invoke(data, CLICK_DETAIL_TYPE, bindingAdapterPosition)
                }
            })
            // The first argument is the edit type: 2 for quantity, 3 for price, 7 for amount, 5
            // for discount. Quantity is the one edit not blocked for saleType 3.
            binding.llQty.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemEditClickListener.invoke(2, data, bindingAdapterPosition) })
            // Rows with saleType 3 ignore taps on price, amount, expense and discount.
            binding.llPrice.setOnClickListenerWithShadow(ThrottleOnClickListener { if (data.saleType == 3) return@ThrottleOnClickListener else onItemEditClickListener.invoke(3, data, bindingAdapterPosition) })
            binding.tvAmount.setOnClickListenerWithShadow(ThrottleOnClickListener { if (data.saleType == 3) return@ThrottleOnClickListener else onItemEditClickListener.invoke(7, data, bindingAdapterPosition) })
            binding.llExpenseType.setOnClickListenerWithShadow(ThrottleOnClickListener { if (data.saleType == 3) return@ThrottleOnClickListener else onItemExpenseClickListener.invoke(data, bindingAdapterPosition) })
            binding.llDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener { if (data.saleType == 3) return@ThrottleOnClickListener else onItemEditClickListener.invoke(5, data, bindingAdapterPosition) })
            // Undo is reported through onItemClickListener with CLICK_UNDO_TYPE. Unlike the card
            // body, it still fires for refused rows.
            binding.tvUndo.setOnClickListener(ThrottleOnClickListener { onItemClickListener.invoke(data, CLICK_UNDO_TYPE, bindingAdapterPosition) })
        }


        /**
         * Sets the badge text, and uses the colour for both the text and a 3f outline.
         */
        private fun buildBackground(color: Int, textView: TextView, text: String) {
            textView.text = text
            textView.setTextColor(color)
            textView.background = DrawableCreator.Builder().setStrokeColor(color).setStrokeWidth(3f).build()
        }

    }

    /**
     * A row starts a group at position 0 or when its title differs from the row before it.
     */
    override fun isFirstItem(position: Int): Boolean = position == 0 || getItem(position).pType.title != getItem(position - 1).pType.title

    /**
     * The header shows the row's title followed by its size, so title "A" with size 3 reads
     * "A(共3种)".
     */
    override fun getTitleString(position: Int): String = getItem(position).pType.title + "(共" + currentList[position].pType.size + "种)"

    /**
     * Positions share a title when the rows at them carry the same title.
     */
    override fun isSameTitle(position: Int, otherPosition: Int) =
        currentList.getOrNull(position)?.pType?.title == currentList.getOrNull(otherPosition)?.pType?.title

    /**
     * Any position at or past the list end counts as footer, including positions that have no
     * item.
     */
    override fun isFooter(position: Int): Boolean = position >= currentList.size

}
