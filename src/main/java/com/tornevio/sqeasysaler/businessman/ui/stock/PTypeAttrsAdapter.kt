/*
 * Shows a product's attribute fields as coloured title and content rows, built from
 * PTypeFieldConfig entries. submitData wraps each config with the owning product id and hands the
 * list to ListAdapter's diffing. onBindViewHolder passes each row's config and the single shared
 * onItemClickListener to its holder, so every row reports taps through that one callback, which
 * must be set before rows are bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPtypeAttrsViewBinding

class PTypeAttrsAdapter :
    ListAdapter<PTypeAttrsAdapter.SelectPTypeFieldEntity, PTypeAttrsAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Read at bind time, so a newly assigned listener only reaches rows bound after the
     * assignment.
     */
    var onItemClickListener: () -> Unit = {}

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectPTypeFieldEntity>() {
            override fun areItemsTheSame(
                oldItem: SelectPTypeFieldEntity,
                newItem: SelectPTypeFieldEntity
            ): Boolean {
                // Identity and content both use data-class equality of the wrapper, so a change in
                // either the config or pTypeId counts as a different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SelectPTypeFieldEntity,
                newItem: SelectPTypeFieldEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPtypeAttrsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position).data,onItemClickListener)
    }


    class ViewHolder(val baseBind: ItemPtypeAttrsViewBinding) :
        RecyclerView.ViewHolder(baseBind.root) {



        fun bind(item: PTypeFieldConfig,function: ()->Unit) {

            // The field with id 1 gets one colour resource; every other id shares the second.
            val color = if (item.id == 1) {
                ColorUtils.getColor(R.color.color_19C377)
            } else {
                ColorUtils.getColor(R.color.color_666666)
            }
            baseBind.tvTitle.setTextColor(color)
            // The title is followed by a full-width colon so the content reads as its value.
            baseBind.tvTitle.text = "${item.title}："
            baseBind.tvContent.setTextColor(color)
            // Empty content is replaced by a fixed placeholder text, so a row never shows a blank
            // value.
            baseBind.tvContent.text = "${item.content.ifEmpty { "无" }}"
            // The callback takes no row data, so the caller has to capture whatever context it
            // needs.
            baseBind.root.setOnClickListenerWithShadow(ThrottleOnClickListener { function()  })
        }
    }



    /**
     * pTypeId is never read when binding, but it takes part in equality, so the same field under
     * another product is a distinct item.
     */
    data class SelectPTypeFieldEntity(
        val data : PTypeFieldConfig,
        val pTypeId:Int,
    )


    /**
     * A null list is passed on to submitList, which clears the rows; every config is tagged with
     * the same pTypeId.
     */
    fun submitData(field: List<PTypeFieldConfig>?,pTypeId: Int) {
        val data = field?.map { SelectPTypeFieldEntity(it,pTypeId) }
        super.submitList(data)
    }
}
