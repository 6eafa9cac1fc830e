/*
 * Renders a group of child form fields under one title by nesting a RecyclerView. Its
 * CustomVisitItemAdapter receives the same visited flag, entity, shared select dialog, decor view
 * and click callback as this holder, so events from child fields reach the same handler. The
 * nested adapter is built once per holder and refilled with item.children on each bind. A delete
 * icon, shown only for user-added groups on unvisited forms, clears focus, empties the nested list
 * and then reports the group through onClickAction with a null command.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemControlGroupsBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.rv.DataList
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.CustomVisitItemAdapter

@Suppress("UNCHECKED_CAST")
class CustomVisitItemControlGroupViewHolder(
    val bind: ViewHolderCustomVisitItemControlGroupsBinding,
    private val onClickAction: (data: DataList, command: String?) -> Unit,
    singleChooseDialog: CommonFullScreenSelectDialog,
    val visited: Boolean,
    private val decorView: ViewGroup,
    customVisitItemEntity: GetCustomVisitItemEntity?
) :
    RecyclerView.ViewHolder(bind.root) {

    val adapter = CustomVisitItemAdapter(
        visited,
        customVisitItemEntity,
        singleChooseDialog,
        decorView,
        onClickAction
    )

    init {
        bind.rv.layoutManager = LinearLayoutManager(itemView.context)
        bind.rv.adapter = adapter
    }


    fun bind(item: DataList) {
        bind.tvTitle.setHtmlText(
            when (item.isRequired) {
                1 -> "<font color='#EC2920'>*</font>" + (item.label ?: "")
                else -> item.label ?: ""
            }
        )

        adapter.submitList(item.children as MutableList<DataList>?)

        // INVISIBLE keeps the icon's layout space for groups the user did not add, while GONE on
        // visited forms removes it entirely.
        bind.ivDelete.visibility = when {
            visited -> View.GONE
            item.isUserAdd -> View.VISIBLE
            else -> View.INVISIBLE
        }

        bind.ivDelete.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Clearing focus and emptying the nested list happen only when the context is an
            // Activity; the callback below runs either way.
            if (bind.root.getContext() is Activity) {
                (bind.root.context as Activity).currentFocus?.clearFocus()
                clear()
            }

            onClickAction(item, null)
        })
    }

    fun clear(){
        adapter.submitList(null)
    }

}
