/*
 * Shows the commodity lines of a purchase or return order in a RecyclerView. submitData turns the
 * order lines into one title row followed by one row per line, then hands the result to
 * ListAdapter. getItemViewType reads each row's type, onCreateViewHolder picks the group-title or
 * commodity holder from it, and onBindViewHolder passes the adapter's flags, decimal places and
 * click callback into that holder's bind. Image taps reach the host only through onClickListener
 * as a PreviewImageAction. A change to showImage redraws every row, while showPosition and
 * costViewAuth only take effect on a later submit or bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.purchaseandreturn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityGroupBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemReplenishOrderDetailProductBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PurchaseAndReturnOrderCommodityDetail
import java.math.BigDecimal

class PurchaseAndReturnOrderDetailAdapter :
    ListAdapter<PurchaseAndReturnOrderDetailAdapter.PurchaseAndReturnOrderDetailCommodity, PurchaseAndReturnOrderDetailAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Read on each bind and passed to the price and amount text through checkAuth, so rows already
     * on screen keep the old value until they are rebound.
     */
    var costViewAuth = true
    /**
     * These property initializers run once when the adapter is built, so later changes to
     * DecimalConfigManager do not reach this instance.
     */
    private val ditPrice: Int = DecimalConfigManager.DIT_PRICE
    private val ditQty: Int = DecimalConfigManager.DIT_QTY
    private val ditDiscount: Int = DecimalConfigManager.DIT_DISCOUNT
    private val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT
    /**
     * Only read in submitData while row names are built, so a change needs a new submitData call
     * before the rows are relabelled.
     */
    var showPosition: Boolean = true

    var showImage: Boolean = true
        set(value) {
            // The guard skips the full redraw when the same value is set again.
            if (field != value) {
                field = value
                /***切换图片显示时刷新全部条目**/
                notifyDataSetChanged()
            }
        }


    var onClickListener: (OnAction) -> Unit = {}

    /**
     * Builds the whole list afresh on every call, with the title row first and the lines in input
     * order; an empty dataList still yields the title row with a count of 0.
     */
    fun submitData(dataList: List<PurchaseAndReturnOrderCommodityDetail>, billType: Int) {
        val newData = mutableListOf<PurchaseAndReturnOrderDetailCommodity>()
        // Any billType other than the JHD id gets the return title.
        val title = if (billType == VchType.JHD.id) "进货" else "退货"

        newData.add(
            PurchaseAndReturnOrderDetailCommodity(
                title,
                null,
                type = PurchaseAndReturnOrderDetailCommodity.TITLE_ITEM,
                groupQty = dataList.size
            )
        )
        val datas = mutableListOf<PurchaseAndReturnOrderDetailCommodity>()
        // With showPosition on, the third entry named X becomes "3", then the position_punctuation
        // string, then X; a null pTypeName leaves only the number and the punctuation.
        dataList.forEachIndexed { index, purchaseAndReturnOrderCommodityDetail ->
            val itemName = if (showPosition) {
                "${index + 1}" + StringUtils.getString(R.string.position_punctuation) + "${purchaseAndReturnOrderCommodityDetail.pTypeName ?: ""}"
            } else {
                purchaseAndReturnOrderCommodityDetail.pTypeName ?: ""
            }
            datas.add(
                PurchaseAndReturnOrderDetailCommodity(
                    itemName,
                    purchaseAndReturnOrderCommodityDetail,
                    type = PurchaseAndReturnOrderDetailCommodity.COMMODITY_ITEM,
                    groupQty = dataList.size
                )
            )
        }
        newData.addAll(datas)
        // ListAdapter diffs this list against the current one with DIFF_CALLBACK before it updates
        // the rows.
        submitList(newData)
    }


    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TITLE_ITEM gets the commodity layout.
        return if (viewType == PurchaseAndReturnOrderDetailCommodity.TITLE_ITEM) {
            val binding = ItemOrderDetailCommodityGroupBinding.inflate(inflater, parent, false)
            GroupTitleVieHolder(binding)
        } else {
            val binding = ItemReplenishOrderDetailProductBinding.inflate(inflater, parent, false)
            CommodityVieHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commodity = getItem(position)
        holder.bind(
            commodity,
            showImage = showImage,
            ditPrice,
            ditQty,
            ditAmount,
            ditDiscount,
            costViewAuth,
            onClickListener
        )
    }

    /**
     * The base bind does nothing; both subclasses override it, and every value is passed in
     * because these nested holders have no reference to the adapter.
     */
    open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        open fun bind(
            item: PurchaseAndReturnOrderDetailCommodity,
            showImage: Boolean,
            ditPrice: Int,
            ditQty: Int,
            ditAmount: Int,
            ditDiscount: Int,
            costViewAuth: Boolean,
            onClickListener: (OnAction) -> Unit,
        ) {
        }
    }

    class GroupTitleVieHolder(val binding: ItemOrderDetailCommodityGroupBinding) :
        ViewHolder(binding) {

        override fun bind(
            item: PurchaseAndReturnOrderDetailCommodity,
            showImage: Boolean,
            ditPrice: Int,
            ditQty: Int,
            ditAmount: Int,
            ditDiscount: Int,
            costViewAuth: Boolean,
            onClickListener: (OnAction) -> Unit,
        ) {
            with(binding) {
                tvGroupName.text = item.itemName
                // groupQty is the size of the submitted list, shown as the count of kinds.
                tvContentQty.text = "（共${item.groupQty}种）"
            }
        }
    }

    class CommodityVieHolder(val binding: ItemReplenishOrderDetailProductBinding) :
        ViewHolder(binding) {
        override fun bind(
            item: PurchaseAndReturnOrderDetailCommodity,
            showImage: Boolean,
            ditPrice: Int,
            ditQty: Int,
            ditAmount: Int,
            ditDiscount: Int,
            costViewAuth: Boolean,
            onClickListener: (OnAction) -> Unit,
        ) {
            // Title rows carry null data, so a row without data returns here and leaves the
            // commodity views as they were.
            val pType = item.data ?: return

            with(binding) {
                // The gift flag hides amount and discount and shows the type label instead;
                // tvDiscount's visibility is set again further down, and that later value is the
                // one that remains.
                tvAmount.isVisible = !pType.isGiftBool
                tvDiscount.isVisible = !pType.isGiftBool
                tvType.isVisible = pType.isGiftBool

                ivCommodityPic.isVisible = showImage
                val request = ImageRequest.Builder(ivCommodityPic.context)
                    .error(R.mipmap.icon_placeholder)
                    .placeholder(R.mipmap.icon_placeholder)
                    .data(pType.imageUrl)
                    .target(ivCommodityPic)
                    .build()
                // A load is queued on every bind, targeting the view, with the placeholder icon
                // shown while loading and on error.
                Coil.imageLoader(ivCommodityPic.context).enqueue(request)

                /*查看大图*/
                ivCommodityPic.setOnClickListener {
                    onClickListener(OnAction.PreviewImageAction(pType))
                }

                /*备注*/
                tvRemark.isVisible = pType.remark.isNullOrEmpty().not()
                tvRemark.text = "备注：${pType.remark ?: ""}"

                tvBarCode.text = "条码：${pType.barcode ?: ""}"
                tvCommodityName.text = item.itemName
                tvQty.text = "数量：${(pType.uQty).toStringSafety(ditQty) + pType.unitName}"

                // Gifts show a fixed label in place of the price; otherwise the price string goes
                // through checkAuth with costViewAuth.
                tvPrice.setHtmlText(
                    if (pType.isGiftBool) {
                        "<font color='#EC2920'><b>赠品</b></font>"
                    } else {
                        "单价：${("¥ ${(pType.uPrice).toStringSafety(ditPrice)}").checkAuth(costViewAuth)}"
                    }
                )
                // Shown only when isGift is not 1 and discount differs from one by compareTo,
                // which ignores scale, so 1.00 counts as no discount while 0.9 is shown.
                tvDiscount.isVisible = if (pType.isGift != 1 && pType.discount.compareTo(BigDecimal.ONE) != 0) {
                    true
                } else {
                    false
                }
                // The discount ratio is scaled by ten, so 0.85 becomes 8.5 before it is formatted
                // to ditDiscount places and given the 折 suffix.
                tvDiscount.text = "${((pType.discount * BigDecimal(10))).toStringSafety(ditDiscount)}折"
                tvAmount.text = "折后金额：${("¥ ${(pType.uDiscountTotal).toStringSafety(ditAmount)}").checkAuth(costViewAuth)}"
            }
        }
    }

    /**
     * The class is sealed, so a when over actions is exhaustive; PreviewImageAction is the only
     * kind and carries the tapped line.
     */
    sealed class OnAction(val pType: PurchaseAndReturnOrderCommodityDetail) {
        class PreviewImageAction(pType: PurchaseAndReturnOrderCommodityDetail) : OnAction(pType)
    }

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<PurchaseAndReturnOrderDetailCommodity>() {
            // Both checks use data-class equality over itemName, data, type and groupQty, so a
            // changed count or position number makes the row a different item.
            override fun areItemsTheSame(
                oldItem: PurchaseAndReturnOrderDetailCommodity,
                newItem: PurchaseAndReturnOrderDetailCommodity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PurchaseAndReturnOrderDetailCommodity,
                newItem: PurchaseAndReturnOrderDetailCommodity
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * One row of the list; data is null for the title row, and type chooses the holder and the
     * layout.
     */
    data class PurchaseAndReturnOrderDetailCommodity(
        var itemName: String,
        var data: PurchaseAndReturnOrderCommodityDetail?,
        var type: Int = TITLE_ITEM,
        var groupQty: Int
    ) {
        companion object {
            const val TITLE_ITEM = 0
            const val COMMODITY_ITEM = 1
        }
    }

}
