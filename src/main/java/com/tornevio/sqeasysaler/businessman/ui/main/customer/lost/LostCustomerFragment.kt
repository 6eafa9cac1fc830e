/*
 * Shows customers who have not been contacted for a chosen number of days, first grouped by label
 * and then, after a label is tapped, as the customers under it. The fragment observes
 * LostCustomerViewModel's LiveData and pushes the lists, texts and day options into one adapter,
 * its text views and a bottom selection dialog. User actions go back to the view model. The
 * visibility of lyReplaceBox and lyLabel, flipped together by toggleDateType, tells which of the
 * two modes is on screen.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.lost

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
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLostCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerLabel
import com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail.CustomerDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.lost.LostCustomerAdapter.ActionType

class LostCustomerFragment : BaseDataBindingFragment<FragmentLostCustomerBinding>() {
    private lateinit var adapter: LostCustomerAdapter

    /**
     * Lazy without synchronisation: the dialog is built on first use, which here only happens from
     * UI callbacks.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val viewModel:LostCustomerViewModel by viewModels()

    /**
     * Bottom sheet listing the day ranges; a tapped option goes to toggleDays, and the refreshed
     * options come back through notContactDays.
     */
    private val missingCustomerDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(
            this,
            animationDirection = 1,
        ).apply {
            this.setPopupGravity(Gravity.BOTTOM)
            this.onClickListener = {
                viewModel.toggleDays(it)
            }
        }
    }

    private val questionDialog by lazy(LazyThreadSafetyMode.NONE) {
        QuestionDialog(mContext)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_lost_customer
    }

    override fun initModel() {
        // The fragment's argument, if any, is handed to the view model before any loading starts
        // in initData.
        viewModel.checkArgs(tryGetArgument())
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
        adapter = LostCustomerAdapter(true)
        baseBind.recycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(ItemDecoration())
            // Turning the animator off makes list swaps between labels and customers redraw at
            // once, without item animations.
            itemAnimator = null
            adapter = this@LostCustomerFragment.adapter
        }
    }

    private fun initSmartRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            // Load-more by swipe is off; the loading observer below still drives the footer
            // animation.
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // The animation-only calls show or hide the indicator without firing the refresh
                // or load-more listeners, so they cannot trigger a second request.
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
        // A new label list can arrive while one label's customers are shown (lyReplaceBox
        // visible). Switching back to label mode and clearing the selected name keeps the header
        // in step with the list.
        viewModel.labelList.observe(viewLifecycleOwner) {
            if(baseBind.lyReplaceBox.visibility == View.VISIBLE){
                toggleDateType()
                viewModel.selectLabelName = null
            }
            adapter.submitList(it)
        }
        // Labels and customers share one adapter, so whichever list was emitted last is the one
        // shown.
        viewModel.customerList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.notContactDays.observe(viewLifecycleOwner) {
            missingCustomerDialog.submitList(it)
        }
        viewModel.notContactDaysStr.observe(viewLifecycleOwner) {
            baseBind.tvDays.text = it
        }
        viewModel.notContactCustomerTotal.observe(viewLifecycleOwner) {
            baseBind.tvNotContactDaysTitle.text = it
        }
        viewModel.filterTypeName.observe(viewLifecycleOwner){
            // first fills the filter-type button, second the "by type" caption.
            baseBind.tvFilterType.text = it.first
            baseBind.tvByType.text = it.second
        }
    }

    private fun initEvent(){
        baseBind.backIv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                mActivity.finish()
            }
        )
        baseBind.lyReplace.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                toggleDateType()
                // Leaving a label restores the label list kept in tempLabelList without a new
                // request.
                adapter.submitList(viewModel.tempLabelList)
                viewModel.selectLabelName = null
            }
        )
        baseBind.rvMissingCustomerDays.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                missingCustomerDialog.showPopupWindow()
            }
        )
        baseBind.tvFilterType.setOnClickListenerWithShadow(
            ThrottleOnClickListener{
                viewModel.toggleFilterType()
            }
        )
        // Tapping a label enters customer mode, stores its name and asks for its customers.
        // Tapping a customer opens the detail page with a one-entry list of (id, name), where a
        // null name becomes "".
        adapter.onItemClickListener = {
            when(it){
                is ActionType.ItemAction ->{
                    when(val item = it.item ){
                        is CustomerLabel ->{
                            toggleDateType()
                            baseBind.tvLabelName.text = item.name ?: ""
                            viewModel.selectLabelName = item.name
                            viewModel.selectLabel(item)
                        }
                        is Customer ->{
                            val selectedCustomerEntity = SelectedCustomerEntity(
                                customer = listOf(Pair(item.customerId,item.customerName ?: ""))
                            )
                            startFragment(CustomerDetailFragment::class.java,selectedCustomerEntity)
                        }
                        else ->{}
                    }
                }
                is ActionType.QuestionAction ->{
                    // The question icon shows an explanation dialog anchored to the tapped view in
                    // the given direction.
                    questionDialog.show(it.direction,it.view)
                }
            }
        }
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the labels with the first flag true; the load-more listener
            // passes false instead.
            viewModel.getCustomerLabels(true,false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getCustomerLabels(false,false)
        }
    }

    private fun toggleDateType(){
        // Each call flips both layouts. Every mode change (label tap, the replace button, a new
        // label list while in customer mode) must make exactly one call, or the header stops
        // matching the list.
        baseBind.lyReplaceBox.visibility = if(baseBind.lyReplaceBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        baseBind.lyLabel.visibility = if(baseBind.lyLabel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
