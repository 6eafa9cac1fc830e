/*
 * Renders the commodity rows of a car sales order as a grouped RecyclerView list, with a header
 * wherever the group title changes. submitPTypeList reads the picture and position display flags
 * from the field configuration, then wraps each SaleOrderPType in an entity whose key drives the
 * diff. onBindViewHolder hands those flags, the row data and the three host callbacks to
 * ViewHolder.bind. bind fills the row through initPTypeInfo, which picks one of four layouts from
 * gift, sale type and expense fields, and then attaches the tap handlers. The host sets the
 * callback properties; each bind passes in the values they hold at that moment.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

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
import com.tornevio.modulebase.ext.gone
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.visible
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.HoverTitleItem
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateCarSaleOrderCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

/**
 * Also implements HoverTitleItem, whose header queries below all compare pType.title between rows.
 */
class CreateCarSalesOrderAdapter(val fragment: Fragment) : ListAdapter<CreateCarSalesOrderAdapter.CreateCarSaleOrderAdapterEntity, CreateCarSalesOrderAdapter.ViewHolder>(DIFF_CALLBACK), HoverTitleItem {

    /**
     * Adapter-wide display flags, refreshed on every submitPTypeList and passed into every bind,
     * so all rows share one setting.
     */
    private var showPic = true
    private var showPosition = true
    /**
     * Defaults do nothing. Each lambda is passed into a row when it binds, so a listener assigned
     * later reaches only rows bound after that.
     */
    var onItemClickListener: (data: CreateOrderPType, position: Int) -> Unit = { _, _ -> }
    var onItemEditClickListener: ((type: Int, data: CreateOrderPType, position: Int) -> Unit) =
        { _, _, _ -> }
    var onItemExpenseClickListener: ((data: CreateOrderPType, position: Int) -> Unit) =
        { _, _ -> }

    companion object {
        /**
         * Rows count as the same item when their group titles match, and as unchanged only when
         * their precomputed keys match.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CreateCarSaleOrderAdapterEntity>() {

                override fun areItemsTheSame(
                    oldItem: CreateCarSaleOrderAdapterEntity,
                    newItem: CreateCarSaleOrderAdapterEntity,
                ): Boolean {
                    return oldItem.pType.title == newItem.pType.title
                }

                override fun areContentsTheSame(
                    oldItem: CreateCarSaleOrderAdapterEntity,
                    newItem: CreateCarSaleOrderAdapterEntity,
                ): Boolean {
                    // The key already folds in the display flags and the list index, so a flag
                    // toggle or a shifted row reports changed contents and is rebound.
                    return oldItem.key == newItem.key
                }
            }
    }


    /**
     * A null list submits an empty list, which clears the adapter.
     */
    fun submitPTypeList(list: List<SaleOrderPType>?) {
        // When no config entity is found, both flags fall back to true.
        val entity = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.CXD.id)
        showPic = entity?.showPic ?: true
        showPosition = entity?.showPosition ?: true
        // Key example: a data key "k1" at index 2 with both flags on gives "k1truetrue2". A null
        // data contributes an empty prefix, giving "truetrue2".
        submitList(
            list?.withIndex()?.map { indexedValue ->
                val data = indexedValue.value.data
                val index = indexedValue.index
                CreateCarSaleOrderAdapterEntity(
                    key = "${data?.buildDiffCallBackKey() ?: ""}$showPic$showPosition$index",
                    pType = indexedValue.value
                )
            } ?: listOf())


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            binding = ItemCreateCarSaleOrderCommodityBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), fragment
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Passes the adapter's current listener lambdas, not wrappers, so each row keeps the ones
        // it was bound with.
        holder.bind(showPic, showPosition, getItem(position).pType, onItemClickListener, onItemEditClickListener, onItemExpenseClickListener)
    }


    override fun isFirstItem(position: Int): Boolean {
        // Marks the first row of a group: position 0, or any row whose title differs from the row
        // above it.
        return position == 0 || getItem(position).pType.title != getItem(position - 1).pType.title
    }

    override fun getTitleString(position: Int): String {
        // Header text is the group title followed by the pType's size field, wrapped in the
        // "(共…种)" pattern.
        return "${getItem(position).pType.title}(共${currentList[position].pType.size}种)"
    }

    override fun isSameTitle(position: Int, otherPosition: Int): Boolean {
        // Two positions share a header when their rows carry the same group title.
        return currentList.getOrNull(position)?.pType?.title == currentList.getOrNull(otherPosition)?.pType?.title
    }

    override fun isFooter(position: Int): Boolean {
        // Any position at or past the end of the list is treated as a footer.
        return position >= currentList.size
    }

    /**
     * Holds one row's binding. The fragment is kept only to build the image preview dialog.
     */
    class ViewHolder(
        val binding: ItemCreateCarSaleOrderCommodityBinding,
        fragment: Fragment,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built on the first picture tap and reused for later taps on this holder. NONE skips
         * locking, so it relies on UI-thread access.
         */
        private val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
            ImagePreviewDialog(fragment)
        }
        /**
         * Decimal places for price, quantity, discount and amount, read once when the holder is
         * created.
         */
        private val ditPrice = DecimalConfigManager.DIT_PRICE
        private val ditQty = DecimalConfigManager.DIT_QTY
        private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
        private val ditAmount = DecimalConfigManager.DIT_AMOUNT
        fun bind(
            showPic: Boolean,
            showPosition: Boolean,
            item: SaleOrderPType,
            onItemClickListener: ((data: CreateOrderPType, position: Int) -> Unit),
            onItemEditClickListener: ((type: Int, data: CreateOrderPType, position: Int) -> Unit),
            onItemExpenseClickListener: ((data: CreateOrderPType, position: Int) -> Unit) = { _, _ -> },
        ) {
            // Rows with null data are neither filled nor given click handlers.
            val data = item.data ?: return
            initPTypeInfo(data, showPic, showPosition)
            onClick(data, onItemClickListener, onItemEditClickListener, onItemExpenseClickListener)
        }


        /**
         * Common fields are set first. The if/else chain then picks one of four layouts: plain
         * gift, priced goods, redemption, or any other expense-linked row.
         */
        private fun initPTypeInfo(data: CreateOrderPType, showPic: Boolean, showPosition: Boolean) {
            binding.ivCommodityPic.apply {
                visibility = if (showPic) View.VISIBLE else View.GONE
                val imageUrl = data.imageUrl

                // Coil loads the image even when the view is hidden. The placeholder shows while
                // it loads and replaces it on failure.
                val loader = Coil.imageLoader(context)
                val request =
                    ImageRequest.Builder(context).placeholder(R.mipmap.icon_placeholder)
                        .error(R.mipmap.icon_placeholder).data(imageUrl).target(this).build()
                loader.enqueue(request)
            }
            binding.tvBarCode.apply {
                visibility =
                    if (data.barcode.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Text is set whatever the visibility, so an empty barcode still gives a hidden,
            // labelled view.
            binding.tvBarCode.text = "条码：${data.barcode}"

            binding.tvAmount.text = StringUtils.getString(R.string.person_coin_symbol) +
                    data.uDiscountAmount.toStringSafety(ditAmount)


            // Resets the name colour first because a recycled view may still be red from a row
            // under its minimum price.
            binding.tvCommodityName.setTextColor(
                ColorUtils.getColor(R.color.color_333333)
            )
            // Prefix is the 1-based adapter position plus a punctuation string. A nonzero
            // returnTypeId adds the return type name in red before the product name.
            binding.tvCommodityName.setHtmlText(
                "${if (showPosition) "${bindingAdapterPosition + 1}${StringUtils.getString(R.string.position_punctuation)}" else ""}${if (data.returnTypeId != 0) "<font color = '#FF0000'>${data.returnTypeName}-</font>" else ""}${data.pTypeName}"
            )
            // Only the first label is checked, and only type 2 shows the special tag.
            if (data.labelLists.firstOrNull()?.type == 2) {
                binding.tvSpecialLabel.visibility = View.VISIBLE
                binding.tvSpecialLabel.setText(data.labelLists.first().name ?: "")
            } else {
                binding.tvSpecialLabel.visibility = View.GONE
            }


            binding.tvQty.setHtmlText(
                "${data.uQty.toStringSafety(ditQty)} <font color='#F56D45'>${data.unitName}</font>"
            )
            // Gift without an expense: the price slot shows a red gift label, and the compare
            // mark, discount/amount and expense rows are hidden.
            if (data.isGift == CreateOrderPType.GIFT_GOODS && data.expenseId == 0) {
                if (data.saleType == CreateOrderPType.RETURN_GOODS) {
                    binding.tvPrice.text = "退赠品"
                } else {
                    binding.tvPrice.text = "赠品"
                }
                binding.tvCompare.gone()
                binding.llPrice.visible()
                binding.tvPrice.setTextColor(
                    ColorUtils.getColor(R.color.color_ff0000)
                )
                binding.llDiscountAndAmount.gone()
                binding.llExpenseType.gone()
            } else if ((data.isGift == CreateOrderPType.COMMON_GOODS) && (data.expenseId == 0 || data.isSpecial)) {

                // Regular goods, or expense-linked goods flagged special, get the bordered
                // sale-type tag and full pricing.
                setBackground(data)
                // Applies only to NORMAL_GOODS. For example, a uDiscountPrice of 8 against a
                // lowPrice of 10 replaces the HTML name with plain red text ending in the
                // minimum-price marker.
                if (data.saleType == CreateOrderPType.NORMAL_GOODS && data.uDiscountPrice < data.lowPrice) {
                    binding.tvCommodityName.text =
                        if (showPosition) "${bindingAdapterPosition + 1}、${data.pTypeName}(最低售价↓)" else "${data.pTypeName}(最低售价↓)"
                    binding.tvCommodityName.setTextColor(
                        ColorUtils.getColor(R.color.color_ff0000)
                    )
                } else {
                    binding.tvCommodityName.setTextColor(
                        ColorUtils.getColor(R.color.color_333333)
                    )
                }
                // Exchange rows keep the space of the multiple and price rows (INVISIBLE, not
                // GONE) but show no figures.
                if (data.saleType == CreateOrderPType.EXCHANGE_GOODS) {
                    binding.llMultiple.visibility = View.INVISIBLE
                    binding.llPrice.visibility = View.INVISIBLE

                    binding.llDiscountAndAmount.gone()
                    binding.llExpenseType.gone()
                } else {
                    // Sets visibility explicitly for every shared view, because a recycled holder
                    // may have been laid out for another branch.
                    binding.llMultiple.visible()
                    binding.tvCompare.visible()
                    binding.llPrice.visible()
                    binding.llDiscountAndAmount.visible()
                    binding.tvPrice.text =
                        StringUtils.getString(R.string.person_coin_symbol) +
                                data.uPrice.toStringSafety(ditPrice)

                    binding.tvPrice.setTextColor(
                        ColorUtils.getColor(R.color.color_F56D45)
                    )
                    binding.llAmount.visible()
                    binding.llExpenseType.gone()
                    // compareTo ignores scale, so 100 and 100.00 both count as no discount and
                    // hide the label.
                    if (data.discount.compareTo(100.toBigDecimal()) == 0) {
                        binding.tvDiscount.gone()
                    } else {
                        binding.tvDiscount.visible()
                        // The percentage is divided by ten at the discount precision, so 85 yields
                        // 8.5 and is shown with the 折 suffix.
                        binding.tvDiscount.text =
                            "${
                                (data.discount.divideSafety(BigDecimal.TEN, ditDiscount)).toStringSafety(
                                    ditDiscount
                                )
                            }折"
                    }


                    setPrice(data)
                }
            } else if (data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {

                // Redemption rows show price and expense type. Their price and expense taps are
                // ignored in onClick.
                setBackground(data)

                binding.tvPrice.text =
                    StringUtils.getString(R.string.person_coin_symbol) + data.uPrice.toStringSafety(
                        ditPrice
                    )
                binding.llExpenseType.visible()
                binding.llPrice.visible()
                binding.llMultiple.visibility = View.INVISIBLE
                binding.llDiscountAndAmount.gone()
                binding.tvExpenseTypeName.text = data.expenseName
                binding.tvExpenseTitle.text = data.agreementName

            } else {

                // Remaining rows, expense-linked non-special goods and gifts with an expense, show
                // only the expense type name.
                binding.llExpenseType.visible()
                binding.llMultiple.visibility = View.INVISIBLE
                binding.llPrice.visibility = View.INVISIBLE
                binding.llDiscountAndAmount.gone()
                binding.tvExpenseTypeName.text = data.expenseName
            }


        }

        private fun setBackground(data: CreateOrderPType) {
            // Each of saleType 0 to 3 gets its own colour and one-character tag. Other values
            // leave tvSaleType as it was.
            when (data.saleType) {
                0 -> {
                    val color = ColorUtils.getColor(R.color.color_25C7BA)
                    buildBackground(color, binding.tvSaleType, "销")
                }

                1 -> {
                    val color = ColorUtils.getColor(R.color.color_1E8DF9)
                    buildBackground(color, binding.tvSaleType, "退")
                }

                2 -> {
                    val color = ColorUtils.getColor(R.color.color_19C377)
                    buildBackground(color, binding.tvSaleType, "换")
                }

                3 -> {
                    val color = ColorUtils.getColor(R.color.color_F56D45)
                    buildBackground(color, binding.tvSaleType, "兑")
                }

            }
        }


        private fun setPrice(data: CreateOrderPType) {
            // A special price replaces the comparison arrow with a red rounded pill labelled 特 at
            // 12sp.
            if (data.isSpecial) {
                binding.tvCompare.text =
                    "特"
                binding.tvCompare.setTextColor(
                    ColorUtils.getColor(R.color.white)
                )
                binding.tvCompare.textSize = 12f

                binding.tvCompare.background =
                    DrawableCreator.Builder().setCornersRadius(25.0f).setPadding(5.0f, 0.0f, 5.0f, 0.0f).setSolidColor(ColorUtils.getColor(R.color.color_ff0000)).build()
            } else {
                // Clears the pill background and restores 15sp before showing an arrow.
                binding.tvCompare.background = null
                binding.tvCompare.textSize = 15f

                // Compares uPrice with consultUPrice. Below it shows a green ↓, equal hides the
                // mark, and above it shows a red ↑.
                when (data.uPrice.compareTo(data.consultUPrice)) {
                    -1 -> {
                        binding.tvCompare.text = "↓"
                        binding.tvCompare.setTextColor(
                            ColorUtils.getColor(R.color.color_25C7BA)
                        )
                    }

                    0 -> {
                        binding.tvCompare.visibility = View.GONE
                    }

                    1 -> {
                        binding.tvCompare.text = "↑"
                        binding.tvCompare.setTextColor(
                            ColorUtils.getColor(R.color.color_ff0000)
                        )
                    }
                }
            }

        }

        /**
         * The defaults are no-ops. bind always passes all three listeners.
         */
        private fun onClick(
            data: CreateOrderPType,
            onItemClickListener: ((
                data: CreateOrderPType,
                position: Int,
            ) -> Unit) = { _: CreateOrderPType,
                _: Int,
            -> },
            onItemEditClickListener: ((type: Int, data: CreateOrderPType, position: Int) -> Unit) = { _: Int, _: CreateOrderPType, _: Int -> },
            onItemExpenseClickListener: ((data: CreateOrderPType, position: Int) -> Unit) = { _, _ -> },
        ) {
            // The preview gets a single-image list built from this row's URL.
            binding.ivCommodityPic.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    val imagePreviewModel = ImagePreviewModel(data.imageUrl)
                    imagePreviewDialog.submit(listOf(imagePreviewModel))
                    imagePreviewDialog.showPopupWindow()
                }
            )

            binding.root.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // bindingAdapterPosition is read at tap time, so it reflects the row's current
                    // position and not the one it was bound at.
                    onItemClickListener(data, bindingAdapterPosition)
                }
            )

            // Quantity taps report edit type 2. Price, discount and amount below report 3, 5 and
            // 7, which the host's onItemEditClickListener tells apart.
            binding.llQty.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemEditClickListener(2, data, bindingAdapterPosition)
                }
            )

            // Price taps are dropped for redemption rows, matching their non-editable price.
            binding.llPrice.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    if (data.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
                        onItemEditClickListener(3, data, bindingAdapterPosition)
                    }
                }
            )

            binding.tvAmount.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemEditClickListener(7, data, bindingAdapterPosition)
                }
            )

            binding.llExpenseType.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    if (data.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
                        onItemExpenseClickListener(data, bindingAdapterPosition)
                    }
                }
            )

            // Sets the root listener again with the same callback. The later call replaces the
            // earlier one.
            binding.root.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemClickListener(data, bindingAdapterPosition)
                }
            )
            binding.llDiscount.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemEditClickListener(5, data, bindingAdapterPosition)
                }
            )

        }

        /**
         * Gives the tag text and a 3-pixel outline in the same colour, with no fill.
         */
        private fun buildBackground(color: Int, view: TextView, text: String) {
            view.text = text
            view.setTextColor(color)
            view.background = DrawableCreator.Builder().setStrokeColor(color).setStrokeWidth(3f)
                .build()
        }
    }


    /**
     * key drives areContentsTheSame; pType supplies the title for grouping and the row data for
     * binding.
     */
    data class CreateCarSaleOrderAdapterEntity(val key: String, val pType: SaleOrderPType)
}
