/*
 * Shows a pageable list of orders that the user can search, filter and check off, then returns the
 * selection to the launching activity. initModel checks the arguments and passes them to
 * SelectOrderViewModel. initView then builds the side filter drawer, title, adapter, listeners and
 * LiveData observers, and initData loads the first page. Each input writes its conditions into the
 * view model and calls getOrderList. These inputs are the date dialog, side filter, search box,
 * pull-to-refresh, load-more and checkboxes. The view model publishes the list, totals, loading
 * states and the all-checked state back through LiveData. The replyAllSelectedEvent flag is shared
 * by the allChecked observer and the checkbox listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.select.bill.filter.SelectOrderFilterFragment

/**
 *<p>文件描述：选择订单<p>
 **/
class SelectOrderFragment : BaseDataBindingFragment<FragmentSelectOrderBinding>() {
    /**
     * Built on first globalLoading emission; LazyThreadSafetyMode.NONE skips locking, so it must
     * only be touched from the main thread, as the observers here are.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private lateinit var adapter: SelectOrderAdapter

    /**
     * On a pick, the dialog's type label is shown and both dates are stored as yyyy-MM-dd strings.
     * The list is then reloaded with isGlobal = true.
     */
    private val selectDateDialog: CommonSelectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        val dialog = CommonSelectDateDialog(this)
        dialog.onItemClickListener = { type, startDate, endDate ->
            baseBind.tvDateRange.text = type
            viewModel.startDate = startDate.toString("yyyy-MM-dd")
            viewModel.endDate = endDate.toString("yyyy-MM-dd")
            viewModel.getOrderList(isGlobal = true)
        }
        dialog
    }

    /**
     * Reading the layout id also sets the window's soft input mode, so the keyboard starts hidden
     * and the window pans instead of resizing.
     */
    override val layoutID: Int
        get() {
            mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            return R.layout.fragment_select_order
        }
    private val viewModel: SelectOrderViewModel by viewModels()


    /**
     * With no argument, checkArgs is never called. An orderType of 0 needs selectedCustomer and 1
     * needs selectSupplier, or the activity finishes; any other orderType passes unchecked.
     */
    override fun initModel() {
        val args = (tryGetArgument<SelectOrderEntity>())
        args?.let {
            if ((it.orderType == 0 && it.selectedCustomer == null) || (it.orderType == 1 && it.selectSupplier == null)) {
                mActivity.finish()
            } else {
                viewModel.checkArgs(it)
            }
        }
    }

    /**
     * Order matters: the adapter is lateinit and initEvent assigns its onCLickListener, so
     * initAdapter must run first or an UninitializedPropertyAccessException is thrown.
     */
    override fun initView() {
        initFilterSide()
        initFragment()
        initAdapter()
        initEvent()
        initObserve()
    }

    override fun initData() {
        viewModel.getOrderList()
    }

    private fun initFragment() {
        baseBind.tvFragmentTitle.text = viewModel.getFragmentTitle()
    }


    /**
     * showFilterOrderType is copied into the bundle once, on first access in initFilterSide; later
     * changes in the view model are not passed to the filter fragment.
     */
    private val sideFilterFragment: SelectOrderFilterFragment by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = Bundle()
        bundle.putBoolean("SelectOrderFilterKey", viewModel.showFilterOrderType)
        val sideFragment = SelectOrderFilterFragment()
        sideFragment.arguments = bundle
        sideFragment
    }


    private fun initFilterSide() {
        // Locked closed so a swipe cannot open the drawer; only the ivFilter click opens it, by
        // calling openDrawer directly.
        baseBind.sideDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.sideLabelRightFv,
                sideFilterFragment
            )
            .show(sideFilterFragment)
            .commit()
    }

    private fun initAdapter() {
        // A null checkEntity or orderType becomes 0 through orZero.
        adapter = SelectOrderAdapter(viewModel.checkEntity?.orderType.orZero())
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartLoading(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartRefresh(it) }
        // When hasNext is false, the footer switches to its no-more-data state and load-more stops
        // firing.
        viewModel.hasNext.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }


        viewModel.orderList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.selectOrderNum.observe(viewLifecycleOwner) {
            baseBind.tvTotalQty.text = it
        }
        viewModel.selectTotalPrice.observe(viewLifecycleOwner) {
            baseBind.tvTotalPrice.setHtmlText(it)
        }
        viewModel.filterText.observe(viewLifecycleOwner) {
            baseBind.tvFilter.apply {
                visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                text = it
            }
        }
        viewModel.reconciliationAuth.observe(viewLifecycleOwner) {
            adapter.reconciliationAuth = it
        }
        // Setting isChecked to a different value fires the checkbox listener. Clearing the flag
        // first makes that listener swallow this one call instead of calling toggleSelected. When
        // the values are equal, no event fires, so the flag is left set.
        viewModel.allChecked.observe(viewLifecycleOwner) {
            if (baseBind.cbAllSelect.isChecked != it) {
                replyAllSelectedEvent = false
            }
            baseBind.cbAllSelect.isChecked = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        //refresh
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getOrderList(true) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getOrderList(false) }
        baseBind.llToSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlFilter.visibility = View.GONE
            baseBind.rlSearch.visibility = View.VISIBLE
        })
        // Clearing the text also runs the etSearch text listeners registered below, so the filter
        // is emptied and the list reloads.
        baseBind.ivCancelSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })

        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        baseBind.tvCancelSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
            baseBind.rlFilter.visibility = View.VISIBLE
            baseBind.rlSearch.visibility = View.GONE
            // Puts back the last filter the view model holds, dropping any text typed since.
            baseBind.etSearch.setText(viewModel.queryConditionStr)
        })

        baseBind.llSelectDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlFilter)
        })
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })
        // The caller receives the view model's selection under SELECT_ARREARS_BILL_INTENT_KEY,
        // with result code Activity.RESULT_CANCELED.
        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val result = viewModel.getOrderToEntity()
            val data = Intent()
            data.putExtra("SELECT_ARREARS_BILL_INTENT_KEY", result)
            mActivity.setResult(Activity.RESULT_CANCELED, data)
            mActivity.finish()
        })
        // Applying the side filter stores the order type and dealWithId, reloads with the global
        // loading path, and closes the drawer.
        sideFilterFragment.okCallBack = {
            viewModel.billType = it.orderTypeId
            viewModel.eTypeID = it.dealWithId
            viewModel.getOrderList(isGlobal = true)
            baseBind.sideDl.closeDrawer(GravityCompat.END)
        }

        // Both IME_ACTION_UNSPECIFIED and IME_ACTION_SEARCH submit. Returning true consumes the
        // action; other actions fall through to the default handling.
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.setFilter(v?.text?.trim().toString())
                viewModel.getOrderList(true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                baseBind.rlFilter.visibility = View.VISIBLE
                baseBind.rlSearch.visibility = View.GONE
                true
            } else {
                false
            }
        }
        // Each text change sets the filter and refreshes without the global loading dialog. Typing
        // "abc" therefore issues three reloads.
        baseBind.etSearch.setTextChangedListener {
            viewModel.setFilter(it)
            viewModel.getOrderList(isRefresh = true, isGlobal = false)
        }

        adapter.onCLickListener = viewModel::handleOnSelect
        val backPressedDispatcher = mActivity.onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. Back
        // closes an open drawer first and only otherwise finishes the activity.
        backPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }

        // Skip the check-change triggered by syncing the checkbox to the view model state
        baseBind.cbAllSelect.setOnCheckedChangeListener { _, isChecked ->
            if (!replyAllSelectedEvent) {
                replyAllSelectedEvent = true
            } else {
                viewModel.toggleSelected(isChecked)
            }
        }

    }

    /**
     * True means the next checkbox change came from the user and must reach the view model. The
     * allChecked observer sets it to false just before syncing the checkbox programmatically.
     */
    private var replyAllSelectedEvent = true


    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so the listener is active only while
        // resumed. A keyboard height of 0 means the keyboard closed; if the search bar was open,
        // the filter bar returns.
        KeyboardUtils.registerSoftInputChangedListener(
            mActivity.window
        ) {
            if (it == 0 && baseBind.rlSearch.visibility == View.VISIBLE) {
                baseBind.rlFilter.visibility = View.VISIBLE
                baseBind.rlSearch.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.window)
    }


}
