/*
 * Hosts the fuzzy-search results in a partial-shadow popup that fills the width and wraps its
 * height. onCreate builds the RecyclerView with the adapter and then installs the touch and click
 * handlers, and submitList replaces the rows. A row tap flows from the adapter into this popup's
 * onClickListener, and a tap below the list closes the popup.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.ShareOperateInStockInspectionViewModel
import com.lxj.xpopup.impl.PartShadowPopupView

class FuzzySearchSelectInStockInspectionPTypeDialog(mContext: Context) :
    PartShadowPopupView(mContext) {

    private lateinit var searchResultRv: RecyclerView

    private val adapter : FuzzySearchSelectInStockInspectionPTypeAdapter by lazy {
        FuzzySearchSelectInStockInspectionPTypeAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_window_fuzzy_search_select_inspection_product
    }

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopupHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate() {
        initView()
    }

    private fun initView() {
        searchResultRv =  findViewById<RecyclerView>(R.id.rvSearchResult).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemDecoration())
            adapter = this@FuzzySearchSelectInStockInspectionPTypeDialog.adapter
        }
        initEvent()
    }

    private fun initEvent() {

        // A touch below the result list dismisses the popup
        findViewById<LinearLayout>(R.id.llRoot).setOnTouchListener { view, event ->
            val location = intArrayOf(0, 0)
            // Bottom edge of the list: a list whose top sits at y=200 with height 600 gives 800,
            // and only touches with rawY beyond 800 count as outside.
            searchResultRv.getLocationInWindow(location)
            location[1] += searchResultRv.height
            when (event.action) {
                // Consuming DOWN below the list keeps this view receiving the matching UP;
                // returning false would end the gesture here.
                MotionEvent.ACTION_DOWN -> {
                    if (event.rawY > location[1]) {
                        return@setOnTouchListener true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (event.rawY > location[1]) {
                        dismiss()
                        return@setOnTouchListener performClick()
                    }
                }
            }
            false
        }
        // Calls the dialog's field at click time, so onClickListener can be reassigned after
        // onCreate and still take effect.
        adapter.onclickListener = {
            onClickListener.invoke(it)
        }
    }

    var onClickListener : (ShareOperateInStockInspectionViewModel.SelectInspectionEntity)-> Unit = {

    }

    fun submitList(data : List<ShareOperateInStockInspectionViewModel.SelectInspectionEntity>){
        // Clearing first means even the same list instance is shown again, and every row is
        // rebound instead of diffed.
        adapter.submitList(null)
        adapter.submitList(data)
    }

}
