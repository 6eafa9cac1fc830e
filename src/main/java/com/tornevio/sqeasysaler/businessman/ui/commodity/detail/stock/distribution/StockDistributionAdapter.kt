/*
 * Shows per-warehouse stock entries for a commodity in a RecyclerView, one row per GoodsStock with
 * its warehouse name, quantity, available quantity, cost price and stock amount. The adapter holds
 * the cost-permission flag, the click callback and the decimal places, and passes them into each
 * ViewHolder on every bind. Cost figures are replaced by the no-permission text when the flag is
 * false. ListAdapter compares submitted lists with the diff callback in the companion object.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.distribution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemInventoryDistributionBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsStock

class StockDistributionAdapter :
    ListAdapter<GoodsStock, StockDistributionAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read on each bind, so changing it only affects rows bound afterwards; rows already on screen
     * keep their text until they are rebound.
     */
    var costViewAuth = false

    var onClickListener : (GoodsStock) -> Unit = {}
    /**
     * Both precision values are captured once when the adapter is constructed and kept for its
     * lifetime.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInventoryDistributionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), costViewAuth, onClickListener, ditPrice, ditAmount)
    }

    class ViewHolder(
        val binding: ItemInventoryDistributionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: GoodsStock,
            costViewAuth: Boolean,
            onClickListener: (GoodsStock) -> Unit,
            ditPrice: Int,
            ditAmount: Int
        ) {
            binding.apply {

                stockNameTv.text = item.ktypeName ?: ""
                // A null or empty unit text shows the placeholder rather than a blank value.
                tvStockNumber.setHtmlText("仓库数量：<font color='#F56D45'>${item.assistUnitName.takeIf { !it.isNullOrEmpty() } ?: "无"}</font>")
                tvStockRecentAvailableQty.setHtmlText("可用库存：<font color='#F56D45'>${item.availableAssistUnitName.takeIf { !it.isNullOrEmpty() } ?: "无"}</font>")
                // The price is formatted to ditPrice decimals, and then masked if costViewAuth is
                // false; the currency sign is shown in both cases.
                stockPrice.setHtmlText("成本单价：<font color='#F56D45'>¥ ${
                    checkAuth(item.costPrice.toStringSafety(ditPrice), costViewAuth)
                }</font>")
                stockInventoryAmount.setHtmlText("库存金额：<font color='#00B26B'>¥ ${
                    checkAuth(
                        item.costTotal.toStringSafety(
                            ditAmount
                        ), costViewAuth
                    )
                }</font>")
                // The lambda captures this row's item, so a tap reports the entry bound to this
                // holder.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onClickListener.invoke(item)
                })
            }
        }

        // Hides the amount when the user has no permission to view costs
        fun checkAuth(text: String, auth: Boolean): String {
            return if (!auth){
               // The formatted text is discarded in this branch.
               StringUtils.getString(R.string.amount_not_view_auth)
            }else{
                text
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodsStock>() {

            // Identity uses full equality, so an entry whose fields change counts as a new item:
            // DiffUtil removes and reinserts the row rather than updating it in place.
            override fun areItemsTheSame(oldItem: GoodsStock, newItem: GoodsStock): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: GoodsStock, newItem: GoodsStock): Boolean {
                return oldItem == newItem
            }
        }
    }
}
