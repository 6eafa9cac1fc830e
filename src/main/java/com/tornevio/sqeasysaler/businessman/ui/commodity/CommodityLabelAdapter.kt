/*
 * Shows a commodity's labels as a list of name text views. A tap on any label row calls the single
 * adapter-wide onClickListener with no argument, so the caller learns only that some label was
 * tapped, not which one. The listener is read in onBindViewHolder, so rows bound earlier keep the
 * lambda that was current at their bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ViewLableBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CommodityLabel

class CommodityLabelAdapter :
    ListAdapter<CommodityLabel, CommodityLabelAdapter.ViewHolder>(DIFF_CALLBACK) {


    /**
     * Default does nothing; CommodityAdapter replaces it on each commodity bind.
     */
    var onClickListener: () -> Unit = {}

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CommodityLabel>() {
                override fun areItemsTheSame(
                    oldItem: CommodityLabel,
                    newItem: CommodityLabel,
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: CommodityLabel,
                    newItem: CommodityLabel,
                ) = oldItem.id == newItem.id
            }
    }

    class ViewHolder(private val bind: ViewLableBinding) :
        RecyclerView.ViewHolder(bind.root) {

        fun bind(item: CommodityLabel, onClickListener: () -> Unit) {

            bind.tvLabel.text = item.name

            // Taps are passed through ThrottleOnClickListener before reaching the listener, and
            // the label itself is not forwarded.
            bind.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener()
            })

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = ViewLableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position),onClickListener)
    }
}
