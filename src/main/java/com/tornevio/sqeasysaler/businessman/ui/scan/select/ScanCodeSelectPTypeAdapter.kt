/*
 * Shows scanned product candidates as a RecyclerView list with a checked or unchecked icon and
 * reports taps through a listener. Callers pass CreateOrderPType objects to submitPTypeList, which
 * wraps each one with a key from buildDiffCallBackKey and hands the wrapped list to ListAdapter.
 * ListAdapter's diffing then decides which rows to rebind. Each bind installs a throttled click
 * handler that passes the row's wrapper back to onItemSelectListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemScanCodeSelectPtypeBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

class ScanCodeSelectPTypeAdapter : ListAdapter<ScanCodeSelectPTypeAdapter.ScanCodePType, ScanCodeSelectPTypeAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The default does nothing. Each row captures the value at bind time, so rows bound before a
     * reassignment keep the old lambda until they are rebound.
     */
    var onItemSelectListener: (item: ScanCodePType) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScanCodePType>() {
            override fun areItemsTheSame(oldItem: ScanCodePType, newItem: ScanCodePType): Boolean {
                // Rows count as the same item when their wrapped CreateOrderPType objects are
                // equal under that type's equals.
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(oldItem: ScanCodePType, newItem: ScanCodePType): Boolean {
                // Only the key captured at wrap time is compared, so changing data without
                // changing its key does not rebind the row.
                return oldItem.key == newItem.key
            }
        }
    }

    class ViewHolder(val binding: ItemScanCodeSelectPtypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ScanCodePType, onItemSelectListener: (item: ScanCodePType) -> Unit) {
            binding.tvProductName.text = item.data.pTypeName + "（${item.data.unitName}）"
            binding.tvProductCode.text = item.data.barcode
            if (item.data.isSelect) binding.ivCheck.setImageResource(R.mipmap.icon_check) else binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemSelectListener(item) })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemScanCodeSelectPtypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemSelectListener)
    }

    fun submitPTypeList(list: List<CreateOrderPType>){
        val scanCodeList = mutableListOf<ScanCodePType>()
        list.forEach {
            // The key is computed once here, so mutating a product later needs a fresh
            // submitPTypeList call for the diff to see it.
            val scanCode = ScanCodePType(it,it.buildDiffCallBackKey())
            scanCodeList.add(scanCode)
        }
        submitList(scanCodeList)
    }


    data class ScanCodePType(
        var data: CreateOrderPType,var key:String
    )
}
