/*
 * Shows a ranked list of ETypeVisitCount entries in a RecyclerView. Each row's rank comes from its
 * adapter position, so the list must arrive already in rank order. Clicks on a row are passed
 * through a throttled listener to onClickListener with that row's item.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.counrank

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
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerVisitCountRankBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ETypeVisitCount

class CountRankAdapter :
    ListAdapter<ETypeVisitCount, CountRankAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Items match only when they are equal, and their contents are then compared by hash code,
         * so both checks depend on how ETypeVisitCount defines equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ETypeVisitCount>() {
            override fun areItemsTheSame(
                oldItem: ETypeVisitCount,
                newItem: ETypeVisitCount
            ): Boolean =oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ETypeVisitCount,
                newItem: ETypeVisitCount
            ): Boolean = oldItem.hashCode() == newItem.hashCode()
        }
    }

    /**
     * The lambda is handed to each holder at bind time, so it should be set before submitting
     * data; rows bound earlier keep the lambda they received.
     */
    var onClickListener: (ETypeVisitCount) -> Unit = {}

    class ViewHolder(val binding: ItemCustomerVisitCountRankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ETypeVisitCount, onClickListener: (ETypeVisitCount) -> Unit) {
            binding.apply {
                // Holders are recycled, so a row that last showed a numeric rank must be switched
                // back to the icon before the position is checked.
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
                // The first three places get a medal icon, the rest a numeric rank
                when (bindingAdapterPosition) {
                    0 -> {
                        ivRank.setImageResource(R.mipmap.icon_firstplace)
                    }
                    1 -> {
                        ivRank.setImageResource(R.mipmap.icon_secondplace)
                    }
                    2 -> {
                        ivRank.setImageResource(R.mipmap.icon_thirdplace)
                    }
                    else -> {
                        ivRank.visibility = View.GONE
                        tvRank.visibility = View.VISIBLE
                        // Ranks are one-based: position 3 shows "4".
                        tvRank.text = (bindingAdapterPosition + 1).toString()
                    }
                }

                ivHeadPic.loadHead(item.url)
                tvEType.setHtmlText(
                    "${item.etypeName ?: ""} <font color='#666666'>[${item.departmentName ?: ""}]</font>"
                )
                // Total visits add the in-plan and not-in-plan counts; for example, 3 and 2 give
                // 5.
                val date =item.patrolCustomerInPlanCount.add(item.patrolCustomerNotInPlanCount)
                tvQty.setHtmlText("<font color='#F56D45'>${date.toStringSafety()}</font>次")

                // The listener is replaced on every bind, so a click always reports the item
                // currently shown in this row.
                root.setOnClickListenerWithShadow(
                    listener = ThrottleOnClickListener {
                        onClickListener.invoke(item)
                    }
                )
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemCustomerVisitCountRankBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),onClickListener)
    }

}
