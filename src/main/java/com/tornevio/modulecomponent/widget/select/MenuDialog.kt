/*
 * Shows a popup list of text entries that slides in and out vertically, and reports the tapped
 * entry to the caller. The constructor inflates the layout and finds the RecyclerView, and
 * onViewCreated then builds the adapter and attaches it. submitList needs that adapter, because it
 * is lateinit and reading it earlier throws. A tap goes from the row's click listener, through the
 * adapter's itemClickListener, to the caller's onItemClickListener, and then the popup dismisses
 * itself.
 */
package com.tornevio.modulecomponent.widget.select

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemMenuBinding
import com.tornevio.modulecomponent.widget.ItemDecoration
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * animationDirection only matters when it equals BOTTOM_TO_TOP, which picks the bottom
 * translations. Any other value, including TOP_TO_BOTTOM, uses the top ones.
 */
class MenuDialog(
    context: Context,
    private val animationDirection: Int = TOP_TO_BOTTOM,
) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated, not in init, so submitList must not run before that callback.
     */
    private lateinit var adapter: MenuAdapter
    private val rv: RecyclerView

    /**
     * Defaults to a no-op, so a tap with no listener set still closes the popup.
     */
    private var onItemClickListener:(String)->Unit={}

    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClickListener = listener
    }

    init {
        // rv is looked up here, so it is a non-null val before onViewCreated reads it.
        val view = createPopupById(R.layout.module_component_popup_window_menu)
        rv = view.findViewById(R.id.rv)
        contentView = view
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setBackgroundColor(Color.TRANSPARENT)
        adapter = MenuAdapter().apply {
            // Forwards the selection first and then dismisses, so each tap closes the menu.
            itemClickListener = {
                onItemClickListener(it)
                dismiss()
            }
        }
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(ItemDecoration())
        rv.adapter = adapter

    }

    /**
     * Replaces the shown entries. ListAdapter diffs the new list against the previous one with
     * DIFF_CALLBACK.
     */
    fun submitList(menu: List<String>) {
        adapter.submitList(menu)
    }

    /**
     * The show and dismiss animations read the same flag, so the popup leaves the way it came in.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(
            if (animationDirection == BOTTOM_TO_TOP)
                TranslationConfig.FROM_BOTTOM else TranslationConfig.FROM_TOP
        ).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(
            if (animationDirection == BOTTOM_TO_TOP)
                TranslationConfig.TO_BOTTOM else TranslationConfig.TO_TOP
        ).toDismiss()
    }


    /**
     * Holds plain strings. The click handler is passed into each ViewHolder at bind time.
     */
    private class MenuAdapter() :
        ListAdapter<String, MenuAdapter.ViewHolder>(DIFF_CALLBACK) {

        var itemClickListener: (String) -> Unit = {}

        companion object {
            /**
             * Both checks compare the strings for equality, so an edited entry counts as a removal
             * plus an insertion, not as a change. Two equal entries are treated as the same item.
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

        internal class ViewHolder(val binding: ModuleComponentItemMenuBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: String, itemClickListener: (String) -> Unit) {
                binding.tv.text = item
                // The listener is set again on every bind, so a recycled row reports the string it
                // currently shows.
                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    itemClickListener(item)
                })
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ModuleComponentItemMenuBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, itemClickListener)
        }

    }

    companion object {
        /**
         * Values for animationDirection.
         */
        const val TOP_TO_BOTTOM = 0
        const val BOTTOM_TO_TOP = 1
    }
}
