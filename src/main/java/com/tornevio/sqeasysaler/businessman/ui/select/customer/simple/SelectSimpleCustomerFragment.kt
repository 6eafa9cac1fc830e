/*
 * Shows a searchable, refreshable, paged list of customers and hands the chosen customer back to
 * the hosting activity. initModel first gives the launch argument to the view model. initView then
 * sets up the adapter, the observers and the listeners, and initData starts the first load. The
 * view model keeps the list, the search text and the selection. The fragment sends refresh,
 * load-more and search events to getAllCustomer and shows its LiveData in the refresh layout, the
 * loading dialog, toasts and the list. A result is returned by the finish button in multi-select
 * mode, or by the adapter's completion callback in single-select mode.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.simple

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectSimpleCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

class SelectSimpleCustomerFragment : BaseDataBindingFragment<FragmentSelectSimpleCustomerBinding>() {

    private val viewModel: SelectSimpleCustomerViewModel by viewModels()
    private lateinit var adapter: SelectSimpleCustomerAdapter
    /**
     * No locking is needed because the dialog is only touched from LiveData observers, which run
     * on the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID() = R.layout.fragment_select_simple_customer

    override fun initModel() {
        viewModel.checkArgs(tryGetArgument<SelectedCustomerEntity>())
    }

    /**
     * The order matters. The allClientData observer and initEvent both use the lateinit adapter,
     * so initAdapter must run first or accessing it throws.
     */
    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getAllCustomer()
    }

    private fun initAdapter() {
        // The select mode is read only once here and defaults to single select when no value is
        // set yet. Later changes to isSingleSelect only toggle the finish button.
        adapter = SelectSimpleCustomerAdapter(viewModel.isSingleSelect.value ?: true)
        baseBind.rvSimpleSelectCustomer.adapter = adapter
        baseBind.rvSimpleSelectCustomer.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvSimpleSelectCustomer.addItemDecoration(ItemDecoration())
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartLoading(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartRefresh(it)
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // hasNext false tells the refresh layout that no further pages exist.
            baseBind.refreshLayout.setNoMoreData(it.not())
        }
        viewModel.allClientData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.isSingleSelect.observe(viewLifecycleOwner) {
            // The finish button appears only in multi-select mode. Single select returns through
            // the adapter callback instead.
            baseBind.tvFinish.visibility = if (it.not()) View.VISIBLE else View.GONE
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getAllCustomer(true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getAllCustomer(false, false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The reload runs only when the box becomes empty while a search was active, so
                // clearing an already empty box does not load again.
                if (s.isNullOrEmpty() && viewModel.searchStr.isNotEmpty()) {
                    viewModel.searchStr = ""
                    viewModel.getAllCustomer()
                }
            }
        })
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                // UNSPECIFIED is accepted as well as SEARCH so that keys with no specific IME
                // action also submit. Returning true consumes the event.
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.searchStr = v?.text?.trim().toString()
                    viewModel.getAllCustomer()
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    true
                }
                else -> false
            }
        }
        // This is a separate change callback on the search field. It stores the raw text and calls
        // the two-argument load variant.
        baseBind.etSearch.setTextChangedListener {
            viewModel.searchStr = it
            viewModel.getAllCustomer(true, false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Keeps the clear icon visible only while the field holds text.
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Clearing the text triggers the watchers above, which reset searchStr, reload the list
        // and hide this icon.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener { baseBind.etSearch.setText("") })
        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When checkResult returns false the click does nothing, and the screen stays open.
            if (viewModel.checkResult()) {
                mActivity.run {
                    setResult(Activity.RESULT_CANCELED, Intent().apply {
                        // The first three components of the selection become the returned entity.
                        val (clientId, clientName, pinyin) = viewModel.getSelected()
                        putExtra(
                            "SELECT_CUSTOMER_INTENT_KEY",
                            SelectedCustomerEntity(clientId, clientName, pinyin)
                        )
                    })
                    finish()
                }
            }
        })
        adapter.onCompleteListener = {
            if (viewModel.isSingleSelect.value == true) {
                val (id, _, _) = viewModel.getSelected()
                // The screen finishes when an id was selected or when hasEmpty is set. With no id,
                // the intent carries no customer extra.
                if (id.isNotNullOrEmpty() || viewModel.hasEmpty) {
                    mActivity.run {
                        setResult(Activity.RESULT_CANCELED, Intent().apply {
                            if (id.isNotNullOrEmpty())
                                putExtra(
                                    "SELECT_CUSTOMER_INTENT_KEY",
                                    SelectedCustomerEntity(id)
                                )
                        })
                        finish()
                    }
                }
            }
        }
    }
}
