/*
 * Shows a single-choice list of companies, where each row displays the name and a check or uncheck
 * icon taken from the item's select flag. Selection state lives in the GetCompany objects
 * themselves. The click handler changes those objects in place, rebinds the affected rows and
 * reports the newly chosen company through onItemClick.
 */
package com.tornevio.sqeasysaler.businessman.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowSelectCompanyBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompany

class CompanySelectAdapter :
    ListAdapter<GetCompany, CompanySelectAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called only when a row that was not selected becomes selected. The default does nothing.
     */
    var onItemClick: (t: GetCompany) -> Unit = { _ -> }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<GetCompany>() {
                // Rows count as the same item only when equal as whole objects, and their contents
                // are then compared by id alone.
                override fun areItemsTheSame(
                    oldItem: GetCompany,
                    newItem: GetCompany
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GetCompany,
                    newItem: GetCompany
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

    class ViewHolder(val bind: ItemPopupWindowSelectCompanyBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bind(
            item: GetCompany,
        ) {

            bind.tvPopupWindowCompanyName.text = item.name
            if (item.select) {
                bind.ivSelected.setImageResource(R.mipmap.icon_check)
            } else {
                bind.ivSelected.setImageResource(R.mipmap.icon_uncheck)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemPopupWindowSelectCompanyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is set again on every bind, so it captures this row's current item.
        holder.bind.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The flags change in place, so the list diff cannot see them, and each changed index
            // is rebound explicitly. Example: with A selected and B tapped, A is cleared and B is
            // set, giving two rebinds and one callback. Tapping the row that is already selected
            // changes nothing and fires no callback.
            currentList.forEachIndexed { i, c ->
                if (c.select && c.id != item.id) {
                    c.select = false
                    notifyItemChanged(i)
                } else if (!c.select && c.id == item.id) {
                    item.select = true
                    onItemClick(item)
                    notifyItemChanged(i)
                }
            }
        })
    }
}
