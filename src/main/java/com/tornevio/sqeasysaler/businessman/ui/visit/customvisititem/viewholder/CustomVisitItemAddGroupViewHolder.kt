/*
 * Binds the add row of a custom visit item list: a throttled tap on the add text clears focus in
 * the host Activity, then passes the item to onClickAction with a null action.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemAddGroupBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DataList

class CustomVisitItemAddGroupViewHolder(
    private val onClickAction: (item: DataList, action: String?) -> Unit,
    private val binding: ViewHolderCustomVisitItemAddGroupBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DataList) {
        binding.tvAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // If the context is not an Activity, no focus is cleared, but the callback still runs.
            if (binding.root.context is Activity) {
                (binding.root.context as Activity).currentFocus?.clearFocus()
            }
            onClickAction(item, null)
        })
    }


}
