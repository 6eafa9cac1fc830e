/*
 * Overlay that shows an inflated empty-state layout in place of its other children whenever a
 * watched RecyclerView adapter reports zero items. The empty layout is styled once from XML
 * attributes at construction. Assigning adapter moves one shared data observer onto the new
 * adapter and runs checkEmpty immediately. After that, each insert, remove, move or full change
 * reruns the check.
 */
package com.tornevio.modulecomponent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulecomponent.R

class EmptyContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val mEmptyView: View
    init {
        // Inflated detached so its layout params are generated for this FrameLayout, then added as
        // a child, which means the loops in checkEmpty touch it too.
        mEmptyView = LayoutInflater.from(context)
            .inflate(R.layout.module_component_empty_layout, this, false).apply {
                isVisible = false
            }
        addView(mEmptyView)
        initStyle(attrs)
    }

    private fun initStyle(attrs: AttributeSet?) {
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.module_component_empty_recycler_view)

        val emptySrc =
            typeArray.getDrawable(R.styleable.module_component_empty_recycler_view_module_component_empty_src)
        if (emptySrc != null) {
            mEmptyView.findViewById<ImageView>(R.id.ivEmptyBg).setImageDrawable(emptySrc)
        }
        val bgEmptySrc =
            typeArray.getDrawable(R.styleable.module_component_empty_recycler_view_module_component_bg_empty_src)
        if (bgEmptySrc != null) {

            mEmptyView.background = bgEmptySrc
        }

        // Falls back to a fixed color resource when the text color attribute is absent.
        val textColor = typeArray.getColor(
            R.styleable.module_component_empty_recycler_view_module_component_text_color,
            ColorUtils.getColor(R.color.module_component_41D2C4)
        )
        val text =
            typeArray.getText(R.styleable.module_component_empty_recycler_view_module_component_text)
        mEmptyView.findViewById<TextView>(R.id.tvEmptyText)?.apply {
            setTextColor(textColor)
            if (text != null) {
                setText(text)
            }
        }


        // Must come after every read, since the recycled array may not be used again.
        typeArray.recycle()
    }

    var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
        set(value) {
            // Detaching from the previous adapter first keeps that adapter's later changes from
            // toggling this view.
            field?.unregisterAdapterDataObserver(emptyObserve)
            field = value
            field?.registerAdapterDataObserver(emptyObserve)
            checkEmpty()
        }

    // 监听空布局
    private val emptyObserve = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkEmpty()

        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkEmpty()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            checkEmpty()
        }
    }

    // 检查是否是空布局
    private fun checkEmpty() {
        // With no adapter set, visibility is left unchanged.
        adapter?.let {
            // Every child, mEmptyView included, is hidden first, so the empty view must be shown
            // after the loop; with 3 items the else branch shows all children and then hides the
            // empty view instead.
            if (it.itemCount == 0) {
                val childCount = childCount
                for (i in 0..childCount){
                    getChildAt(i)?.isVisible = false
                }

                mEmptyView.isVisible = true
            } else {
                val childCount = childCount
                for (i in 0..childCount){
                    getChildAt(i)?.isVisible = true
                }
                mEmptyView.isVisible = false
            }
        }
    }
}
