/*
 * Shows a receivables report as a paged list, with the opening balance, closing balance,
 * receivable total and advance total above it. An optional query argument is passed to the
 * ViewModel and to the filter drawer's side fragment. The date dialog, the dimension dialog and
 * the drawer's confirm callback each write filter fields into the ViewModel and then call
 * getReportReceiptList(isGlobal = true). Pull-to-refresh passes true and load-more passes false.
 * LiveData observers push the ViewModel's list, totals, loading flags and tips back into the
 * views. The side fragment is built with its argument only if initModel runs before
 * initFilterSide.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt

import android.os.Bundle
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportReceiptBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ReportReceiptEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToReportReceiptEntity
import com.tornevio.sqeasysaler.businessman.ui.report.receipt.detail.ReportReceiptDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.report.receipt.filter.ReportReceiptFilterSideFragment
import com.tornevio.sqeasysaler.businessman.ui.report.receipt.filter.ReportReceiptFilterViewModel
import kotlin.LazyThreadSafetyMode

/**
 * 应收账款
 */
class ReportReceiptFragment : BaseDataBindingFragment<FragmentReportReceiptBinding>() {

    /**
     * Scoped to this fragment. Its startDate, endDate and query fields are shared state that the
     * dialogs and the drawer write and the item click reads.
     */
    internal val viewModel: ReportReceiptViewModel by viewModels()

    /**
     * LazyThreadSafetyMode.NONE skips locking, which assumes these lazies are only touched from
     * the main thread.
     */
    private val adapter: ReportReceiptAdapter by lazy(LazyThreadSafetyMode.NONE) { ReportReceiptAdapter() }

    //单据筛选
    private lateinit var sideFilterFragment: ReportReceiptFilterSideFragment
    private val queryDimensionDialog by lazy(LazyThreadSafetyMode.NONE) { CommonFullScreenSelectDialog(this) }
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    //选择日期 dialog
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        // A picked range replaces the ViewModel's dates and reloads the list from the start. The
        // label shows the dialog's display text, not the raw dates.
        CommonSelectDateDialog(this).apply {
            onItemClickListener = { time, startTime, endTime ->
                baseBind.tvSelectDate.text = time
                viewModel.startDate = startTime
                viewModel.endDate = endTime
                viewModel.getReportReceiptList(isGlobal = true)
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_report_receipt

    /**
     * The argument may be absent. When present, the ViewModel checks it and the side fragment gets
     * the same entity under "ArgumentKey", so initFilterSide keeps this instance instead of
     * creating a blank one.
     */
    override fun initModel() {
        //查询条件，可能为空
        val mQueryModel = tryGetArgument() as VisitToReportReceiptEntity?
        mQueryModel?.let { entity ->
            viewModel.checkArgs(entity)
            ReportReceiptFilterSideFragment().also {
                val bundle = Bundle()
                bundle.putParcelable("ArgumentKey", entity)
                it.arguments = bundle
                sideFilterFragment = it
            }
        }
    }

    override fun initView() {
        initEvent()
        initFilterSide()
        initDialog()
        initObserve()
        initAdapter()
        initSmartRefreshLayout()
    }


    /**
     * Seeds the date dialog with the first day of the current month through now, using the GMT+8
     * helpers.
     */
    override fun initData() {
        selectDateDialog.setDate(
            TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis()),
            TimeUtils.nowGTM8()
        )
    }

    private fun initAdapter() {
        baseBind.rv.adapter = adapter
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        // Dimension id 1 means by customer. Then the clicked id is sent as the first field, and
        // the drawer's payee filter is passed along. Any other dimension sends null there and puts
        // the clicked id, as a string, in the payee slot. For example, with dimension 2 and
        // clicked id 7, the entity is (null, 2, name, "7", department, start, end). A null
        // dimension falls back to 1 for the second field.
        adapter.onItemClick = { id, name ->
            ReportReceiptEntity(
                if (viewModel.isQueryCustomer.value?.id == 1) id else null, // 按客户，传值，按经手人，不传值
                viewModel.isQueryCustomer.value?.id ?: 1,
                name,
                if (viewModel.isQueryCustomer.value?.id == 1) viewModel.payeeQuery else id.toString(), // 按经手人，传值，按客户，不传值
                viewModel.departmentQuery,
                viewModel.startDate,
                viewModel.endDate
            ).let{startFragment(ReportReceiptDetailFragment::class.java,it)}
        }
    }

    private fun initSmartRefreshLayout() {
        // The two listeners differ only in the flag: true for refresh, false for load-more.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getReportReceiptList(true) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getReportReceiptList(false) }

    }

    private fun initDialog() {
        queryDimensionDialog.submitList(viewModel.queryList)
        queryDimensionDialog.setPopupGravity(Gravity.BOTTOM)
        // Choosing a dimension stores it and reloads, since the rows are grouped differently per
        // dimension.
        queryDimensionDialog.onClickListener = {
            viewModel.setIsQueryCustomerValue(it)
            viewModel.getReportReceiptList(isGlobal = true)
        }
    }

    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens the drawer only if it is not already showing.
            if (!baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.dlSide.openDrawer(GravityCompat.END)
            }
        })
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlFilterTag)
        })
        baseBind.tvSetting.setOnClickListenerWithShadow(ThrottleOnClickListener { queryDimensionDialog.showPopupWindow()})

        // Bound to viewLifecycleOwner, so the callback is removed with the view. Back closes an
        // open drawer first and finishes the activity only when the drawer is closed.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.dlSide.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }
    }

    private fun initFilterSide() {
        // With no argument, an empty filter fragment is used.
        if(!this::sideFilterFragment.isInitialized){
            sideFilterFragment = ReportReceiptFilterSideFragment()
        }
        // Locked closed blocks swipe gestures, so the drawer opens only through the llFilter
        // button's openDrawer call.
        baseBind.dlSide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        childFragmentManager.beginTransaction().replace(R.id.sideLabelRightFv,sideFilterFragment).show(sideFilterFragment).commit()
        // Ids of 0 or -1 mean no filter and become null; any other id becomes its string, e.g.
        // customerId 15 gives "15". An empty classify code also becomes null. Then the list
        // reloads and the drawer closes.
        sideFilterFragment.okCallBack = {label : ReportReceiptFilterViewModel.OrderFilterStr ->
            viewModel.customerQuery = if (label.customerId != 0 && label.customerId != -1 ){
                label.customerId.toString()
            } else {
                null
            }
            viewModel.payeeQuery = if (label.payeeId != 0 && label.payeeId != -1){
                label.payeeId.toString()
            } else {
                null
            }
            viewModel.departmentQuery = if (label.departmentId != 0 && label.departmentId != -1){
                label.departmentId.toString()
            } else {
                null
            }
            viewModel.isZeroBalance = label.isZeroBalance
            viewModel.customerClassifyQuery = label.customerClassifyParCode.isEmpty().let { if (it) null else label.customerClassifyParCode }
            viewModel.getReportReceiptList(isGlobal = true)
            baseBind.dlSide.closeDrawer(GravityCompat.END)
        }
    }

    private fun initObserve() {
        // globalLoading drives the blocking dialog. The loading and refreshing flags only play or
        // stop the refresh layout's animations, so the refresh listeners are not fired again.
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.loading.observe(viewLifecycleOwner) { if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly() else baseBind.refreshLayout.finishLoadMore() }
        viewModel.refreshing.observe(viewLifecycleOwner)
        { if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh() }
        // When hasNext is false, the layout shows no-more-data and stops offering load-more.
        viewModel.hasNext.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.reportReceiptList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.beforeReceivableBalance.observe(viewLifecycleOwner) { baseBind.tvBeforeReceivableBalance.text = it }
        viewModel.endReceivableBalance.observe(viewLifecycleOwner) { baseBind.tvEndReceivableBalance.text = it }
        viewModel.receivableTotal.observe(viewLifecycleOwner) { baseBind.tvReceivableTotal.text = it }
        viewModel.advanceTotal.observe(viewLifecycleOwner) { baseBind.tvAdvanceTotal.text = it }
        // Shows the chosen dimension's text after the fixed prefix.
        viewModel.isQueryCustomer.observe(viewLifecycleOwner) { baseBind.tvQueryDimension.text = "分析维度：按${it.text}" }
    }

}
