package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import android.view.Gravity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemMultiInputBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DataList

/**
 * Input row of a custom visit item (several lines of text). What is typed goes straight into the
 * item's value; a visited item is shown read-only.
 */
class CustomVisitItemMultiInputViewHolder(
    private val bind: ViewHolderCustomVisitItemMultiInputBinding,
    val visited: Boolean
) :
    RecyclerView.ViewHolder(bind.root) {

    // The row currently bound; null while bind() sets the text, so setText does not write back.
    private var item: DataList? = null

    init {
        bind.etInput.minLines = 3
        bind.etInput.gravity = Gravity.TOP or Gravity.START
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
