/*
 * Shows visit-plan completion rates as a ranked RecyclerView list, one row per
 * VisitPlanCompletionRate. ListAdapter diffs each submitted list with DIFF_CALLBACK,
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item and the current
 * onClickListener to ViewHolder.bind. A row's rank comes from its adapter position, not from the
 * item, so onCurrentListChanged rebinds every row after each list swap.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPlanCompleteRateBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlanCompletionRate
import java.math.BigDecimal

class PlanCompleteRateAdapter :
    ListAdapter<VisitPlanCompletionRate, PlanCompleteRateAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitPlanCompletionRate>() {
            // Identity is equals(), so unless equals ignores some fields, any changed field makes
            // old and new rows different items, removed and inserted rather than updated.
            override fun areItemsTheSame(
                oldItem: VisitPlanCompletionRate,
                newItem: VisitPlanCompletionRate
            ) = oldItem == newItem

            // Only reached for items already equal, so this hashCode check normally matches.
            override fun areContentsTheSame(
                oldItem: VisitPlanCompletionRate,
                newItem: VisitPlanCompletionRate
            ) = oldItem.hashCode() == newItem.hashCode()
        }
    }

    /**
     * Defaults to a no-op; each row keeps the lambda it was bound with, so a new listener reaches
     * existing rows only when they are rebound.
     */
    var onClickListener: (VisitPlanCompletionRate) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlanCompleteRateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onClickListener)
    }

    // Ranks come from positions, and the diff does not rebind rows that only move (a reversed
    // sort, rows inserted above), so every row is rebound once the new list is in place; the
    // payload keeps each row's holder, so the rows do not fade.
    override fun onCurrentListChanged(
        previousList: MutableList<VisitPlanCompletionRate>,
        currentList: MutableList<VisitPlanCompletionRate>
    ) = notifyItemRangeChanged(0, currentList.size, "rank")

    class ViewHolder(val binding: ItemPlanCompleteRateBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            item: VisitPlanCompletionRate,
            onClickListener: (VisitPlanCompletionRate) -> Unit
        ) {
            // Top three ranks show a medal icon, the rest show the rank number
            binding.tvRank.visibility = View.GONE
            binding.ivRank.visibility = View.VISIBLE
            // Rank is position plus one; position 4, for example, shows the text "5".
            when(bindingAdapterPosition){
                0 -> binding.ivRank.setImageResource(R.mipmap.icon_firstplace)
                1 -> binding.ivRank.setImageResource(R.mipmap.icon_secondplace)
                2 -> binding.ivRank.setImageResource(R.mipmap.icon_thirdplace)
                else -> {
                    binding.ivRank.visibility = View.GONE
                    binding.tvRank.visibility = View.VISIBLE
                    binding.tvRank.text = "${bindingAdapterPosition + 1}"
                }
            }

            // The ring fills by completedCount out of totalCount, for example 6 of 8 visits.
            binding.vRingProgress.setMaxValue(item.totalCount.toFloat())
            binding.vRingProgress.setCurrentValue(item.completedCount.toFloat())
            // completedRate is a fraction; 0.8534 times 100 gives 85.3400, which toStringSafety(2)
            // formats before "%" is appended.
            binding.vRingProgress.setText(
                item.completedRate
                    .multiply(BigDecimal(100))
                    .toStringSafety(2) + "%")

            binding.ivHeadPic.loadHead(item.url)
            // Null names become empty strings, and the department follows the name in grey
            // brackets.
            binding.tvEType.setHtmlText(item.etypeName.orEmpty() + " <font color='#666666'>[${item.departmentName.orEmpty()}]</font>")
            binding.tvVisited.text = "已拜访：${item.completedCount.toStringSafety()}次"
            binding.tvUnVisited.text = "未拜访：${item.unCompletedCount.toStringSafety()}次"

            // The click reports the item this row was last bound to.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener{
                onClickListener(item)
            })
        }
    }
}
