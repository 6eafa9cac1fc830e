/*
 * Shows a ranked list of customers with their visit counts in a RecyclerView. Lists reach the
 * adapter through ListAdapter, which compares them using DIFF_CALLBACK. Each holder inflates one
 * item binding. ViewHolder.bind receives the item and the current onClickListener. A row's rank is
 * its adapter position, so the order of the submitted list is the ranking.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.coveragerate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitCoverageRateBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitCoverageRate

class VisitCoverageRateAdapter :
    ListAdapter<VisitCoverageRate, VisitCoverageRateAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Defaults to a no-op, so taps before assignment do nothing.
     */
    var onClickListener: (VisitCoverageRate) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<VisitCoverageRate> =
            object : DiffUtil.ItemCallback<VisitCoverageRate>() {

                // Row identity uses ==, so an item counts as the same row only when it is equal to
                // the old one.
                override fun areItemsTheSame(
                    oldItem: VisitCoverageRate,
                    newItem: VisitCoverageRate
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: VisitCoverageRate,
                    newItem: VisitCoverageRate
                ): Boolean {
                    // Contents count as unchanged only when the two items' hash codes match.
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVisitCoverageRateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Passes the listener held at bind time, so reassigning onClickListener affects a row only
        // after that row is bound again.
        holder.bind(item, onClickListener)
    }

    class ViewHolder(val binding: ItemVisitCoverageRateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: VisitCoverageRate,
            onClickListener: (VisitCoverageRate) -> Unit
        ) {
            // Both rank views are reset on every bind because holders are recycled, and a holder
            // that showed a number may next show a medal.
            binding.apply {
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
                // The top three ranks show a medal icon, the rest show their number
                when (bindingAdapterPosition) {
                    0 -> ivRank.setImageResource(R.mipmap.icon_firstplace)
                    1 -> ivRank.setImageResource(R.mipmap.icon_secondplace)
                    2 -> ivRank.setImageResource(R.mipmap.icon_thirdplace)
                    else -> {
                        ivRank.visibility = View.GONE
                        tvRank.visibility = View.VISIBLE
                        // Ranks are one-based, so position 3 shows 4.
                        tvRank.text = (bindingAdapterPosition + 1).toString()
                    }
                }

                // A null name shows as empty text.
                tvCustomer.text = (item.customerName ?: "")
                tvQty.text="${item.patrolCustomerCount.toStringSafety()}次"
                // The lambda captures this bind's item, so a tap reports the item bound most
                // recently to this holder.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onClickListener.invoke(
                        item
                    )
                })
            }
        }
    }
}
