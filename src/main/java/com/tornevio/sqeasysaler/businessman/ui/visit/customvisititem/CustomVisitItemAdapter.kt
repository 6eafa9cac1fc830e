/*
 * Shows a list of DataList items in a RecyclerView, picking a row layout and view holder from each
 * item's customFieldControlType. The flags and helpers passed to the constructor are stored once
 * and handed to each holder as it is created, so every row built by one adapter shares the same
 * dialog, decor view and click callback. Data comes in through ListAdapter's submitList, which
 * diffs old and new lists with DIFF_CALLBACK before onCreateViewHolder and onBindViewHolder run
 * for the changed positions.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemAddGroupBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemChoseTimeBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemChoseTimeIntervalBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemControlGroupsBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemMultiInputBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemNumberInputBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemSingleCheckBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemSingleInputBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemTitleBinding
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemUploadImageBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.rv.DataList
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemAddGroupViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemChoseTimeIntervalViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemChoseTimeViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemControlGroupViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemMultiInputViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemNumberInputViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemSingleCheckViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemSingleInputViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemTitleViewHolder
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder.CustomVisitItemUploadImageViewHolder

/**
 * Holds the dependencies that the view holders need but cannot reach themselves. visited is passed
 * to most holders, while customVisitItemEntity goes only to the control-group and upload-image
 * holders. onClickAction receives the clicked DataList plus an optional action string and goes to
 * the control-group, upload-image and add-group holders.
 */
class CustomVisitItemAdapter constructor(
    private val visited: Boolean,
    private val customVisitItemEntity: GetCustomVisitItemEntity?,
    private val singleChooseDialog: CommonFullScreenSelectDialog,
    private val decorView: ViewGroup,
    private val onClickAction: (DataList, action: String?) -> Unit,
) : ListAdapter<DataList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Called by RecyclerView only when no recycled holder of this viewType is free, so the work
     * here runs once per distinct row instance, not once per bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating from the parent's context makes the rows pick up the theme of the screen
        // hosting the list.
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the raw customFieldControlType from getItemViewType. Each branch inflates
        // with attachToRoot false, because RecyclerView attaches the row itself and attaching here
        // would add it to the parent twice.
        return when (viewType) {
            1 -> {
                val binding = ViewHolderCustomVisitItemSingleInputBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemSingleInputViewHolder(
                    binding, visited
                )
            }
            2 -> {
                val binding = ViewHolderCustomVisitItemNumberInputBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemNumberInputViewHolder(
                    binding, visited
                )
            }
            3 -> {
                val binding = ViewHolderCustomVisitItemMultiInputBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemMultiInputViewHolder(
                    binding, visited
                )
            }
            6 -> {
                val binding = ViewHolderCustomVisitItemControlGroupsBinding.inflate(
                    layoutInflater, parent, false
                )
                // The control-group row takes every constructor dependency, so a change to the
                // constructor usually means updating this call as well.
                CustomVisitItemControlGroupViewHolder(
                    binding,
                    onClickAction,
                    singleChooseDialog,
                    visited,
                    decorView,
                    customVisitItemEntity
                )
            }
            4 -> {
                val binding = ViewHolderCustomVisitItemUploadImageBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemUploadImageViewHolder(
                    binding, visited, customVisitItemEntity, onClickAction
                )
            }
            // 999 is the add-group row. Apart from the title rows, it is the only holder built
            // without the visited flag, so it does not switch on that state.
            999 -> {
                val binding = ViewHolderCustomVisitItemAddGroupBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemAddGroupViewHolder(onClickAction, binding)
            }

            5 -> {
                val binding = ViewHolderCustomVisitItemSingleCheckBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemSingleCheckViewHolder(
                    binding, singleChooseDialog, visited
                )
            }

            7 -> {
                val binding = ViewHolderCustomVisitItemChoseTimeBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemChoseTimeViewHolder(
                    binding, decorView, visited
                )
            }

            8 -> {
                val binding = ViewHolderCustomVisitItemChoseTimeIntervalBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemChoseTimeIntervalViewHolder(
                    binding, visited, decorView
                )
            }

            // Type 0 and the else branch build the same title holder.
            0 -> {
                val binding = ViewHolderCustomVisitItemTitleBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemTitleViewHolder(binding)
            }
            else -> {
                val binding = ViewHolderCustomVisitItemTitleBinding.inflate(
                    layoutInflater, parent, false
                )
                CustomVisitItemTitleViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's runtime class because each holder declares its own bind with no
     * shared type in this code. All ten holder classes that onCreateViewHolder can return have a
     * branch here, so a new holder type needs both a create branch and a bind branch. Without the
     * bind branch it would display stale or empty content silently.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val t = getItem(position)
        when (holder) {
            is CustomVisitItemSingleInputViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemNumberInputViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemMultiInputViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemTitleViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemChoseTimeViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemChoseTimeIntervalViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemControlGroupViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemUploadImageViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemSingleCheckViewHolder -> {
                holder.bind(t)
            }
            is CustomVisitItemAddGroupViewHolder -> {
                holder.bind(t)
            }
        }
    }


    /**
     * Feeds the item's control type straight through as the view type. For example, an item with
     * type 6 is created as a control-group row, and a row with type 4 is never recycled into a
     * type-6 slot.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).customFieldControlType
    }

    companion object {
        /**
         * Both checks compare with DataList's equals, so the item identity and the content are
         * judged the same way. An item whose fields change is therefore reported as one removal
         * and one insertion rather than as a change in place. That rebinds the row through a new
         * position animation instead of a partial update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataList>() {
            override fun areItemsTheSame(oldItem: DataList, newItem: DataList): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DataList, newItem: DataList): Boolean {
                return oldItem == newItem
            }
        }
    }
}
