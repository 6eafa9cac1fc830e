/*
 * Shows the detail of a business daily report as a paged list of orders. The fragment reads a
 * GetBusinessDailyReportDetailEntity argument and passes it to BusinessDailyReportDetailViewModel,
 * then asks that view model for the order list. The view model's LiveData values drive the loading
 * dialog, the refresh and load-more animations, the no-more-data state, toasts, the title texts
 * and the adapter contents. Pull-to-refresh and load-more gestures go back to the view model as
 * getOrderList calls. Tapping an order opens its order detail.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business.detail

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentBusinessDailyReportDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetBusinessDailyReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity

class BusinessDailyReportDetailFragment :
    BaseDataBindingFragment<FragmentBusinessDailyReportDetailBinding>() {

    /**
     * Built lazily without synchronization, so the dialog is only created the first time a
     * globalLoading value arrives.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID(): Int {
        return R.layout.fragment_business_daily_report_detail
    }

    private val viewModel: BusinessDailyReportDetailViewModel by viewModels()

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { BusinessDailyReportDetailAdapter() }

    override fun statusBarView(): View = baseBind.rlTitle
    override fun statusBarLightMode(): Boolean = false
    override fun isTransparentStatusBar(): Boolean = true

    override fun initModel() {
        val getBusinessDailyReportDetailEntity =
            tryGetArgument<GetBusinessDailyReportDetailEntity>()
        // Without the argument the host activity is closed and checkArgs is never called, so the
        // view model gets no report parameters.
        if (getBusinessDailyReportDetailEntity == null) {
            mActivity.finish()
            return
        }
        viewModel.checkArgs(getBusinessDailyReportDetailEntity)
    }

    override fun initData() {
        // The first load uses getOrderList's default arguments, unlike the gesture handlers in
        // initEvent, which pass explicit values.
        viewModel.getOrderList()
    }

    override fun initView() {
        initRv()
        initObserve()
        initEvent()
    }

    private fun initRv() {
        // Removing the item animator stops add, remove and change animations when the list
        // contents are replaced.
        baseBind.rv.itemAnimator = null
        baseBind.rv.addItemDecoration(
            ItemDecoration(
                10f,
                ColorUtils.getColor(R.color.color_EDEDED),
            )
        )
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // These calls only play or stop the load-more animation. They do not fire the
            // load-more listener, so they cannot start a second request.
            if (it) {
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
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, setNoMoreData(true) shows the end-of-list state and blocks
            // further load-more gestures.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.typeName.observe(viewLifecycleOwner) {
            baseBind.tvTitleType.text = it
        }
        viewModel.summary.observe(viewLifecycleOwner) {
            baseBind.tvTitleTotal.text = it
        }
        viewModel.orderList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.hasTitleTotal.observe(viewLifecycleOwner) {
            // Visibility is controlled separately from the text, so summary can still set the text
            // while the view stays hidden.
            baseBind.tvTitleTotal.isVisible = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh passes true as the first argument and load-more passes false. Both pass
            // false as the second argument.
            viewModel.getOrderList(true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getOrderList(false, false)
        }
        // Only billID and billType from the tapped item are passed on to open the order detail.
        adapter.onItemClickListener = { item ->
            HomeMenuManager.jumpToOrderDetail(
                this,
                GetOrderDetailEntity(item.billID, item.billType)
            )
        }
    }
}
