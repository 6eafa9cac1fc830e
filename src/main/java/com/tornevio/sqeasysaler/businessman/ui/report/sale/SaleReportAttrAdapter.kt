/*
 * Lists a report row's attributes as "title:content" text cells. It gets PTypeFieldConfig entries
 * through submitList and binds each one to a holder. Every cell forwards a throttled tap to a
 * single argument-free listener, which the owning card assigns.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReportAttrBinding

class SaleReportAttrAdapter :
    ListAdapter<PTypeFieldConfig, SaleReportAttrAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PTypeFieldConfig>() {
            override fun areItemsTheSame(
                oldItem: PTypeFieldConfig,
                newItem: PTypeFieldConfig
            ): Boolean {
                // Full equality is used here as well, so an entry whose fields change is treated
                // as a new item rather than as an update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PTypeFieldConfig,
                newItem: PTypeFieldConfig
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    //点击事件
    var onItemClickListener: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSaleReportAttrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item,onItemClickListener)
    }

    class ViewHolder(val baseBind: ItemSaleReportAttrBinding) :
        RecyclerView.ViewHolder(baseBind.root) {

        fun bind(
            item: PTypeFieldConfig,
            onItemClickListener: () -> Unit = {}
        ) {
            // Title and content are joined with a colon, for example "Color" and "Red" become
            // "Color:Red".
            baseBind.tvAttr.text = "${item.title}:${item.content}"
            // The throttle wrapper stops rapid repeated taps from firing the listener several
            // times.
            baseBind.root.setOnClickListener(ThrottleOnClickListener {
                onItemClickListener()
            })
        }
    }
}
