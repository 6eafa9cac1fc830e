/*
 * Shows a single-choice field and, on an unvisited form, opens a full-screen select dialog that is
 * shared with other holders. Each tap refills the dialog with the item's customitemList and marks
 * as checked the option whose name equals the current value. It also replaces the dialog's
 * onClickListener, so the choice is written into this item and its text view.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemSingleCheckBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DataList

class CustomVisitItemSingleCheckViewHolder(
    val bind: ViewHolderCustomVisitItemSingleCheckBinding,
    private val singleChooseDialog: CommonFullScreenSelectDialog,
    val visited: Boolean
) :
    RecyclerView.ViewHolder(bind.root) {
    fun bind(item: DataList) {
        bind.tvTitle.setHtmlText(
            when (item.isRequired) {
                1 -> "<font color='#EC2920'>*</font>" + (item.label ?: "")
                else -> item.label ?: ""
            }
        )

        bind.tvCheckStr.text = item.value

        if (!visited) {
            bind.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (bind.root.getContext() is Activity)
                    (bind.root.context as Activity).apply {
                        if (KeyboardUtils.isSoftInputVisible(this)) {
                            KeyboardUtils.hideSoftInput(this)
                        }
                    }

                singleChooseDialog.submitList(
                    item.customitemList.orEmpty().map {
                        CommonFullScreenSelectDialog.Model(
                            it.name ?: "",
                            it.name == item.value, it.id
                        )
                    }
                )


                // Reassigned on every tap because the dialog is shared, so whichever holder opened
                // it last receives the selection.
                singleChooseDialog.onClickListener = {
                    item.value = it.text
                    bind.tvCheckStr.text = item.value
                }

                // With no options, the list and listener are still replaced, but the dialog stays
                // closed.
                if (item.customitemList.isNotNullOrEmpty()) {
                    singleChooseDialog.showPopupWindow()
                }
            })
        }
    }

}
