/*
 * Shows a paged list of bills awaiting audit, with two tabs that switch the view model's auditType
 * between 1 and 2, each tab paired with its own filter panel inside an end-side drawer. The view
 * model publishes LiveData for the loading dialog, refresh and load-more states, paging end,
 * toasts, the bill list and a cost-visibility flag, and the fragment mirrors each into the UI.
 * User actions (tab change, filter OK, pull-to-refresh, load-more, returning from a verified bill)
 * all flow back into getAuditBills. initView's order matters: filterFragments must exist before
 * any tab selection calls replace(), and the adapter must exist before it is observed or given a
 * click listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit

import android.view.Gravity
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAuditBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.filter.AuditOrderFilterSideFragment
import com.google.android.material.tabs.TabLayout
import kotlin.LazyThreadSafetyMode

class AuditOrderFragment : BaseDataBindingFragment<FragmentAuditBinding>() {

    private lateinit var adapter: AuditOrderAdapter

    /**
     * Created on first use; it is only touched from LiveData observers, which run on the main
     * thread, so no locking is requested.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    private val viewModel: AuditOrderViewModel by viewModels()

    /**
     * Index 0 serves auditType 1 and index 1 serves auditType 2; it is filled in initFilter and
     * read by replace().
     */
    private lateinit var filterFragments: List<Fragment>

    //单据详情
    private val verifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            result.data?.let { data ->
                if (data.getBooleanExtra(
                        "VERIFY_STATUS_KEY",
                        false
                    )
                ) viewModel.getAuditBills(true, true)
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_audit
    }

    override fun initView() {
        initFilter()
        initTabLayout()
        initAdapter()
        initObserve()
        initEvent()
    }

    /**
     * Pull-to-refresh and load-more pass only the first flag, while this initial load passes true
     * for both, as do a tab change and a returned verified bill.
     */
    override fun initData() {
        viewModel.getAuditBills(true, true)
    }

    private fun initFilter() {
        // Two separate instances with identical callbacks, so each tab keeps its own filter state;
        // confirming stores the filter in the view model and closes the end drawer.
        val saleFragment = AuditOrderFilterSideFragment().apply {
            okCallBack = {
                viewModel.setFilter(it)
                this@AuditOrderFragment.baseBind.sideDl.closeDrawer(Gravity.END)
            }
        }
        val stockFragment = AuditOrderFilterSideFragment().apply {
            okCallBack = {
                viewModel.setFilter(it)
                this@AuditOrderFragment.baseBind.sideDl.closeDrawer(Gravity.END)
            }
        }

        filterFragments = listOf(
            saleFragment,
            stockFragment
        )
        baseBind.tabLayout.getTabAt(0)?.select()
        replace()
    }

    private fun initTabLayout() {
        baseBind.tabLayout.apply {
            setType(LabelTabLayout.Type.COMMON)
            addTabData(viewModel.tabList)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {

                    // Tab 0 means auditType 1 and any other tab means 2; bills reload only when
                    // the type actually changes, but replace() always runs so the drawer shows the
                    // matching filter.
                    if (tab.position == 0) {
                        if (viewModel.auditType != 1) {
                            viewModel.auditType = 1
                            viewModel.getAuditBills(true, true)
                        }
                    } else {
                        if (viewModel.auditType != 2) {
                            viewModel.auditType = 2
                            viewModel.getAuditBills(true, true)
                        }
                    }
                    replace()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
        }
    }

    private fun initAdapter() {
        adapter = AuditOrderAdapter()
        baseBind.recycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@AuditOrderFragment.adapter
        }
    }

    private fun initObserve() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment survives.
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
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // hasNext false becomes setNoMoreData(true), which stops further load-more requests.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.orders.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // The flag lives on the adapter rather than in the list items, so submitList would see
            // no change; rows are rebound only when the value differs.
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // The detail screen is opened through verifyLauncher so its result can trigger a reload.
        adapter.onItemClickListener = { millisecondsModel ->
            val entity = viewModel.modelToEntity(millisecondsModel)
            HomeMenuManager.jumpToOrderDetail(this, entity, verifyLauncher)
        }
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only opens the drawer when it is closed, so repeated taps do nothing.
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) baseBind.sideDl.openDrawer(
                Gravity.END
            )
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // true requests the first page; load-more below passes false to append the next page.
            viewModel.getAuditBills(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getAuditBills(false)
        }

        // Registered against the view lifecycle so it is removed with the view; back first closes
        // an open filter drawer and only otherwise finishes the activity.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
          if (
              baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)
              ) {
              baseBind.sideDl.closeDrawer(Gravity.END)
          } else {
              mActivity.finish()
          }
        }
    }

    private fun replace() {
        // commitNow attaches the chosen filter synchronously; for example, auditType 2 picks index
        // 1, the stock filter fragment.
        childFragmentManager.beginTransaction().replace(
            R.id.sideLabelRightFv,
            filterFragments[if (viewModel.auditType == 1) 0 else 1]
        ).commitNow()
    }
}
