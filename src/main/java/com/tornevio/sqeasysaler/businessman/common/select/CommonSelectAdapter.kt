/*
 * Renders a list of LocalSelectEntity rows, each with a name and a check icon, and toggles
 * selection on tap. Selection lives in each entity's mutable select flag, so a tap changes the
 * submitted objects directly and rows are refreshed with notifyItemChanged rather than through a
 * new list. After each toggle, the tapped item goes to onCompleteListener.
 */
package com.tornevio.sqeasysaler.businessman.common.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel.LocalSelectEntity
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommonSelectBinding

/**
 * When single is true the rows act as a radio group; otherwise any number of rows may be selected.
 */
class CommonSelectAdapter(val single: Boolean) :
    ListAdapter<LocalSelectEntity, CommonSelectAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called after every tap with the tapped item and its new select state; the default does
     * nothing.
     */
    var onCompleteListener: (LocalSelectEntity) -> Unit = {}

    companion object {
        /**
         * Both checks use the same equality test, so DiffUtil never reports an item as the same
         * item with changed contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LocalSelectEntity>() {
            override fun areItemsTheSame(oldItem: LocalSelectEntity, newItem: LocalSelectEntity): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: LocalSelectEntity, newItem: LocalSelectEntity): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonSelectAdapter.ViewHolder {
        return ViewHolder(ItemCommonSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CommonSelectAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // In single mode, clear any other selected entry
            currentList.forEachIndexed { index, localSelectEntity ->
                if (item.id != localSelectEntity.id && single && localSelectEntity.select) {
                    // The rebind runs on a later layout pass, so it still sees the flag cleared on
                    // the next line.
                    notifyItemChanged(index)
                    localSelectEntity.select = false
                }
            }
            item.select = !item.select
            // The position is read at click time because the position captured at bind time may be
            // stale after list changes.
            notifyItemChanged(holder.absoluteAdapterPosition)
            onCompleteListener.invoke(item)
        })
    }

    class ViewHolder(val binding: ItemCommonSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LocalSelectEntity) {
            binding.brandTv.text = item.name
            if (item.select)
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            else
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
        }
    }

}
