/*
 * Shows brands as rows with a check image and lets the user pick them. Each click flips the
 * isSelect flag on the Brand objects inside currentList in place, redraws each changed row with
 * notifyItemChanged, then hands the clicked brand to onCompleteListener. DiffUtil is used only
 * when a new list is submitted; it matches rows by id and compares them with equals.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemBrandBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Brand

/**
 * Brand rows with a check mark. A click toggles the row; when isSingle is true every other
 * selected row is cleared first. The selection lives on the items (Brand.isSelect).
 */
class SelectBrandAdapter(private val isSingle: Boolean) :
    ListAdapter<Brand, SelectBrandAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives the clicked brand after the selection has been updated, so its isSelect already
     * shows the new state; the default does nothing.
     */
    var onCompleteListener: (Brand) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // In single mode, a click on the row that is already checked unchecks it and leaves
            // nothing selected, while a click on another row checks it and unchecks the old one.
            currentList.forEachIndexed { index, brand ->
                if (brand.id == item.id) {
                    brand.isSelect = !brand.isSelect
                    notifyItemChanged(index)
                } else if (isSingle && brand.isSelect) {
                    brand.isSelect = false
                    notifyItemChanged(index)
                }
            }
            onCompleteListener(item)
        })
    }

    class ViewHolder(val binding: ItemBrandBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Brand) {
            binding.brandTv.text = item.name ?: ""
            binding.ivCheck.setImageResource(
                if (item.isSelect) R.mipmap.icon_check else R.mipmap.icon_uncheck
            )
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Brand>() {
            override fun areItemsTheSame(oldItem: Brand, newItem: Brand) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Brand, newItem: Brand) = oldItem == newItem
        }
    }
}
