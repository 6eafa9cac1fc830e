/*
 * Shows a business daily report as a list whose rows come from BusinessDailyReportViewModel, with
 * a date picker, pull-to-refresh and a right-side filter drawer. Choosing dates or confirming the
 * filter writes into the view model and reloads. The view model's LiveData streams drive the
 * toast, loading dialog, refresh animation and adapter. Tapping a row with jump set opens a report
 * detail, an order search or a car stock query, chosen by groupType, each built from the row plus
 * the view model's current dates and filters. initView wires list, drawer, refresh, observers and
 * events in that order, and initData then seeds the date dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business

import android.view.View
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentBusinessDailyReportBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetBusinessDailyReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.report.business.detail.BusinessDailyReportDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.report.business.filter.BusinessDailyReportSideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.QueryStockByCarFragment

/**
 * 业务往来日报表
 */
class BusinessDailyReportFragment : BaseDataBindingFragment<FragmentBusinessDailyReportBinding>() {

    /**
     * Built on first use without synchronization, which is fine only on the main thread; first
     * created when globalLoading emits.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val questionDialog by lazy(LazyThreadSafetyMode.NONE) { QuestionDialog(mContext) }

    private val viewModel: BusinessDailyReportViewModel by viewModels()
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { BusinessDailyReportAdapter() }
    /**
     * Created with the fragment itself; its confirm callback closes the end drawer first, then
     * hands the chosen filter to the view model.
     */
    private val sideFilterFragment = BusinessDailyReportSideFilterFragment().apply {
        sureCallBack = {
            this@BusinessDailyReportFragment.baseBind.dlSide.closeDrawer(GravityCompat.END)
            viewModel.setFilter(it)
        }
    }

    /**
     * Picking a range sets the label and both view model dates, then reloads with
     * getReport(false), while pull-to-refresh passes true.
     */
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            onItemClickListener = { type, startDate, endDate ->
                baseBind.tvSelectDate.text = type
                viewModel.startDate = startDate
                viewModel.endDate = endDate
                viewModel.getReport(false)
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_business_daily_report

    override fun isTransparentStatusBar(): Boolean = true
    override fun statusBarLightMode(): Boolean = false

    override fun statusBarView(): View = baseBind.llContent

    override fun initView() {
        initRv()
        initFilterSide()
        initRefreshLayout()
        initObserve()
        initEvent()
    }

    private fun initFilterSide() {
        // Locked closed so swiping cannot open the drawer; openDrawer still works
        // programmatically, so the filter button is the only way in.
        baseBind.dlSide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Puts the filter fragment into the drawer's container during initView, so it exists
        // before the drawer can be opened.
        childFragmentManager.beginTransaction().replace(R.id.sideLabelRightFv, sideFilterFragment)
            .show(sideFilterFragment).commit()
    }

    override fun initData() {
        // Gives the dialog the view model's current range so its selection matches the dates of
        // the first load.
        selectDateDialog.setDate(viewModel.startDate, viewModel.endDate)
    }

    private fun initRv() {
        baseBind.rvBusinessDailyReport.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvBusinessDailyReport.adapter = adapter
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.setEnableRefresh(true)
        // Load-more is off because the report is one whole list refreshed only by pulling down.
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }


    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        // autoRefreshAnimationOnly shows the header without firing the refresh listener, so a load
        // started elsewhere does not call getReport a second time.
        viewModel.refreshing.observe(viewLifecycleOwner) { loading ->
            if (loading) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.reportData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })

        // 日期
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener { selectDateDialog.showPopupWindow(baseBind.rlTitle) })

        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getReport(true)
        }

        // 筛选
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Skips openDrawer when the drawer is already open.
            if (!baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.dlSide.openDrawer(GravityCompat.END)
            }
        })

        adapter.questionAction = { msg, anchorPoint ->
            questionDialog.show(msg, anchorPoint)
        }
        // Rows whose jump flag is false are not clickable targets and are ignored.
        adapter.onClickListener = setOnClickListener@{
            if (!it.jump) return@setOnClickListener
            when (it.groupType) {
                // groupType 0, 1 and 2 keep their value and 5 becomes 3; for example groupType 5
                // yields type 3, used both for getType and as the entity's groupType. The else
                // branch cannot be reached inside this case.
                0, 1, 2, 5 -> {
                    val type = when (it.groupType) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        5 -> 3
                        else -> -1
                    }
                    // Summary of count, unit and money formatted with viewModel.ditAmount; a null
                    // number shows as 0 through orZero.
                    val name =
                        "共${it.data.number.orZero()}${it.unitName},¥ ${it.data.money.toStringSafety(viewModel.ditAmount)}"

                    // The filter lists hold pairs; only their first elements go into the entity,
                    // as new mutable lists.
                    GetBusinessDailyReportDetailEntity(
                        typeName = it.data.name ?: "", summary = name,
                        startDate = viewModel.startDate.toString(),
                        endDate = viewModel.endDate.toString(),
                        accountID = it.data.id,
                        type = GetBusinessDailyReportDetailEntity.getType(
                            type,
                            it.data.name ?: ""
                        ),
                        eTypeIDs = viewModel.eTypeIDs.map { it.first }.toMutableList(),
                        accoutIDs = viewModel.accoutIDs.map { it.first }.toMutableList(),
                        departmentIDs = viewModel.departmentIDs.map { it.first }.toMutableList(),
                        groupType = type
                    ).let { entity ->
                        startFragment(BusinessDailyReportDetailFragment::class.java, entity)
                    }
                }

                // Opens order search for the voucher type whose id equals the row id; when
                // getVchTypeById returns null the type list is empty.
                3 -> {
                    val vchType = VchType.getVchTypeById(it.data.id)
                    // Admins search by the first selected employee filter, or null when none is
                    // chosen; other users always search by their own workEID and name, falling
                    // back to 0 and an empty name without user info.
                    val eType = if (UserInfoManager.getUserInfo()?.isAdmin() == true) {
                        viewModel.eTypeIDs.firstOrNull()
                    } else {
                        val userInfo = UserInfoManager.getUserInfo()
                        userInfo?.workEID.orZero() to (userInfo?.name ?: "")
                    }
                    SearchOrderEntity(
                        eType = eType,
                        beginData = viewModel.startDate,
                        endDate = viewModel.endDate,
                        vchType = if (vchType != null) listOf(vchType) else emptyList(),
                        isShowDraft = false,
                        isShowReverseInvoice = false,
                    ).let { entity ->
                        startFragment(OrderSearchFragment::class.java, entity)
                    }
                }

                // Passes the row's id and name to the car stock query screen.
                4 -> {
                    CommonSelectEntity(
                        id = it.data.id,
                        name = it.data.name ?: ""
                    ).let { entity ->
                        startFragment(QueryStockByCarFragment::class.java, entity)
                    }
                }

                else -> {}
            }
        }

        // Back closes an open filter drawer first and finishes the activity only when the drawer
        // is closed; bound to viewLifecycleOwner so the callback goes away with the view.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.dlSide.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }
    }


}
