/*
 * Lists nearby customers for selection and hands the tapped customer to onSelectListener. On start
 * it asks for location permission and, once granted, has the view model locate the device and load
 * customers. Pull-to-refresh, load-more and the position button call the same location method with
 * different flags. Results come back through view-model LiveData, which drives toasts, the loading
 * dialog, the refresh layout's animations and the list adapter.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.near

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectNearCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.rv.Customer

/**
 * Description: 附近客户列表
 */
class SelectCustomerByNearFragment : BaseDataBindingFragment<FragmentSelectNearCustomerBinding>() {


    /**
     * Set in initAdapter, which must run before any customerList emission reaches the observer;
     * otherwise reading it throws.
     */
    private lateinit var adapter: SelectNearCustomerAdapter
    private val viewModel by viewModels<SelectCustomerByNearViewModel>()
    /**
     * Created on first use and passed to every startMapLocation call, so all location requests
     * share one manager.
     */
    private val mLocationManger by lazy { LocationManger(mContext, this) }
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * 客户点击时回调
     */
    var onSelectListener: (customer: Customer) -> Unit = {}

    override fun getLayoutID(): Int {
        return R.layout.fragment_select_near_customer
    }

    override fun initData() {

    }

    override fun initModel() {
        // A null argument passes through; an argument of another type throws ClassCastException
        // here.
        viewModel.checkArgs(tryGetArgument() as SelectCustomerTypeEntity?)
    }

    private fun initPermission() {
        UserPermissionUtil.requestLocationPermissions(this@SelectCustomerByNearFragment) {
            // Runs only after permission is granted, so without it no location or list load
            // starts.
            viewModel.startMapLocation(mLocationManger, true, true)
        }
    }

    private fun initEvent() {
        baseBind.tvPosition.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.startMapLocation(mLocationManger, true, true)
            // Returns the list to the top so the reloaded results are seen from the start.
            baseBind.rvNearCustomer.smoothScrollToPosition(0)
        })
    }

    private fun initAdapter() {
        adapter = SelectNearCustomerAdapter()
        baseBind.rvNearCustomer.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvNearCustomer.addItemDecoration(ItemDecoration())
        baseBind.rvNearCustomer.adapter = adapter
        adapter.onItemClickListener = {
            onSelectListener(it)
        }
    }

    private fun initSmartRefreshLayout() {
        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh passes true for the first flag and load-more passes false; both pass false
            // for the second, which only the initial request and the position button set to true.
            viewModel.startMapLocation(mLocationManger, true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.startMapLocation(mLocationManger, false, false)
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.customerList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, the layout is marked as having no more data, so load-more
            // stops firing.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
    }

    /**
     * Observers are registered before the permission request, so the first location result is
     * already observed.
     */
    override fun initView() {
        initSmartRefreshLayout()
        initAdapter()
        initObserve()
        initPermission()
        initEvent()
    }

}
