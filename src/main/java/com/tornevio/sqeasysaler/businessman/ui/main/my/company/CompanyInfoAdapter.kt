/*
 * Shows each company-info entry as a title and content row, and diffs new lists against old ones.
 * Items come in through submitList. The DiffUtil callback decides which rows are moved, changed or
 * replaced. The ViewHolder copies name and value into the two text views.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.company

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.sqeasysaler.businessman.databinding.ItemCompanyInfoBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetUserConfigContent

class CompanyInfoAdapter :
    ListAdapter<GetUserConfigContent, CompanyInfoAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetUserConfigContent>() {

            override fun areItemsTheSame(
                oldItem: GetUserConfigContent,
                newItem: GetUserConfigContent,
            ): Boolean {
                // Items count as the same row only when equals holds for the whole item, so an
                // item whose equals result changes is handled as a removal plus an insertion
                // rather than an in-place update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GetUserConfigContent,
                newItem: GetUserConfigContent,
            ): Boolean {
                // Only value is compared here, so a change to name alone does not count as a
                // content change for a matched pair.
                return oldItem.value == newItem.value
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCompanyInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(private val binding: ItemCompanyInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GetUserConfigContent) {
            // A null name or value is written as empty text, so a recycled row never keeps the
            // text of the item it showed before.
            binding.tvTitle.text = item.name ?: ""
            binding.tvContent.text = item.value ?: ""
        }

    }

}
