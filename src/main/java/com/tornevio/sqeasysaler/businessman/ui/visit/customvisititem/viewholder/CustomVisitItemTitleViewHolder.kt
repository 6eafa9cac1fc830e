/*
 * Shows a section heading for the form: only the label, with the same red asterisk prefix the
 * field holders use when isRequired is 1, and no value or click handling.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemTitleBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DataList

@Suppress("UNCHECKED_CAST")
class CustomVisitItemTitleViewHolder(
    private val bind: ViewHolderCustomVisitItemTitleBinding,
) :
    RecyclerView.ViewHolder(bind.root) {
    fun bind(item: DataList) {
        bind.tvTitle.setHtmlText(
            when (item.isRequired) {
                1 -> "<font color='#EC2920'>*</font>" + (item.label ?: "")
                else -> item.label ?: ""
            }
        )
    }

}
