/*
 * Shows customer-function tiles in a RecyclerView, each with an icon and a name, and reports taps
 * through a callback. The adapter inflates one binding per holder, binds each entity's drawable
 * and text, and hands the click to onItemClick. DiffUtil compares entities by full equality.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerFunctionBinding

class CustomerFunctionAdapter :
    ListAdapter<CustomerFunctionAdapter.CustomerFunctionEntity, CustomerFunctionAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Read when a row is bound, so reassigning it affects only rows bound afterwards; rows already
     * on screen keep the old lambda until rebound.
     */
    var onItemClick: (CustomerFunctionEntity) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemCustomerFunctionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

    class ViewHolder(private val bind: ItemCustomerFunctionBinding) :
        RecyclerView.ViewHolder(bind.root) {

        fun bind(
            item: CustomerFunctionEntity,
            onItemClick: (CustomerFunctionEntity) -> Unit = {}
        ) {
            // The listener captures this item and is replaced on every bind, so a recycled holder
            // reports its current row.
            bind.root.setOnClickListenerWithShadow {
                onItemClick(item)
            }
            bind.ivImg.setImageResource(item.img)
            bind.tvName.setText(item.name)
        }
    }

    /**
     * img must be a drawable resource id, since it goes to setImageResource.
     */
    data class CustomerFunctionEntity(
        val id: Int,
        val name: String,
        @DrawableRes val img: Int
    )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerFunctionEntity>() {
            // Because identity uses full equality, changing any field, such as name, is treated as
            // a removal plus an insertion rather than an in-place change.
            override fun areItemsTheSame(oldItem: CustomerFunctionEntity, newItem: CustomerFunctionEntity) =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CustomerFunctionEntity,
                newItem: CustomerFunctionEntity
            ) = oldItem == newItem
        }
    }
}
