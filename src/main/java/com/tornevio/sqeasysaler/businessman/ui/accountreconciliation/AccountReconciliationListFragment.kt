/*
 * Shows a paged list of account reconciliation records with pull-to-refresh, load-more, a
 * right-side filter drawer and links to add and detail screens. initView sets up the drawer, list,
 * LiveData observers and click handlers, and initData starts the first reload. The view model
 * holds the query (customer, status, order taker) and publishes the list, paging and loading
 * flags, which the observers map onto the refresh layout and adapter. Filter changes, refresh
 * gestures and positive results from the add or detail screens all call getData(true), while
 * load-more calls getData(false).
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountReconciliationListBinding
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add.AddAccountReconciliationFragment
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail.AccountReconciliationDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail.AccountReconciliationDetailViewModel

class AccountReconciliationListFragment :
    BaseDataBindingFragment<FragmentAccountReconciliationListBinding>() {

    private val viewModel by viewModels<AccountReconciliationListViewModel>()

    private val adapter by lazy {
        AccountReconciliationListAdapter()
    }

    /**
     * Built on first use without locking, which holds because it is only touched from main-thread
     * observers.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }


    /**
     * 侧边栏筛选
     */
    private val accountReconciliationSlidFilterFragment =
        AccountReconciliationSlidFilterFragment()

    override fun getLayoutID(): Int {
        return R.layout.fragment_account_reconciliation_list
    }

    override fun initView() {
        initSlide()
        initRv()
        observer()
        initEvent()
    }


    override fun initData() {
        // Passing true reloads from the first page instead of appending.
        viewModel.getData(true)
    }


    private fun initSlide() {
        // Locked closed blocks swipe gestures, so the drawer opens only through the filter
        // button's openDrawer call.
        baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // commitAllowingStateLoss avoids an exception if the host state has already been saved.
        childFragmentManager.beginTransaction()
            .add(baseBind.container.id, accountReconciliationSlidFilterFragment)
            .show(accountReconciliationSlidFilterFragment).commitAllowingStateLoss()
    }


    private fun initRv() {
        // With no item animator, swapping lists through submitList shows no change animations.
        baseBind.rv.itemAnimator = null
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
    }

    private fun observer() {

        viewModel.tips.observe(viewLifecycleOwner, Observer {
            ToastUtils.show(it)
        })

        viewModel.globalLoading.observe(viewLifecycleOwner, Observer {
            loadingDialog.showDialog(it)
        })

        // When hasNext is false the footer is marked as having no more data, so load-more stops
        // firing.
        viewModel.hasNext.observe(viewLifecycleOwner, Observer {
            baseBind.refresh.setNoMoreData(!it)
        })

        // The animation-only call shows the header without firing the refresh listener, so a load
        // started by the view model does not call getData again.
        viewModel.refreshing.observe(viewLifecycleOwner, Observer {
            if (it) {
                baseBind.refresh.autoRefreshAnimationOnly()
            } else {
                baseBind.refresh.finishRefresh()
            }
        })

        // Like the refresh flag, this only animates the footer and does not trigger
        // setOnLoadMoreListener.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                baseBind.refresh.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refresh.finishLoadMore()
            }
        })

        viewModel.resultList.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }

        baseBind.refresh.setOnRefreshListener {
            viewModel.getData(true)
        }

        baseBind.refresh.setOnLoadMoreListener {
            viewModel.getData(false)
        }

        baseBind.tvFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Checking first stops a repeated tap from re-running the open animation.
            if (!baseBind.drawerLayout.isDrawerOpen(baseBind.container)) {
                baseBind.drawerLayout.openDrawer(
                    GravityCompat.END
                )
            }
        })


        baseBind.tvAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                AddAccountReconciliationFragment::class.java,
                null,
                addAccountReconciliationLauncher
            )
        })

        adapter.onItemClickListener = {
            startFragmentForResult(
                AccountReconciliationDetailFragment::class.java,
                AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity(it.id, it.billCode ?: ""),
                accountReconciliationDetailLauncher
            )
        }

        // A filter selection overwrites the view model's query fields and then reloads from the
        // first page, so the fields must be set before getData.
        accountReconciliationSlidFilterFragment.callBack = { customerId: Int, status: Int, orderTakerId: Int ->
            baseBind.drawerLayout.closeDrawer(GravityCompat.END)
            viewModel.customerId = customerId
            viewModel.status = status
            viewModel.orderTakerId = orderTakerId
            viewModel.getData(true)
        }


        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back closes an
        // open drawer first and finishes the activity otherwise.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.drawerLayout.isDrawerOpen(baseBind.container)) {
                baseBind.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }

    }

    /**
     * Registered as a property initializer, which runs during construction, before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val addAccountReconciliationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results with no intent, such as a cancelled screen, are ignored, and only a true
            // extra triggers a reload.
            if (it.data == null) return@registerForActivityResult
            val isRefresh = it.data!!.getBooleanExtra(
                "add_account_reconciliation_result_intent_key",
                false
            )
            if (isRefresh) {
                viewModel.getData(true)
            }
        }

    private val accountReconciliationDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same rule as the add launcher, but it reads the detail screen's own extra key.
            if (it.data == null) return@registerForActivityResult
            val isRefresh = it.data!!.getBooleanExtra(
                "account_reconciliation_detail_result_intent_key",
                false
            )
            if (isRefresh) {
                viewModel.getData(true)
            }
        }

}
