/*
 * Turns a flat list of sale detail lines into a sectioned list for a RecyclerView: a title row for
 * each sale type, followed by one row per line item. submitData groups the input by sale type,
 * builds OrderDetailCommodity rows with their display names, and hands the result to
 * ListAdapter.submitList, which diffs it through DIFF_CALLBACK. getItemViewType and
 * onCreateViewHolder choose the holder from each row's type. Each bind call receives the adapter's
 * decimal-place settings, the showImage flag and the click callback. Redemption lines are merged
 * into the sell section, while their badge still shows their own type.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.saleoutofwarehouse

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityGroupBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOrderDetailCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

/**
 * The list holds both title rows and commodity rows, and their type field tells them apart.
 */
class SaleOutOfWarehouseOrderDetailAdapter : ListAdapter<SaleOutOfWarehouseOrderDetailAdapter.OrderDetailCommodity, SaleOutOfWarehouseOrderDetailAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * The four decimal-place counts are copied from DecimalConfigManager once, when the adapter is
     * created, so later changes to the manager are not seen by this adapter.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE  // 单价小数位
    private val ditQty = DecimalConfigManager.DIT_QTY  // 数量小数位
    private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT  // 折扣小数位
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT  // 金额小数位

    /**
     * Only read inside submitData when the display names are built, so changing it affects rows
     * only after the next submitData call.
     */
    var showPosition: Boolean = true

    /**
     * Changes here re-bind every row, because each visible holder must show or hide its image.
     * Assigning the current value does nothing.
     */
    var showImage: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * The default is a no-op, so image clicks are ignored until a listener is set.
     */
    var onClickListener: (action: OnAction) -> Unit = {}

    /**
     * A null list is ignored and leaves the current rows unchanged. An empty list submits an empty
     * result and clears the rows.
     */
    fun submitData(data: List<BillSaleDetail>?) {
        data?.let {
            val resultList = mutableListOf<OrderDetailCommodity>()
            // 分组销售类型
            val filterData = data.groupBy {
                // 兑换物品 当成销售物品处理
                when (it.saleType) {
                    // Redemption lines share the sell key, so they fall into the same section as
                    // ordinary sales.
                    BillSaleDetail.SALE_TYPE_REDEMPTION.first -> {
                        BillSaleDetail.SALE_TYPE_SELL.first
                    }

                    BillSaleDetail.SALE_TYPE_SELL.first -> {
                        BillSaleDetail.SALE_TYPE_SELL.first
                    }

                    else -> {
                        // Any other sale type keeps its own key and gets its own section.
                        it.saleType
                    }
                }
            }
            // The counter is shared across all groups, so numbering runs on through the sections.
            // For example, 3 sell lines followed by 2 return lines are numbered 1 to 5, not 1 to 3
            // and then 1 to 2.
            var pos = 0
            // groupBy keeps keys in order of first appearance, so sections follow the order in
            // which each type first occurs in the input.
            filterData.forEach { (t, u) ->
                // 添加组标题
                when (t) {
                    // Because of the grouping above, redemption lines arrive under the sell key,
                    // so the sell branch handles them.
                    BillSaleDetail.SALE_TYPE_REDEMPTION.first -> {
                        resultList.add(
                            OrderDetailCommodity(BillSaleDetail.SALE_TYPE_SELL.second, data = null, groupQty = u.size )
                        )
                    }

                    // The header's type is left at its default of 0, which equals TITLE_ITEM.
                    // groupQty is the number of lines in the section.
                    BillSaleDetail.SALE_TYPE_SELL.first -> {
                        resultList.add(
                            OrderDetailCommodity(BillSaleDetail.SALE_TYPE_SELL.second, data = null, groupQty = u.size)
                        )
                    }

                    // A key not matched by any branch here gets no title row, but its items are
                    // still added below.
                    BillSaleDetail.SALE_TYPE_RETURN.first -> {
                        resultList.add(
                            OrderDetailCommodity( BillSaleDetail.SALE_TYPE_RETURN.second, data = null, groupQty = u.size)
                        )
                    }

                    // The exchange section gets its own title row.
                    BillSaleDetail.SALE_TYPE_EXCHANGE.first -> {
                        resultList.add(
                            OrderDetailCommodity(BillSaleDetail.SALE_TYPE_EXCHANGE.second, data = null, groupQty = u.size)
                        )
                    }
                }

                // 添加组内容
                resultList.addAll(u.map { itemValue ->
                    pos++
                    val realPTypeName = itemValue.pTypeName ?: ""
                    // The name is HTML: an optional "pos + punctuation" prefix, then a red
                    // "returnTypeName-" tag when returnTypeID is non-zero, then the item name. For
                    // example, position 2 with return type "X" and name "Tea" becomes "2", the
                    // punctuation, "<font …>X-</font>" and then "Tea".
                    OrderDetailCommodity(
                        showPTypeName = (if (showPosition) "$pos${StringUtils.getString(R.string.position_punctuation)}" else "") +  // 序号
                                (if (itemValue.returnTypeID != 0) // 退货
                                    "<font color = '#FF0000'>${itemValue.returnTypeName}-</font>"
                                else "") + realPTypeName, // 显示物品名称
                        data = itemValue,
                        type = OrderDetailCommodity.COMMODITY_ITEM,
                        groupQty = 0
                    )
                })
            }
            // ListAdapter compares this list with the previous one on a background thread and
            // dispatches only the changes.
            submitList(resultList)
        }
    }

    /**
     * Returns the row's stored type, either TITLE_ITEM or COMMODITY_ITEM, and onCreateViewHolder
     * switches on that value.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Any view type other than TITLE_ITEM inflates the commodity layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        return when (viewType) {
            OrderDetailCommodity.TITLE_ITEM -> {
                GroupTitleVieHolder(
                    ItemOrderDetailCommodityGroupBinding.inflate(inflate, parent, false)
                )
            }

            else -> {
                CommodityVieHolder(
                    ItemSaleOrderDetailCommodityBinding.inflate(inflate, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same argument list goes to both holder kinds, and each kind uses only the parts it
        // needs.
        holder.bind(getItem(position), showImage, ditPrice, ditQty,ditAmount, ditDiscount, onClickListener)
    }

    /**
     * The base bind does nothing, so a holder that does not override it leaves its row unchanged.
     */
    open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(
            item: OrderDetailCommodity,
            showImage: Boolean,
            ditPrice: Int,  // 单价小数位
            ditQty: Int,  // 数量小数位
            ditAmount: Int,  // 金额小数位
            ditDiscount: Int,  // 折扣小数位
            onClickListener: (action: OnAction) -> Unit
        ) {
        }
    }

    /**
     * Shows the section name and the count of lines in it.
     */
    class GroupTitleVieHolder(val binding: ItemOrderDetailCommodityGroupBinding) :
        ViewHolder(binding) {
        override fun bind(item: OrderDetailCommodity, showImage: Boolean,
                          ditPrice: Int,
                          ditQty: Int,
                          ditAmount: Int,
                          ditDiscount: Int,
                          onClickListener: (action: OnAction) -> Unit) {
            binding.apply {
                tvGroupName.text = item.groupName
                // groupQty is the section size computed in submitData.
                tvContentQty.text = "（共${item.groupQty}种）"
            }
        }
    }

    /**
     * Binds one sale detail line. Views are recycled, so each visibility and colour that one
     * branch changes must be set again by the other branches.
     */
    class CommodityVieHolder(val binding: ItemSaleOrderDetailCommodityBinding) :
        ViewHolder(binding) {
        /**
         * The layout's original colours are saved at construction, so the normal-price branch can
         * restore them after a recycled holder was painted red or orange.
         */
        private val defaultAmountColors = binding.tvAmount.textColors
        private val defaultPriceColors = binding.tvPrice.textColors
        override fun bind(item: OrderDetailCommodity, showImage: Boolean,  ditPrice: Int,
                          ditQty: Int,
                          ditAmount: Int,
                          ditDiscount: Int, onClickListener: (action: OnAction) -> Unit) {
            binding.apply {
                ivCommodityPic.isVisible = showImage
                // The placeholder shows while loading, and also when the load fails, for example
                // on a null URL.
                ivCommodityPic.load(item.data?.imageUrl) {
                    error(R.mipmap.icon_placeholder)
                    placeholder(R.mipmap.icon_placeholder)
                }
                // A row without data does not fire the callback.
                ivCommodityPic.setOnClickListener {
                    item.data?.let { singleValue ->
                        onClickListener(OnAction.PreviewImageAction(singleValue))
                    }
                }

                // 本单调拨状态
                if (item.data?.checkExcStatus() == true) {
                    vMask.isGone = true
                    ivExcStatus.isGone = true
                } else {
                    // 遮罩层
                    vMask.isVisible = true
                    // A status of 2 shows the rejection icon, and any other value shows the
                    // not-distributed icon.
                    if (item.data?.excStatus == 2) {
                        // 驳回
                        ivExcStatus.setImageResource(R.mipmap.icon_rejection)
                    } else {
                        // 未调拨
                        ivExcStatus.setImageResource(R.mipmap.icon_no_distribution)
                    }
                    ivExcStatus.isVisible = true
                }

                // 价格状态
                when (item.data?.uPrice.orZero().compareTo(item.data?.consultUPrice.orZero())) {
                    1 -> {
                        // 比参考价格高
                        tvCompare.isVisible = true
                        tvCompare.text = "↑"
                        tvCompare.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                    }

                    -1 -> {
                        // 比参考价格低
                        tvCompare.isVisible = true
                        tvCompare.text = "↓"
                        tvCompare.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                    }

                    else -> {
                        // 等于参考价格
                        tvCompare.isGone = true
                    }
                }
                // 是否为赠品
                if (item.data?.isGift == 1 && item.data?.accountID == 0) {
                    // 赠品文字 - 无财务科目（含调整单）
                    tvAmount.setTextColor(ColorUtils.getColor(R.color.color_EC2920))
                    tvAmount.text = "赠品"
                    rlPrice.isGone = true
                    tvDiscount.isGone = true
                } else {
                    // This branch shows normal pricing. Any other combination of isGift and
                    // accountID falls to the expense-account display below.
                    if (item.data?.isGift == 0 && (item.data?.accountID == 0 || item.data?.accountID == -2)) {
                        // 单价
                        rlPrice.isVisible = item.data?.saleType != 2
                        // 金额
                        tvAmount.isVisible = item.data?.saleType != 2
                        // 特价
                        tvSpecialLabel.isVisible = item.data?.isSpecial == 1
                        // 非兑换物品
                        tvCompare.isVisible = tvCompare.isVisible && item.data?.saleType != BillSaleDetail.SALE_TYPE_EXCHANGE.first && item.data?.isSpecial != 1
                        // 折扣
                        tvDiscount.isVisible = item.data?.saleType != 2 && item.data?.discount?.compareTo(BigDecimal.ONE) != 0
                        tvPrice.text = "单价：¥ ${item.data?.uPrice.toStringSafety(ditPrice)}"
                        // The stored discount is multiplied by 10 for display. For example, 0.85
                        // times 10 gives 8.50, formatted with ditDiscount places and followed by
                        // "折".
                        tvDiscount.text = "${
                            item.data?.discount?.multiply(
                                BigDecimal(10)
                            ).toStringSafety(ditDiscount)
                        }折"
                        tvAmount.text = "折后金额：¥ ${item.data?.uDiscountTotal.toStringSafety(ditAmount)}"
                        tvAmount.setTextColor(defaultAmountColors)
                        tvPrice.setTextColor(defaultPriceColors)
                    } else {
                        // The expense name appears in orange, followed by the grey fulfillment
                        // name in parentheses when that name is not empty.
                        tvCompare.isGone = true
                        // 费用科目
                        tvPrice.setHtmlText(
                            "<font color = '#FE9B00'>${item.data?.expensesName.orEmpty()}</font><font color = '#999999'>${
                                if (item.data?.fulfillName.isNullOrEmpty()) "" else "(${item.data?.fulfillName.orEmpty()})"
                            }</font>"
                        )
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_FE9B00))
                        rlPrice.isVisible = true
                        tvAmount.isGone = true
                        tvDiscount.isGone = true
                    }

                }

                // 备注
                tvRemark.isVisible = item.data?.remark.isNullOrEmpty().not()
                tvRemark.text = "备注：${item.data?.remark.orEmpty()}"
                // 条码
                tvBarCode.text = "条码：${item.data?.barcode.orEmpty()}"

                // 物品名称
                tvCommodityName.setHtmlText(item.showPTypeName.orEmpty())
                // 数量/单位
                tvQty.text = "数量：${item.data?.uQty.toStringSafety(ditQty)}${item.data?.unitName}"

                // 销售类型标识
                tvType.text = item.typeName
                // The badge label, border and text colour come from the row's computed properties
                // below.
                tvType.background = item.saleTypeBackground
                tvType.setTextColor(item.saleTypeColor)
            }

        }

    }

    /**
     * Title rows carry groupName and groupQty with null data. Commodity rows carry data and
     * showPTypeName with groupQty 0. The default type of 0 marks a title row.
     */
    data class OrderDetailCommodity(
        var groupName: String? = null,  // 分组名称
        var showPTypeName: String? = null,  // 实际显示的物品名称。  正常的 & 删掉的
        var data: BillSaleDetail?,  // 单品数据
        var type: Int = 0,
        var groupQty:Int
    ) {
        companion object {
            const val TITLE_ITEM = 0  // 分组标题
            const val COMMODITY_ITEM = 1  // 单品
        }

        /**
         * Follows the line's own sale type, so redemption lines keep their own label inside the
         * sell section. A null or unknown type gives an empty label.
         */
        val typeName: String
            get() {
                return when (data?.saleType) {
                    BillSaleDetail.SALE_TYPE_REDEMPTION.first -> {
                        // 兑换物品
                        StringUtils.getString(R.string.order_detail_item_redemption)
                    }

                    BillSaleDetail.SALE_TYPE_SELL.first -> {
                        StringUtils.getString(R.string.order_detail_item_sales)
                    }

                    BillSaleDetail.SALE_TYPE_RETURN.first -> {
                        StringUtils.getString(R.string.order_detail_item_return_of_goods)
                    }

                    BillSaleDetail.SALE_TYPE_EXCHANGE.first -> {
                        StringUtils.getString(R.string.order_detail_item_exchange)
                    }

                    else -> {
                        ""
                    }
                }
            }

        // 销售类型背景
        val saleTypeBackground: Drawable
            get() {
                // A gift line always uses the red colour, whatever its sale type.
                return if (data?.isGift == 1) {
                    getSaleTypeBackground(R.color.color_EC2920)
                } else
                    when (data?.saleType) {
                        BillSaleDetail.SALE_TYPE_REDEMPTION.first -> {
                            getSaleTypeBackground(R.color.color_F56D45)
                        }

                        BillSaleDetail.SALE_TYPE_SELL.first -> {
                            getSaleTypeBackground(R.color.color_FE9B00)
                        }

                        BillSaleDetail.SALE_TYPE_RETURN.first -> {
                            getSaleTypeBackground(R.color.color_1E8DF9)
                        }

                        BillSaleDetail.SALE_TYPE_EXCHANGE.first -> {
                            getSaleTypeBackground(R.color.color_19C377)
                        }

                        else -> {
                            getSaleTypeBackground(R.color.color_FEC444)
                        }
                    }
            }

        /**
         * Uses the same choice of colour as saleTypeBackground, so the badge text and its border
         * match.
         */
        val saleTypeColor: Int
            get() {
                return if (data?.isGift == 1) {
                    ColorUtils.getColor(R.color.color_EC2920)
                } else
                    when (data?.saleType) {
                        BillSaleDetail.SALE_TYPE_REDEMPTION.first -> {
                            ColorUtils.getColor(R.color.color_F56D45)
                        }

                        BillSaleDetail.SALE_TYPE_SELL.first -> {
                            ColorUtils.getColor(R.color.color_FE9B00)
                        }

                        BillSaleDetail.SALE_TYPE_RETURN.first -> {
                            ColorUtils.getColor(R.color.color_1E8DF9)
                        }

                        BillSaleDetail.SALE_TYPE_EXCHANGE.first -> {
                            ColorUtils.getColor(R.color.color_19C377)
                        }

                        else -> {
                            ColorUtils.getColor(R.color.color_FEC444)
                        }
                    }
            }

        private fun getSaleTypeBackground(backGroundColor: Int): Drawable {

            // Builds a new outlined drawable on each read: 1 dp stroke in the chosen colour,
            // corner radius 2, and no fill colour set.
            return DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setStrokeWidth(SizeUtils.dp2px(1f))
                .setStrokeColor(ColorUtils.getColor(backGroundColor))
                .build()
        }
    }

    /**
     * Each action carries the sale detail line it came from, and PreviewImageAction is the only
     * kind the holders send.
     */
    sealed class OnAction(val pType: BillSaleDetail) {
        class PreviewImageAction(pType: BillSaleDetail) : OnAction(pType)
    }

    companion object {

        /**
         * Both checks use data-class equality over all constructor fields. Any change to a row
         * makes it a different item, so it is removed and inserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderDetailCommodity>() {
            override fun areItemsTheSame(
                oldItem: OrderDetailCommodity,
                newItem: OrderDetailCommodity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OrderDetailCommodity,
                newItem: OrderDetailCommodity
            ): Boolean {
                return oldItem == newItem
            }
        }

    }
}
