/*
 * Shows a single-choice list of cloud printers by device name, with a check or uncheck icon on
 * each row. Selection is held in each YunPrinter's check flag, which the adapter changes in place.
 * currentCheckPrinterPosition stores the index of the last clicked row. Each click unchecks the
 * stored row, checks the tapped one, and redraws both rows.
 */
package com.tornevio.modulecommon.printer.yun

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemYunPrinetrBinding
import com.tornevio.modulemodel.rv.YunPrinter

class YunPrinterAdapter :
    ListAdapter<YunPrinter, YunPrinterAdapter.ViewHolder>(object : DiffUtil.ItemCallback<YunPrinter>() {
        /**
         * Items match only when the whole objects are equal, while their contents count as the
         * same whenever the ids match.
         */
        override fun areItemsTheSame(oldItem: YunPrinter, newItem: YunPrinter): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: YunPrinter, newItem: YunPrinter): Boolean =
            oldItem.id == newItem.id
    }) {

    // Stays -1 until the first click; binding does not set it.
    private var currentCheckPrinterPosition = -1

    class ViewHolder(val binding: ModuleCommonItemYunPrinetrBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: YunPrinter) {
            // A null deviceName is shown as an empty label.
            binding.tvPrinterName.text = item.deviceName ?: ""
            if (item.check) {
                binding.ivCheck.setImageResource(R.mipmap.module_common_icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.module_common_icon_uncheck)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModuleCommonItemYunPrinetrBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // Draws the row and attaches a fresh click listener for this item on every bind.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        onClick(item, holder)
    }

    private fun onClick(item: YunPrinter, holder: ViewHolder) {
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Example: row 1 checked, tap row 3: row 1 is unchecked and redrawn, then row 3 is
            // stored, checked and redrawn.
            if (currentCheckPrinterPosition != -1) {
                getItem(currentCheckPrinterPosition).check = false
                notifyItemChanged(currentCheckPrinterPosition)
            }
            // Read when the click happens, so the stored index matches the row's current place in
            // the list.
            currentCheckPrinterPosition = holder.bindingAdapterPosition
            item.check = true
            notifyItemChanged(currentCheckPrinterPosition)
        })
    }
}
