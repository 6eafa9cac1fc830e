/*
 * Shows Supplier rows with a name and a check icon, and handles single selection inside the
 * adapter. Selection is stored in each Supplier's isSelect field in currentList. A click changes
 * that field directly and calls notifyItemChanged, so bind redraws only the affected rows. After a
 * click only the clicked row can remain selected, and onClickListener receives that supplier with
 * its updated flag. requiredSelect stops a click from clearing a row that is already selected.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.supplier

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectSupplierBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Supplier

class SelectSupplierAdapter :
    ListAdapter<Supplier, SelectSupplierAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Supplier>() {


            // Both callbacks compare with ==, so DiffUtil treats two items as the same only when
            // they are equal as whole objects.
            override fun areItemsTheSame(
                oldItem: Supplier,
                newItem: Supplier
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Supplier,
                newItem: Supplier
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Defaults to a no-op. It is called on every click, even when requiredSelect leaves the
     * clicked row's state unchanged.
     */
    var onClickListener: (Supplier) -> Unit = {}

    var requiredSelect = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectSupplierBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: Supplier = getItem(position)
        holder.bind(item)
        // The listener is set again on every bind. At click time it finds the bound item in
        // currentList by id.
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Single selection: toggle the clicked item (kept selected when requiredSelect) and clear the others
            for (i in 0 until currentList.size) {
                if (currentList[i].id == item.id) {
                    // If requiredSelect is true and the row is selected, it stays true. If
                    // requiredSelect is false, a selected row becomes false and an unselected row
                    // becomes true.
                    currentList[i].isSelect = if (requiredSelect && currentList[i].isSelect) true else !currentList[i].isSelect
                    notifyItemChanged(i)
                    onClickListener.invoke(currentList[i])
                } else if (currentList[i].isSelect) {
                    currentList[i].isSelect = false
                    notifyItemChanged(i)
                }

            }
        })
    }


    /************* ViewHolder */

    class ViewHolder(val binding: ItemSelectSupplierBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Supplier) {
            binding.tvSupplierName.text = item.name


            // Both branches set an icon, so a recycled view never keeps the icon of its previous
            // item.
            if (item.isSelect) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }

        }
    }

}
