/*
 * Shows a searchable, filterable, paged list of orders, turning each user action into query fields
 * on OrderSearchViewModel followed by a getOrderInfo call. The date dialog, the side filter
 * drawer, the search box and the refresh layout each write their part of the criteria into the
 * view model before asking it to reload. The observers in initObserve push the view model's
 * loading flags, paging state, messages and result list back into the views. An optional
 * SearchOrderEntity argument goes to both the view model and the filter fragment in initModel,
 * which must run before initView so that the drawer hosts that configured fragment.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOrderSearchBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.order.search.filter.OrderSearchFilterSideFragment

class OrderSearchFragment :
    BaseDataBindingFragment<FragmentOrderSearchBinding>() {

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment starts; the item click handler passes it to the detail screen.
     */
    private val launcherRefreshClassify =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_FIRST_USER from the order detail screen means the list may be stale, so it is
            // reloaded.
            if (it.resultCode == Activity.RESULT_FIRST_USER)
                viewModel.getOrderInfo(isGlobal = true)
        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_order_search
    }

    private val viewModel by viewModels<OrderSearchViewModel>()

    /**
     * NONE skips locking because the dialog is only reached from view callbacks and observers on
     * the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(
            this
        )
    }
    /**
     * Picking a range changes the title label and both view model dates, then reloads the whole
     * list; initData and the searchDatePeriod observer keep its preselected range in line with the
     * view model.
     */
    private val selectDateDialog: CommonSelectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            onItemClickListener = { dateName, startDate, endDate ->
                baseBind.tvSelectDate.text = dateName
                viewModel.billStartDate = startDate
                viewModel.billEndDate = endDate
                viewModel.getOrderInfo(isGlobal = true)
            }
        }
    }

    /**
     * When the screen is opened with a SearchOrderEntity, the same entity seeds the view model and
     * is forwarded as the filter fragment's argument so both start from identical criteria.
     */
    override fun initModel() {
        (tryGetArgument<SearchOrderEntity>())?.let {
            viewModel.checkArg(it)
            sideFilterFragment = OrderSearchFilterSideFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ArgumentKey", it)
                }
            }
        }
    }

    override fun initView() {
        initAdapter()
        initFilterSide()
        initObserve()
        initEvent()
    }

    private lateinit var sideFilterFragment: OrderSearchFilterSideFragment

    /**
     * The lateinit check keeps the argument-carrying fragment from initModel; only when none was
     * built does an empty filter fragment take its place.
     */
    private fun initFilterSide() {
        if (!::sideFilterFragment.isInitialized) {
            sideFilterFragment = OrderSearchFilterSideFragment()
        }
        // The drawer cannot be swiped open; it is opened from the filter button
        baseBind.dlSide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // replace rather than add, so calling this again swaps the fragment in the container
        // instead of stacking a second one.
        childFragmentManager.beginTransaction().replace(R.id.sideLabelRightFv, sideFilterFragment)
            .show(sideFilterFragment)
            .commit()
        // The OK button copies every filter field into the view model at once, then reloads
        // globally and closes the drawer.
        sideFilterFragment.setOkCallBack { filterData ->
            viewModel.billType = filterData.orderTypeId
            viewModel.customerId = filterData.customer
            viewModel.supplier = filterData.supplier
            viewModel.eTypeId = filterData.dealWithId
            viewModel.kTypeId = filterData.depotId
            viewModel.billStatus = filterData.orderStatusId
            viewModel.customerLabelId = filterData.labels
            viewModel.displayDraft = filterData.displayDraft
            viewModel.showReverseInvoice = filterData.reverseInvoice
            // A departmentId of -1 means no department filter and gives an empty list; any other
            // id, e.g. 5, becomes the single-element list [5].
            viewModel.departmentIds =
                if (filterData.departmentId == (-1)) listOf() else listOf(filterData.departmentId)
            viewModel.getOrderInfo(isGlobal = true)
            baseBind.dlSide.closeDrawer(GravityCompat.END)
        }
        // Tells the filter fragment whenever the drawer finishes closing, whether through OK, the
        // back key or closeDrawer.
        baseBind.dlSide.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                sideFilterFragment.closeDrawer()
            }
        })
    }


    private lateinit var adapter: OrderSearchAdapter

    private fun initAdapter() {
        adapter = OrderSearchAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.addItemDecoration(ItemDecoration(10f, ColorUtils.getColor(R.color.color_EDEDED)))
        baseBind.recycler.adapter = adapter
    }


    override fun initData() {
        selectDateDialog.setDate(viewModel.billStartDate, viewModel.billEndDate)
    }

    private fun initObserve() {
        // globalLoading drives the blocking dialog, while loading and refreshing below only drive
        // the refresh layout's header and footer.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The AnimationOnly variants play the indicator without firing the load-more or
            // refresh listeners, so a load started by the view model does not query a second time.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // Once the view model reports no next page, load-more is disabled until hasNext turns
            // true again.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.orderDataList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.searchDatePeriod.observe(viewLifecycleOwner) {
            selectDateDialog.setDate(it.first, it.second)
        }
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // Only a real change triggers a full rebind, since every visible row depends on this
            // flag.
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initEvent() {
        // The refresh gesture calls getOrderInfo with true and the load-more gesture with false;
        // the observers above stop the matching animation.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getOrderInfo(true) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getOrderInfo(false) }
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The guard stops a second tap from reopening a drawer that is already open.
            if (!baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.dlSide.openDrawer(GravityCompat.END)
            }
        })
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.llTitle)
        })
        // The clicked row is converted back to an entity for the detail screen, and the launcher
        // reloads the list if that screen returns RESULT_FIRST_USER.
        adapter.onItemClickListener = {
            HomeMenuManager.jumpToOrderDetail(
                this,
                viewModel.modelToEntity(it),
                launcherRefreshClassify
            )
        }
        baseBind.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon is only visible while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE
                    else View.GONE
            }
        })

        // UNSPECIFIED is accepted too, so the Enter key of keyboards without a search action also
        // submits the trimmed query.
        baseBind.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                viewModel.queryConditionStr = v?.text?.trim().toString()
                viewModel.getOrderInfo(true)
                KeyboardUtils.hideSoftInput(baseBind.searchEt)
                baseBind.searchEt.clearFocus()
                true
            } else {
                false
            }
        }
        // cancelSearch is a one-shot flag: the cancel button sets it before clearing the text, so
        // this callback skips exactly one query instead of running one beside the cancel button's
        // own reload.
        baseBind.searchEt.setTextChangedListener {
            if (viewModel.cancelSearch) {
                viewModel.cancelSearch = false
                return@setTextChangedListener
            }
            viewModel.queryConditionStr = it
            viewModel.getOrderInfo(true, false)
        }

        // While the search box has focus, the cancel button replaces the date and filter entries.
        baseBind.searchEt.setOnFocusChangeListener { v, hasFocus ->
            baseBind.tvSearchCancel.visibility =
                if (hasFocus) View.VISIBLE
                else View.GONE
            baseBind.llDate.visibility =
                if (hasFocus) View.GONE
                else View.VISIBLE
            baseBind.llFilter.visibility = if (hasFocus) View.GONE else View.VISIBLE

        }

        // Order matters: the flag must be set before setText so the clear is ignored above, and
        // the query string is emptied before the global reload.
        baseBind.tvSearchCancel.setOnClickListener(ThrottleOnClickListener {
            KeyboardUtils.hideSoftInput(baseBind.searchEt)
            baseBind.searchEt.clearFocus()
            viewModel.cancelSearch = true
            baseBind.searchEt.setText("")
            viewModel.queryConditionStr = ""
            viewModel.getOrderInfo(isGlobal = true)
        })
        // Unlike the cancel button, this leaves the flag unset, so clearing the text goes through
        // the text listener and queries with an empty condition.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.searchEt.setText("")
        })
        // Tied to the view lifecycle; back first closes an open filter drawer and only finishes
        // the activity when the drawer is already closed.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.dlSide.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }

    }
}
