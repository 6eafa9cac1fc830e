/*
 * Turns a list of undelivered bill details into a grouped RecyclerView list of title rows and
 * commodity rows. submitData buckets the details by sale type, with type 3 merged into 0, and
 * flattens each bucket into one title row followed by numbered commodity rows. It then hands the
 * list to ListAdapter's diffing. getItemViewType and onCreateViewHolder use the row's type field
 * to choose between the two holder subclasses. onBindViewHolder passes each holder the
 * decimal-digit settings read at construction and the onClickListener callback, which an image tap
 * fires with a PreviewImageAction.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemDeliverBillDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityGroupBinding
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetail
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class DeliveryDetailAdapter(val fragment: Fragment) :
    ListAdapter<DeliveryDetailAdapter.OrderDetailCommodity, DeliveryDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Title rows carry null data, so two titles count as the same item when their type matches
         * and both data values are null.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderDetailCommodity>() {
            override fun areItemsTheSame(
                oldItem: OrderDetailCommodity,
                newItem: OrderDetailCommodity
            ): Boolean = oldItem.type == newItem.type && oldItem.data == newItem.data

            override fun areContentsTheSame(
                oldItem: OrderDetailCommodity,
                newItem: OrderDetailCommodity
            ): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }

    }

    /**
     * Passed into every bind call; neither holder shown here invokes it.
     */
    var onDataChangedListener: () -> Unit = {}

    //绑定数据
    fun submitData(data: List<UnDeliveryBillsDetail>?) {
        // A null list leaves the current list untouched rather than clearing it.
        if (data == null) return
        val itemList = mutableListOf<OrderDetailCommodity>()
        //按SaleType对分组
        val groupedBySaleType = mutableMapOf<Int, MutableList<UnDeliveryBillsDetail>>()
        data.forEach { detail ->
            //兑换类型（3）与销售（0）归为同一组
            val key = if (detail.saleType == 3 || detail.saleType == 0) 0 else detail.saleType
            groupedBySaleType.getOrPut(key) { mutableListOf() }.add(detail)
        }
        // Shared across all groups, so numbering runs on from one group to the next instead of
        // restarting at 1.
        var index = 0
        groupedBySaleType.forEach { (saleType, collection) ->
            val groupQty = collection.size
            //先添加分组标题
            when (saleType) {
                0 -> itemList.add(OrderDetailCommodity("销售", null, groupQty = groupQty))
                1 -> itemList.add(OrderDetailCommodity("退货", null, groupQty = groupQty))
                2 -> itemList.add(OrderDetailCommodity("换货", null, groupQty = groupQty))
            }
            val groupList = ArrayList<OrderDetailCommodity>()
            collection.forEach {
                groupList.add(
                    OrderDetailCommodity(
                        "${++index}${StringUtils.getString(R.string.position_punctuation)}${if (it.returnTypeID != 0) "<font color = '#FF0000'>${it.returnTypeName.orEmpty()} - </font>" else ""}${it.pTypeName.orEmpty()}",
                        it,
                        type = OrderDetailCommodity.COMMODITY_ITEM,
                        groupQty = 0
                    )
                )
            }
            //添加分组后面的商品数据
            itemList.addAll(groupList)
        }
        // ListAdapter diffs this new list against the previous one asynchronously using
        // DIFF_CALLBACK.
        submitList(itemList)
    }


    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than TITLE_ITEM, including COMMODITY_ITEM, gets the commodity
        // layout.
        return when (viewType) {
            OrderDetailCommodity.TITLE_ITEM -> {
                GroupTitleVieHolder(
                    ItemOrderDetailCommodityGroupBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> {
                CommodityVieHolder(
                    ItemDeliverBillDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners are read at bind time, so replacing onClickListener affects rows bound
        // afterwards.
        holder.bind(getItem(position), onDataChangedListener, ditPrice, ditDiscount, ditAmount,onClickListener)
    }

    /**
     * Base holder whose bind does nothing; the two subclasses override it per row type.
     */
    open class ViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        open fun bind(
            item: OrderDetailCommodity,
            onDataChangedListener: () -> Unit,
            ditPrice: Int,
            ditDiscount: Int,
            ditAmount: Int,
            onClickListener: (OnAction) -> Unit,
        ) {
        }
    }

    /**
     * Digit counts are captured once when the adapter is created and passed to every bind.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    var onClickListener: (OnAction) -> Unit = {}

    class CommodityVieHolder(val binding: ItemDeliverBillDetailBinding) : ViewHolder(binding) {

        /**
         * The layout's original price colors, saved so a recycled row can undo the orange set by
         * the expense branch.
         */
        private val defaultPriceColors = binding.tvPrice.textColors

        override fun bind(
            item: OrderDetailCommodity,
            onDataChangedListener: () -> Unit,
            ditPrice: Int,
            ditDiscount: Int,
            ditAmount: Int,
            onClickListener: (OnAction) -> Unit,
        ) {
            // Title rows have no data; a commodity row without data is left with its previous
            // contents.
            val data = item.data ?: return
            val imageLoader: ImageLoader = Coil.imageLoader(binding.ivCommodityPic.context)
            val request = ImageRequest.Builder(binding.ivCommodityPic.context)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .data(item.data?.imageUrl)
                .target(binding.ivCommodityPic)
                .build()
            imageLoader.enqueue(request)
            binding.ivCommodityPic.setOnClickListener {
                onClickListener(OnAction.PreviewImageAction(data))
            }
            binding.tvCommodityName.setHtmlText(item.itemName)

            binding.tvType.text = item.getTypeName()
            binding.tvType.background = item.getStroke()
            binding.tvType.setTextColor(item.getTypeColor())

            // Color and visibility are reset on every bind because recycled holders keep whatever
            // the previous row set.
            binding.tvPrice.setTextColor(defaultPriceColors)
            binding.tvPrice.visibility = View.VISIBLE
            // A gift with expensesID 0 shows only a gift label. A non-gift with expensesID 0 is
            // priced normally. Any other combination, such as a non-zero expensesID, is shown as
            // an expense line.
            when {
                (data.isGift == 1 && data.expensesID == 0) -> {
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvAmount.visibility = View.GONE
                    binding.tvPrice.text = "赠品"
                    binding.tvCompare.visibility = View.GONE
                }
                (data.isGift == 0 && data.expensesID == 0) -> {
                    //换货的商品不显示比价
                    binding.tvCompare.visibility = if (data.saleType == 2) View.GONE else View.VISIBLE
                    binding.tvPrice.text = "单价：${data.uPrice.toStringSafety(ditPrice)}"
                    // compareTo ignores scale, so a discount of 1.00 also hides the label, where
                    // equals would not.
                    binding.tvDiscount.visibility =
                        if (data.discount.compareTo(BigDecimal.ONE) == 0) View.GONE else View.VISIBLE
                    //换货的商品不显示价格
                    binding.tvPrice.visibility = if (data.saleType == 2) View.GONE else View.VISIBLE
                    //换货的商品不显示小计
                    binding.tvAmount.visibility = if (data.saleType == 2) View.GONE else View.VISIBLE
                    // Shown as tenths: a discount of 0.85 becomes 8.50 before formatting with
                    // ditDiscount and the suffix is appended.
                    binding.tvDiscount.text =
                        ((data.discount * BigDecimal(10)).toStringSafety(ditDiscount)).plus("折")
                    // Runs after tvCompare visibility is set above, so an equal reference price
                    // can still hide it.
                    setPrice(data)
                }
                else -> {
                    binding.tvCompare.visibility = View.GONE
                    binding.tvAmount.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_FE9B00))
                    binding.tvPrice.setHtmlText(
                        "<font color = '#FE9B00'>${data.expensesName.orEmpty()}</font>" +
                                "<font color = '#999999'>${if (data.fulfillName.isNullOrEmpty()) "" else "(${data.fulfillName})"}</font>"
                    )
                }
            }
            binding.tvQty.text = "数量：${item.data?.selfQty.toStringSafety(DecimalConfigManager.DIT_QTY)}${
                item.data?.unitName.orEmpty()
            }"
            // Text is set even when the branch above hid the amount view.
            binding.tvAmount.text =
                "折后金额：${item.data?.selfTotalAmountAfterDiscount.toStringSafety(ditAmount)}"
            // Remark view is hidden for null or empty remarks, but its text is still assigned.
            binding.tvRemark.isVisible = !item.data?.remark.isNullOrEmpty()
            binding.tvRemark.text = "备注:${item.data?.remark.orEmpty()}"

            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {

            })

        }

        /**
         * Fills tvCompare with either a special-price badge or an up/down arrow against
         * consultUPrice.
         */
        private fun setPrice(detail: UnDeliveryBillsDetail) {
            // The early return skips the arrow logic, so visibility stays as bind set it.
            if (detail.isSpecial == 1) {
                binding.tvCompare.text = "特"
                binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.white))
                binding.tvCompare.setTextSize(12f)
                binding.tvCompare.background = DrawableCreator.Builder().setCornersRadius(25f)
                    .setPadding(5f, 0f, 5f, 0f).setSolidColor(ColorUtils.getColor(R.color.color_ff0000)).build()
                return
            }
            // Clears the badge background and restores the larger size a recycled special-price
            // row may have left.
            binding.tvCompare.background = null
            binding.tvCompare.setTextSize(15f)
            // BigDecimal.compareTo returns -1, 0 or 1. For example, 9.5 against 10 gives -1 and
            // shows the green down arrow, while 10.0 against 10 gives 0 and hides the marker.
            when (detail.uPrice.compareTo(detail.consultUPrice)) {
                -1 -> {
                    binding.tvCompare.text = "↓"
                    binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                }

                0 -> {
                    binding.tvCompare.visibility = View.GONE
                }

                else -> {
                    binding.tvCompare.text = "↑"
                    binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
                }
            }
        }


    }

    class GroupTitleVieHolder(val binding: ItemOrderDetailCommodityGroupBinding) :
        ViewHolder(binding) {

        override fun bind(
            item: OrderDetailCommodity,
            onDataChangedListener: () -> Unit,
            ditPrice: Int,
            ditDiscount: Int,
            ditAmount: Int,
            onClickListener: (OnAction) -> Unit,
        ) {
            binding.tvGroupName.text = item.itemName
            // groupQty is the number of details in that sale-type bucket, counted before
            // numbering.
            binding.tvContentQty.text =
                "（共" + item.groupQty.toString() + "种）"
        }

    }

    /**
     * Carries the row's detail to the onClickListener callback; PreviewImageAction is the only
     * subtype declared.
     */
    sealed class OnAction(val pType: UnDeliveryBillsDetail) {
        // 预览商品图片
        class PreviewImageAction(pType: UnDeliveryBillsDetail) : OnAction(pType)
    }

    /**
     * One list row. Title rows keep the default TITLE_ITEM type, null data and a non-zero
     * groupQty. Commodity rows use COMMODITY_ITEM, their detail and a groupQty of 0.
     */
    class OrderDetailCommodity(
        var itemName: String,
        var data: UnDeliveryBillsDetail?,
        var type: Int = TITLE_ITEM,
        var groupQty: Int,
    ) {
        companion object {
            const val TITLE_ITEM = 0
            const val COMMODITY_ITEM = 1

        }

        //类型名称
        fun getTypeName(): String {
            // The gift check wins over sale type. Type 3 keeps its own label here even though
            // submitData groups it under 0.
            return if (data?.isGift == 1 && data?.expensesID == 0) {
                StringUtils.getString(R.string.order_detail_item_giveaway)
            } else {
                // Title rows have null data and fall through to the empty string.
                when (data?.saleType) {
                    3 -> StringUtils.getString(R.string.order_detail_item_redemption)
                    0 -> StringUtils.getString(R.string.order_detail_item_sales)
                    1 -> StringUtils.getString(R.string.order_detail_item_return_of_goods)
                    2 -> StringUtils.getString(R.string.order_detail_item_exchange)
                    else -> ""
                }
            }

        }

        //标签边框
        fun getStroke(): Drawable {
            // Same precedence as getTypeName; unknown or null sale types get the color_FEC444
            // border.
            return if (data?.isGift == 1 && data?.expensesID == 0) {
                getSaleTypeRadiusWithBackground(R.color.color_EC2920)
            } else {
                when (data?.saleType) {
                    0 -> getSaleTypeRadiusWithBackground(R.color.color_FE9B00)
                    3 -> getSaleTypeRadiusWithBackground(R.color.color_F56D45)
                    1 -> getSaleTypeRadiusWithBackground(R.color.color_1E8DF9)
                    2 -> getSaleTypeRadiusWithBackground(R.color.color_19C377)
                    else -> getSaleTypeRadiusWithBackground(R.color.color_FEC444)
                }
            }
        }

        //标签颜色
        fun getTypeColor(): Int {
            // Mirrors getStroke so that text and border colors match for every case.
            return if (data?.isGift == 1 && data?.expensesID == 0) {
                ColorUtils.getColor(R.color.color_EC2920)
            } else {
                when (data?.saleType) {
                    0 -> ColorUtils.getColor(R.color.color_FE9B00)
                    3 -> ColorUtils.getColor(R.color.color_F56D45)
                    1 -> ColorUtils.getColor(R.color.color_1E8DF9)
                    2 -> ColorUtils.getColor(R.color.color_19C377)
                    else -> ColorUtils.getColor(R.color.color_FEC444)
                }
            }
        }

        private fun getSaleTypeRadiusWithBackground(backGroundColor: Int): Drawable {
            // Builds only a 2-radius outline with a 1dp stroke in the given color, with no solid
            // fill, so the label background stays transparent.
            return DrawableCreator.Builder().setCornersRadius(2f)
                .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                .setStrokeColor(ColorUtils.getColor(backGroundColor))
                .build()
        }

    }

}
