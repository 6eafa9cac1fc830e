/*
 * Turns a sale order's detail lines into a flat RecyclerView list of group title rows and
 * commodity rows, and binds each row to its own layout. submitData groups the lines by sale type
 * and puts a title row, holding the group's line count, before the sell, return and exchange
 * groups. It also builds an HTML name for each line and hands the list to ListAdapter, which diffs
 * it on data-class equality. onBindViewHolder then passes the display flag, the decimal digit
 * counts and the click callback to the holder that matches the row's type. Image taps go back to
 * the caller as OnAction values through onClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.sale

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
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
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityGroupBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOrderDetailCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail.Companion.SALE_TYPE_EXCHANGE
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail.Companion.SALE_TYPE_REDEMPTION
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail.Companion.SALE_TYPE_RETURN
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail.Companion.SALE_TYPE_SELL
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class SaleOrderDetailAdapter :
    ListAdapter<SaleOrderDetailAdapter.OrderDetailCommodity, SaleOrderDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use the data-class equality of OrderDetailCommodity, so a row whose detail
         * or built name changes is treated as removed and re-inserted rather than updated in
         * place.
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

    /**
     * Receives actions raised from commodity rows; the default does nothing, so image taps are
     * dropped until a caller sets it.
     */
    var onClickListener : (OnAction) -> Unit = {}

    /**
     * Digit counts for price, quantity, discount and amount are read once, when the adapter is
     * created, and passed to every bind.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditQty = DecimalConfigManager.DIT_QTY
    private val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * Changing this value rebinds every row so that commodity images show or hide; setting the
     * same value does nothing.
     */
    var showImage = true
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only while submitData builds names, so a change takes effect on the next submitData
     * call and not on rows already shown.
     */
    var showPosition = true

    /**
     * A null list returns at once and leaves the current rows untouched; an empty list is still
     * submitted and clears them.
     */
    fun submitData(data: List<BillSaleDetail>?) {
        data ?: return
        val list = ArrayList<OrderDetailCommodity>()
        // Numbering runs on across all groups
        var position = 0
        // Redemption items are shown in the sales group
        data.groupBy {
            // groupBy keeps the order in which each key first appears, so groups appear in the
            // order of their first line in data.
            if (it.saleType == SALE_TYPE_SELL.first || it.saleType == SALE_TYPE_REDEMPTION.first) {
                SALE_TYPE_SELL.first
            } else {
                it.saleType
            }
        }.forEach { (saleType, details) ->
            if (saleType == SALE_TYPE_SELL.first) {
                // Title rows carry no detail, and groupQty counts the group's lines, so the sell
                // title also counts redemption lines. For example, 3 sell lines and 2 redemption
                // lines give one sell title with groupQty 5.
                list.add(OrderDetailCommodity(groupName = SALE_TYPE_SELL.second, data = null, type = OrderDetailCommodity.TITLE_ITEM, groupQty = details.size))
            } else if (saleType == SALE_TYPE_RETURN.first) {
                list.add(OrderDetailCommodity(groupName = SALE_TYPE_RETURN.second, data = null, type = OrderDetailCommodity.TITLE_ITEM, groupQty = details.size))
            } else if (saleType == SALE_TYPE_EXCHANGE.first) {
                list.add(OrderDetailCommodity(groupName = SALE_TYPE_EXCHANGE.second, data = null, type = OrderDetailCommodity.TITLE_ITEM, groupQty = details.size))
            }
            // Lines of every group are added, including groups of other sale types that got no
            // title row, so such lines follow the previous group without a header.
            list.addAll(details.map { detail ->
                position++
                val pTypeName = detail.pTypeName.orEmpty()
                val typeName = StringBuilder().apply {
                    // The number counts only commodity rows, not titles: with two sell lines and
                    // one return line, the return line is numbered 3.
                    if (showPosition) {
                        append("${position}${StringUtils.getString(R.string.position_punctuation)}")
                    }
                    // A non-zero returnTypeID puts the return type name, in red, before the name.
                    // The markup is rendered by setHtmlText in the commodity holder, so the name
                    // text is read as HTML.
                    if (detail.returnTypeID != 0) {
                        append("<font color = '#FF0000'>${detail.returnTypeName}-</font>")
                    }
                    append(pTypeName)
                }.toString()
                OrderDetailCommodity(
                    showPTypeName = typeName,
                    data = detail,
                    type = OrderDetailCommodity.COMMODITY_ITEM,
                    groupQty = 0
                )
            })
        }
    // ListAdapter diffs this list against the current one on a background thread and then updates
    // the rows.
    submitList(list)
}

/**
 * The row's own type constant serves as the view type, which onCreateViewHolder switches on.
 */
override fun getItemViewType(position: Int): Int = getItem(position).type

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Only TITLE_ITEM gets the group layout; any other value, COMMODITY_ITEM included, gets the
    // commodity layout.
    return if (viewType == OrderDetailCommodity.TITLE_ITEM) {
        GroupTitleVieHolder(ItemOrderDetailCommodityGroupBinding.inflate(inflater, parent, false))
    } else {
        CommodityVieHolder(ItemSaleOrderDetailCommodityBinding.inflate(inflater, parent, false))
    }
}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    // Every holder gets the same arguments; the title holder uses only the item.
    holder.bind(item, showImage, ditPrice, ditQty, ditAmount, ditDiscount, onClickListener)
}

/**
 * Base holder whose bind does nothing, so onBindViewHolder can call bind without knowing the row
 * type.
 */
open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(
        item: OrderDetailCommodity,
        showImage: Boolean,
        ditPrice: Int,
        ditQty: Int,
        ditAmount: Int,
        ditDiscount: Int,
        onClickListener: (OnAction) -> Unit
    ) {
    }
}

class CommodityVieHolder(val binding: ItemSaleOrderDetailCommodityBinding) :
    SaleOrderDetailAdapter.ViewHolder(binding) {

    /**
     * Captured from the inflated layout so that the normal price branch can undo the gift colour
     * when this reused holder is bound to another line.
     */
    private val defaultPriceColors = binding.tvPrice.textColors

    override fun bind(
        item: OrderDetailCommodity,
        showImage: Boolean,
        ditPrice: Int,
        ditQty: Int,
        ditAmount: Int,
        ditDiscount: Int,
        onClickListener: (OnAction) -> Unit
    ) {
        val data = item.data ?: return

        // A price below the consult price shows a down arrow, an equal price hides the mark, and a
        // higher price shows an up arrow. The pricing branches below may hide the mark again, so
        // this step must run first.
        when (data.uPrice.compareTo(data.consultUPrice)) {
            -1 -> {
                binding.tvCompare.isVisible = true
                binding.tvCompare.text = "↓"
                binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
            }
            0 -> {
                binding.tvCompare.isVisible = false
            }
            else -> {
                binding.tvCompare.isVisible = true
                binding.tvCompare.text = "↑"
                binding.tvCompare.setTextColor(ColorUtils.getColor(R.color.color_ff0000))
            }
        }

        // The image request is enqueued even when the image view is hidden; the same placeholder
        // is shown while loading and on error.
        binding.ivCommodityPic.isVisible = showImage
        val imageLoader: ImageLoader = Coil.imageLoader(binding.ivCommodityPic.context)
        val request = ImageRequest.Builder(binding.ivCommodityPic.context)
            .error(R.mipmap.icon_placeholder)
            .placeholder(R.mipmap.icon_placeholder)
            .data(data.imageUrl)
            .target(binding.ivCommodityPic)
            .build()
        imageLoader.enqueue(request)
        // A tap hands the row's detail to the adapter's listener as a preview action.
        binding.ivCommodityPic.setOnClickListener { onClickListener(OnAction.PreviewImageAction(data)) }
        binding.tvBarCode.text = "条码：${data.barcode.orEmpty()}"

        // Lines that pass checkExcStatus show no mask. Other lines are covered and marked:
        // excStatus 2 gets the rejection icon and any other value gets the no-distribution icon.
        if (data.checkExcStatus()) {
            binding.vMask.isVisible = false
            binding.ivExcStatus.isVisible = false
        } else {
            binding.vMask.isVisible = true
            if (data.excStatus == 2) {
                binding.ivExcStatus.setImageResource(R.mipmap.icon_rejection)
            } else {
                binding.ivExcStatus.setImageResource(R.mipmap.icon_no_distribution)
            }
            binding.ivExcStatus.isVisible = true
        }
        // Three cases decide the price area. A gift with accountID 0 shows only the red gift
        // label; a non-gift with accountID 0 or -2 shows price, discount and amount; any other
        // line, such as a gift with another accountID, shows the expense and fulfil names. Each
        // branch sets the visibility of every view it touches, because holders are reused.
        if (data.isGift == 1 && data.accountID == 0) {
            binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_EC2920))
            binding.tvPrice.text = "赠品"
            binding.tvPrice.isVisible = true
            binding.tvCompare.isVisible = false
            binding.tvAmount.isVisible = false
            binding.tvDiscount.isVisible = false
            binding.tvSpecialLabel.isVisible = false
        } else if (data.isGift == 0 && (data.accountID == 0 || data.accountID == -2)) {
            binding.tvSpecialLabel.isVisible = data.isSpecial == 1
            // Keeps the arrow only if the comparison step showed it, and hides it for exchange
            // lines and special-price lines.
            binding.tvCompare.isVisible = binding.tvCompare.isVisible &&
                data.saleType != SALE_TYPE_EXCHANGE.first && 1 != data.isSpecial
            // BigDecimal.compareTo ignores scale, so a discount of 1.00 counts as no discount and
            // is hidden; saleType 2 hides price, discount and amount.
            binding.tvDiscount.isVisible =
                data.discount.compareTo(BigDecimal.ONE) != 0 && data.saleType != 2
            binding.tvPrice.isVisible = data.saleType != 2
            binding.tvAmount.isVisible = data.saleType != 2
            binding.tvPrice.setTextColor(defaultPriceColors)
            binding.tvPrice.text = "单价：¥ ${data.uPrice.toStringSafety(ditPrice)}"
            // The discount rate is shown times ten: 0.85 becomes 8.50, which is then formatted to
            // ditDiscount digits and given the 折 suffix.
            binding.tvDiscount.text =
                "${data.discount.multiply(BigDecimal(10)).toStringSafety(ditDiscount)}折"
            binding.tvAmount.text =
                "折后金额：¥ ${data.uDiscountTotal.toStringSafety(ditAmount)}"
        } else {
            binding.tvPrice.isVisible = true
            // The fulfil name is wrapped in parentheses only when it is non-empty, so an empty
            // name leaves no empty brackets.
            binding.tvPrice.setHtmlText(
                "<font color = '#FE9B00'>${data.expensesName.orEmpty()}</font>" +
                        "<font color = '#999999'>${data.fulfillName.orEmpty().let { if (it.isEmpty()) "" else "($it)" }}</font>"
            )
            binding.tvCompare.isVisible = false
            binding.tvAmount.isVisible = false
            binding.tvDiscount.isVisible = false
            binding.tvSpecialLabel.isVisible = false
        }

        // The remark view is hidden for a null or empty remark, though its text is still set.
        binding.tvRemark.isVisible = !data.remark.isNullOrEmpty()
        binding.tvRemark.text = "备注：${data.remark.orEmpty()}"

        // Renders the name built in submitData, including the position number and any red
        // return-type prefix.
        binding.tvCommodityName.setHtmlText(item.showPTypeName.orEmpty())
        binding.tvQty.text = "数量：${data.uQty.toStringSafety(ditQty)}${data.unitName}"

        // The tag follows the line's own saleType, so a redemption line in the sell group still
        // shows the redemption label and colours.
        binding.tvType.text = item.getTypeName()
        binding.tvType.background = item.getSaleTypeBackground()
        binding.tvType.setTextColor(item.getSaleTypeColor())
    }
}

/**
 * Shows a group's name and its line count; it is bound only for TITLE_ITEM rows.
 */
class GroupTitleVieHolder(val binding: ItemOrderDetailCommodityGroupBinding) :
    SaleOrderDetailAdapter.ViewHolder(binding) {

    override fun bind(
        item: OrderDetailCommodity,
        showImage: Boolean,
        ditPrice: Int,
        ditQty: Int,
        ditAmount: Int,
        ditDiscount: Int,
        onClickListener: (OnAction) -> Unit
    ) {
        binding.tvGroupName.text = item.groupName
        binding.tvContentQty.text = "（共${item.groupQty}种）"
    }
}

/**
 * One adapter row: title rows carry groupName and groupQty with data null, while commodity rows
 * carry the detail and its built name with groupQty 0.
 */
data class OrderDetailCommodity(
    var groupName: String? = null,
    var showPTypeName: String? = null,
    var data: BillSaleDetail?,
    var type: Int = 0,
    var groupQty: Int
) {
    /**
     * Title rows have null data and get an empty name, and so do unknown sale types.
     */
    fun getTypeName(): String {
        return when (data?.saleType) {
            SALE_TYPE_SELL.first -> {
                StringUtils.getString(R.string.order_detail_item_sales)
            }
            SALE_TYPE_REDEMPTION.first -> {
                StringUtils.getString(R.string.order_detail_item_redemption)
            }
            SALE_TYPE_RETURN.first -> {
                StringUtils.getString(R.string.order_detail_item_return_of_goods)
            }
            SALE_TYPE_EXCHANGE.first -> {
                StringUtils.getString(R.string.order_detail_item_exchange)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Unknown sale types and title rows fall back to the last colour. getSaleTypeColor maps each
     * type to the same colour, so the tag's text and border match.
     */
    fun getSaleTypeBackground(): Drawable {
        return when (data?.saleType) {
            SALE_TYPE_SELL.first -> {
                getSaleTypeBackground(R.color.color_FE9B00)
            }
            SALE_TYPE_REDEMPTION.first -> {
                getSaleTypeBackground(R.color.color_F56D45)
            }
            SALE_TYPE_RETURN.first -> {
                getSaleTypeBackground(R.color.color_1E8DF9)
            }
            SALE_TYPE_EXCHANGE.first -> {
                getSaleTypeBackground(R.color.color_19C377)
            }
            else -> {
                getSaleTypeBackground(R.color.color_FEC444)
            }
        }
    }

    fun getSaleTypeColor(): Int {
        return when (data?.saleType) {
            SALE_TYPE_SELL.first -> {
                ColorUtils.getColor(R.color.color_FE9B00)
            }
            SALE_TYPE_REDEMPTION.first -> {
                ColorUtils.getColor(R.color.color_F56D45)
            }
            SALE_TYPE_RETURN.first -> {
                ColorUtils.getColor(R.color.color_1E8DF9)
            }
            SALE_TYPE_EXCHANGE.first -> {
                ColorUtils.getColor(R.color.color_19C377)
            }
            else -> {
                ColorUtils.getColor(R.color.color_FEC444)
            }
        }
    }

    /**
     * Builds a new outlined drawable with a corner radius of 2f and a 1dp stroke in the given
     * colour resource. No fill is set here, and each bind creates a fresh drawable.
     */
    private fun getSaleTypeBackground(backGroundColor: Int): Drawable =
        DrawableCreator.Builder()
            .setCornersRadius(2f)
            .setStrokeWidth(SizeUtils.dp2px(1F))
            .setStrokeColor(ColorUtils.getColor(backGroundColor))
            .build()


    companion object {
        // View type values returned by getItemViewType; rows built by submitData use only these
        // two.
        const val TITLE_ITEM = 0
        const val COMMODITY_ITEM = 1
    }
}

/**
 * Actions sent from rows to onClickListener, each carrying the detail line it came from;
 * PreviewImageAction is the only subclass here.
 */
sealed class OnAction(val pType: BillSaleDetail) {

    class PreviewImageAction(pType: BillSaleDetail): OnAction(pType)
}
}
