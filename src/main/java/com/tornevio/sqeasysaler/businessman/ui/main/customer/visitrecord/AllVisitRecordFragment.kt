/*
 * Shows a paged, filterable list of visit records for a sales user, with AllVisitRecordViewModel
 * holding the filters and the results. initModel copies an optional VisitRecordEntity argument
 * into the view model and the side filter fragment. initView then wires the drawer, adapter,
 * observers and events in that order. Each filter source (date dialog, side drawer, search box)
 * writes view model fields and then calls getVisitRecord. The LiveData that call updates drives
 * the loading dialog, the refresh layout, toasts and the list. A visit started from the list runs
 * through visitLauncher, and a true "VISIT_ENTITY_KEY" extra calls initData.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllVisitRecordBinding
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitRecordEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanDetailIn
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.filter.AllVisitRecordSideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail.VisitPlanDetailFragment
import org.joda.time.LocalDate

class AllVisitRecordFragment : BaseDataBindingFragment<FragmentAllVisitRecordBinding>() {

    override fun getLayoutID(): Int {
        // Set whenever the layout ID is requested. ADJUST_PAN moves the window instead of resizing
        // the list under the search box, and ALWAYS_HIDDEN keeps the keyboard closed when the
        // screen opens.
        mActivity.window.setSoftInputMode(
            (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        )
        return R.layout.fragment_all_visit_record
    }

    // Reloads when the visit screen reports a change
    private val visitLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result with no Intent, such as leaving the visit screen with back, is ignored, as is a
        // missing or false extra.
        it.data?.let { data ->
            val needRefresh = data.getBooleanExtra("VISIT_ENTITY_KEY", false)
            if (needRefresh) {
                initData()
            }
        }
    }

    /**
     * Created on first use, so no dialog exists until globalLoading first emits.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    internal val viewModel: AllVisitRecordViewModel by viewModels()

    override fun initModel() {
        // Without an argument the view model keeps its own defaults. With one, a null begin or end
        // date falls back to TimeUtils.nowGTM8(), so both nulls give a one-day range.
        tryGetArgument<VisitRecordEntity>()?.let {
            // Touching sideFilterFragment here creates the lazy instance that initFilterSide later
            // adds. The arguments therefore depend on this running before that transaction.
            sideFilterFragment.arguments = Bundle().apply { putParcelable("ArgumentKey", it) }
            viewModel.visitState = it.visitState
            viewModel.customerId = it.filterCustomerId
            viewModel.eTypeId = it.filterETypeId
            viewModel.beginDate = it.beginDate ?: TimeUtils.nowGTM8()
            viewModel.endDate = it.endDate ?: TimeUtils.nowGTM8()
        }
    }

    override fun initData() {
        // Pushes the view model's current range into the dialog so it opens on the dates in use.
        selectDateDialog.setDate(viewModel.beginDate, viewModel.endDate)
    }

    override fun initView() {
        // initAdapter must precede initObserve and initEvent, which use the lateinit adapter for
        // submitList and onClickListener.
        initFilterSide()
        initAdapter()
        initObserve()
        initEvent()
    }

    private val sideFilterFragment by lazy { AllVisitRecordSideFilterFragment() }
    private fun initFilterSide() {
        // Locked closed, so swiping cannot open the drawer; only the filter icon opens it, through
        // openDrawer.
        baseBind.sideDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        childFragmentManager.beginTransaction()
            .replace(R.id.sideLabelRightFv, sideFilterFragment)
            .show(sideFilterFragment)
            .commit()

        // Replaces customer, staff and labels with the drawer's choices, reloads with isGlobal =
        // true and then closes the drawer.
        sideFilterFragment.okCallBack = {
            viewModel.apply {
                customerId = it.customerId
                eTypeId = it.staff
                customerLabels = it.labels
                getVisitRecord(isGlobal = true)
            }
            baseBind.sideDl.closeDrawer(Gravity.END)
        }
    }

    /**
     * NONE skips synchronization; it is built on the main thread, first in initData or on a date
     * tap.
     */
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            // type is the label of the chosen range shown in tvSelectDate. Both dates replace the
            // view model's range before the reload.
            onItemClickListener = { type: String, startDate: LocalDate, endDate: LocalDate ->
                baseBind.tvSelectDate.text = type
                viewModel.beginDate = startDate
                viewModel.endDate = endDate
                viewModel.getVisitRecord(isGlobal = true)
            }
        }
    }

    private lateinit var adapter: AllVisitRecordAdapter
    private fun initAdapter() {
        adapter = AllVisitRecordAdapter()
        baseBind.recycler.run {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(ItemDecoration(10f, ColorUtils.getColor(R.color.color_EDEDED)))
            // The qualified this is needed because inside run a bare adapter means the
            // RecyclerView's own property.
            adapter = this@AllVisitRecordFragment.adapter
        }

    }

    private fun initObserve() {
        viewModel.run {
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            loading.observe(viewLifecycleOwner) {
                baseBind.refreshLayout.run {
                    // Mirrors the view model's load-more state onto the footer indicator;
                    // refreshing below does the same for the header.
                    if (it) autoLoadMoreAnimationOnly() else finishLoadMore()
                }
            }
            refreshing.observe(viewLifecycleOwner) {
                baseBind.refreshLayout.run {
                    if (it) autoRefreshAnimationOnly() else finishRefresh()
                }
            }
            hasNext.observe(viewLifecycleOwner) {
                // When hasNext is false, further load-more is marked as having no more data.
                baseBind.refreshLayout.setNoMoreData(!it)
            }
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            recordList.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                mActivity.finish()
            }
        )
        // A pull to refresh passes true to getVisitRecord, while load-more below passes false.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getVisitRecord(true) }
        baseBind.llDate.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                selectDateDialog.showPopupWindow(baseBind.rvFilter)
            }
        )
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getVisitRecord(false) }
        baseBind.ivFilter.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                    baseBind.sideDl.openDrawer(Gravity.END);
                }
            }
        )
        baseBind.etSearch.run {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    viewModel.filterString = v?.text?.trim().toString()
                    viewModel.getVisitRecord(true)
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    baseBind.etSearch.clearFocus()
                    true
                } else {
                    false
                }
            }
            // Runs a live search on every edit. When cancelSearch is set by the cancel button, the
            // next change only clears the flag and skips this search, because the cancel handler
            // reloads by itself.
            setTextChangedListener {
                if (viewModel.cancelSearch) viewModel.cancelSearch = false
                else {
                    viewModel.filterString = it
                    // Typing passes false as the second argument, unlike a submit from the
                    // keyboard.
                    viewModel.getVisitRecord(true, false)
                }
            }
            // While the box has focus, the cancel text replaces the date selector.
            setOnFocusChangeListener { v, hasFocus ->
                baseBind.tvSearchCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
                baseBind.llDate.visibility = if (hasFocus) View.GONE else View.VISIBLE
            }
        }
        baseBind.tvSearchCancel.setOnClickListener(
            ThrottleOnClickListener {
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                baseBind.etSearch.clearFocus()
                viewModel.cancelSearch = true
                baseBind.etSearch.setText("")
                viewModel.filterString = ""
                viewModel.getVisitRecord(isGlobal = true)
            }
        )
        // A second watcher that only shows the clear icon while the box holds any text.
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(
            ThrottleOnClickListener {
                // Only empties the box. That change still reaches the text listener above, which
                // searches again with "" unless cancelSearch is set.
                baseBind.etSearch.setText("")
            }
        )
        // id 1 opens the plan detail for the record's patrolPlanID in all-customer mode. id 2
        // starts a visit built by createVisitEntity through visitLauncher. Any other id does
        // nothing.
        adapter.onClickListener = { id, it ->
            when(id) {
                1 -> {
                    startFragment(
                        VisitPlanDetailFragment::class.java,
                        VisitPlanEntity(
                            GetVisitPlanDetailIn.ALL_CUSTOMER.first,
                            it.patrolPlanID
                        )
                    )
                }
                2 -> {
                    startFragmentForResult(VisitFragment::class.java, viewModel.createVisitEntity(it), visitLauncher)
                }
            }
        }
    }
}
