/*
 * Shows a paged visit-record list with pull-to-refresh and load-more, all driven by
 * VisitRecordByCustomerViewModel. initModel hands the host fragment's arguments to the view model,
 * initView wires adapter, observers and listeners, and initData starts the first load. Results
 * come back only through LiveData observers, which feed the adapter, the refresh layout, toasts
 * and the loading dialog. Tapping a record opens VisitFragment, and the list reloads when that
 * screen reports a change.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record.visit

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitRecordByCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.record.CustomerVisitAndCreateOrderRecordFragment

/**
 * 拜访记录-按客户
 */
class VisitRecordByCustomerFragment :
    BaseDataBindingFragment<FragmentVisitRecordByCustomerBinding>() {

    private val viewModel by viewModels<VisitRecordByCustomerViewModel>()

    private lateinit var adapter: VisitRecordByCustomerAdapter

    /**
     * Lazy, so the dialog is built on the first globalLoading emission, not when the fragment is
     * created.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@VisitRecordByCustomerFragment)
    }

    /**
     * 进入拜访页面
     */
    private val visitLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without data is ignored, and so is one whose VISIT_ENTITY_KEY flag is
            // missing or false; only a true flag reloads the list.
            val intent = it.data
            intent ?: return@registerForActivityResult
            if (intent.getBooleanExtra("VISIT_ENTITY_KEY", false)) {
                initData()
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_visit_record_by_customer
    }

    override fun initModel() {
        val parent = parentFragment
        // Outside a CustomerVisitAndCreateOrderRecordFragment host, the view model never receives
        // these arguments.
        if (parent is CustomerVisitAndCreateOrderRecordFragment) {
            viewModel.checkArgument(parent.checkArgument())
        }
    }

    override fun initView() {
        // Order matters: the adapter must exist before the recordList observer calls submitList on
        // it.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getVisitRecord(isGlobal = true)
    }

    private fun initAdapter() {
        adapter = VisitRecordByCustomerAdapter()
        baseBind.recycler.run {
            layoutManager = LinearLayoutManager(mContext)
            // The qualified this is needed because inside run, a bare adapter means the
            // RecyclerView's own property.
            adapter = this@VisitRecordByCustomerFragment.adapter
        }
        // Any state other than 0 is sent as 1, and a null customerName becomes an empty string.
        adapter.onItemClick = {
            val entity = SelectedVisitEntity(
                it.customerID,
                it.customerName ?: "",
                it.patrolPlanID,
                0,
                if (it.state == 0) 0 else 1,
                1,
                it.createrID,
                it.id,
                false,
                it.checkInType
            )
            startFragmentForResult(VisitFragment::class.java, entity, visitLauncher)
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
            // True only plays the load-more animation without firing the listener; false ends it.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            // Inverted: hasNextPage false turns on the no-more-data footer and stops further
            // load-more.
            baseBind.refreshLayout.setNoMoreData(it.not())
        }
        viewModel.recordList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh passes true and load-more passes false, so the view model can tell a reload
            // from fetching the next page.
            viewModel.getVisitRecord(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getVisitRecord(false)
        }
    }

}
