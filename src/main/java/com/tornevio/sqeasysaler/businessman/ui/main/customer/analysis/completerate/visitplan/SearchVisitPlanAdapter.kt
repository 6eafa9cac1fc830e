/*
 * Displays visit plans in a RecyclerView, one row per plan, with its name, date range, planned,
 * visited and unvisited counts, and the responsible person's name and avatar. Callers hand lists
 * to ListAdapter, which diffs old against new with DIFF_CALLBACK and updates only the changed
 * rows. A tap on a row passes that row's plan to itemOnclickListener, which the caller assigns.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.visitplan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemSearchVisitPlanBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlan

class SearchVisitPlanAdapter :
    ListAdapter<VisitPlan, SearchVisitPlanAdapter.ViewHolder>(DIFF_CALLBACK) {


    /**
     * Defaults to a no-op. Each bind reads its current value, so replacing it affects only rows
     * bound afterwards.
     */
    var itemOnclickListener: (VisitPlan) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitPlan>() {

            override fun areItemsTheSame(
                oldItem: VisitPlan,
                newItem: VisitPlan
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VisitPlan,
                newItem: VisitPlan
            ): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSearchVisitPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder receives the listener on every bind rather than once at creation, because
        // recycled holders show different plans.
        holder.bind(item, itemOnclickListener)
    }

    class ViewHolder(val binding: ItemSearchVisitPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VisitPlan, itemOnclickListener: (VisitPlan) -> Unit) {
            binding.tvVisitName.text = item.name.orEmpty()
            binding.tvVisitTime.text = "${item.beginDate}~${item.endDate}"
            // The counts are placed inside fixed labels, so a planCount of 5 shows as 计划：5家.
            binding.tvPlanCount.text = "计划：${item.planCount}家"
            binding.tvVisitedCount.text = "已拜访：${item.patroledCount}家"
            binding.tvWaitVisitCount.text = "未拜访：${item.unPatroledCount}家"
            binding.tvETypeName.text = item.liableName.orEmpty()
            binding.ivETypeHeader.loadHead(item.url)
            // Setting the listener on each bind makes the click capture the plan this row
            // currently shows.
            binding.root.setOnClickListenerWithShadow(
                listener = ThrottleOnClickListener() {
                    itemOnclickListener(item)
                }
            )
        }
    }
}
