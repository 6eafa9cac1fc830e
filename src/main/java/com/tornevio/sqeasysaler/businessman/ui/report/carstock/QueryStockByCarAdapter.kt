/*
 * Shows per-car stock rows. Each row has a product name and a two-column grid of field values.
 * submitCarStockList tags every entry with the string form of the current field setting. Each bind
 * builds a nested FieldSettingAdapter that shows only the fields marked isShow. A tap on the row
 * or on any nested field sends the row's GetStockByCarContent to onItemClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemQueryStockByCarBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarContent
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.field.FieldSettingAdapter
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.field.QueryStockByCarManager

class QueryStockByCarAdapter : ListAdapter<QueryStockByCarAdapter.QueryCarStockQtyUiEntity, QueryStockByCarAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks compare the whole data class, content and key together. Any changed row is
         * therefore treated as a different item, not as an update to the same one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QueryCarStockQtyUiEntity>() {
            override fun areItemsTheSame(oldItem: QueryCarStockQtyUiEntity, newItem: QueryCarStockQtyUiEntity): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: QueryCarStockQtyUiEntity, newItem: QueryCarStockQtyUiEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(val binding: ItemQueryStockByCarBinding, var onItemClickListener: (GetStockByCarContent) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QueryCarStockQtyUiEntity) {
            // A fresh nested adapter and layout manager are created on every bind, so a recycled
            // holder keeps nothing from the row it showed before.
            val adapter = FieldSettingAdapter()
            binding.tvPTypeName.text = item.data.pTypeName.orEmpty()
            binding.rv.layoutManager = GridLayoutManager(itemView.context, 2)
            val fields = QueryStockByCarManager.getSelectPTypeField(item.data).data
                .filter { it.isShow }
            binding.rv.adapter = adapter
            adapter.submitList(fields)

            // The row and its nested grid report the same item, so a tap anywhere in the row has
            // one effect.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemClickListener.invoke(item.data) })
            adapter.onItemClickListener = { onItemClickListener.invoke(item.data) }

        }
    }

    /**
     * Each holder copies this value when it is created. A value assigned later reaches only
     * holders created after that.
     */
    var onItemClickListener: (GetStockByCarContent) -> Unit = {}

    fun submitCarStockList(list: List<GetStockByCarContent>) {
        // The field-setting string is part of each item's equality. If that setting's string form
        // changes, every resubmitted item differs from the old one and is bound again, even when
        // the stock data is the same.
        super.submitList(list.map { QueryCarStockQtyUiEntity(it, QueryStockByCarManager.getSelectPTypeField().toString()) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueryStockByCarAdapter.ViewHolder {
        val binding = ItemQueryStockByCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: QueryStockByCarAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The key is the field-setting text captured at submit time. bind never reads it; it only
     * takes part in the diff comparison.
     */
    data class QueryCarStockQtyUiEntity(val data: GetStockByCarContent, val key: String)
}
