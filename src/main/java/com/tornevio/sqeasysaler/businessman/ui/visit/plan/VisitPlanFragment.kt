/*
 * Shows the visit plans for one selected day and plan type, with a week-strip calendar on top, and
 * hands all loading to VisitPlanViewModel. The calendar feeds the selected day and the visible
 * week range into the view model, which reloads either that day's list or the week's dot markers.
 * LiveData observers push results back into the title, counts, list, dots, toasts and refresh
 * animations. The type dialog, pull-to-refresh and the add-plan result launcher each start their
 * own reload.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.plan

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.SelfAnimationUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitPlanBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AddVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.addplan.AddPlanForVisitCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail.VisitPlanDetailFragment
import com.tornevio.modulebase.fragment.BaseDataBindingFragment

class VisitPlanFragment : BaseDataBindingFragment<FragmentVisitPlanBinding>() {

    private val viewModel: VisitPlanViewModel by viewModels()

    private lateinit var adapter: VisitPlanAdapter

    override fun isTransparentStatusBar(): Boolean = true

    override fun statusBarLightMode(): Boolean = false

    override fun statusBarView(): View = baseBind.cl

    override fun getLayoutID(): Int = R.layout.fragment_visit_plan

    /**
     * Order matters: initAdapter runs before initObserve, so the planData observer never reaches
     * the lateinit adapter before it is assigned.
     */
    override fun initView() {
        initDate()
        initDateChange()
        initSmartRefreshLayout()
        initAdapter()
        initEvent()
        initObserve()
    }

    override fun initData() {
        viewModel.updatePlanTypeAndCount()
        viewModel.getAllData()
    }

    /**
     * Seeds both labels from the calendar's current state before any listener is attached in
     * initDateChange.
     */
    private fun initDate() {
        baseBind.tvVisitTime.text = baseBind.dcv.getSelectDay().toString("M月d日")
        baseBind.tvMonth.text = baseBind.dcv.getStartDate().toString("yyyy年M月")
    }

    private fun initAdapter() {
        baseBind.rvVisitPlan.layoutManager = LinearLayoutManager(mContext)
        adapter = VisitPlanAdapter()
        // Each tapped item is turned back into an entity by the view model and passed as the
        // detail screen's argument.
        adapter.itemOnclickListener = {
            startFragment(
                VisitPlanDetailFragment::class.java,
                viewModel.modelToEntity(it)
            )
        }
        baseBind.rvVisitPlan.adapter = adapter
    }

    private fun initSmartRefreshLayout() {
        baseBind.refreshLayout.setEnableRefresh(true)
        // Only pull-to-refresh is enabled, so the loading observer below uses the load-more footer
        // purely as a busy indicator.
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The AnimationOnly calls play the header or footer animation without firing the
            // refresh listener, so loads started by the view model don't send a second request.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.planTypeTitle.observe(viewLifecycleOwner) {
            baseBind.tvTitle.text = it
        }
        viewModel.isPlanList.observe(viewLifecycleOwner) {
            // Dots are placed relative to viewModel.startDate, which weekChangedListener stores
            // when the visible week changes.
            baseBind.dcv.setDotIsShow(it, viewModel.startDate)
        }
        viewModel.planData.observe(viewLifecycleOwner) {
            adapter.submitList(it.content)
        }
        viewModel.planTypeAndCount.observe(viewLifecycleOwner) {
            baseBind.tvPlanTypeAndCount.text = it
        }
    }

    private fun initDateChange() {
        // Selecting a day reloads only that day's list, while changing week reloads only the dot
        // markers and the month label.
        baseBind.dcv.selectListener = {
            baseBind.tvVisitTime.text = it.toString("M月d日")
            viewModel.searchDate = it
            viewModel.getVisitPlanList()
        }
        baseBind.dcv.weekChangedListener = { startTime, endTime ->
            viewModel.startDate = startTime
            viewModel.endDate = endTime
            viewModel.getWeekVisitIsExist()
            baseBind.tvMonth.text = startTime.toString("yyyy年M月")
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // Passes false, unlike the day-select listener, which uses the default argument.
            viewModel.getVisitPlanList(false)
        }

        baseBind.ivToday.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.dcv.toToday()
        })

        baseBind.lyChangeType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            visitTypeDialog.showPopupWindow(baseBind.lyChangeType)
        })

        baseBind.tvAddNewVisitPlan.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Any searchDate earlier than the current GMT+8 time is rejected with a toast through
            // tips instead of opening the add screen, e.g. choosing yesterday.
            if (viewModel.searchDate.compareTo(TimeUtils.nowGTM8()) < 0) {
                viewModel.tips.value = "新增计划不能早于今天"
                return@ThrottleOnClickListener
            }
            startFragmentForResult(
                AddPlanForVisitCustomerFragment::class.java,
                AddVisitPlanEntity(viewModel.searchDate),
                addVisitPlanLauncher
            )
        })

        // Picking a type updates the title and count, then reloads everything, the same pair of
        // calls initData makes.
        visitTypeDialog.onClickListener = {
            viewModel.updatePlanTypeAndCount(it)
            viewModel.getAllData()
        }
    }

    //Dialog
    private val loadingDialog: LoadingDialog by lazy {
        // Built lazily, on first access, when the globalLoading observer first fires.
        LoadingDialog(this)
    }

    private val visitTypeDialog : CommonFullScreenSelectDialog by lazy {
        CommonFullScreenSelectDialog(this).apply {
            setAlignBackground(true)
            // The type list is submitted only once, when the dialog is first created.
            submitList(viewModel.visitPlanTypeList)
            // Rotates the arrow icon when the popup opens and turns it back just before it closes.
            setOnPopupWindowShowListener { SelfAnimationUtils.rotationAnimation(baseBind.ivChooseType, true) }
            onDismissBeforeCallback = { SelfAnimationUtils.rotationAnimation(baseBind.ivChooseType, false) }
        }
    }

    // Reloads all data when a customer was added to the visit plan
    private val addVisitPlanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val intent = result.data
            // The launcher is registered in a property initializer, as the Activity Result API
            // requires before the fragment is created. Result data can be null when the add screen
            // closes without a result. A full reload happens only when the
            // addCustomerToVisitPlanState extra is true.
            if (intent != null) {
                if (intent.getBooleanExtra(
                        "addCustomerToVisitPlanState",
                        false
                    )
                ) {
                    viewModel.getAllData()
                }
            }
        }
}
