/*
 * Shows a list of note entries in a RecyclerView, one inflated ItemNoteInfoBinding row per entry.
 * onBindViewHolder takes the item at the position and hands it, together with the adapter's
 * current click callbacks and isDone flag, to ViewHolder.bind. bind fills the text fields and
 * icons and attaches throttled click handlers. Because isDone is one flag for the whole adapter,
 * every row shows the same check icon.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemNoteInfoBinding
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoContent

class NoteInfoAdapter(isDone: Boolean): ListAdapter<NoteInfoContent, NoteInfoAdapter.ViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NoteInfoContent>() {
            // Identity is plain equality of the two items, so an item that differs in any compared
            // field is treated as a removal plus an insertion rather than an update.
            override fun areItemsTheSame(
                oldItem: NoteInfoContent,
                newItem: NoteInfoContent
            ) =  oldItem == newItem

            // Returning false makes DiffUtil rebind every matched item on each submitted list,
            // even when nothing changed.
            override fun areContentsTheSame(
                oldItem: NoteInfoContent,
                newItem: NoteInfoContent
            ): Boolean = false
        }

    }

    /**
     * Setting this does not notify the adapter, so it only changes rows bound afterwards.
     */
    var isDone = isDone

    /**
     * These callbacks are captured at bind time, so a replacement reaches only rows bound later.
     */
    var onItemClickListener: (NoteInfoContent) -> Unit = {}
    var onCheckClickListener: (NoteInfoContent) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNoteInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onItemClickListener,onCheckClickListener,isDone)
    }

    class ViewHolder constructor(val binding: ItemNoteInfoBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(item:NoteInfoContent,
                 onItemClickListener: (NoteInfoContent) -> Unit,
                 onCheckClickListener: (NoteInfoContent) -> Unit,
                 isDone:Boolean
        ){
            binding.tvContent.text = item.value ?: ""
            // Notes created by the current user show "我" instead of the creator's name
            binding.tvETypeName.text = if(item.creatorID == UserInfoManager.userInfo?.workEID.orZero()) "我" else (item.creatorName ?: "")
            binding.tvDate.text = item.date ?: ""
            // The reference line is hidden only when both name and etype are null or empty.
            binding.tvRefeToName.isVisible = !item.name.isNullOrEmpty() || !item.etype.isNullOrEmpty()
            // name wins over etype; for example, with name null and etype names A and B the text
            // becomes "@A,B".
            binding.tvRefeToName.text = if(item.name.isNullOrEmpty()) "@"+ (item.etype?: emptyList()).map { it.name }.joinToString(",") else "@"+(item.name)
            binding.tvCustomerName.isVisible = !item.customerName.isNullOrEmpty()
            binding.tvCustomerName.text = "#"+(item.customerName ?: "")

            if(isDone){
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            }else{
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
            // Check clicks go to their own callback, apart from the row-level click below.
            binding.ivCheck.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onCheckClickListener.invoke(item)
            })
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener.invoke(item)
            })
        }
    }
}
