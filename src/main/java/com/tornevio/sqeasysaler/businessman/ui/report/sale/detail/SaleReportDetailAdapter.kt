/*
 * Shows sale report detail rows, each with bill code, product text, bill type, employee and a
 * two-column nested grid of attributes. submitData wraps each GetSaleReportDetail with the cost
 * view auth and a diff key built from its attribute setting, stores the config list, then passes
 * the list to ListAdapter for diffing. Binding reads that stored config list, so rows bound after
 * a submit use the newest config. A click on the row or on any nested attribute cell calls
 * onItemClickListener with the row's entity.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReprotDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportDetail
import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData
import com.tornevio.sqeasysaler.businessman.ui.report.sale.SaleReportAttr
import com.tornevio.sqeasysaler.businessman.ui.report.sale.SaleReportAttrAdapter

class SaleReportDetailAdapter : ListAdapter<SaleReportDetailAdapter.SaleReportDetailEntity, SaleReportDetailAdapter.ViewHolder>(DIFF_CALLBACK) {
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns it.
     */
    var onItemClickListener: (data: SaleReportDetailEntity) -> Unit = {}
    /**
     * Stays null until submitData runs, and every bind shares it.
     */
    private var configList: List<SaleReportAttrData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSaleReprotDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ditAmount, getItem(position), configList, onItemClickListener)
    }

    class ViewHolder(val baseBind: ItemSaleReprotDetailBinding) : RecyclerView.ViewHolder(baseBind.root) {
        fun bind(
            ditAmount: Int,
            data: SaleReportDetailEntity,
            configList: List<SaleReportAttrData>?,
            function: (data: SaleReportDetailEntity) -> Unit
        ) {
            val detail = data.data
            // A fresh nested adapter is made on each bind, so a recycled holder never keeps the
            // previous row's attribute list.
            val adapter = SaleReportAttrAdapter()
            baseBind.tvOrderNumber.text = detail.billCode ?: ""
            // Null parts become empty text. For example, name "Tea", standard null, type "A" and
            // barcode null give "Tea--A-".
            baseBind.tvPTypeName.text = "${detail.pTypeName ?: ""}-${detail.standard ?: ""}-${detail.type ?: ""}-${detail.firstBarCode ?: ""}"
            baseBind.tvBillTypeName.text = detail.billTypeName ?: ""
            baseBind.tvETypeName.text = detail.eTypeName ?: ""

            baseBind.rv.itemAnimator = null
            baseBind.rv.layoutManager = GridLayoutManager(itemView.context, 2)
            baseBind.rv.adapter = adapter
            // Only attributes flagged isShow are displayed. submitData builds the same setting to
            // compute the key.
            val dataList = SaleReportAttr.getSaleReportDetailAttrSetting(data.costViewAuth, detail, configList).data.filter { it.isShow }
            adapter.submitList(dataList)

            baseBind.root.setOnClickListener(ThrottleOnClickListener { function(data) })
            // Taps on nested attribute cells report the whole row, the same as a tap on the row
            // itself.
            adapter.onItemClickListener = { function(data) }
        }
    }


    /**
     * The config list is stored before submitList, so binds triggered by this submit already see
     * it.
     */
    fun submitData(data: List<GetSaleReportDetail>,costViewAuth:Int, configList: List<SaleReportAttrData>? = null) {
        this.configList = configList
        val getSaleReportDetailEntityList= data.map {
            SaleReportDetailEntity(
                it,
                costViewAuth, key = it.buildDiffKey(
                    SaleReportAttr.getSaleReportDetailAttrSetting(costViewAuth, it, configList)
                )
            )
        }
        submitList(getSaleReportDetailEntityList)

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SaleReportDetailEntity>() {
            // Compares the entities with data-class equality over data, costViewAuth and key.
            override fun areItemsTheSame(
                oldItem: SaleReportDetailEntity,
                newItem: SaleReportDetailEntity
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SaleReportDetailEntity,
                newItem: SaleReportDetailEntity
            ): Boolean = oldItem.key == newItem.key
        }
    }

    /**
     * key is built from the row's attribute setting when the row is created in submitData.
     */
    data class SaleReportDetailEntity(
        var data:GetSaleReportDetail,
        var costViewAuth:Int,
        var key:String,
    )
}
