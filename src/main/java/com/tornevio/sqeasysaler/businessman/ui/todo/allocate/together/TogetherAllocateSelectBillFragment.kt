/*
 * Shows a list of not-yet-allocated bills, lets the user narrow it by date range, a side filter
 * drawer and search text, select bills, and open a detail screen to allocate the selection
 * together. Each filter input writes its value into a view model field and then calls
 * getUnallocatedBillsByDepot, so the view model always holds the current query state. The view
 * model's LiveData drive the loading dialog, the refresh layout's animations, the list contents
 * and the selection label. initData seeds the date range from the picker before the first load. A
 * successful result from the detail screen closes the whole activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.together

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocateSelectBillBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.together.TogetherAllocateDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter.together.TogetherAllocationFilterSideFragment

class TogetherAllocateSelectBillFragment : BaseDataBindingFragment<FragmentTogetherAllocateSelectBillBinding>() {
    private lateinit var adapter: TogetherAllocateSelectBillAdapter
    private val viewModel: TogetherAllocateSelectBillViewModel by viewModels()
    private val sideFilterFragment by lazy { TogetherAllocationFilterSideFragment() }

    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Only a true "TogetherDistributionIntentKey" extra finishes the activity. A cancelled result,
     * missing data or false leaves the user on this list.
     */
    private val togetherAllocationLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getBooleanExtra("TogetherDistributionIntentKey", false)?.let { success ->
            if (success) {
                mActivity.finish()
            }
        }
    }

    override fun getLayoutID(): Int {
        // Set here because the base class asks for the layout early. The keyboard stays hidden
        // when the screen opens, and the window pans rather than resizes when it does show.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.fragment_together_allocate_select_bill
    }

    override fun initModel() {
        // Without a CommonSelectEntity argument the screen cannot work, so the activity is
        // finished instead of passing null to checkArgs.
        val data = tryGetArgument<CommonSelectEntity>()
        if (data == null) mActivity.finish()
        else viewModel.checkArgs(data)
    }

    override fun initView() {
        // The order matters. initAdapter must run before initObserve, which submits lists to the
        // adapter, and before initEvent, which sets its listener. Otherwise the lateinit adapter
        // throws.
        initPickerDate()
        initFilterSide()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The picker's initial range is copied in first, so the first query uses the same dates
        // the picker displays.
        viewModel.billStartDate = baseBind.pdDate.beginDate
        viewModel.billEndDate = baseBind.pdDate.endDate
        viewModel.getUnallocatedBillsByDepot(isGlobal = true)
    }

    private fun initPickerDate(){
        baseBind.pdDate.decorView = (baseBind.root) as ViewGroup
    }

    private fun initFilterSide() {
        // Locked closed, the drawer cannot be opened by swiping. Only the filter icon opens it,
        // and back or confirming the filter closes it.
        baseBind.sideDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)//侧滑筛选
        childFragmentManager.beginTransaction()
            .replace(R.id.sideLabelRightFv, sideFilterFragment)
            .show(sideFilterFragment)
            .commit()
        // On confirm, all four filter choices replace the view model's values. The list reloads
        // from the start before the drawer closes.
        sideFilterFragment.okCallBack = {
            viewModel.billAuditType = it.billAuditTypeId
            viewModel.customerId = it.clientId
            viewModel.eTypeId = it.dealWithId
            viewModel.customerLabelId = it.labels
            viewModel.getUnallocatedBillsByDepot(isGlobal = true)
            baseBind.sideDl.closeDrawer(GravityCompat.END)
        }
    }

    private fun initAdapter() {
        adapter = TogetherAllocateSelectBillAdapter()
        baseBind.rvTogetherAllocation.layoutManager = LinearLayoutManager(mContext)
        // With no item animator, list updates from submitList and selection changes redraw without
        // animations.
        baseBind.rvTogetherAllocation.itemAnimator = null
        baseBind.rvTogetherAllocation.adapter = adapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The "AnimationOnly" variants play the indicator without invoking the load-more or
            // refresh listeners, so no second request starts.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, the layout shows no more data and stops offering load more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.unAllocatedBills.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
        viewModel.selectQty.observe(viewLifecycleOwner){
            baseBind.tvDistribution.text = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })

        baseBind.pdDate.onPickDate = { beginDate, endDate ->
            viewModel.billStartDate = beginDate
            viewModel.billEndDate = endDate
            viewModel.getUnallocatedBillsByDepot(isGlobal = true)
        }
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) baseBind.sideDl.openDrawer(GravityCompat.END)
        })

        // Pull-to-refresh passes true, like every other reload. Only load-more passes false.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getUnallocatedBillsByDepot(true) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getUnallocatedBillsByDepot(false) }

        // IME_ACTION_UNSPECIFIED is accepted too, so an enter key reporting no action also
        // searches. Returning true consumes the event.
        baseBind.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                viewModel.queryConditionStr = textView?.text?.trim().toString()
                viewModel.getUnallocatedBillsByDepot(true)

                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Each text change stores the raw text and reloads with a second argument of false, unlike
        // the explicit search above.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryConditionStr = it
            viewModel.getUnallocatedBillsByDepot(true, false)
        }
        // This watcher only controls the clear icon: it is visible while any text is present and
        // gone when the field is empty.
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    baseBind.ivCancelSearch.visibility = View.VISIBLE
                } else {
                    baseBind.ivCancelSearch.visibility = View.GONE
                }
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Clearing the text triggers the watcher above, which hides this icon.
            baseBind.etSearch.setText("")
        })

        // Each selection toggle goes to countSelect, which updates selectQty and so the text of
        // tvDistribution.
        adapter.onItemSelectListener = viewModel::countSelect
        baseBind.tvDistribution.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // getSelect may return null, and then no detail screen opens.
            viewModel.getSelect()?.let {
                startFragmentForResult(TogetherAllocateDetailFragment::class.java, it, togetherAllocationLaunch)
            }
        })

        // Bound to the view lifecycle, so the callback is removed with the view. An open drawer is
        // closed first, and only otherwise does back finish the activity.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }
    }
}
