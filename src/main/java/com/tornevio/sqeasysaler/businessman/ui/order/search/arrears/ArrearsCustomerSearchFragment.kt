/*
 * Shows a pageable list of customers in arrears with summary totals, filtered by a date range and
 * by search text, and opens a receipt order for a chosen customer. The fragment only renders and
 * forwards: every list load goes through the view model's getArrearsCustomer, and its LiveData
 * outputs (loading flags, paging state, totals, filter label, list) are observed and pushed into
 * the bound views and adapter. A toolbar swaps between a filter bar and a search bar, and several
 * paths restore the filter bar. A flag in the view model lets the cancel path clear the search box
 * without the text listener starting a second load.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search.arrears

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentArrearsCustomerSearchBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ArrearsCustomerReceiptEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderFragment

class ArrearsCustomerSearchFragment  :
    BaseDataBindingFragment<FragmentArrearsCustomerSearchBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_arrears_customer_search
    }

    /**
     * Created on first use; LazyThreadSafetyMode.NONE drops locking, so this is only to be touched
     * from the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * The picker callback shows the chosen range label, stores both bounds as year-month-day
     * strings and reloads, so a receipt entity built later carries the same range as the list.
     */
    private val selectDateDialog: CommonSelectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this)
            .apply {
                this.onItemClickListener = { checkDaysType, startLocalDate, endLocalDate ->
                    baseBind.tvDateRange.text = checkDaysType
                    viewModel.startDate = startLocalDate.toString("yyyy-MM-dd")
                    viewModel.endDate = endLocalDate.toString("yyyy-MM-dd")
                    viewModel.getArrearsCustomer()
                }
            }
    }

    private val viewModel by viewModels<ArrearsCustomerSearchViewModel>()

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ArrearsCustomerSearchAdapter()
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. The list reloads only when the returned Intent carries
     * receiptStateIntentKey set to true; a cancelled or data-less result leaves it unchanged.
     */
    private val receiptStateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("receiptStateIntentKey", false) == true) {
                viewModel.getArrearsCustomer()
            }
        }

    override fun initView() {
        initRv()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getFunctionPermission()
        viewModel.getArrearsCustomer()
    }

    private fun initRv() {
        baseBind.rvArrearsCustomer.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvArrearsCustomer.adapter = adapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // These flags drive only the SmartRefreshLayout header and footer animations; a false
        // value ends them through finishLoadMore or finishRefresh.
        viewModel.loading.observe(viewLifecycleOwner) {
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
        // When hasNext is false, the footer switches to its no-more-data state and stops offering
        // further pages.
        viewModel.hasNext.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.arrearsCustomerTotal.observe(viewLifecycleOwner) {
            baseBind.tvArrearsCustomerTotal.text = it
        }
        viewModel.arrearsTotalAmount.observe(viewLifecycleOwner) {
            baseBind.tvArrearsAmount.text = it
        }
        viewModel.advanceReceiptTotalAmount.observe(viewLifecycleOwner) {
            baseBind.tvPreReceipt.text = it
        }
        viewModel.filterText.observe(viewLifecycleOwner) {
            baseBind.tvFilter.isVisible = it.isNotEmpty()
            baseBind.tvFilter.text = it
        }
        viewModel.arrearsCustomers.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {
        baseBind.ivBack .setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // Pull gestures pass global = false, while the initial, date-driven and cancel loads use
        // the call's defaults.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getArrearsCustomer(refresh = true, global = false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getArrearsCustomer(refresh = false, global = false)
        }
        // Each handler here shows exactly one of rlFilter and rlSearch, hiding the other.
        baseBind.llToSearch .setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlFilter.isGone = true
            baseBind.rlSearch.isGone = false
        })
        // This path does not set cancelSearch, so the text listener further down treats the change
        // as new input and reloads with an empty filter.
        baseBind.ivCancelSearch  .setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Hides the clear icon whenever the box is empty, as happens after either cancel
                // path calls setText("").
                baseBind.ivCancelSearch.isGone = s.toString().isEmpty()
            }

        })
        // Order matters: cancelSearch is set before setText("") so the text listener skips that
        // one change. The query is then cleared and a single reload is made here.
        baseBind.tvCancelSearch   .setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
            baseBind.rlFilter.isGone = false
            baseBind.rlSearch.isGone = true
            viewModel.cancelSearch = true
            baseBind.etSearch.setText("")
            viewModel.queryConditionStr = ""
            viewModel.getArrearsCustomer()
        })
        baseBind.llSelectDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlFilter)
        })
        // Tags other than 1 are ignored, and tag 1 does nothing unless hasAddState is true. The
        // entity carries the row's yrTotal and arTotal and the current date range, and the result
        // comes back through receiptStateLauncher.
        adapter.actionListener = setActionListener@{ item, tag ->
            // Tag 1 opens a receipt order for the chosen customer
            if (tag == 1) {
                if (!viewModel.hasAddState) return@setActionListener
                val entity = ArrearsCustomerReceiptEntity(
                    item.customerID,
                    item.customerName.orEmpty(),
                    item.yrTotal,
                    item.arTotal,
                    viewModel.startDate,
                    viewModel.endDate,
                    ""
                )
                startFragmentForResult(
                    CreateReceiptOrderFragment::class.java,
                    entity,
                    receiptStateLauncher
                )
            }
        }

        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // UNSPECIFIED is accepted along with SEARCH because an Enter key from a hardware
                // keyboard or some IMEs arrives without an action id. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                ) {
                    viewModel.setFilter(v?.text?.trim().toString())
                    viewModel.getArrearsCustomer()
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    baseBind.rlFilter.isGone = false
                    baseBind.rlSearch.isGone = true
                    return true
                }
                return false
            }
        })
        // Any other change becomes the filter and triggers a reload with global = false.
        baseBind.etSearch.setTextChangedListener {
            // Clearing the text on cancel must not trigger another search
            if (viewModel.cancelSearch) {
                viewModel.cancelSearch = false
                return@setTextChangedListener
            }
            viewModel.setFilter(it)
            viewModel.getArrearsCustomer(global = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback receives the soft keyboard height. A height of 0 means the keyboard closed,
        // and if the search bar is showing, the view drops back to the filter bar without changing
        // the query.
        KeyboardUtils.registerSoftInputChangedListener(mActivity.window) {
            if (it == 0) {
                if (baseBind.rlSearch.isVisible) {
                    baseBind.rlFilter.isGone = false
                    baseBind.rlSearch.isGone = true
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so that repeated resumes do not leave several
        // listeners on the window.
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.window)
    }

}
