/*
 * Shows a partial-shadow XPopup that lists search results in a RecyclerView and reports the row
 * the user taps. onCreate wires the list and the touch handling once the layout exists. submitList
 * hands data to a ListAdapter that diffs it against the current rows. Assigning onClickListener
 * forwards the callback to the adapter, which passes it to each row as that row is bound. A touch
 * that lands below the list closes the popup.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowSearchResultBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class CommonSearchResultDialog(mContext: Context) : PartShadowPopupView(mContext) {

    private lateinit var searchResultRv: RecyclerView

    private val adapter = SearchResultAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_window_search_result
    }

    /**
     * Rows pick up adapter.onAction only when they are bound, so rows already on screen keep the
     * previous callback until they are rebound.
     */
    var onClickListener: (SearchResultModel) -> Unit = {}
    set(value) {
        field = value
        adapter.onAction = value
    }
    override fun onCreate() {
        initView()
    }

    private fun initView() {
        searchResultRv = findViewById<RecyclerView>(R.id.rvSearchResult)
        searchResultRv.layoutManager = LinearLayoutManager(context)
        searchResultRv.addItemDecoration(ItemDecoration())
        searchResultRv.adapter = adapter
        initEvent()
    }

    private fun initEvent() {
        // For example, if the list top is at y=200 and its height is 300, the boundary is 500. A
        // press at y=650 is claimed by returning true, so its ACTION_UP also arrives here and
        // dismisses the popup. A press at y=400 returns false and passes on to the list.
        findViewById<LinearLayout>(R.id.llRoot).setOnTouchListener { view, motionEvent ->
            //根据 motionEvent 的点击y位置和搜索结果列表底部进行比较，若是在列表下方点击则直接dismiss
            val location = intArrayOf(0, 0)
            searchResultRv.getLocationInWindow(location)
            location[1] = location[1] + searchResultRv.height
            val y = motionEvent.rawY
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (y <= location[1]) {
                        return@setOnTouchListener false
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    if (y > location[1]) {
                        dismiss()
                        // The value of performClick becomes the listener's return value for this
                        // branch.
                        performClick()
                    }else false
                }
                else -> false
            }
        }
    }

    /**
     * ListAdapter keeps the given list by reference, and resubmitting the same instance after
     * changing it is ignored rather than diffed.
     */
    fun submitList(data: MutableList<SearchResultModel>){
        adapter.submitList(data)
    }

    override fun getPopupHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getPopupWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private class SearchResultAdapter: ListAdapter<SearchResultModel, SearchResultAdapter.ViewHolder>(DIFF_CALLBACK) {

        var onAction: (SearchResultModel) -> Unit = {}

        companion object {
            /**
             * Both checks use data-class equality, so a change to any field makes a row count as
             * removed and reinserted rather than updated in place.
             */
            private val DIFF_CALLBACK = object :
                DiffUtil.ItemCallback<SearchResultModel>() {
                override fun areItemsTheSame(oldItem: SearchResultModel, newItem: SearchResultModel): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: SearchResultModel, newItem: SearchResultModel): Boolean {
                    return oldItem == newItem
                }
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPopupWindowSearchResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), onAction)
        }

        class ViewHolder(val binding: ItemPopupWindowSearchResultBinding):
            RecyclerView.ViewHolder(binding.root) {
                fun bind(item: SearchResultModel, onAction: (SearchResultModel) -> Unit) {
                    binding.tvSearchName.text = item.text
                    // The listener is set again on every bind, so a recycled holder reports the
                    // item it currently shows.
                    binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener{
                        onAction(item)
                    })
                }
        }
    }

    /**
     * All three properties take part in equals, and that equality is what the diff callback uses
     * to compare rows.
     */
    data class SearchResultModel(
        var text: String = "",
        var selected: Boolean = false,
        var id: Int = 0,
    )
}
