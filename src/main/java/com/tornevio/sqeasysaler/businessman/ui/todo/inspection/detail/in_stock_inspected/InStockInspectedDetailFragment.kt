/*
 * Shows an in-stock order that has already been inspected: a header with bill code and inspector,
 * an HTML description, a list of inspected lines and an optional "more" menu. initModel passes the
 * order entity from the arguments to the view model, and initData asks it for the detail. All
 * results come back through LiveData observers that update the views, the loading dialog and
 * toasts. Rollback is offered from the menu, confirmed in a dialog, and closes the activity once
 * the view model reports it.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.in_stock_inspected

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInStockInspectedDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemInStockInspectedDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class InStockInspectedDetailFragment : BaseDataBindingFragment<FragmentInStockInspectedDetailBinding>() {
    override fun getLayoutID(): Int = R.layout.fragment_in_stock_inspected_detail

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    private val viewModel by viewModels<InStockInspectedDetailViewModel>()
    private lateinit var adapter: InStockInspectedDetailAdapter
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }

    /**
     * Inflated against the recycler with attachToRoot false, so it gets the recycler's layout
     * params without being attached; initAdapter then adds it as the list header.
     */
    private val headerView by lazy(LazyThreadSafetyMode.NONE) {
        ItemInStockInspectedDetailHeaderBinding.inflate(LayoutInflater.from(mContext), baseBind.recycler, false)
    }

    override fun initModel() {
        val args = tryGetArgument<GetOrderDetailEntity?>()
        // With no entity there is nothing to load, so the activity closes; otherwise the view
        // model receives the entity before initData calls getDetail.
        if (args == null) mActivity.finish() else viewModel.checkArgs(args)
    }

    /**
     * initAdapter must run before initObserve, because the inspectedDetails observer calls
     * submitList on the lateinit adapter.
     */
    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getDetail()
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter() {
        adapter = InStockInspectedDetailAdapter()
        baseBind.recycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            addHeaderView(headerView.root)
            adapter = this@InStockInspectedDetailFragment.adapter
            addItemDecoration(ItemDecoration())
        }
        // The adapter takes ditQty from the view model once, at setup.
        adapter.ditQty = viewModel.ditQty
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // If autoRefreshAnimationOnly behaves as in SmartRefreshLayout, a load started by the
            // view model shows the header animation without calling the pull-to-refresh listener
            // and loading twice.
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.billCode.observe(viewLifecycleOwner) {
            headerView.tvBIllCode.text = it
        }
        viewModel.inspector.observe(viewLifecycleOwner) {
            headerView.tvInspector.text = it
        }
        viewModel.describe.observe(viewLifecycleOwner) {
            baseBind.tvDetails.setHtmlText(it)
        }
        viewModel.inspectedDetails.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.moreMenuList.observe(viewLifecycleOwner){
            // The more button is hidden whenever the view model offers no menu entries.
            baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            menuDialog.submitList(it)
        }
        viewModel.rollBackState.observe(viewLifecycleOwner){
            val intent = Intent()
            intent.putExtra("examine_bill_status", true)
            // The activity closes with RESULT_CANCELED, but the extra marks that the bill's status
            // changed.
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        }
    }



    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // A manual pull passes false, while the first load in initData uses getDetail's default
        // argument.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getDetail(false) }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener{
            menuDialog.showPopupWindow(it)
        })
        menuDialog.setOnItemClickListener {
            // Only the rollback entry is handled here; any other menu item does nothing.
            if (it == InStockInspectedDetailViewModel.ROLLBACK_ORDER) {
                // viewModel.rollBack runs only from the dialog's positive button, so dismissing
                // the dialog leaves the bill unchanged.
                AlertDialog(this, "提示", "该单据将回到上一步状态，确定回退吗？", positiveText = "确认", positiveAction = { viewModel.rollBack() }).run {
                    setPopupGravity(Gravity.CENTER)
                    showPopupWindow()
                }
            }
        }
    }
}
