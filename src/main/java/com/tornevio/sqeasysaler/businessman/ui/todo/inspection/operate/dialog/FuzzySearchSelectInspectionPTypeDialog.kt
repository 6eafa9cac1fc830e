/*
 * Shows fuzzy-search results for inspection products in an XPopup part-shadow popup. The popup
 * spans the full width, and its height wraps the content. onCreate sets up the list with the
 * adapter, then installs a touch handler that closes the popup when the user taps below the list.
 * Results come in through submitList, and row taps reach the dialog's onClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.ShareOperateInspectionViewModel
import com.lxj.xpopup.impl.PartShadowPopupView

class FuzzySearchSelectInspectionPTypeDialog(mContext: Context) : PartShadowPopupView(mContext){
    override fun getImplLayoutId(): Int {
        return R.layout.popup_window_fuzzy_search_select_inspection_product
    }
    /**
     * Assigned in initView, which runs from onCreate. The touch handler reads it, so it is set
     * before any touch can arrive.
     */
    private lateinit var searchResultRv : RecyclerView
    /**
     * Built on first use with no locking. That is enough while it is only touched from the UI
     * thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { FuzzySearchSelectInspectionPTypeAdapter() }
    override fun onCreate() {
        initView()
    }
    private fun initView() {
        searchResultRv = findViewById(R.id.rvSearchResult)
        searchResultRv.layoutManager = LinearLayoutManager(context)
        searchResultRv.addItemDecoration(ItemDecoration())
        searchResultRv.adapter = adapter
        initEvent()
    }
    private fun initEvent() {
        val llRoot = findViewById<LinearLayout>(R.id.llRoot)
        // Touches below the result list are consumed and dismiss the popup on release
        llRoot.setOnTouchListener { v, event ->
            val location = intArrayOf(0, 0)
            // Works out the list's bottom edge as its window top plus its height. For example, top
            // 300 and height 500 give 800, so a touch at rawY 900 lies below the list.
            searchResultRv.getLocationInWindow(location)
            location[1] = location[1] + searchResultRv.height
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    // Returning true for DOWN claims the gesture, so the matching UP reaches this
                    // listener.
                    if(event.rawY > location[1]){
                        true
                    }else{
                        false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if(event.rawY > location[1]){
                        // The popup is dismissed first. The Boolean result of performClick then
                        // becomes the listener's return value.
                        dismiss()
                        performClick()
                    }else{
                        false
                    }
                }
                else -> false
            }
        }
        // The lambda looks up onClickListener at click time, so reassigning the dialog's property
        // later still takes effect.
        adapter.onclickListener = { onClickListener(it) }
    }
    var onClickListener: (ShareOperateInspectionViewModel.SelectInspectionEntity) -> Unit = { }
    fun submitList(data : List<ShareOperateInspectionViewModel.SelectInspectionEntity>){
        // Clearing the list first means the new results are inserted whole rather than diffed
        // against the previous search.
        adapter.submitList(null)
        adapter.submitList(data)
    }

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopupHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
