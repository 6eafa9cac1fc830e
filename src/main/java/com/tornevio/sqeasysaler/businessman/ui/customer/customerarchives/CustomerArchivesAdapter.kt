/*
 * Shows a list of customer archive rows, each with a name, an optional address and a nested
 * flexbox list of labels. Rows arrive through the inherited submitList, and onBindViewHolder
 * passes the adapter's current classifyParentId and onItemClick into the holder. The holder writes
 * that id onto the item and hands the item's labels to its own label adapter. A tap on the row or
 * on any label calls onItemClick with the row's item. Set both fields before rows bind, because a
 * row only picks up new values when it is bound again.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerArchivesBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerArchivesContent
import com.google.android.flexbox.FlexboxLayoutManager

//客户档案列表适配器
class CustomerArchivesAdapter : ListAdapter<CustomerArchivesContent, CustomerArchivesAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by id and redrawn only when equals reports a change, so the same id
         * with different data updates in place instead of being removed and inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerArchivesContent>() {
            override fun areItemsTheSame(oldItem: CustomerArchivesContent, newItem: CustomerArchivesContent): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CustomerArchivesContent, newItem: CustomerArchivesContent): Boolean = oldItem == newItem
        }
    }
    var onItemClick: (CustomerArchivesContent) -> Unit = {}
    /**
     * Copied onto each item at bind time, so changing it alters only rows bound afterwards.
     */
    var classifyParentId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCustomerArchivesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind( classifyParentId,getItem(position), onItemClick)
    }

    class ViewHolder(private val bind: ItemCustomerArchivesBinding) : RecyclerView.ViewHolder(bind.root) {
        /**
         * Each holder keeps one label adapter and layout manager, so a recycled row swaps its
         * label list instead of building new ones.
         */
        val adapter = CustomerArchivesLabelAdapter()
        val layoutManager = FlexboxLayoutManager(bind.root.context)
        fun bind(classifyParentId:Int,item: CustomerArchivesContent, onItemClick: (CustomerArchivesContent) -> Unit = {}) = bind.run {
            // The item in the submitted list is changed in place, and onItemClick later receives
            // this stamped value.
            item.classifyParentId =classifyParentId;
            tvClientArchivesName.text = item.name  ?: ""
            tvClientArchivesAddress.text = item.address  ?: ""
            // A null or empty address hides the view, so the row collapses to the name and labels.
            tvClientArchivesAddress.visibility=if ( item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            root.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemClick(item) })
            rvClientArchivesLabels.layoutManager = layoutManager
            rvClientArchivesLabels.adapter = adapter
            // With no item animator, a recycled row's new label list appears without animation.
            rvClientArchivesLabels.setItemAnimator(null);
            adapter.submitList(item.baseLabelLists)
            // A tap on any label does the same thing as a tap on the row.
            adapter.onClickListener = {
                onItemClick(item)
            }
        }
    }
}
