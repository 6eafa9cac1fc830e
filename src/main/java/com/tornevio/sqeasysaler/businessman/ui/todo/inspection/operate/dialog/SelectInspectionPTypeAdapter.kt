/*
 * Shows a list of selectable inspection product entries, each row showing a check icon chosen by
 * the item's selected flag, plus the split product name and the unit name, with null text shown as
 * empty. The list is diffed through ListAdapter. Tapping a row marks that row's icon checked and
 * passes its item to the onclickListener callback, which each holder receives when it is bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowSelectInspectionProductBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.ShareOperateInspectionViewModel

/**
 * Both callbacks compare with equals, so an item whose equality result changes counts as a
 * different item and is removed and reinserted rather than rebound in place.
 */
class SelectInspectionPTypeAdapter :
    ListAdapter<
        ShareOperateInspectionViewModel.SelectInspectionEntity,
        SelectInspectionPTypeAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ShareOperateInspectionViewModel.SelectInspectionEntity>() {
        override fun areItemsTheSame(
            oldItem: ShareOperateInspectionViewModel.SelectInspectionEntity,
            newItem: ShareOperateInspectionViewModel.SelectInspectionEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ShareOperateInspectionViewModel.SelectInspectionEntity,
            newItem: ShareOperateInspectionViewModel.SelectInspectionEntity
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    // Read in onBindViewHolder, so assign it before the list is bound; rows already bound keep the
    // callback they were given. Defaults to doing nothing.
    var onclickListener: ((ShareOperateInspectionViewModel.SelectInspectionEntity) -> Unit) = {}

    class ViewHolder(private val binding: ItemPopupWindowSelectInspectionProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ShareOperateInspectionViewModel.SelectInspectionEntity,
            onclickListener: (ShareOperateInspectionViewModel.SelectInspectionEntity) -> Unit
        ) {
            binding.apply {
                ivCheck.setImageResource(if (item.selected) R.mipmap.icon_check else R.mipmap.icon_uncheck)
                tvProductName.text = item.data.splitPTypeName ?: ""
                tvUnitName.text = item.data.unitName ?: ""
                // The tap only sets this row's icon to checked; other rows keep their current
                // icons until they are rebound from new data.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    ivCheck.setImageResource(R.mipmap.icon_check)
                    onclickListener.invoke(item)
                })
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemPopupWindowSelectInspectionProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onclickListener)
    }


}
