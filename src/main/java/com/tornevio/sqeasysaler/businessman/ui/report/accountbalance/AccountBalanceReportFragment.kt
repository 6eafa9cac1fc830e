/*
 * Shows a paged list of account balances with an overall total, driving a pull-to-refresh and
 * load-more layout from AccountBalanceReportViewModel. initView wires the list, the refresh and
 * load-more listeners and the LiveData observers, and initData requests the first page behind the
 * full-screen loading dialog. Every gesture goes to the same view model method, whose list, total,
 * paging flags and tips the observers turn back into UI.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.accountbalance

import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountBalanceReportBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AccountBalanceEntity
import com.tornevio.sqeasysaler.businessman.ui.report.accountbalance.detail.AccountBalanceReportDetailFragment

import kotlin.LazyThreadSafetyMode

/**
 * 账户余额
 */
class AccountBalanceReportFragment : BaseDataBindingFragment<FragmentAccountBalanceReportBinding>() {

    /**
     * Created on first access without synchronization, so it should only be touched from the main
     * thread, as initAdapter does.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { AccountBalanceReportAdapter() }

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    private val viewModel by viewModels<AccountBalanceReportViewModel>()

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun statusBarView(): View {
        return baseBind.rlTitle
    }

    override fun statusBarLightMode(): Boolean {
        return false
    }


    override fun getLayoutID(): Int = R.layout.fragment_account_balance_report

    override fun initView() {
        initAdapter()
        initSmartRefreshLayout()
        initObserve()
    }

    override fun initData() {
        // Initial load: isRefreshing keeps its default true, so page 1 is fetched, and isGlobal
        // shows the loading dialog instead of the refresh header.
        viewModel.getAccountTotalList(isGlobal = true)
    }

    private fun initSmartRefreshLayout(){
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads page 1 without the loading dialog.
            viewModel.getAccountTotalList()
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // Passing false makes the view model advance to the next page and append it.
            viewModel.getAccountTotalList(false)
        }
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
    }

    private fun initAdapter(){
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        baseBind.rv.adapter = adapter

        // A null id falls back to 0 before the detail fragment is opened with the id and name.
        adapter.onItemClick = { id, name ->
            startFragment(AccountBalanceReportDetailFragment::class.java, AccountBalanceEntity(id ?: 0,name))
        }
    }

    private fun initObserve(){
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner){
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner){
            if(it){
                // The AnimationOnly calls show the footer or header without calling the listeners
                // again, so no second request starts.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            }else{
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner){
            if(it){
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            }else{
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.hasNext.observe(viewLifecycleOwner){
            // Inverted: hasNext false marks no more data, which stops further load-more gestures.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.accountBalanceList.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
        viewModel.totalMoney.observe(viewLifecycleOwner){
            baseBind.tvTotalMoney.text = it
        }
    }



}
