/*
 * Shows a list of departments, each with its name and a check icon, and lets the user toggle a
 * department's selection by tapping its row. The adapter passes the current onCompleteListener to
 * each row as it binds. A tap flips isSelect on the shared item in place and then hands that item
 * to the listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.department

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectSimpleDepartmentBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Department

class SelectDepartmentAdapter() : ListAdapter<Department, SelectDepartmentAdapter.ViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Department> = object : DiffUtil.ItemCallback<Department>() {
            override fun areItemsTheSame(oldItem: Department, newItem: Department): Boolean {
                // Item identity rests on Department's own equals.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Department, newItem: Department): Boolean {
                // Contents count as unchanged when the hash codes match.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    /**
     * The listener is captured when a row binds, so set it before rows bind; rows bound earlier
     * keep the old one.
     */
    var onCompleteListener:(Department)->Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectSimpleDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onCompleteListener)
    }

    class ViewHolder(val binding: ItemSelectSimpleDepartmentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Department, onCompleteListener: (Department) -> Unit) {
        // An isStop of 0 shows the plain name, and any other value adds a grey marker. A null name
        // shows as empty text.
        binding.tvItemDepartmentName.setHtmlText(
            if (item.isStop == 0)
                "${item.name ?: ""}"
            else
                "${item.name ?: ""}<font color='#999999'>[停用]</font>")
        if (item.isSelect) {
            binding.ivCheck.setImageResource(R.mipmap.icon_check)
        } else {
            binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
        }
        binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only the item object changes here; the check icon stays the same until the row binds
            // again.
            item.isSelect = !item.isSelect
            onCompleteListener(item)
        })
    }
}
}
