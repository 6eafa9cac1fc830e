/*
 * Shows a distribution bill's detail lines in a RecyclerView, grouped by sale type, with a header
 * row before each group. submitDate flattens the DstbBillDetails list into ClassifyDistribution
 * rows: headers have type 0 and commodity lines have type 1. getItemViewType passes that type to
 * onCreateViewHolder, which picks the holder. Every holder shares one bind signature and receives
 * decimal-place settings that the adapter reads once when it is constructed. DiffUtil compares
 * rows by whole data-class equality.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemDistributionDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityGroupBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DstbBillDetails
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class AllocatedDetailAdapter :
    ListAdapter<AllocatedDetailAdapter.ClassifyDistribution, AllocatedDetailAdapter.ViewHolder>(DIFF_CALLBACK){
    /**
     * Base holder whose bind does nothing, so onBindViewHolder can call bind without knowing which
     * subclass it holds.
     */
    open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(
            item: ClassifyDistribution,
            ditPrice: Int,
            ditQty: Int,
            ditDiscount: Int,
            ditAmount: Int
        ) {
        }

    }

    /**
     * These property initializers run once per adapter instance, so every bind uses the values
     * read at construction.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditQty = DecimalConfigManager.DIT_QTY
    private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only viewType 0 (TITLE_ITEM) gets the header layout; any other type gets the commodity
        // layout.
        return if (viewType == 0) {
            val binding = ItemOrderDetailCommodityGroupBinding.inflate(inflater, parent, false)
            GroupTitleVieHolder(binding)
        } else {
            val binding = ItemDistributionDetailBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    /**
     * A null list is ignored and the currently shown list stays as it is.
     */
    fun submitDate(data: List<DstbBillDetails>?) {
        data?.let {
            val resultData = mutableListOf<ClassifyDistribution>()
            // Redemption items (sale type 3) are listed together with sales
            var classifyMap = it.groupBy { entity ->
                when (entity.saleType) {
                    0, 3 -> 0
                    else -> entity.saleType
                }
            }
            // The counter is shared across groups, so numbering continues. For example, two sales
            // lines and one return line are numbered 1, 2, then 3.
            var number = 0
            classifyMap.forEach {
                val groupName = when (it.key) {
                    0 -> "销售"
                    1 -> "退货"
                    2 -> "换货"
                    else -> null
                }
                // A key other than 0, 1 or 2 gets no header, but its lines are still added
                // directly after the previous group's lines.
                if (groupName != null) {
                    // The type argument is left at its default, TITLE_ITEM. groupQty is the number
                    // of lines in this group.
                    var groupTitle = ClassifyDistribution(groupName, null, groupQty = it.value.size)
                    resultData.add(groupTitle)
                }
                // Each row's name is the running number, then the position punctuation string,
                // then pTypeName, or an empty string when pTypeName is null.
                resultData.addAll(it.value.map { bean ->
                    number++
                    ClassifyDistribution(
                        "$number${StringUtils.getString(R.string.position_punctuation)}" + (bean.pTypeName
                            ?: ""), bean, ClassifyDistribution.COMMODITY_ITEM, 0
                    )

                })
            }
            // ListAdapter diffs the new list against the old one before it updates the rows.
            submitList(resultData)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, ditPrice, ditQty, ditDiscount, ditAmount)
    }

    class ItemViewHolder(val binding: ItemDistributionDetailBinding) : ViewHolder(binding) {
        override fun bind(
            item: ClassifyDistribution,
            ditPrice: Int,
            ditQty: Int,
            ditDiscount: Int,
            ditAmount: Int
        ) {
            binding.tvCommodityName.text = item.itemName
            binding.tvType.text = item.typeName
            binding.tvType.setTextColor(item.typeColor)
            binding.tvType.background = item.stroke
            // A gift with expensesID 0 shows a red gift label. A non-gift with expensesID 0 hides
            // the label. Every other case, including a nonzero expensesID, shows expensesName in
            // yellow.
            val isGiveItem = item.data?.isGift == 1
            if (isGiveItem && item.data?.expensesID == 0) {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_EC2920))
                binding.tvStatus.text = "赠品"
            } else if (item.data?.isGift == 0 && item.data?.expensesID == 0) {
                binding.tvStatus.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FEC444))
                binding.tvStatus.text = item.data?.expensesName ?: ""
            }
            val priceStr = StringBuilder("¥ ${item.data?.dstbPrice.toStringSafety(ditPrice)}")

            // An arrow is added only when dstbPrice differs from consultUPrice: red up when
            // higher, green down when lower. A null price counts as zero.
            when (item.data?.dstbPrice.orZero().compareTo(item.data?.consultUPrice.orZero())) {
                1 -> priceStr.append("<font color='#FF0000'>↑</font> ")
                -1 -> priceStr.append("<font color='#25C7BA'>↓</font> ")
            }
            // compareTo ignores scale, so both 1 and 1.00 count as no discount.
            val isFullDiscount = item.data?.discount?.compareTo(BigDecimal.ONE) == 0
            if (!isFullDiscount) {
                // The discount is shown in tenths. For example, 0.85 × 10 = 8.5, which is
                // formatted with ditDiscount places and followed by 折.
                priceStr.append(
                    "<font color='#FEC444'> (" + "${(item.data?.discount!! * 10.toBigDecimal()).toStringSafety(ditDiscount)}折" + ")</font>"
                )
            }
            // priceStr contains font tags, so it is set as HTML rather than plain text.
            binding.tvPrice.setHtmlText(priceStr.toString())
            binding.tvTotal.text =
                "¥ ${item.data?.dstbTotalMoney.toStringSafety(ditAmount)}"
            // The quantity is followed directly by the unit name, or by nothing when the unit name
            // is null.
            binding.tvQty.text =
                StringBuilder("${item.data?.dstbQty.toStringSafety(ditQty)}${item.data?.unitName ?: ""}")
        }
    }

    class GroupTitleVieHolder(val binding: ItemOrderDetailCommodityGroupBinding) : ViewHolder(
        binding
    ) {
        override fun bind(
            item: ClassifyDistribution,
            ditPrice: Int,
            ditQty: Int,
            ditDiscount: Int,
            ditAmount: Int
        ) {
            binding.tvGroupName.text = item.itemName
            // Shows the group's line count from groupQty, which submitDate sets only on header
            // rows.
            binding.tvContentQty.setHtmlText("<font color='#F56D45'>（共${item.groupQty}种）</font>")
        }
    }


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClassifyDistribution>() {

            // Items are matched by full equality, so a row whose fields change is treated as a
            // different item rather than an updated one.
            override fun areItemsTheSame(
                oldItem: ClassifyDistribution,
                newItem: ClassifyDistribution
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ClassifyDistribution,
                newItem: ClassifyDistribution
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    /**
     * One list row. Commodity rows carry their DstbBillDetails and have groupQty 0. Header rows
     * have null data.
     */
    data class ClassifyDistribution(
        var itemName: String,
        var data: DstbBillDetails?,
        var type: Int = TITLE_ITEM,
        var groupQty: Int
    ) {
        companion object {
            const val TITLE_ITEM = 0
            const val COMMODITY_ITEM = 1
        }

        /**
         * Header rows have null data, so they resolve to an empty label.
         */
        val typeName: String
            get() = when (data?.saleType) {
                0 -> StringUtils.getString(R.string.order_detail_item_sales)
                1 -> StringUtils.getString(R.string.order_detail_item_return_of_goods)
                2 -> StringUtils.getString(R.string.order_detail_item_exchange)
                3 -> StringUtils.getString(R.string.order_detail_item_redemption)
                else -> ""
            }

        /**
         * Each access builds a new drawable whose outline uses the same color as typeColor for
         * that sale type.
         */
        val stroke: Drawable
            get() = when (data?.saleType) {
                0 -> getSaleTypeBackground(R.color.color_FE9B00)
                1 -> getSaleTypeBackground(R.color.color_1E8DF9)
                2 -> getSaleTypeBackground(R.color.color_19C377)
                3 -> getSaleTypeBackground(R.color.color_F56D45)
                else -> getSaleTypeBackground(R.color.color_FEC444)

            }

        /**
         * The colors match stroke, so a label's text and outline are the same color.
         */
        val typeColor: Int
            get() = when (data?.saleType) {
                0 -> ColorUtils.getColor(R.color.color_FE9B00)
                1 -> ColorUtils.getColor(R.color.color_1E8DF9)
                2 -> ColorUtils.getColor(R.color.color_19C377)
                3 -> ColorUtils.getColor(R.color.color_F56D45)
                else -> ColorUtils.getColor(R.color.color_FEC444)
            }

        /**
         * Builds an outlined background with a 1dp stroke and a corner radius of 2, with no fill
         * color set.
         */
        private fun getSaleTypeBackground(backGroundColor: Int): Drawable {
            return DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setStrokeWidth(SizeUtils.dp2px(1f))
                .setStrokeColor(ColorUtils.getColor(backGroundColor))
                .build()
        }


    }
}
