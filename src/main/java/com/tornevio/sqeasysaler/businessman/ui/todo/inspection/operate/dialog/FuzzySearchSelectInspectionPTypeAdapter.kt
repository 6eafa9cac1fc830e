/*
 * Shows fuzzy-search results as rows of a RecyclerView list adapter, each with a check icon, the
 * product name and the unit name. Tapping a row marks that entity selected, switches its icon to
 * checked and passes the entity to onclickListener. Lists arrive through the inherited submitList
 * and are diffed with the entity's own equality.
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

class FuzzySearchSelectInspectionPTypeAdapter : ListAdapter<ShareOperateInspectionViewModel.SelectInspectionEntity, FuzzySearchSelectInspectionPTypeAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ShareOperateInspectionViewModel.SelectInspectionEntity>() {
        /**
         * Uses the same equality check as areContentsTheSame. Whether an edited entry counts as
         * the same item therefore depends wholly on how the entity defines equals.
         */
        override fun areItemsTheSame(oldItem: ShareOperateInspectionViewModel.SelectInspectionEntity,
                                     newItem: ShareOperateInspectionViewModel.SelectInspectionEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ShareOperateInspectionViewModel.SelectInspectionEntity,
                                        newItem: ShareOperateInspectionViewModel.SelectInspectionEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Read in onBindViewHolder and handed to each row as it binds. Rows already bound keep the
    // function they were given, so it should be set before the list is submitted.
    var onclickListener: (ShareOperateInspectionViewModel.SelectInspectionEntity) -> Unit = { }
    class ViewHolder(val binding: ItemPopupWindowSelectInspectionProductBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item : ShareOperateInspectionViewModel.SelectInspectionEntity, function: (ShareOperateInspectionViewModel.SelectInspectionEntity) -> Unit){
            // The icon shows the selected flag as it stands at bind time.
            binding.ivCheck.setImageResource(if (item.selected) R.mipmap.icon_check else R.mipmap.icon_uncheck)
            // A null name or unit shows as empty text.
            binding.tvProductName.text = item.data.pTypeName ?: ""
            binding.tvUnitName.text = item.data.unitName ?: ""
            // The click sets the flag on the entity object in place and redraws only this row's
            // icon. Flags on other rows are left unchanged, and the flag is never set back to
            // false here.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { item.selected = true ;binding.ivCheck.setImageResource(R.mipmap.icon_check);function(item)})
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuzzySearchSelectInspectionPTypeAdapter.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(ItemPopupWindowSelectInspectionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FuzzySearchSelectInspectionPTypeAdapter.ViewHolder, position: Int) {
        val bean = getItem(position)
        holder.bind(bean, onclickListener)
    }
}
