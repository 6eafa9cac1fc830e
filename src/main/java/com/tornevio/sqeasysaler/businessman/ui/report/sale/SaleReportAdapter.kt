/*
 * Shows one card per sales-report row, each with a two-column grid of attribute cells. submitData
 * wraps every row with the cost-view permission and a diff key, stores the attribute config and
 * hands the list to ListAdapter. When a card is bound, its ViewHolder recomputes the attribute
 * setting from the same permission and config and passes the visible attributes to its own
 * SaleReportAttrAdapter. Taps on the card or on any attribute cell both reach onItemClickListener
 * with the row's data.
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
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReportBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReport
import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData

class SaleReportAdapter :
    ListAdapter<SaleReportAdapter.SaleReportEntity, SaleReportAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Pairs a report row with the permission used to build its attributes, plus a key derived from
     * the row's list index and that attribute setting.
     */
    data class SaleReportEntity(
        var data: GetSaleReport,
        var costViewAuth: Int,
        var key: String
    )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SaleReportEntity>() {
            override fun areItemsTheSame(
                oldItem: SaleReportEntity,
                newItem: SaleReportEntity
            ): Boolean {
                // Data-class equality, so two entries count as the same item only when data,
                // costViewAuth and key are all equal.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SaleReportEntity,
                newItem: SaleReportEntity
            ): Boolean {
                // Contents are judged by key alone.
                return oldItem.key == newItem.key
            }
        }
    }

    /**
     * Shared by every holder and read again at bind time, so it must be set before submitList
     * triggers binding.
     */
    private var configList: List<SaleReportAttrData>? = null //配置信息

    /**
     * Number of decimal places used when formatting the total.
     */
    private val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT

    fun submitData(
        data: List<GetSaleReport>,
        costViewAuth: Int,
        configList: List<SaleReportAttrData>? = null
    ) {
        // Stored first so that rows bound after this call build their attributes from this config.
        this.configList = configList

        //生成key的diff
        val items = data.mapIndexed { index, getSaleReport ->
            SaleReportEntity(
                getSaleReport,
                costViewAuth,
                getSaleReport.buildDiffKey(
                    index,
                    SaleReportAttr.getSaleReportAttrSetting(costViewAuth, getSaleReport, configList)
                )
            )
        }
        // Because each key includes the row's index, the same row at a new position gets a
        // different key.
        submitList(items)
    }

    //点击事件
    var onItemClickListener: (GetSaleReport) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSaleReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The listener's current value is passed at bind time, so reassigning it later only
        // affects rows bound afterwards.
        holder.bind(item, ditAmount, configList,onItemClickListener)
    }

    class ViewHolder(val baseBind: ItemSaleReportBinding) :
        RecyclerView.ViewHolder(baseBind.root) {

        /**
         * Each card has its own nested adapter, created once per holder and reused when the holder
         * is rebound.
         */
        val adapter = SaleReportAttrAdapter()

        init {
            baseBind.rv.itemAnimator = null
            // Attribute cells are laid out two per row.
            baseBind.rv.layoutManager = GridLayoutManager(itemView.context, 2)
            baseBind.rv.adapter = adapter
        }

        fun bind(
            item: SaleReportEntity,
            ditAmount: Int,
            configList: List<SaleReportAttrData>?,
            onItemClickListener: (GetSaleReport) -> Unit
        ) {

            val data = item.data
            // Numbering is 1-based: the first row shows "1.".
            baseBind.tvPosition.text = "${bindingAdapterPosition + 1}."
            baseBind.tvName.text = data.pTypeName ?: ""
            // Net amount is delivery total minus return total, for example 120.5 − 20 gives 100.5,
            // prefixed with the currency symbol.
            baseBind.tvTotal.text =
                StringUtils.getString(R.string.person_coin_symbol) + data.deliveryTotal.subtract(
                    data.returnTotal
                ).toStringSafety(ditAmount)

            baseBind.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(data)
            })

            val reportAttrSetting = SaleReportAttr.getSaleReportAttrSetting(
                item.costViewAuth,
                data,
                configList
            )

            // Only attributes flagged isShow are displayed.
            adapter.submitList(reportAttrSetting.data.filter {
                it.isShow
            })

            // A tap on an attribute cell is forwarded as a tap on the whole row.
            adapter.onItemClickListener = {
                onItemClickListener(data)
            }
        }
    }
}
