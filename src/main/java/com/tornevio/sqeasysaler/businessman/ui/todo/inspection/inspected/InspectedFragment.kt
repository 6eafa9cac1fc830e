/*
 * Shows a paged list of inspected bills, fed by InspectedViewModel, with a filter fragment in a
 * right-side drawer. initView sets up the filter, adapter, observers and events, and initData
 * starts the first load. The view model's LiveData drive the loading dialog, the refresh and
 * load-more animations, the no-more-data flag, toasts and the list contents. Tapping a bill opens
 * a detail screen for a result, and a true "examine_bill_status" extra reloads the list.
 * Confirming the filter copies inspector, dispatcher and depot ids into the view model, then
 * reloads.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.inspected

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
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.inspected.InspectedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter.InspectionFilterSideFragment

class InspectedFragment : BaseDataBindingFragment<FragmentInspectionedBinding>() {
    private lateinit var adapter: InspectedAdapter

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. A result with no data, or without the extra set to true,
     * leaves the list as it is.
     */
    private val examineBillLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                if (data.getBooleanExtra("examine_bill_status", false)) {
                    viewModel.getInspectionBills(isGlobal = true)
                }
            }
        }
    /**
     * Created on first use, from the globalLoading observer.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val viewModel by viewModels<InspectedViewModel>()

    override fun getLayoutID(): Int {
        return R.layout.fragment_inspectioned
    }

    override fun initView() {
        initFilter()
        // Must run before initObserve and initEvent, which both touch the lateinit adapter and
        // would throw if it were not yet set.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getInspectionBills(isGlobal = true)
    }

    private fun initFilter() {
        childFragmentManager.beginTransaction()
            .add(R.id.sideLabelRightFv, filterFragment)
            .commitAllowingStateLoss()
    }

    private fun initAdapter() {
        adapter = InspectedAdapter()
        baseBind.rvInspect.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvInspect.adapter = adapter
        baseBind.rvInspect.addItemDecoration(ItemDecoration())
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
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
            // hasNext false turns on the refresh layout's no-more-data state, which stops further
            // load-more attempts.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.inspectedBills.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {
        // Bound to the view lifecycle, so it is removed with the view. Back first closes an open
        // filter drawer, and only finishes the activity when the drawer is shut.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if(baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)){
                baseBind.sideDl.closeDrawer(GravityCompat.END)
            }else{
                mActivity.finish()
            }
        }
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true; load-more below passes false.
            viewModel.getInspectionBills(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getInspectionBills(false)
        }
        adapter.onClickListener = {
            startFragmentForResult(
                clz = InspectedDetailFragment::class.java,
                params = GetOrderDetailEntity(
                    billId = it.dstbBillId,
                    billType = it.billType
                ),
                launcher = examineBillLaunch
            )
        }

        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })
        filterFragment.okCallBack = {
            viewModel.inspectionID = it.inspectorId
            viewModel.eTypeId = it.dispatcherId
            viewModel.kTypeId = it.depotId
            viewModel.getInspectionBills(true, true)
            baseBind.sideDl.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * Created lazily on first access in initFilter. The same instance is reused when initEvent
     * attaches okCallBack.
     */
    private val filterFragment by lazy(LazyThreadSafetyMode.NONE) { InspectionFilterSideFragment(true) }
}
