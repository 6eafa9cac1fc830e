/*
 * Shows customer labels in a list, and tapping a label swaps the view to that label's customers,
 * while tapping a customer hands it to onSelectListener. One adapter shows both kinds of row. It
 * is fed by the view model's labelList and customerList, so whichever emits last fills the list. A
 * bottom popup lets the user toggle a missing-contact days option in the view model, and its
 * missingDays and notContactDaysStr flow back into the popup and the header text.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.label

import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectLabelCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerLabel
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectAllAndLabelCustomerAdapter

class SelectCustomerByLabelFragment :
    BaseDataBindingFragment<FragmentSelectLabelCustomerBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.fragment_select_label_customer
    }

    internal val viewModel by viewModels<SelectCustomerByLabelViewModel>()
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Built lazily on first tap. Each option click goes to toggleDays, and the resulting
     * missingDays is resubmitted to this same dialog.
     */
    private val missingCustomerDialog by lazy {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
            onClickListener = {
                viewModel.toggleDays(it)
            }
        }
    }
    /**
     * Assigned in initAdapter, which initView runs first because initObserve and initEvent both
     * use the adapter.
     */
    private lateinit var adapter: SelectAllAndLabelCustomerAdapter
    /**
     * Defaults to a no-op, so customer taps do nothing until a host assigns a listener.
     */
    var onSelectListener: (Customer) -> Unit = {}
    override fun initModel() {
        viewModel.checkArgs(tryGetArgument<SelectCustomerTypeEntity>())
    }

    override fun initView() {
        initAdapter()
        initSmartRefreshLayout()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.initData()
    }

    private fun initAdapter() {
        adapter = SelectAllAndLabelCustomerAdapter(true)
        baseBind.rvCustomerOfLabel.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvCustomerOfLabel.addItemDecoration(ItemDecoration())
        // With no animator, swapping the whole list between labels and customers redraws without
        // change animations.
        baseBind.rvCustomerOfLabel.itemAnimator = null
        baseBind.rvCustomerOfLabel.adapter = adapter
    }

    private fun initSmartRefreshLayout() {
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initEvent() {
        // Flips the box and label layouts back, allows pull-to-refresh only while the label layout
        // shows, and restores the saved label list. It also clears the chosen label name.
        baseBind.lyReplace.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.lyReplaceBox.visibility =
                if (baseBind.lyReplaceBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            baseBind.lyLabel.visibility =
                if (baseBind.lyLabel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            baseBind.refreshLayout.setEnableRefresh(baseBind.lyLabel.visibility == View.VISIBLE)
            adapter.submitList(viewModel.tempLabelList)
            viewModel.selectLabelName = null
        })
        baseBind.rvMissingCustomerDays.setOnClickListenerWithShadow(ThrottleOnClickListener {
            missingCustomerDialog.showPopupWindow()
        })
        // Receives both row types. A label tap toggles the same two layouts as the back button and
        // asks the view model to load that label, while a customer tap goes to the host.
        adapter.onItemClickListener = {
            if (it is CustomerLabel) {
                baseBind.lyReplaceBox.visibility =
                    if (baseBind.lyReplaceBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                baseBind.lyLabel.visibility =
                    if (baseBind.lyLabel.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                // A label with a null name shows empty text rather than "null".
                baseBind.tvLabelName.text = it.name ?: ""
                viewModel.selectLabelName = it.name
                viewModel.selectLabel(it)
            } else if (it is Customer) {
                onSelectListener.invoke(it)
            }
        }
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads labels; it only fires while the label layout is visible.
            viewModel.getCustomerLabels(true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getCustomerLabels(false, false)
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // These flags only start or stop the indicator animations; the AnimationOnly calls show
        // the indicator without invoking the refresh or load-more listeners.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        // Both lists share one adapter, so a late label emission can replace a shown customer list
        // and vice versa.
        viewModel.labelList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.customerList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.missingDays.observe(viewLifecycleOwner) {
            missingCustomerDialog.submitList(it)
        }
        // The days label shows text built by the view model from the toggled options.
        viewModel.notContactDaysStr.observe(viewLifecycleOwner) {
            baseBind.tvDays.text = it
        }
    }
}
