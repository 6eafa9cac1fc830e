/*
 * Shows a row of head images, one per NoteInfoEtype, by loading each item's url into the row's
 * image view and reporting taps through onItemClickListener. Lists given to ListAdapter.submitList
 * are compared with DIFF_CALLBACK, which decides which rows to insert, remove or rebind. Set the
 * listener before rows are bound, because each row keeps the listener it was bound with.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemNoteInfoHeadImgBinding
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoEtype

class NoteInfoHeadImgAdapter(
) : ListAdapter<NoteInfoEtype, NoteInfoHeadImgAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NoteInfoEtype>() {

            override fun areItemsTheSame(
                oldItem: NoteInfoEtype,
                newItem: NoteInfoEtype
            ): Boolean {
                // Identity and content both use equals, so any changed item counts as a different
                // item and DiffUtil removes and re-inserts it rather than rebinding it in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: NoteInfoEtype,
                newItem: NoteInfoEtype
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    /**
     * The default does nothing, so taps are ignored until a listener is assigned.
     */
    var onItemClickListener: ((NoteInfoEtype) -> Unit) = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNoteInfoHeadImgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is passed in at bind time, so replacing it later affects only rows bound
        // after that.
        holder.bind(item, onItemClickListener)
    }

    class ViewHolder(val binding: ItemNoteInfoHeadImgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: NoteInfoEtype,
            onItemClickListener: (NoteInfoEtype) -> Unit,
        ) {
            binding.ivHeadImg.loadHead(item.url)

            // Binding a recycled holder replaces its click listener, so a tap always reports the
            // item most recently bound to that row.
            binding.root.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    onItemClickListener.invoke(item)
                }
            )
        }

    }
}
