/*
 * Shows a paged payment report list with four balance totals, all held in ReportPaymentViewModel
 * LiveData that the observers copy into the views. The date dialog, the dimension dialog and the
 * side filter drawer each write query fields on the view model and then reload with isGlobal =
 * true. Pull-to-refresh and load-more reload with true and false. Tapping a row packs the current
 * query into a ReportPaymentEntity and opens ReportPaymentDetailFragment with it.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment

import android.view.Gravity
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportPaymentBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ReportPaymentEntity
import com.tornevio.sqeasysaler.businessman.ui.report.payment.detail.ReportPaymentDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.report.payment.filter.ReportPaymentFilterSideFragment

/**
 *  欠款分析（供应商）
 */
class ReportPaymentFragment : BaseDataBindingFragment<FragmentReportPaymentBinding>() {

    /**
     * Created once on first use; initFilterSide places this same instance in the drawer container
     * and sets its okCallBack.
     */
    private val sideFilterFragment by lazy { ReportPaymentFilterSideFragment() }

    internal val viewModel by viewModels<ReportPaymentViewModel>()
    private val adapter by lazy { ReportPaymentAdapter() }

    //分析维度弹框
    private val queryDimensionDialog by lazy { CommonFullScreenSelectDialog(this) }

    //loading框
    private val loadingDialog by lazy { LoadingDialog(this) }

    //选择日期弹框
    private val selectDateDialog by lazy {
        // When a range is picked, the label shows the chosen type, the view model gets the new
        // start and end dates, and the list is reloaded from the start.
        CommonSelectDateDialog(this).apply {
            onItemClickListener = { type, startDate, endDate ->
                baseBind.tvSelectDate.text = type
                viewModel.startDate = startDate
                viewModel.endDate = endDate
                viewModel.getReportPaymentList(isGlobal = true)

            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_report_payment
    }

    /**
     * Sets up clicks, dialogs, observers, the list, paging and the side filter; the back callback
     * added in initEvent is bound to viewLifecycleOwner.
     */
    override fun initView() {
        initEvent()
        initDialog()
        initObserve()
        initAdapter()
        initSmartRefreshLayout()
        initFilterSide()
    }

    override fun initData() {
        // Presets the date dialog with the first day of the current month and the current time, as
        // computed by TimeUtils.
        selectDateDialog.setDate(TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis()), TimeUtils.nowGTM8())
    }

    private fun initFilterSide() {
        // Locking closed stops swipe gestures from opening the drawer, while the openDrawer call
        // in initEvent still works.
        baseBind.dlSide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        childFragmentManager.beginTransaction()
            .replace(R.id.sideLabelRightFv, sideFilterFragment)
            .show(sideFilterFragment)
            .commit()
        // Filter ids 0 and -1 both become null, meaning no filter on that field; any other id is
        // sent as text, so supplierId 5 becomes "5". The drawer is closed after the reload has
        // been requested.
        sideFilterFragment.okCallBack = {
            viewModel.supplierQuery = if (it.supplierId == 0 || it.supplierId == -1) null
            else it.supplierId.toString()
            viewModel.isZeroBalance = it.isZeroBalance
            viewModel.payeeQuery = if (it.payeeId == 0 || it.payeeId == -1) null
            else it.payeeId.toString()
            viewModel.departmentQuery =
                if (it.departmentId == 0 || it.departmentId == -1) null else it.departmentId.toString()
            viewModel.getReportPaymentList(isGlobal = true)
            baseBind.dlSide.closeDrawer(GravityCompat.END)
        }
    }

    private fun initSmartRefreshLayout() {
        // Refresh passes true and load-more passes false to getReportPaymentList.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getReportPaymentList(true) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getReportPaymentList(false) }
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
    }

    private fun initAdapter() {
        baseBind.rv.adapter = adapter
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        // With dimension id 1, the tapped id becomes the supplier and payee keeps the drawer
        // filter; otherwise supplier is null and the tapped id becomes the payee. For example,
        // dimension 2 with tapped id 7 gives supplierId null, isQuerySupplier 2 and payeeQuery
        // "7". A null dimension defaults isQuerySupplier to 1.
        adapter.onItemClick = { id, name ->
            val supplierId = if (viewModel.isQuerySupplier.value?.id == 1) id else null
            val isQuerySupplier = viewModel.isQuerySupplier.value?.id ?: 1
            val projectId = viewModel.isQuerySupplier.value?.id
            val payeeQuery = if (projectId == 1) viewModel.payeeQuery else id.toString()
            val querySet = ReportPaymentEntity(
                supplierId,
                isQuerySupplier,
                name,
                payeeQuery,
                viewModel.departmentQuery,
                viewModel.startDate,
                viewModel.endDate
            )
            startFragment(ReportPaymentDetailFragment::class.java, querySet)
        }
    }

    private fun initObserve() {
        // globalLoading drives the blocking dialog, while loading and refreshing only start or
        // stop the refresh layout's header and footer animations.
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        // When hasNext is false, the footer is marked as having no more data.
        viewModel.hasNext.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.reportPaymentList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.beforePayableBalance.observe(viewLifecycleOwner) { baseBind.tvBeforePayableBalance.text = it }
        viewModel.endPayableBalance.observe(viewLifecycleOwner) { baseBind.tvEndPayableBalance.text = it }
        viewModel.payableTotal.observe(viewLifecycleOwner) { baseBind.tvPayableTotal.text = it }
        viewModel.advancePayTotal.observe(viewLifecycleOwner) { baseBind.tvAdvancePayTotal.text = it }
        // Label is rebuilt from the text of whichever dimension is currently selected.
        viewModel.isQuerySupplier.observe(viewLifecycleOwner) { baseBind.tvQueryDimension.text = "分析维度：按${it.text}" }
    }

    private fun initDialog() {
        queryDimensionDialog.submitList(viewModel.queryList)
        queryDimensionDialog.setPopupGravity(Gravity.BOTTOM)
        // Choosing a dimension stores it in the view model and reloads the whole list.
        queryDimensionDialog.onClickListener = {
            viewModel.setIsQuerySupplierValue(it)
            viewModel.getReportPaymentList(isGlobal = true)
        }
    }

    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens the end-side drawer only when it is not already open.
            if (!baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) baseBind.dlSide.openDrawer(
                GravityCompat.END
            )
        })
        baseBind.tvSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            queryDimensionDialog.showPopupWindow()
        })
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlFilterTag)
        })

        // Back press closes an open drawer first; only when the drawer is closed does it finish
        // the activity.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) baseBind.dlSide.closeDrawer(GravityCompat.END)
            else mActivity.finish()
        }
    }
}
