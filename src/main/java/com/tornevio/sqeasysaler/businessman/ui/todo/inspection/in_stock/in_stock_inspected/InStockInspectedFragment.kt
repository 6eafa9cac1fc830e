/*
 * Shows the paged list of in-stock bills that have already been inspected, with pull-to-refresh,
 * load-more, a right-side filter drawer and a detail screen for each bill. The view model holds
 * the filter fields and the bill list. This fragment passes user actions to
 * getInStockInspectionBills and copies the view model's LiveData (loading flags, next-page flag,
 * tips, bills) onto the refresh layout, a loading dialog and the adapter. Filter choices are
 * written into the view model before the reload is requested, so that reload uses them.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.in_stock_inspected

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectionedBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.in_stock_inspected.InStockInspectedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter.in_stock.InStockInspectionFilterSideFragment

import kotlin.LazyThreadSafetyMode

/**
 *    desc   : 验货申请（验货助手）-入库验货-已验货页面
 */
class InStockInspectedFragment : BaseDataBindingFragment<FragmentInspectionedBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_inspectioned

    private val viewModel: InStockInspectedViewModel by viewModels()
    private lateinit var adapter: InStockInspectedAdapter

    // 筛选侧边栏
    private val filterFragment by lazy(LazyThreadSafetyMode.NONE) {
        // The inspector filter is shown and the eType filter is hidden. This instance is added to
        // the drawer container in initFilter, and its okCallBack is set in initEvent.
        InStockInspectionFilterSideFragment(
            hasInspector = true,
            hasEType = false
        )
    }

    /**
     * NONE mode is enough because the dialog is only reached from LiveData observers, which run on
     * the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * initAdapter must run before initEvent, because initEvent sets onClickListener on the
     * lateinit adapter and would throw if the adapter were not yet assigned.
     */
    override fun initView() {
        initFilter()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load passes only isGlobal = true and leaves isRefresh at the view model's
        // default.
        viewModel.getInStockInspectionBills(isGlobal = true)
    }

    /**
     * 初始化筛选
     */
    private fun initFilter() {
        // commitAllowingStateLoss lets the commit go through even after state has been saved; in
        // that case the added filter fragment is not kept on restore.
        childFragmentManager.beginTransaction()
            .add(R.id.sideLabelRightFv, filterFragment)
            .commitAllowingStateLoss()
    }

    /**
     * 初始化RecycleView
     */
    private fun initAdapter() {
        adapter = InStockInspectedAdapter()
        baseBind.rvInspect.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvInspect.adapter = adapter
        baseBind.rvInspect.addItemDecoration(ItemDecoration())
    }

    private fun initObserve() {

        // globalLoading controls only the modal dialog, while loading and refreshing below control
        // only the refresh layout's header and footer.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // The AnimationOnly variant plays the footer animation without firing the
                // load-more listener, so showing it does not start another request.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // The no-more-data flag is the inverse of hasNext; for example, hasNext = false stops
            // further load-more pulls.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.tips.observe(viewLifecycleOwner) { msg ->
            ToastUtils.show(msg)
        }

        viewModel.inspectedBills.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }


    }

    private fun initEvent() {

        // 返回键：侧边栏打开时先关闭侧边栏，否则关闭页面
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }

        // 返回
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // 刷新
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getInStockInspectionBills(isRefresh = true)
        }

        // 加载更多
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getInStockInspectionBills(isRefresh = false)
        }

        // item点击
        adapter.onClickListener = {
            startFragmentForResult(
                InStockInspectedDetailFragment::class.java,
                GetOrderDetailEntity(
                    billId = it.billID,
                    billType = it.billType
                ),
                examineBillLaunch
            )
        }

        // 筛选
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The drawer is opened only when it is closed, so repeated taps do nothing.
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })

        // 侧边栏
        filterFragment.okCallBack = {
            viewModel.apply {
                // The filter result's depotId is stored as kTypeId and its inspectorId as
                // inspectionID.
                inspectionID = it.inspectorId
                eTypeId = it.eTypeId
                kTypeId = it.depotId
                billType = it.billType
                allotType = it.allotType
            }

            viewModel.getInStockInspectionBills(isRefresh = true, isGlobal = true)
            baseBind.sideDl.closeDrawer(GravityCompat.END)
        }
    }


    /**
     * Registration happens in a property initializer, which runs while the fragment is
     * constructed; the Activity Result API requires this to happen before the fragment is started.
     * The list reloads only when the result carries examine_bill_status = true. A missing intent,
     * a missing extra or false leaves the list unchanged.
     */
    private val examineBillLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getBooleanExtra("examine_bill_status", false)
                ?.let { status ->
                    if (status) {
                        viewModel.getInStockInspectionBills(isGlobal = true)
                    }
                }
        }
}
