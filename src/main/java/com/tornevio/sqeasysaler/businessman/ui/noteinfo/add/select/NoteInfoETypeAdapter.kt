/*
 * Shows a selectable list of GetGoodsClassify entries, each with an avatar, name, phone number and
 * a checked or unchecked icon. submitDataList wraps every entry in NoteInfoEType with a key built
 * from its id and select flag, and DIFF_CALLBACK compares old and new rows by that key. Taps pass
 * the wrapper to onItemClickListener. The caller then changes the selection and submits the list
 * again.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemNoteInfoEtypeBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify

class NoteInfoETypeAdapter(

) : ListAdapter<NoteInfoETypeAdapter.NoteInfoEType, NoteInfoETypeAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NoteInfoEType>() {

            override fun areItemsTheSame(
                oldItem: NoteInfoEType,
                newItem: NoteInfoEType
            ): Boolean {
                // Rows count as the same entry when their wrapped data objects are equal by
                // equals.
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(
                oldItem: NoteInfoEType,
                newItem: NoteInfoEType
            ): Boolean {
                // Only the key is compared, so a new name, phone or url with the same id and
                // select flag does not rebind the row. For example, id 7 gives the key "7true"
                // when selected and "7false" when not, so toggling selection rebinds the row.
                return oldItem.key == newItem.key
            }
        }

    }


    var onItemClickListener: ((NoteInfoEType) -> Unit) = {}


    /**
     * Call this instead of submitList so every row gets a key. The key is fixed at submission, so
     * changing select on an entry that is already shown leaves its key stale until the list is
     * submitted again.
     */
    fun submitDataList(list: List<GetGoodsClassify>) {
        super.submitList(list.map {
            // No copy is made, so the wrapper holds the same GetGoodsClassify object the caller
            // passed in.
            NoteInfoEType(it, "${it.id}${it.select}")
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNoteInfoEtypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClickListener)
    }

    class ViewHolder(val binding: ItemNoteInfoEtypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: NoteInfoEType,
            onItemClickListener: (NoteInfoEType) -> Unit
        ) {
            binding.ivHeadImg.loadHead(item.data.url)
            // A null name or phone shows as empty text, so a recycled row never shows the previous
            // row's text.
            binding.tvName.text = item.data.name ?: ""
            binding.tvPhone.text = item.data.telNumber ?: ""

            // Both branches set the icon, so a recycled row never keeps the previous row's check
            // state.
            if (item.data.select) {
                binding.ivCheck.setImageResource(
                    R.mipmap.icon_check
                )
            } else {
                binding.ivCheck.setImageResource(
                    R.mipmap.icon_uncheck
                )
            }

            binding.root.setOnClickListenerWithShadow {
                onItemClickListener.invoke(item)
            }
        }
    }

    /**
     * The key is not derived from data on its own, so it only matches data when the row is built
     * by submitDataList.
     */
    data class NoteInfoEType(var data: GetGoodsClassify, var key: String)
}
