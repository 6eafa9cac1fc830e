/*
 * Shows a grouped list in which LOOK_UP rows carry the delivery person and customer names and
 * DETAIL rows describe one product each. getItemViewType reads each item's type,
 * onCreateViewHolder picks the matching holder for that number, and onBindViewHolder passes the
 * item and the adapter's current onClickListener to the holder's bind. A DETAIL row rounds some of
 * its corners only when its item's nextType is LOOK_UP.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.together

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSummaryDistributionDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSummaryDistributionDetailLookUpBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GatherSalePType
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class TogetherAllocateDetailAdapter :
    ListAdapter<TogetherAllocateDetailAdapter.SummaryDistributionDetail, TogetherAllocateDetailAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Starts as a no-op. It is handed to holders at bind time, so rows bound before a reassignment
     * keep the old lambda until they are bound again.
     */
    var onClickListener: ((SummaryDistributionDetail, OnClickType) -> Unit) = { _, _ ->

    }

    /**
     * The base bind does nothing, so each concrete holder must override it to fill its views.
     */
    open class ViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(
            item: SummaryDistributionDetail,
            onClickListener: (SummaryDistributionDetail, OnClickType) -> Unit
        ) {
        }
    }

    class LookUpViewHolder(val binding: ItemSummaryDistributionDetailLookUpBinding) :
        ViewHolder(binding) {
        override fun bind(
            item: SummaryDistributionDetail,
            onClickListener: (SummaryDistributionDetail, OnClickType) -> Unit
        ) {
            binding.tvDelivery.setHtmlText("送货人：<font color='#333333'>${item.deliveryName ?: ""}</font>")
            binding.tvCustomer.text = getCustomer(item.customerName)
            // The click is throttled and reports SELECT_DELIVERY together with the bound item.
            binding.llDelivery.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener(item, OnClickType.SELECT_DELIVERY)
            })
        }

        private fun getCustomer(customerList: List<String>?): String {
            val builder = StringBuilder()
            customerList?.forEach { customer ->
                builder.append(customer)
                builder.append("　　")
            }
            return builder.toString()
        }
    }

    class DetailViewHolder(val binding: ItemSummaryDistributionDetailBinding) :
        ViewHolder(binding) {
        /**
         * Two corners are rounded to 5dp and the other two stay square. Both drawables are built
         * once per holder and reused on every bind.
         */
        private val radiusDraw = DrawableCreator.Builder().setCornersRadius(
            SizeUtils.dp2px(5f),
            SizeUtils.dp2px(5f),
            0f,
            0f
        ).setSolidColor(ColorUtils.getColor(R.color.white)).build()
        private val commonDraw = DrawableCreator.Builder()
            .setSolidColor(ColorUtils.getColor(R.color.white)).build()

        override fun bind(
            item: SummaryDistributionDetail,
            onClickListener: (SummaryDistributionDetail, OnClickType) -> Unit
        ) {
            binding.root.background =
                if (item.nextType == ViewHolderType.LOOK_UP) radiusDraw else commonDraw
            binding.tvPTypeName.text = item.splicingPTypeName ?: ""
            // A null or empty barcode shows "无"; otherwise the barcode itself is shown.
            binding.tvBarcode.setHtmlText(
                "条码：<font color='#333333'>${
                    item.detail?.barcode.let {
                        if (it.isNullOrEmpty()) "无" else item.detail?.barcode ?: ""
                    }
                }</font>"
            )
            binding.tvStandard.setHtmlText(
                "规格/型号：<font color='#333333'>${item.detail?.standard ?: ""}/${item.detail?.type ?: ""}</font>"
            )
            // BigDecimal.compareTo ignores scale, so a quantity of 0.00 also counts as zero and
            // hides the row, while equals would not.
            binding.llDistributionQty.isVisible =
                (item.detail?.dstbQty.orZero().compareTo(BigDecimal.ZERO) == 0).not()
            binding.tvDistributionQty.text = item.detail?.assistUnitName ?: ""

            binding.llReturnOfGoodsQty.isVisible =
                (item.detail?.refundQty.orZero().compareTo(BigDecimal.ZERO) == 0).not()
            binding.returnOfGoodsQty.text = item.detail?.returnAssistUnitName
        }
    }

    companion object {
        /**
         * 总单信息差异规则
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SummaryDistributionDetail>() {

            // SummaryDistributionDetail is not a data class, so == is reference identity. Rows
            // match only when they are the same instance.
            override fun areItemsTheSame(
                oldItem: SummaryDistributionDetail,
                newItem: SummaryDistributionDetail
            ) = oldItem == newItem

            // hashCode is not overridden either. Changing the var fields of an instance that is
            // already in the list does not count as a content change, so submit new instances to
            // refresh a row.
            override fun areContentsTheSame(
                oldItem: SummaryDistributionDetail,
                newItem: SummaryDistributionDetail
            ) = oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only viewType 1 builds a LookUpViewHolder. Every other value, including DETAIL's 2,
        // builds a DetailViewHolder.
        return if (viewType == ViewHolderType.LOOK_UP.value) {
            val binding = ItemSummaryDistributionDetailLookUpBinding.inflate(inflater, parent, false)
            LookUpViewHolder(binding)
        } else {
            val binding = ItemSummaryDistributionDetailBinding.inflate(inflater, parent, false)
            DetailViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickListener)
    }

    enum class OnClickType {
        SELECT_DELIVERY
    }


    /**
     * value is the number returned from getItemViewType and compared in onCreateViewHolder, so the
     * two values must stay distinct.
     */
    enum class ViewHolderType(val value: Int) {
        LOOK_UP(1),
        DETAIL(2)
    }

    /**
     * type picks the row layout, and nextType describes the row that follows. deliveryID defaults
     * to -1 when no delivery is given.
     */
    class SummaryDistributionDetail(
        val type: ViewHolderType,
        var nextType: ViewHolderType,
        var deliveryID: Int = -1,
        var deliveryName: String? = null,
        var customerName: List<String>? = null,
        var splicingPTypeName: String? = null,
        val billSaleIds: List<Int>? = null,
        val detail: GatherSalePType? = null,
        var isDelete: Boolean = false
    )
}
