/*
 * Shows a list of inspection entries as rows, each with a check or uncheck icon taken from the
 * entry's selected flag, a name and a unit name. The DiffUtil callback uses equality for both
 * identity and contents, so an entry with any changed field counts as removed and re-added rather
 * than updated. A throttled row click marks that row checked and passes its entry to
 * onclickListener, which each row picks up when it is bound.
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

class SelectInStockInspectionPTypeAdapter :
    ListAdapter<ShareOperateInStockInspectionViewModel.SelectInspectionEntity, SelectInStockInspectionPTypeAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ShareOperateInStockInspectionViewModel.SelectInspectionEntity>() {
            override fun areItemsTheSame(
                oldItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity,
                newItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity
            ): Boolean {
                // Equality doubles as identity here, so two entries are the same item only if
                // equals says they are.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity,
                newItem: ShareOperateInStockInspectionViewModel.SelectInspectionEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    // Each row captures this at bind time. Replacing it later only reaches rows bound afterwards.
    // The default ignores clicks.
    var onclickListener: (ShareOperateInStockInspectionViewModel.SelectInspectionEntity) -> Unit = {}


    class ViewHolder(private val binding: ItemPopupWindowSelectInspectionProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ShareOperateInStockInspectionViewModel.SelectInspectionEntity,
            onclickListener: (ShareOperateInStockInspectionViewModel.SelectInspectionEntity) -> Unit
        ) {
            binding.ivCheck.setImageResource(if (item.selected) R.mipmap.icon_check else R.mipmap.icon_uncheck)
            // A null name or unit shows as empty text instead of failing.
            binding.tvProductName.text = item.data.splitPTypeName ?: ""
            binding.tvUnitName.text = item.data.unitName ?: ""

            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Sets only the icon and leaves item.selected unchanged, so the row looks checked
                // until it is bound again.
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
                onclickListener.invoke(item)
            })
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemPopupWindowSelectInspectionProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onclickListener)
    }


}
