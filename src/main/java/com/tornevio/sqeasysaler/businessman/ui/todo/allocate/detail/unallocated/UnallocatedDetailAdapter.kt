/*
 * Shows a list of order lines to allocate, grouped by sale type, with each commodity row letting
 * the user set its allocated quantity on a number keyboard. submitDate turns raw Distribution
 * records into ClassifyFullDistribution wrappers: a title entry per group followed by numbered
 * commodity entries. getItemViewType reads each wrapper's type, and onCreateViewHolder uses it to
 * pick the title holder or the editable holder. When the keyboard is confirmed, the row writes the
 * new quantity and total back into its Distribution and then calls onDataChangedListener with that
 * record.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.unallocated

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemEditDistributionBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityGroupBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Distribution
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class UnallocatedDetailAdapter(
) : ListAdapter<UnallocatedDetailAdapter.ClassifyFullDistribution, UnallocatedDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Decimal digit settings are read once when the adapter is built, then passed into every bind
     * call for formatting prices, quantities, discounts and amounts.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditQty = DecimalConfigManager.DIT_QTY
    private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * Called with the changed record after the keyboard confirms a new quantity. By then selfQty
     * and totalPrice have already been updated in place.
     */
    var onDataChangedListener: (d: Distribution) -> Unit = {}

    /**
     * A single bordered drawable, built once here, is used as the quantity field background on
     * every editable row.
     */
    private val qtyTextViewBackground: Drawable = DrawableCreator.Builder()
        .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
        .setStrokeWidth(SizeUtils.dp2px(1f)).setStrokeColor(ColorUtils.getColor(R.color.color_EDEDED))
        .build()

    // 按销售类型分组，每组前插入一个标题项，商品项跨组连续编号
    fun submitDate(data: List<Distribution>?) {
        // A null list is ignored, so the rows already shown stay as they are.
        data?.let {
            val sortedData = arrayListOf<ClassifyFullDistribution>()
            var index = 0
            // groupBy keeps groups in order of their first appearance. For example, sale types
            // [1,0,3,2,1] give: a return title (2), rows 1 and 2, a sale title (2), rows 3 and 4,
            // then an exchange title (1) and row 5.
            it.groupBy { d ->
                return@groupBy when (d.saleType) {
                    0, 3 -> 0 //销售、兑换都归为销售
                    else -> d.saleType
                }
            }.forEach {
                // Keys other than 0, 1 and 2 get no title row, but their items are still added
                // below.
                when (it.key) {
                    0 -> sortedData.add(ClassifyFullDistribution("销售", null, groupQty = it.value.size))
                    1 -> sortedData.add(ClassifyFullDistribution("退货", null, groupQty = it.value.size))
                    2 -> sortedData.add(ClassifyFullDistribution("换货", null, groupQty = it.value.size))
                }
                sortedData.addAll(it.value.map { distribution ->
                    ++index
                    // The numbering counter is not reset between groups, so row numbers run across
                    // the whole list.
                    ClassifyFullDistribution("${index}${StringUtils.getString(R.string.position_punctuation)}${distribution.pTypeName.orEmpty()}", distribution, ClassifyFullDistribution.COMMODITY_ITEM, 0)
                })
            }
            submitList(sortedData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only TITLE_ITEM gets the group header layout. Every other type value falls through to
        // the editable commodity layout.
        return if (viewType == ClassifyFullDistribution.TITLE_ITEM) {
            val binding = ItemOrderDetailCommodityGroupBinding.inflate(inflater, parent, false)
            GroupTitleVieHolder(binding)
        } else {
            val binding = ItemEditDistributionBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val getItemAt = getItem(position)
        return getItemAt.type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onDataChangedListener, qtyTextViewBackground, ditPrice, ditQty, ditDiscount, ditAmount)
    }

    /**
     * The base bind does nothing, so title holders can ignore the pricing and listener arguments
     * without casting.
     */
    open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        //bind 放在baseHolder里，且设定空实现，由子类重写，无需再强转ViewBinding
        open fun bind(
            item: ClassifyFullDistribution, onDataChangedListener: (d: Distribution) -> Unit, qtyBackGround: Drawable, ditPrice: Int, ditQty: Int, ditDiscount: Int, ditAmount: Int
        ) {

        }
    }

    class ItemViewHolder(val binding: ItemEditDistributionBinding) : ViewHolder(binding) {

        /**
         * The keyboard view is created on first tap and then reused for all later taps on this
         * holder.
         */
        private val keyBoardView: NumberKeyBoardView by lazy {
            NumberKeyBoardView(binding.root.context)
        }

        override fun bind(
            item: ClassifyFullDistribution, onDataChangedListener: (d: Distribution) -> Unit, qtyBackGround: Drawable, ditPrice: Int, ditQty: Int, ditDiscount: Int, ditAmount: Int
        ) {
            binding.tvCommodityName.text = item.itemName
            binding.tvType.text = item.data?.getSaleTypeName()
            binding.tvType.setTextColor(item.getTypeColor())
            binding.tvType.background = item.getStroke()
            binding.tvDistributionQty.text = "可配：${item.data?.surplusQty.toStringSafety(ditQty)}${item.data?.unitName ?: ""}"
            binding.tvFilledDistributionQty.text = "已配：${item.data?.dstbQty.toStringSafety(ditQty)}${item.data?.unitName ?: ""}"

            // Rows are split three ways. A gift with expensesID 0 shows the gift label. A non-gift
            // with expensesID 0 shows its price markup. Any other row shows its expense name.
            if (item.data?.isGift == 1 && item.data?.expensesID == 0) {
                binding.tvPrice.text = "赠品"
            } else if (item.data?.isGift == 0 && item.data?.expensesID == 0) {
                val priceString =
                    StringBuilder("${StringUtils.getString(R.string.person_coin_symbol)} ${item.data?.uDiscountPrice.toStringSafety(ditPrice)}")
                // BigDecimal.compareTo gives -1, 0 or 1. A unit price below consultUPrice adds a
                // green down arrow, a higher one adds a red up arrow, and an equal one adds
                // nothing.
                when (item.data?.uPrice.orZero().compareTo(item.data?.consultUPrice.orZero())) {
                    -1 -> {
                        priceString.append("<font color='#25C7BA'>↓</font> ")
                    }
                    1 -> {
                        priceString.append("<font color='#FF0000'>↑</font> ")
                    }
                }
                // The discount tag is appended whenever the discount is not exactly one, which
                // also covers a null discount. A discount of 0.85 times 10 gives 8.50, which is
                // then formatted with ditDiscount digits.
                if (item.data?.discount?.compareTo(BigDecimal.ONE) != 0) {
                    priceString.append("<font color='#FEC444'> (${item.data?.discount.orZero().multiply(BigDecimal(10)).toStringSafety(ditDiscount)}折)")
                }
                binding.tvPrice.setHtmlText(priceString.toString())
            } else {
                binding.tvPrice.text = item.data?.expensesName ?: ""
            }
            binding.tvUnitName.text = item.data?.unitName ?: ""

            binding.tvTotal.text = "¥ ${item.data?.totalPrice.toStringSafety(ditAmount)}"
            binding.etQty.text = item.data?.selfQty.toStringSafety(ditQty)
            // Holders are recycled, so any click handler left from an earlier binding is cleared
            // before this row decides whether it is editable.
            binding.etQty.setOnClickListenerWithShadow(null)

            // Return-of-goods rows show their quantity with no border and no click handler, so the
            // quantity cannot be edited.
            if (item.data?.isReturnOfGoods() == true) {
                binding.etQty.background = null
            } else {
                binding.etQty.background = qtyBackGround
                binding.etQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    // The keyboard starts at the current selfQty, caps input at surplusQty and
                    // rejects negative values. Null quantities are treated as zero here.
                    keyBoardView.showKeyBoardView(
                        0,
                        title = "配货数量",
                        value = item.data?.selfQty ?: BigDecimal.ZERO,
                        maxValue = item.data?.surplusQty ?: BigDecimal.ZERO,
                        negativeTips = "数量不能为负数",
                        allowInputNegative = false,
                        maxValueTips = "不能超过可配货数量:${item.data?.surplusQty.toStringSafety(ditQty)}${item.data?.unitName ?: ""}"
                    ) { qty, _ ->
                        item.data?.selfQty = qty
                        // The total is recomputed as the discounted unit price times the quantity,
                        // for example 12.5 × 4 = 50. A missing price gives zero.
                        item.data?.totalPrice = item.data?.uDiscountPrice?.multiply(qty) ?: BigDecimal.ZERO
                        binding.etQty.text = qty.toStringSafety(ditQty)

                        // The text views are updated directly instead of through submitList, so
                        // the list is not re-diffed after an edit.
                        binding.tvTotal.text = "¥ ${item.data?.totalPrice.toStringSafety(ditAmount)}"
                        item.data?.let { d ->
                            onDataChangedListener(d)
                        }
                    }
                })
            }
        }
    }

    class GroupTitleVieHolder(val binding: ItemOrderDetailCommodityGroupBinding) : ViewHolder(binding) {
        override fun bind(
            item: ClassifyFullDistribution, onDataChangedListener: (d: Distribution) -> Unit, qtyBackGround: Drawable, ditPrice: Int, ditQty: Int, ditDiscount: Int, ditAmount: Int
        ) {
            binding.tvGroupName.text = item.itemName
            // groupQty is the number of commodity rows in the group, as set in submitDate.
            binding.tvContentQty.setHtmlText("<font color='#F56D45'>（共${item.groupQty}种）</font>")
        }
    }

    /**
     * Wraps either a group title (data is null, groupQty is the group's count) or a commodity row
     * (type COMMODITY_ITEM, groupQty 0). The type defaults to TITLE_ITEM.
     */
    class ClassifyFullDistribution(
        var itemName: String,
        var data: Distribution?,
        var type: Int = ClassifyFullDistribution.TITLE_ITEM,
        var groupQty: Int,
    ) {
        companion object {
            const val TITLE_ITEM = 0
            const val COMMODITY_ITEM = 1
        }

        /**
         * The gift flag takes priority over sale type, and an unmatched sale type falls back to
         * the giveaway label.
         */
        fun getTypeName(): String {
            return if (data?.isGift == 1) {
                StringUtils.getString(R.string.order_detail_item_giveaway)
            } else when (data?.saleType) {
                3 -> StringUtils.getString(R.string.order_detail_item_redemption)
                0 -> StringUtils.getString(R.string.order_detail_item_sales)
                1 -> StringUtils.getString(R.string.order_detail_item_return_of_goods)
                2 -> StringUtils.getString(R.string.order_detail_item_exchange)
                else -> StringUtils.getString(R.string.order_detail_item_giveaway)
            }
        }

        /**
         * Uses the same gift-first mapping as getTypeColor, so a row's border color matches its
         * text color. A new drawable is built on every call.
         */
        fun getStroke(): Drawable {
            return if (data?.isGift == 1) {
                getSaleTypeBackground(R.color.color_EC2920)
            } else when (data?.saleType) {
                3 -> getSaleTypeBackground(R.color.color_F56D45)
                0 -> getSaleTypeBackground(R.color.color_FE9B00)
                1 -> getSaleTypeBackground(R.color.color_1E8DF9)
                2 -> getSaleTypeBackground(R.color.color_19C377)
                else -> getSaleTypeBackground(R.color.color_FEC444)
            }
        }

        fun getTypeColor(): Int {
            return if (data?.isGift == 1) {
                ColorUtils.getColor(R.color.color_EC2920)
            } else when (data?.saleType) {
                3 -> ColorUtils.getColor(R.color.color_F56D45)
                0 -> ColorUtils.getColor(R.color.color_FE9B00)
                1 -> ColorUtils.getColor(R.color.color_1E8DF9)
                2 -> ColorUtils.getColor(R.color.color_19C377)
                else -> ColorUtils.getColor(R.color.color_FEC444)
            }
        }

        private fun getSaleTypeBackground(@ColorRes backGroundColor: Int): Drawable {
            // The corner radius is 2 raw pixels, while the stroke width is converted from 1 dp.
            return DrawableCreator.Builder().setCornersRadius(2f)
                .setStrokeWidth(SizeUtils.dp2px(1f)).setStrokeColor(ColorUtils.getColor(backGroundColor))
                .build()
        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClassifyFullDistribution>() {
            //是否是同一个对象,旧，新
            override fun areItemsTheSame(
                oldItem: ClassifyFullDistribution,
                newItem: ClassifyFullDistribution
            ): Boolean {
                // Any two entries with the same type are treated as the same item, so DiffUtil
                // then decides by areContentsTheSame.
                return oldItem.type == newItem.type
            }

            //要展示的数据是否有变化
            override fun areContentsTheSame(oldItem: ClassifyFullDistribution, newItem: ClassifyFullDistribution): Boolean {
                // ClassifyFullDistribution declares no hashCode, so these are identity hashes.
                // Wrappers rebuilt by submitDate will normally compare as changed and be bound
                // again.
                val oldHashCode = oldItem.hashCode()
                val newHashCode = newItem.hashCode()
                return oldHashCode == newHashCode
            }
        }
    }
}
