/*
 * Wraps a SwipeRecyclerView and an empty-state layout in one FrameLayout, showing the empty layout
 * on top of the list while the current adapter has zero items. Adapter, animator and layout
 * manager assignments are forwarded to the inner list, as are the scroll, decoration, swipe-menu,
 * header and footer calls. A single data observer follows whichever adapter is installed through
 * adapter or setBindingAdapter and rechecks the item count on each structural change. Header and
 * footer views are also kept in local lists so clearHeader and clearFooter can remove them.
 */
package com.tornevio.modulecomponent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.tornevio.modulecomponent.R
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class EmptySwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Only views added through addHeader or addFooter are recorded here, so the clear methods
     * remove just those.
     */
    private val headerViews = ArrayList<View>()
    private val footerViews = ArrayList<View>()

    private val mSwipeRecyclerView: SwipeRecyclerView
    private val mEmptyView: View

    init {
        // Receives this view's own attrs and defStyleAttr, so list attributes set on this tag in
        // XML also apply to the inner list.
        mSwipeRecyclerView = SwipeRecyclerView(context, attrs, defStyleAttr).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        addView(mSwipeRecyclerView)
        mEmptyView = LayoutInflater.from(context)
            .inflate(R.layout.module_component_empty_layout, this, false).apply {
                isVisible = false
            }
        // Added after the list, so the FrameLayout draws the empty layout above it.
        addView(mEmptyView)
        initStyle(attrs)
    }

    /**
     * Reads the same empty-state attributes as EmptyContentView: optional image, background and
     * text, plus a text color with a fixed fallback.
     */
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


        typeArray.recycle()
    }

    /**
     * The old adapter is captured before the callback runs, because the callback may install its
     * adapter on the given list. checkEmpty is not called and the adapter field is not updated, so
     * the empty layout only reacts on the next data notification.
     */
    fun setBindingAdapter(bindAdapter: (RecyclerView) -> BindingAdapter): BindingAdapter {
        val oldAdapter = mSwipeRecyclerView.adapter
        val newAdapter = bindAdapter(mSwipeRecyclerView)
        oldAdapter?.unregisterAdapterDataObserver(emptyObserve)
        newAdapter.registerAdapterDataObserver(emptyObserve)
        return newAdapter
    }

    var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
        set(value) {
            field = value
            // The previous adapter is read from the inner list rather than from field, so one
            // installed by setBindingAdapter is detached too.
            val oldAdapter = mSwipeRecyclerView.adapter
            oldAdapter?.unregisterAdapterDataObserver(emptyObserve)
            mSwipeRecyclerView.adapter = field
            field?.registerAdapterDataObserver(emptyObserve)
            checkEmpty()
        }

    /**
     * The getter returns only the last value assigned here, not the inner list's own animator.
     */
    var itemAnimator: RecyclerView.ItemAnimator? = null
        set(value) {
            field = value
            mSwipeRecyclerView.itemAnimator = field
        }

    var layoutManager: RecyclerView.LayoutManager? = null
        set(value) {
            field = value
            mSwipeRecyclerView.layoutManager = field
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
        // Unlike EmptyContentView, the list is never hidden; the empty layout just covers it. A
        // null adapter leaves visibility unchanged.
        mSwipeRecyclerView.adapter?.let {
            if (it.itemCount == 0) {
                mEmptyView.isVisible = true
            } else {
                mEmptyView.isVisible = false
            }
        }
    }

    fun smoothScrollToPosition(position: Int) {
        mSwipeRecyclerView.smoothScrollToPosition(position)
    }

    fun scrollToPosition(position: Int) {
        mSwipeRecyclerView.scrollToPosition(position)
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        mSwipeRecyclerView.addItemDecoration(decoration)
    }

    fun setSwipeMenuCreator(menuCreator: SwipeMenuCreator) {
        mSwipeRecyclerView.setSwipeMenuCreator(menuCreator)
    }

    fun setOnItemMenuClickListener(listener: OnItemMenuClickListener) {
        mSwipeRecyclerView.setOnItemMenuClickListener(listener)
    }

    fun addHeader(view: View) {
        headerViews.add(view)
        mSwipeRecyclerView.addHeaderView(view)
    }

    /**
     * Also detaches the view from any parent it still has, so it can be added to another parent
     * later.
     */
    fun removeHeader(view: View) {
        headerViews.remove(view)
        mSwipeRecyclerView.removeHeaderView(view)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun setItemViewSwipeEnabled(enable: Boolean) {
        mSwipeRecyclerView.setItemViewSwipeEnabled(enable)
    }

    fun clearHeader() {
        headerViews.forEach {
            mSwipeRecyclerView.removeHeaderView(it)
            (it.parent as? ViewGroup)?.removeView(it)
        }
        headerViews.clear()
    }

    fun addFooter(view: View) {
        footerViews.add(view)
        mSwipeRecyclerView.addFooterView(view)
    }

    fun removeFooter(view: View) {
        footerViews.remove(view)
        mSwipeRecyclerView.removeFooterView(view)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun clearFooter() {
        footerViews.forEach {
            mSwipeRecyclerView.removeFooterView(it)
            (it.parent as? ViewGroup)?.removeView(it)
        }
        footerViews.clear()
    }


    /**
     * Counts come from the inner list, not from headerViews, and the footer count is likewise read
     * there.
     */
    fun getHeaderCount(): Int {
        return mSwipeRecyclerView.headerCount
    }

    fun getFooterSize(): Int {
        return mSwipeRecyclerView.footerCount
    }
}
