package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemSingleInputBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DataList

/**
 * Input row of a custom visit item (one line of text). What is typed goes straight into the
 * item's value; a visited item is shown read-only.
 */
class CustomVisitItemSingleInputViewHolder(
    private val bind: ViewHolderCustomVisitItemSingleInputBinding,
    val visited: Boolean
) :
    RecyclerView.ViewHolder(bind.root) {

    // The row currently bound; null while bind() sets the text, so setText does not write back.
    private var item: DataList? = null

    init {
        bind.etInput.isSingleLine = true
        bind.etInput.isEnabled = !visited
        bind.etInput.doAfterTextChanged { text -> item?.value = text?.toString().orEmpty() }
    }

    fun bind(item: DataList) {
        this.item = null
        bind.tvTitle.setHtmlText(
            when (item.isRequired) {
                1 -> "<font color='#EC2920'>*</font>" + (item.label ?: "")
                else -> item.label ?: ""
            }
        )
        bind.etInput.setText(item.value)
        this.item = item
    }

}
