/*
 * Shows a list of key strings in a RecyclerView, one inflated item per string, and passes taps on
 * non-empty keys to onItemClick. ListAdapter diffs each submitted list with DIFF_CALLBACK.
 * onBindViewHolder hands the current onItemClick to each holder at bind time, so a new handler
 * reaches only holders bound after it is assigned.
 */
package com.tornevio.modulecomponent.widget.keyBoard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulecomponent.databinding.ModuleComponentItemNumberKeyboardViewBinding

class NumberKeyBoardViewAdapter : ListAdapter<String, NumberKeyBoardViewAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    class ViewHolder(private val bind: ModuleComponentItemNumberKeyboardViewBinding) :
        RecyclerView.ViewHolder(bind.root) {
        /**
         * Empty strings still appear as keys but are ignored on tap, so a blank cell "" never
         * reaches onItemClick.
         */
        fun bind(item: String, onItemClick: (String) -> Unit = {}) {
            //  绑定数据
            bind.tvNumber.text = item
            bind.root.setOnClickListenerWithShadow {
                if (item.isNotEmpty()) {
                    onItemClick(item)
                }
            }
        }
    }
    var onItemClick: (String) -> Unit = {}

    companion object {
        /**
         * Strings are compared by value for both identity and content, so two equal keys such as
         * two "0" entries count as the same item to the diff.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModuleComponentItemNumberKeyboardViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //  确定不会为空
        val item = getItem(position)!!
        //  绑定数据
        holder.bind(item, onItemClick)
    }
}
