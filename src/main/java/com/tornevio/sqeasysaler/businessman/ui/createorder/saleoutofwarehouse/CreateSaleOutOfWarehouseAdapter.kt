/*
 * Shows the product lines of a sale-out-of-warehouse order as RecyclerView rows grouped under
 * hovering titles. submitPTypeList reads the field settings for VchType.XSCKD and wraps each
 * SaleOrderPType in an entity whose key joins the product diff key, the two display switches and
 * the index, then submits the list for diffing. onBindViewHolder hands the adapter's current
 * switches and the three listener lambdas to ViewHolder.bind, which fills the row's views and
 * attaches its click handlers. The HoverTitleItem methods read pType.title from currentList to
 * find where each group starts and what its header says. Both switches are shared adapter state,
 * so they reach a row only when that row is bound again.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateSaleOutOfWarehouseProductBinding
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.noober.background.drawable.DrawableCreator

/**
 * The fragment is handed to every ViewHolder, which uses it only to build its image preview
 * dialog.
 */
class CreateSaleOutOfWarehouseAdapter(
    val fragment: Fragment
) : ListAdapter<CreateSaleOutOfWarehouseAdapter.CreateSaleOutOfWarehouseEntity, CreateSaleOutOfWarehouseAdapter.ViewHolder>(DIFF_CALLBACK),
    HoverTitleItem {
    companion object {
        /**
         * Shared by all instances because it holds no state; ListAdapter uses it to work out which
         * rows moved, were added or need rebinding.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CreateSaleOutOfWarehouseEntity>() {
                override fun areItemsTheSame(
                    oldItem: CreateSaleOutOfWarehouseEntity,
                    newItem: CreateSaleOutOfWarehouseEntity
                ): Boolean {
                    // Items count as the same when their title and their product's diff key match.
                    return oldItem.pType.title == newItem.pType.title &&
                            oldItem.pType.data?.buildDiffCallBackKey() == newItem.pType.data?.buildDiffCallBackKey()
                }

                override fun areContentsTheSame(
                    oldItem: CreateSaleOutOfWarehouseEntity,
                    newItem: CreateSaleOutOfWarehouseEntity
                ): Boolean {
                    // The key already carries the product's diff key, the display switches and the
                    // index, so one string comparison decides whether a row rebinds. Rows can
                    // match in areItemsTheSame yet still differ here.
                    return oldItem.key == newItem.key
                }
            }
    }

    /**
     * Overwritten on every submitPTypeList call and read only in onBindViewHolder, so a changed
     * setting reaches a row only when it is rebound. The entity key makes sure that happens.
     */
    private var showPic = true //默认true
    private var showPosition = true //默认true
    /**
     * Assigned by the host. Each bind passes the lambda held at that moment, so a listener
     * assigned later reaches a row only after that row is bound again.
     */
    var onItemClickListener: (CreateOrderPType, Int) -> Unit = { _: CreateOrderPType, _: Int -> }
    /**
     * The first Int is a code set by the tapped view: 2 for quantity, 3 for price, 7 for amount
     * and 5 for discount. The last Int is the row's adapter position at tap time.
     */
    var onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit = { _: Int, _: CreateOrderPType, _: Int -> }
    var onItemExpenseClickListener: (CreateOrderPType, Int) -> Unit = { _: CreateOrderPType, _: Int -> }


    /**
     * A null or empty input submits an empty list, which clears the rows. Example: a product key
     * "A1" with showPic true and showPosition false at index 3 gives the key "A1truefalse3".
     * Because the index is part of the key, inserting a row changes the keys of all later rows, so
     * they rebind and their position numbers refresh.
     */
    fun submitPTypeList(items: List<SaleOrderPType>?) {
        // When no field setting is found, both switches fall back to true.
        val field = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.XSCKD.id)
        showPic = field?.showPic ?: true
        showPosition = field?.showPosition ?: true
        val datas = (if (items.isNullOrEmpty()) listOf() else items).mapIndexed { index, saleOrderPType ->
            val productKey = saleOrderPType.data?.buildDiffCallBackKey() ?: ""
            CreateSaleOutOfWarehouseEntity(
                key = "$productKey$showPic$showPosition$index", //当图片显示开关发生变化时更新
                pType = saleOrderPType
            )
        }
        // ListAdapter compares this list with the current one through DIFF_CALLBACK before the
        // visible rows change.
        super.submitList(datas)
    }

    /**
     * Pairs a product line with the precomputed string used by areContentsTheSame.
     */
    data class CreateSaleOutOfWarehouseEntity(val key: String, val pType: SaleOrderPType)

    /**
     * The fragment parameter is not stored. The lazy dialog below captures it.
     */
    class ViewHolder(
        val binding: ItemCreateSaleOutOfWarehouseProductBinding,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Decimal-place settings that toStringSafety and divideSafety use for prices, quantities,
         * discounts and amounts.
         */
        private val ditPrice = DecimalConfigManager.DIT_PRICE
        private val ditQty = DecimalConfigManager.DIT_QTY
        private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
        private val ditAmount = DecimalConfigManager.DIT_AMOUNT

        /**
         * Created on the first image tap and reused by this holder afterwards. NONE is used
         * because it is touched only from click handlers.
         */
        private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
            ImagePreviewDialog(fragment)
        }


        /**
         * When item.data is null nothing is set, and the holder keeps the views and listeners of
         * whatever row it showed before.
         */
        fun bind(
            showPic: Boolean,
            showPosition: Boolean,
            item: SaleOrderPType,
            onItemClickListener: (CreateOrderPType, Int) -> Unit,
            onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit,
            onItemExpenseClickListener: (CreateOrderPType, Int) -> Unit = { _: CreateOrderPType, _: Int -> }
        ) {
            item.data?.let {
                initPTypeInfo(it, showPic, showPosition)
                onClick(
                    it,
                    onItemClickListener,
                    onItemEditClickListener,
                    onItemExpenseClickListener
                )
            }

        }

        /**
         * The fields shared by all rows are filled first. Then exactly one branch of the when
         * applies, the first match winning, and it sets up the price, discount and expense areas.
         */
        private fun initPTypeInfo(
            data: CreateOrderPType,
            showPic: Boolean,
            showPosition: Boolean
        ) {
            binding.run {
                // The image request is queued even when the picture is hidden, with the
                // placeholder shown while loading and on failure.
                ivCommodityPic.run {
                    visibility = if (showPic) View.VISIBLE else View.GONE
                    val imageUrl = data.imageUrl
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).run {
                        this.data(imageUrl)
                        placeholder(R.mipmap.icon_placeholder)//占位图
                        error(R.mipmap.icon_placeholder)
                        target(ivCommodityPic)
                        build()
                    })
                }
                // The barcode line is hidden when the barcode is empty.
                tvBarCode.visibility =
                    if (data.barcode.isNotEmpty()) View.VISIBLE else View.GONE
                tvBarCode.text = "条码：${data.barcode}"

                //初始化金额，优惠后的金额
                tvAmount.text =
                    "${StringUtils.getString(R.string.person_coin_symbol)}${data.uDiscountAmount.toStringSafety(ditAmount)}"
                // The number is 1-based, so the row at adapter position 0 shows "1" followed by
                // the punctuation resource.
                val posStr =
                    if (showPosition) {
                        "${bindingAdapterPosition + 1}${StringUtils.getString(R.string.position_punctuation)}"
                    } else {
                        ""
                    }
                // Any nonzero returnTypeId adds the return type name in red with a trailing
                // hyphen.
                val retunTypeStr =
                    if (data.returnTypeId != 0) {
                        "<font color = '#FF0000'>${data.returnTypeName}-</font>"
                    } else {
                        ""
                    }

                // Joins the position, the return prefix and the name into one HTML string.
                tvCommodityName.setHtmlText("$posStr${retunTypeStr}${data.pTypeName}")
                // Only the first label is checked. A type of 2 shows its name, and a null name
                // shows blank.
                if (data.labelLists.firstOrNull()?.type == 2) {
                    binding.tvSpecialLabel.visibility = View.VISIBLE
                    binding.tvSpecialLabel.text = data.labelLists.first().name ?: ""
                } else {
                    binding.tvSpecialLabel.visibility = View.GONE
                }

                // The quantity is followed by the unit name in orange.
                tvQty.setHtmlText("${data.uQty.toStringSafety(ditQty)} <font color='#F56D45'>${data.unitName}</font>")

                //销售加赠品
                when {
                    // Gift rows without an expense show a red text label in place of a price, with
                    // different text when saleType is RETURN_GOODS. Discount, amount and expense
                    // areas are hidden.
                    data.isGift == CreateOrderPType.GIFT_GOODS && data.expenseId == 0 -> {
                        binding.llPrice.visibility = View.VISIBLE
                        if (data.saleType == CreateOrderPType.RETURN_GOODS) {
                            binding.tvPrice.text = "退赠品"
                        } else {
                            binding.tvPrice.text = "赠品"
                        }

                        binding.tvCompare.visibility = View.GONE
                        binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                        binding.llDiscountAndAmount.visibility = View.GONE
                        binding.llExpenseType.visibility = View.GONE


                    }

                    // Ordinary goods with no expense, or special-priced ones, get the sale-type
                    // badge, the price and the discount.
                    data.isGift == CreateOrderPType.COMMON_GOODS && (data.expenseId == 0 || data.isSpecial) -> {
                        //需要对销售退货、销售换货加显示效果标记
                        setBackground(data)

                        // Only NORMAL_GOODS priced under lowPrice. The HTML name set above is
                        // replaced by plain red text without the return prefix, and it uses a
                        // fixed separator. Position 4 shows "5、" plus the name and the marker.
                        if (data.saleType == CreateOrderPType.NORMAL_GOODS && data.uDiscountPrice < data.lowPrice) {
                            binding.tvCommodityName.text =
                                if (showPosition)
                                    "${bindingAdapterPosition + 1}、${data.pTypeName}(最低售价↓)"
                                else data.pTypeName + "(最低售价↓)"
                            binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                        } else {
                            // Reset explicitly because a recycled holder may still carry the red
                            // colour.
                            binding.tvCommodityName.setTextColor(ColorUtils.getColor(R.color.color_333333))

                        }
                        // INVISIBLE keeps the space of the multiple and price areas, so the row
                        // height stays the same, while GONE removes the discount and expense
                        // areas.
                        if (data.saleType == CreateOrderPType.EXCHANGE_GOODS) { //销售换货

                            binding.llMultiple.visibility = View.INVISIBLE
                            binding.llPrice.visibility = View.INVISIBLE
                            binding.llDiscountAndAmount.visibility = View.GONE
                            binding.llExpenseType.visibility = View.GONE

                        } else {
                            binding.llMultiple.visibility = View.VISIBLE
                            binding.tvCompare.visibility = View.VISIBLE
                            binding.llPrice.visibility = View.VISIBLE
                            binding.llDiscountAndAmount.visibility = View.VISIBLE

                            binding.tvPrice.text =
                                "${StringUtils.getString(R.string.person_coin_symbol)}${data.uPrice.toStringSafety(ditPrice)}"
                            binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_F56D45))
                            binding.llAmount.visibility = View.VISIBLE
                            binding.llExpenseType.visibility = View.GONE
                            // compareTo ignores scale, so 100 and 100.00 both hide the discount.
                            // The value is out of 100 and shown divided by 10, so 85 is displayed
                            // as 8.5 with the suffix.
                            if (data.discount.compareTo(100.toBigDecimal()) == 0) {
                                binding.tvDiscount.visibility = View.GONE
                            } else {
                                binding.tvDiscount.visibility = View.VISIBLE
                                binding.tvDiscount.text =
                                    "折扣：${data.discount.divideSafety(10.toBigDecimal(), ditDiscount).toStringSafety(ditDiscount)}折"

                            }
                            // Runs after tvCompare has been made visible, because setPrice may
                            // hide it again when the prices are equal.
                            setPrice(data)

                        }


                    }
                    // Reached only when neither branch above matched. It shows the price, the
                    // expense name and the agreement name, while the price area ignores taps in
                    // onClick.
                    data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS -> {
                        setBackground(data)
                        binding.tvPrice.text =
                            "${StringUtils.getString(R.string.person_coin_symbol)}${data.uPrice.toStringSafety(ditPrice)}"

                        binding.tvCompare.visibility = View.GONE
                        binding.llExpenseType.visibility = View.VISIBLE
                        binding.llPrice.visibility = View.VISIBLE

                        // INVISIBLE, not GONE, so the layout keeps its space.
                        binding.llMultiple.visibility = View.INVISIBLE


                        binding.llDiscountAndAmount.visibility = View.GONE
                        binding.tvExpenseTypeName.text = data.expenseName
                        binding.tvExpenseTitle.text = data.agreementName
                    }
                    else -> {
                        // Every remaining row, such as one with an expense. The expense name is
                        // shown but tvExpenseTitle is not set here.
                        binding.llExpenseType.visibility = View.VISIBLE
                        binding.tvExpenseTypeName.text = data.expenseName

                        binding.llMultiple.visibility = View.INVISIBLE
                        binding.llPrice.visibility = View.INVISIBLE


                        binding.llDiscountAndAmount.visibility = View.GONE
                    }
                }

            }
        }

        /**
         * saleType values 0 to 3 each get their own label and colour. Any other value leaves
         * tvSaleType as it was. Gift rows never call this method.
         */
        private fun setBackground(data: CreateOrderPType) {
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
         * Special-priced rows get a red rounded badge. Otherwise uPrice is compared with
         * consultUPrice: a higher price shows a red up arrow, a lower one a green down arrow, and
         * any other compareTo result hides the marker.
         */
        private fun setPrice(data: CreateOrderPType) {
            if (data.isSpecial) {
                binding.tvCompare.text = "特"
                binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.white))
                binding.tvCompare.textSize = 12f
                binding.tvCompare.background = DrawableCreator.Builder().setCornersRadius(25f)
                    .setPadding(5f, 0f, 5f, 0f)
                    .setSolidColor(ColorUtils.getColor(R.color.color_ff0000))
                    .build()

            } else {
                // The badge background and smaller text are cleared, since a recycled view may
                // still have them from a special-priced row.
                binding.tvCompare.background = null
                binding.tvCompare.textSize = 15f
                when (data.uPrice.compareTo(data.consultUPrice)) {
                    1 -> {
                        binding.tvCompare.text = "↑"
                        binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_ff0000))

                    }
                    -1 -> {
                        binding.tvCompare.text = "↓"
                        binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))

                    }
                    else -> binding.tvCompare.visibility = View.GONE

                }
            }
        }


        /**
         * Called on every bind, so each handler captures this row's data. The position is read
         * when the tap happens, and RecyclerView reports NO_POSITION (-1) for a row that is being
         * removed.
         */
        private fun onClick(
            data: CreateOrderPType,
            onItemClickListener: (CreateOrderPType, Int) -> Unit = { _: CreateOrderPType, _: Int -> },
            onItemEditClickListener: (Int, CreateOrderPType, Int) -> Unit = { _: Int, _: CreateOrderPType, _: Int -> },
            onItemExpenseClickListener: (CreateOrderPType, Int) -> Unit = { _: CreateOrderPType, _: Int -> }
        ) {
            binding.run {
                ivCommodityPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(data.imageUrl)))
                    imagePreviewDialog.showPopupWindow()
                })
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onItemClickListener.invoke(data, bindingAdapterPosition)
                })
                llQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onItemEditClickListener.invoke(
                        2,
                        data,
                        bindingAdapterPosition
                    )
                })
                llPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    // Redemption rows ignore price taps.
                    if (data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) return@ThrottleOnClickListener
                    onItemEditClickListener.invoke(
                        3,
                        data,
                        bindingAdapterPosition
                    )
                })
                tvAmount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onItemEditClickListener.invoke(
                        7,
                        data,
                        bindingAdapterPosition
                    )
                })
                llExpenseType.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    // Redemption rows ignore expense taps, although their expense area is visible.
                    if (data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) return@ThrottleOnClickListener
                    onItemExpenseClickListener.invoke(data, bindingAdapterPosition)
                })
                llDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onItemEditClickListener.invoke(
                        5,
                        data,
                        bindingAdapterPosition,
                    )
                })

            }
        }

        /**
         * The text colour and the 3-unit stroke share one colour, which gives an outlined badge.
         */
        private fun buildBackground(backColor: Int, targetView: TextView, text: String) {
            targetView.text = text
            targetView.setTextColor(backColor)
            targetView.background = DrawableCreator.Builder()
                .setStrokeColor(backColor)
                .setStrokeWidth(3f)
                .build()
        }
    }


    /**
     * For a title "A" with size 3 this returns "A(共3种)". getItem throws for a position outside the
     * list.
     */
    override fun getTitleString(position: Int): String {
        return "${getItem(position).pType.title}(共${getItem(position).pType.size}种)"
    }

    /**
     * Position 0 always starts a group. Any later row starts one when its title differs from the
     * row above.
     */
    override fun isFirstItem(position: Int): Boolean {
        val itemList = currentList
        if (position == 0) return true
        return itemList[position].pType.title != itemList[position - 1].pType.title
    }

    /**
     * Positions are the same when the rows at them share a title.
     */
    override fun isSameTitle(position: Int, otherPosition: Int) =
        (currentList.getOrNull(position)?.pType?.title == currentList.getOrNull(otherPosition)?.pType?.title)

    /**
     * Any position at or past the item count counts as a footer.
     */
    override fun isFooter(position: Int): Boolean {
        return position >= itemCount
    }




    /**
     * There is a single view type, so every row inflates the same layout and shares the adapter's
     * fragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCreateSaleOutOfWarehouseProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), fragment
        )
    }

    /**
     * Passes the adapter-level switches and listeners as they are right now, not as they were at
     * submit time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            showPic,
            showPosition,
            getItem(position).pType,
            onItemClickListener,
            onItemEditClickListener,
            onItemExpenseClickListener,
        )
    }
}
