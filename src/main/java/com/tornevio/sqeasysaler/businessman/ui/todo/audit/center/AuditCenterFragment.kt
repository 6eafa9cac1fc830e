/*
 * Shows a searchable list of audit bills that can be pulled to refresh, paged with load more and
 * narrowed through a filter in a side drawer. initView runs its four steps in a fixed order:
 * initAdapter must run before initObserve and initEvent, because both use the lateinit adapter.
 * The view model holds the list, the loading flags and the query, and the fragment only forwards
 * user input to getAuditBills and draws what the view model returns. Tapping a row opens the order
 * detail through verifyLauncher, and the result it sends back can trigger a reload.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit.center

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAuditCenterBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.filter.AuditOrderFilterSideFragment
import kotlin.LazyThreadSafetyMode

class AuditCenterFragment : BaseDataBindingFragment<FragmentAuditCenterBinding>() {

    private val viewModel: AuditCenterViewModel by viewModels()
    private lateinit var sideFilterFragment: AuditOrderFilterSideFragment
    private lateinit var adapter: AuditCenterAdapter
    /**
     * The dialog is built on first use; no locking is needed because it is only touched from
     * LiveData observers, which run on the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID() = R.layout.fragment_audit_center

    override fun initView() {
        initFilter()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getAuditBills(isGlobal = true)
    }

    private fun initFilter() {
        sideFilterFragment = AuditOrderFilterSideFragment().apply {
            // The drawer closes before the chosen filter is handed to the view model.
            okCallBack = {
                this@AuditCenterFragment.baseBind.sideDl.closeDrawer(GravityCompat.END)
                viewModel.setFilter(it)
            }
        }
        // The transaction commits even if the fragment's state was already saved, instead of
        // throwing.
        childFragmentManager.beginTransaction().replace(R.id.sideLabelRightFv, sideFilterFragment).commitAllowingStateLoss()
    }

    private fun initAdapter() {
        adapter = AuditCenterAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // The AnimationOnly calls show the loading animation without firing the load-more
                // or refresh listeners, so state pushed by the view model does not start another
                // getAuditBills call.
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
        viewModel.getHasNext().observe(viewLifecycleOwner) {
            // When hasNext is false, the footer switches to its no-more-data state and loading
            // more stops.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.getTips().observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.getOrders().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        baseBind.searchEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // Surrounding whitespace is trimmed before the query is stored.
                viewModel.setQueryConditionStr(v?.text?.trim().toString())
                viewModel.getAuditBills(true, true)
                KeyboardUtils.hideSoftInput(baseBind.searchEt)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        baseBind.searchEt.setTextChangedListener { s ->
            viewModel.setQueryConditionStr(s)
            viewModel.getAuditBills(true, false)
        }
        viewModel.getCostViewAuth().observe(viewLifecycleOwner) {
            // Every row is redrawn only when the cost permission flag actually changes, not on
            // every emission.
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        adapter.onItemClickListener = {
            HomeMenuManager.jumpToOrderDetail(this, viewModel.modelToEntity(it), verifyLauncher)
        }
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The drawer opens only if it is closed, so repeated taps do nothing while it is open.
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull to refresh passes true as the first argument, and load more below passes false.
            viewModel.getAuditBills(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getAuditBills(false)
        }
        baseBind.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field holds text.
                baseBind.ivCancelSearch.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Clearing the field also fires the watcher above, which hides the icon.
            baseBind.searchEt.setText("")
        })
    }

    // Reloads the list when the order detail screen reports a verify status change
    private val verifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The list reloads only when the extra is present and true; a missing intent or extra
        // counts as false.
        if (it.data?.getBooleanExtra("VERIFY_STATUS_KEY", false) == true) {
            viewModel.getAuditBills(true, true)
        }
    }
}
