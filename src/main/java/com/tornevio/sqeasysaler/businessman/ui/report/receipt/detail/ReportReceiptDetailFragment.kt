/*
 * Shows one report entry's receipt details as a paged list that can be filtered by date range,
 * plus a total and a type name. initModel reads a ReportReceiptEntity argument and hands it to the
 * view model. After that, the fragment passes refresh, load-more and date-range events to
 * viewModel.getReportReceiptDetail. It then draws whatever the view model's LiveData fields
 * publish. Tapping a row opens that row's order detail.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt.detail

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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportReceiptDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ReportReceiptEntity

class ReportReceiptDetailFragment :
    BaseDataBindingFragment<FragmentReportReceiptDetailBinding>() {

    internal val viewModel: ReportReceiptDetailViewModel by viewModels()

    /**
     * Created with LazyThreadSafetyMode.NONE, so there is no synchronization; like the two dialogs
     * below, it must only be touched from the thread that builds the view.
     */
    private val adapter: ReportReceiptDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ReportReceiptDetailAdapter()
    }

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val selectDateDialog: CommonSelectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            // The start and end dates are written into the view model before the reload, so the
            // new query uses the range just picked; the label shows the picked type text.
            onItemClickListener = { type, startDate, endDate ->
                baseBind.tvSelectDate.text = type
                viewModel.startDate = startDate
                viewModel.endDate = endDate
                // reload with the first argument left at its default
                viewModel.getReportReceiptDetail(isGlobal = true)
            }
        }
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun statusBarLightMode(): Boolean {
        return false
    }

    override fun statusBarView(): View? {
        return baseBind.cl
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_report_receipt_detail
    }

    override fun initView() {
        initEvent()
        initObserve()
        initAdapter()
    }

    override fun initData() {
        // Starts the dialog on the range the view model already holds, so the dialog and the query
        // begin in agreement.
        selectDateDialog.setDate(viewModel.startDate, viewModel.endDate)
    }

    override fun initModel() {
        val entity = tryGetArgument<ReportReceiptEntity>()
        // With no argument there is nothing to query, so the host activity is closed instead of
        // calling checkArgs.
        if (entity==null) mActivity.finish()
        else viewModel.checkArgs(entity)
    }

    private fun initAdapter(){
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        baseBind.rv.adapter = adapter
        // Each row's billID and billType are enough to build the GetOrderDetailEntity the
        // order-detail screen takes.
        adapter.onItemClick = {
            HomeMenuManager.jumpToOrderDetail(this@ReportReceiptDetailFragment,
                GetOrderDetailEntity(billId = it.billID, billType = it.billType))
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.apply {
            // Pull-to-refresh passes true and load-more passes false as the first argument, so the
            // view model can tell a reload from a next-page request.
            setOnRefreshListener {
                viewModel.getReportReceiptDetail(true)
            }
            setOnLoadMoreListener {
                viewModel.getReportReceiptDetail(false)
            }
        }

        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.llDate)
        })
    }

    private fun initObserve() {
        // globalLoading drives the blocking dialog, while loading and refreshing only drive the
        // refresh layout's header and footer.
        viewModel.globalLoading.observe(viewLifecycleOwner, {
            loadingDialog.showDialog(it)
        })
        viewModel.loading.observe(viewLifecycleOwner, {
            // The AnimationOnly variants show the animation without firing the refresh and
            // load-more listeners, so a load the view model starts does not cause a second
            // request.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        })
        viewModel.refreshing.observe(viewLifecycleOwner, {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        })
        viewModel.hasNext.observe(viewLifecycleOwner, {
           // When hasNext is false, the footer switches to its no-more-data state, which stops
           // further load-more requests.
           baseBind.refreshLayout.setNoMoreData(!it)
        })
        viewModel.tips.observe(viewLifecycleOwner, {
            ToastUtils.show(it)
        })
        viewModel.detailList.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
        viewModel.accountBalance.observe(viewLifecycleOwner, {
            baseBind.tvTotalMoney.text = it
        })
        viewModel.name.observe(viewLifecycleOwner, {
            baseBind.tvTypeName.text = it
        })
    }
}
