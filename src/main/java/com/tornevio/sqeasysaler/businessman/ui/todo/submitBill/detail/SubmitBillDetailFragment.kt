/*
 * Shows a paged bill list for a submitted-bill detail screen, with SubmitBillDetailViewModel as
 * the only source of data and UI state. The fragment hands its optional argument to the view
 * model, wires the refresh layout, back button and adapter, then starts the first load. LiveData
 * observers turn view-model state into the loading dialog, refresh and load-more indicators, the
 * no-more-data footer, toasts, list contents and header texts. Tapping a row opens the order
 * detail for that bill.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.detail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSubmitBillDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SubmitBillDetailArgEntity

class SubmitBillDetailFragment : BaseDataBindingFragment<FragmentSubmitBillDetailBinding>() {

    private val viewModel: SubmitBillDetailViewModel by viewModels()

    // adapter
    private val adapter by lazy { SubmitBillDetailAdapter() }

    // global loading 弹窗
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    override fun statusBarView(): View? {
        return baseBind.rlTitle
    }

    override fun statusBarLightMode(): Boolean {
        return false
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun getLayoutID(): Int = R.layout.fragment_submit_bill_detail


    override fun initModel() {
        // When no argument is present, checkArg is skipped and the view model keeps its own
        // defaults.
        tryGetArgument<SubmitBillDetailArgEntity>()?.let {
            viewModel.checkArg(it)
        }
    }

    override fun initView() {
        initSmartRefreshLayout()
        initEvent()
        initObserve()
        initAdapter()
    }

    override fun initData() {
        // The first load passes isGlobal = true, which sets it apart from the pull-to-refresh and
        // load-more calls below.
        viewModel.getBillList(isGlobal = true)
    }

    private fun initAdapter() {
        // With no item animator, rows changed by submitList are redrawn in place without change
        // animations.
        baseBind.rv.itemAnimator = null
        baseBind.rv.addItemDecoration(ItemDecoration(10f, ColorUtils.getColor(R.color.color_EDEDED)))
        baseBind.rv.layoutManager = LinearLayoutManager(mActivity)
        baseBind.rv.adapter = adapter

        // The clicked item's outBillID and billType build the GetOrderDetailEntity, and
        // HomeMenuManager does the navigation with this fragment as origin.
        adapter.onItemClickListener = {
            HomeMenuManager.jumpToOrderDetail(
                fragment = this,
                data = GetOrderDetailEntity(
                    billId = it.data.outBillID,
                    billType = it.data.billType
                )
            )
        }
    }

    private fun initSmartRefreshLayout() {
        // Pull-to-refresh and load-more share getBillList, and only the isRefreshing flag tells
        // them apart.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getBillList(isRefreshing = true)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getBillList(isRefreshing = false)
        }
    }


    private fun initEvent() {
        // Back finishes the whole host activity, not just this fragment, and
        // ThrottleOnClickListener limits repeated taps.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
    }

    private fun initObserve() {
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is not added twice if the view is rebuilt.
        viewModel.globalLoading.observe(viewLifecycleOwner) { showOrNot ->
            loadingDialog.showDialog(showOrNot)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartLoading(it)
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartRefresh(it)
        }

        // The flag is inverted: hasNext false puts the layout into its no-more-data state, which
        // stops further load-more requests.
        viewModel.hasNext.observe(viewLifecycleOwner) { hasNext ->
            baseBind.refreshLayout.setNoMoreData(!hasNext)
        }

        viewModel.tips.observe(viewLifecycleOwner) { tips ->
            ToastUtils.show(tips)
        }

        viewModel.dataList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // 设置头部ui
        viewModel.titleType.observe(viewLifecycleOwner) {
            baseBind.tvTitleType.text = it
        }
        viewModel.titleTotal.observe(viewLifecycleOwner) {
            baseBind.tvTitleTotal.text = it
        }

    }


}
