/*
 * Shows a numbered list of sales report rows as cards, each holding a two-column grid of attribute
 * values. submitData wraps each GetSaleReport with the cost-view permission and a diff key, stores
 * the attribute config, and then hands the list to ListAdapter, which diffs it and binds cards
 * through ViewHolder.bind. Clicks on the card and on its inner grid both reach onItemClickListener
 * with that row's report.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReportBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReport
import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData

class ETypeSaleReportAdapter :
    ListAdapter<ETypeSaleReportAdapter.SaleReportEntity, ETypeSaleReportAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Number of decimal places passed to toStringSafety when formatting each row total.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    /**
     * Set by submitData before submitList, so binds triggered by the new list read the matching
     * config.
     */
    private var configList: List<SaleReportAttrData>? = null

    //提交修改数据
    fun submitData(
        data: List<GetSaleReport>,
        costViewAuth: Int,
        configList: List<SaleReportAttrData>? = null
    ) {
        this.configList = configList
        // Each key comes from report.buildDiffKey, given the row index and the attribute setting
        // derived from the permission and config. DIFF_CALLBACK compares contents by this key
        // alone.
        val eTypeEntityList = data.mapIndexed { index, report ->
            SaleReportEntity(
                report,
                costViewAuth,
                report.buildDiffKey(
                    index,
                    SaleReportAttr.getETypeSaleStatisticsAttrSetting(costViewAuth, report, configList)
                )
            )
        }
        submitList(eTypeEntityList)
    }


    /**
     * Read at bind time, so replacing it only affects cards bound afterwards. The default does
     * nothing.
     */
    var onItemClickListener: (GetSaleReport) -> Unit = {}


    class ViewHolder(val baseBind: ItemSaleReportBinding) : RecyclerView.ViewHolder(baseBind.root) {
        val adapter = SaleReportAttrAdapter()

        init {
            // With no item animator, the inner grid redraws attribute changes without animation.
            baseBind.rv.itemAnimator = null
            baseBind.rv.layoutManager = GridLayoutManager(itemView.context, 2)
            baseBind.rv.adapter = adapter
        }

        fun bind(
            item: SaleReportEntity,
            ditAmount: Int,
            configList: List<SaleReportAttrData>?,
            function: (GetSaleReport) -> Unit
        ) {
            val data = item.data
            // Numbering is one-based from the holder's current adapter position, so position 0
            // shows "1.".
            baseBind.tvPosition.text = "${bindingAdapterPosition + 1}."
            baseBind.tvName.text = data.eTypeName ?: ""
            // The net total is deliveryTotal minus returnTotal, formatted to ditAmount decimals
            // and prefixed with the currency symbol. For example, delivery 120 and return 20 show
            // the symbol followed by 100.
            baseBind.tvTotal.text =
                StringUtils.getString(R.string.person_coin_symbol) + data.deliveryTotal.minus(data.returnTotal)
                    .toStringSafety(ditAmount)


            baseBind.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function.invoke(data)
            })

            // Recomputes the attribute setting from the same inputs used for the diff key. Only
            // entries whose isShow is true reach the grid.
            adapter.submitList(SaleReportAttr.getETypeSaleStatisticsAttrSetting(item.costViewAuth, data,configList).data.filter {
                it.isShow
            })

            // Reassigned on every bind, so a recycled holder's grid reports clicks for the current
            // row.
            adapter.onItemClickListener = {
                function.invoke(data)
            }

        }
    }

    data class SaleReportEntity(
        var data: GetSaleReport,
        var costViewAuth: Int,
        var key: String
    )

    companion object {
        /**
         * Items count as the same only when report, permission and key are all equal. Contents
         * count as the same when the keys match.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SaleReportEntity>() {
            override fun areItemsTheSame(
                oldItem: SaleReportEntity,
                newItem: SaleReportEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SaleReportEntity,
                newItem: SaleReportEntity
            ): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSaleReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Passes the adapter's current config and listener, so each bind reflects the latest
        // submitData call and listener assignment.
        return holder.bind(item, ditAmount, configList, onItemClickListener)
    }
}
