/*
 * Shows a list of commodities, each row with an image, a name, a barcode and a horizontal nested
 * list of labels. ListAdapter diffs each submitted list with DIFF_CALLBACK. onBindViewHolder
 * passes the adapter's onClick to the ViewHolder, which wires the row tap and every label tap to
 * report the same commodity. Set onClick before rows bind, because each row captures the value
 * current at its bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Commodity

class CommodityAdapter :
    ListAdapter<Commodity, CommodityAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives the tapped commodity; it is read at each bind, so replacing it affects only rows
     * bound afterwards.
     */
    var onClick:(Commodity) ->Unit = {}


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Commodity>() {
            override fun areItemsTheSame(oldItem: Commodity, newItem: Commodity) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Commodity, newItem: Commodity) =
                oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemCommodityBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * One label adapter per row holder, created once and reused across binds; only its list
         * and listener change.
         */
        val adapter = CommodityLabelAdapter()

        init {
            binding.labelsRv.layoutManager = LinearLayoutManager(binding.root.context,LinearLayoutManager.HORIZONTAL,false)
        }


        fun binding(item: Commodity,click:(Commodity) ->Unit) {
            // Coil shows the placeholder image while loading and the same image if loading fails.
            binding.imageIv.load(item.imageUrl) {
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }

            binding.commodityNameTv.text = item.name
            binding.userCodeTv.text = item.barcode

            binding.labelsRv.adapter = adapter
            binding.labelsRv.itemAnimator = null
            adapter.submitList(item.baseLabelLists)

            // Clicks go through ThrottleOnClickListener; the lambda captures this bind's item, so
            // a recycled holder reports its current commodity.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                click(item)
            })

            // Tapping a label counts as tapping the whole commodity
            adapter.onClickListener = {
                click(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemCommodityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.binding(getItem(position),onClick)
    }
}
