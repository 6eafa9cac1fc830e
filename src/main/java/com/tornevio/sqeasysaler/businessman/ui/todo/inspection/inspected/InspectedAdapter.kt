/*
 * Shows WaitInspection records in a RecyclerView, one row per record with bill code, customer,
 * inspector, dispatcher, depot, status and sale-type labels. Submitted lists are diffed by
 * DIFF_CALLBACK. onBindViewHolder passes each item and the current onClickListener to
 * ViewHolder.bind. Taps on a row's root view call that listener with the row's item.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.inspected

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemInspectedBinding
import com.tornevio.sqeasysaler.businessman.model.rv.WaitInspection

/**
 * 已验货列表适配器
 */
class InspectedAdapter : ListAdapter<WaitInspection, InspectedAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * 比较器
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WaitInspection>() {

            // Rows match only when the items are equal, and DiffUtil runs the contents check below
            // only for pairs this test has already matched.
            override fun areItemsTheSame(oldItem: WaitInspection, newItem: WaitInspection): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: WaitInspection, newItem: WaitInspection): Boolean = oldItem.hashCode() == newItem.hashCode()
        }
    }

    /**
     * 点击回调方法
     */
    var onClickListener: (WaitInspection) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemInspectedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The listener is read at bind time, so reassigning onClickListener reaches only rows bound
     * afterwards.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position), onClickListener)

    class ViewHolder(val binding: ItemInspectedBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 适配器数据绑定方法
         */
        fun bind(item: WaitInspection, onClickListener: (WaitInspection) -> Unit) {

            binding.tvBillCode.text = item.dstbBillCode ?: ""
            binding.tvCustomerName.text = item.customerName ?: ""
            binding.tvInspector.text = "验货人：${item.inspectionName ?: ""}"
            binding.tvDispatcher.text = "配送人：${item.eTypeName ?: ""}"
            binding.tvDepot.text = item.kTypeName ?: ""

            binding.tvLabelSell.visibility = View.GONE
            binding.tvLabelQuit.visibility = View.GONE
            binding.tvLabelExchange.visibility = View.GONE
            binding.tvStatus.text = item.examineStatusName ?: ""

            // Recycled rows keep the previous item's label visibility, so all three labels are
            // hidden before the loop shows the ones that apply. A null array leaves them all
            // hidden.
            binding.tvLabelSell.visibility = View.GONE
            binding.tvLabelQuit.visibility = View.GONE
            binding.tvLabelExchange.visibility = View.GONE
            item.saleTypeArray?.forEach {
                // Code 0 shows the sell label, 1 the quit label and 2 the exchange label. Other
                // codes are ignored. For example, [0, 2] shows the sell and exchange labels.
                when(it.toInt()) {
                    0 -> binding.tvLabelSell.visibility = View.VISIBLE
                    1 -> binding.tvLabelQuit.visibility = View.VISIBLE
                    2 -> binding.tvLabelExchange.visibility = View.VISIBLE
                }
            }

            // The lambda captures this bind call's item, so a tap reports the record last bound to
            // this row.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener(item)
            })
        }
    }
}
