/*
 * Lists a commodity's stock movement records in one RecyclerView, interleaved with date header
 * rows. Each InAndOutOfStock is either a header, with time set, or a record, with time null or
 * empty and data filled. getItemViewType picks the row type from time, and onCreateViewHolder
 * builds the matching holder. onBindViewHolder passes the item and the adapter's shared settings
 * to BaseViewHolder.bind. costViewAuth and onCLickListener are read at bind time, so they belong
 * before the list is submitted; a later change reaches only rows bound afterwards.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemStockDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemStockDetailDateBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsRecordContent

class StockDetailAdapter :
    ListAdapter<StockDetailAdapter.InAndOutOfStock, StockDetailAdapter.BaseViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * When false, record rows replace the cost price with the amount_not_view_auth string. It has
     * no effect on date rows.
     */
    var costViewAuth: Boolean = false
    /**
     * Decimal places are read once, when the adapter is constructed, and are reused for every
     * bind.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditQty = DecimalConfigManager.DIT_QTY

    /**
     * Called with the tapped record row's item. The default does nothing, and date rows never call
     * it.
     */
    var onCLickListener: (InAndOutOfStock) -> Unit = {

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InAndOutOfStock>() {
            override fun areItemsTheSame(
                oldItem: InAndOutOfStock,
                newItem: InAndOutOfStock
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: InAndOutOfStock,
                newItem: InAndOutOfStock
            ): Boolean = oldItem == newItem
        }
    }


    /**
     * A row is a date header when time is non-empty and a stock record otherwise. Equality, and so
     * the diff, covers both time and data.
     */
    data class InAndOutOfStock(
        var time: String? = null,
        val data: GoodsRecordContent?
    ) {
        companion object {
            const val DATE_TYPE = 1
            const val COMM_TYPE = 2
        }
    }

    /**
     * The default bind does nothing, and each subclass uses only the arguments it needs.
     */
    open class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(
            item: InAndOutOfStock,
            costViewAuth: Boolean,
            ditPrice: Int,
            ditQty: Int,
            onCLickListener: (InAndOutOfStock) -> Unit
        ) {
        }
    }


    class ItemViewHolder(val binding: ItemStockDetailBinding) :
        BaseViewHolder(binding) {
        override fun bind(
            item: InAndOutOfStock,
            costViewAuth: Boolean,
            ditPrice: Int,
            ditQty: Int,
            onCLickListener: (InAndOutOfStock) -> Unit
        ) {
            // redFlag 1 colours the bill code red. Any other value, or a missing record, leaves it
            // black.
            binding.tvBillCode.setTextColor(
                ColorUtils.getColor(
                    if (item.data?.redFlag == 1) R.color.color_D91717 else R.color.black
                )
            )
            // redWord 1 appends the marker, so a billCode of A1 becomes A1[红冲反字]. Passing the
            // check on redWord proves data is non-null, so billCode is read here without a safe
            // call.
            binding.tvBillCode.text = (if (item.data?.redWord == 1) {
                "${item.data.billCode.orEmpty()}[红冲反字]"
            } else {
                item.data?.billCode.orEmpty()
            })
            binding.tvOrderType.text = item.data?.billTypeName.orEmpty()
            binding.tvDepot.text = "仓库：${item.data?.kTypeName.orEmpty()}"
            // The currency symbol stays in the text even when checkAuth hides the amount.
            binding.tvCostPrice.text =
                "成本单价：${StringUtils.getString(R.string.person_coin_symbol)} ${item.data?.costPrice.toStringSafety(
                    ditPrice
                ).checkAuth(costViewAuth)}"
            binding.tvWarehousing.text = "入库数量：${item.data?.enterQty.toStringSafety(ditQty)}"
            binding.tvOutOfStockQty.text =
                "出库数量：${item.data?.outQty.toStringSafety(ditQty)}"

            // Only record rows get a click handler, and it hands the whole item, including time
            // and data, to the adapter's listener.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onCLickListener(item)
            })
        }

        fun String.checkAuth(auth: Boolean): String {
            return if (auth) this else StringUtils.getString(R.string.amount_not_view_auth)
        }

    }

    class DateItemVieHolder(val binding: ItemStockDetailDateBinding) :
        BaseViewHolder(binding) {
        override fun bind(
            item: InAndOutOfStock,
            costViewAuth: Boolean,
            ditPrice: Int,
            ditQty: Int,
            onCLickListener: (InAndOutOfStock) -> Unit
        ) {
            // Header rows show only the date text and ignore the other bind arguments.
            binding.tvDate.text = item.time.orEmpty()
        }


    }

    /**
     * A null or empty time gives COMM_TYPE 2, and anything else gives DATE_TYPE 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).time.isNullOrEmpty())
            InAndOutOfStock.COMM_TYPE
        else
            InAndOutOfStock.DATE_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than DATE_TYPE gets a stock record row.
        return if (viewType == InAndOutOfStock.DATE_TYPE) {
            DateItemVieHolder(
                ItemStockDetailDateBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            ItemViewHolder(
                ItemStockDetailBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            costViewAuth,
            ditPrice,
            ditQty,
            onCLickListener
        )
    }
}
