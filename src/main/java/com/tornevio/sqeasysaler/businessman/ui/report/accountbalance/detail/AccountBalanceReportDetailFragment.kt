/*
 * Shows a paged list of detail rows for one account balance entry, filtered by a chosen date
 * range. initModel hands the AccountBalanceEntity argument to the view model, or closes the
 * activity when there is none. initView sets up the list, the observers and the click handlers,
 * and initData seeds the date dialog with the view model's dates. Pull to refresh, load more and
 * picking a range all call getAccountTotalListDetail. The screen changes only through LiveData
 * observers, which drive the refresh layout, loading dialog, toasts, totals and adapter.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.accountbalance.detail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountBalanceReportDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AccountBalanceEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity

class AccountBalanceReportDetailFragment: BaseDataBindingFragment<FragmentAccountBalanceReportDetailBinding>() {
    val viewModel by viewModels<AccountBalanceReportDetailViewModel>()
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AccountBalanceReportDetailAdapter()
    }

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    /**
     * The dialog is built on first use. Picking a range writes both dates to the view model before
     * reloading with isGlobal = true, so the request already uses the new range.
     */
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) { //弹出时间选择框
        CommonSelectDateDialog(this).apply {
            onItemClickListener = { type, startDate, endDate ->
                baseBind.tvSelectDate.text = type
                viewModel.apply {
                    this.startDate = startDate
                    this.endDate = endDate
                    getAccountTotalListDetail(isGlobal = true)
                }
            }
        }
    }

    override fun isTransparentStatusBar(): Boolean? = true

    override fun statusBarLightMode(): Boolean? = false

    override fun statusBarView(): View = baseBind.cl

    override fun getLayoutID(): Int  = R.layout.fragment_account_balance_report_detail

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // Seeds the dialog with the dates the view model already holds, so it first shows the
        // range in use; this access also creates the dialog.
        selectDateDialog.setDate(viewModel.startDate,viewModel.endDate)
    }

    override fun initModel() {
        (tryGetArgument<AccountBalanceEntity>())?.let {
            viewModel.checkArgs(it)
        }?:run {
            mActivity.finish()
        }
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        baseBind.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(ItemDecoration())
            adapter = this@AccountBalanceReportDetailFragment.adapter.apply {
                // Tapping a row opens the order detail screen for that row's saler ID and order
                // ID.
                onItemClick = { salerID, orderID ->
                    HomeMenuManager.jumpToOrderDetail(
                        this@AccountBalanceReportDetailFragment, GetOrderDetailEntity(salerID, orderID)
                    )
                }
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        //刷新
        baseBind.refreshLayout.apply {
            // Refresh and load more call the same loader and differ only in the Boolean passed.
            setOnRefreshListener { viewModel.getAccountTotalListDetail(true) }
            setOnLoadMoreListener {  viewModel.getAccountTotalListDetail(false) }
        }
        //选择时间区间
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.tvTitle)
        })
    }

    private fun initObserve() {
        viewModel.apply {
            globalLoading.observe(viewLifecycleOwner){
                loadingDialog.showDialog(it)
            }
            loading.observe(viewLifecycleOwner) {
               // The AnimationOnly calls only play the indicator without firing the refresh or
               // load-more listeners, so a load started by the view model does not start a second
               // request.
               if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly() else baseBind.refreshLayout.finishLoadMore()
            }
            refreshing.observe(viewLifecycleOwner) {
                if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
            }
            hasNext.observe(viewLifecycleOwner) {
                // When hasNext is false, the layout is marked as having no more data, which stops
                // further load-more attempts.
                baseBind.refreshLayout.setNoMoreData(it.not())
            }
            tips.observe(viewLifecycleOwner){
                ToastUtils.show(it)
            }
            detailList.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            accountBalance.observe(viewLifecycleOwner){
                baseBind.tvTotalMoney.text=it
            }
            accountName.observe(viewLifecycleOwner) {
                baseBind.tvTypeName.text = it
            }
        }
    }

}
