/*
 * Shows a paged list of payment detail rows for one ReportPaymentEntity, with a date-range filter,
 * pull-to-refresh and load-more. Gestures and dialog picks call viewModel.getReportPaymentDetail,
 * and the fragment only mirrors the view model's LiveData back into the refresh layout, loading
 * dialog, toast, adapter and header texts. initModel passes the argument to checkArgs, and
 * initData then reads startDate and endDate to preset the date dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment.detail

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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportPaymentDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ReportPaymentEntity

class ReportPaymentDetailFragment : BaseDataBindingFragment<FragmentReportPaymentDetailBinding>() {
    internal val viewModel by viewModels<ReportPaymentDetailViewModel>()
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ReportPaymentDetailAdapter() }
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE){ LoadingDialog(this) }
    /**
     * Built lazily on first use. A pick updates the label and both dates, then reloads with
     * isGlobal = true instead of the refresh or load-more flag.
     */
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE){
        CommonSelectDateDialog(this).apply {
            onItemClickListener = { beginName, beginDay, endDay ->
                baseBind.tvSelectDate.text = beginName
                viewModel.startDate = beginDay
                viewModel.endDate = endDay
                viewModel.getReportPaymentDetail(isGlobal = true)
            }
        }
    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun statusBarLightMode(): Boolean = false

    override fun statusBarView(): View? = baseBind.cl

    override fun getLayoutID(): Int = R.layout.fragment_report_payment_detail

    override fun initModel() {
        // A missing or null argument finishes the host activity instead of calling checkArgs.
        tryGetArgument<ReportPaymentEntity?>()?.let {
            viewModel.checkArgs(it)
        } ?: let {
            mActivity.finish()
        }
    }

    override fun initView() {
        initEvent()
        initObserve()
        initAdapter()
    }

    override fun initData() {
        selectDateDialog.setDate(viewModel.startDate,viewModel.endDate)
    }

    private fun initAdapter(){
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        baseBind.rv.adapter = adapter
        // Tapping a row opens the order detail for that row's billID and billType.
        adapter.onItemClick = {
            HomeMenuManager.jumpToOrderDetail(this, GetOrderDetailEntity(it.billID,it.billType))
        }
    }

    private fun initEvent(){
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener{
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getReportPaymentDetail(isRefreshing = true)
        }
        // isRefreshing = false marks a next-page request, while the refresh listener above passes
        // true.
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getReportPaymentDetail(isRefreshing = false)
        }
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.tvTitle)
        })
    }

    private fun initObserve(){
        viewModel.globalLoading.observe(viewLifecycleOwner){
            loadingDialog.showDialog(it)
        }
        // loading and refreshing drive only the footer and header. The AnimationOnly calls show
        // the spinner without firing the refresh or load-more listeners, so observing them does
        // not start a second request.
        viewModel.loading.observe(viewLifecycleOwner){
            if (it){
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            }else{
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner){
            if (it){
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            }else{
                baseBind.refreshLayout.finishRefresh()
            }
        }
        // When hasNext is false, setNoMoreData(true) tells the layout that no further pages
        // remain.
        viewModel.hasNext.observe(viewLifecycleOwner){
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }
        viewModel.detailList.observe(viewLifecycleOwner){
            // The whole current list is handed to the adapter on every emission, not just the new
            // page.
            adapter.submitList(it)
        }
        viewModel.accountBalance.observe(viewLifecycleOwner){
            baseBind.tvTotalMoney.text = it
        }
        viewModel.name.observe(viewLifecycleOwner){
            baseBind.tvTypeName.text = it
        }
    }

}
