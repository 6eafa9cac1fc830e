/*
 * Shows inspection selection entries as rows with a check icon, product name and unit name, and
 * reports a tapped row to a callback. The ListAdapter diffs submitted lists, onBindViewHolder
 * hands each row its item plus the current onclickListener, and ViewHolder.bind fills the views
 * and wires the click. A tap marks the bound entity itself as selected, so the change lives in the
 * list's item, not only in the view.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowSelectInspectionProductBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.ShareOperateInStockInspectionViewModel

class FuzzySearchSelectInStockInspectionPTypeAdapter :
    ListAdapter<ShareOperateInStockInspectionViewModel.SelectInspectionEntity, FuzzySearchSelectInStockInspectionPTypeAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ShareOperateInStockInspectionViewModel.SelectInspectionEntity>() {
            /**
             * Both callbacks use equals, so a row counts as the same item only when it is fully
             * equal, and any changed field makes DiffUtil remove and re-insert it rather than
             * update it in place.
             */
            override fun areItemsTheSame(
                oldItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity,
                newItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity,
                newItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity
            ) = oldItem == newItem

        }
    ) {

    // Defaults to a no-op and is read at bind time, so a listener assigned later reaches only rows
    // bound afterwards.
    var onclickListener: (ShareOperateInStockInspectionViewModel.SelectInspectionEntity) -> Unit = {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPopupWindowSelectInspectionProductBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onclickListener)
    }

    class ViewHolder(val binding: ItemPopupWindowSelectInspectionProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShareOperateInStockInspectionViewModel.SelectInspectionEntity,
                 function: (ShareOperateInStockInspectionViewModel.SelectInspectionEntity)-> Unit ) {
            binding.ivCheck.setImageResource(if (item.selected) R.mipmap.icon_check else R.mipmap.icon_uncheck)
            // Null names fall back to an empty string so a recycled row never keeps the previous
            // item's text.
            binding.tvProductName.text = item.data.pTypeName ?: ""
            binding.tvUnitName.text = item.data.unitName ?: ""
            // The flag and icon are set directly, so the row shows checked without a rebind before
            // the item is passed on.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
               item.selected = true
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
                function.invoke(item)
            })
        }

    }
}
