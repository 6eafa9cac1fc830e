/*
 * Shows a pageable, searchable list of accounts from SelectAccountViewModel and hands the chosen
 * ones back to the calling activity. initModel passes the screen's argument to the view model.
 * initView builds the adapter, wires observers and then registers events. Observers turn the view
 * model's LiveData into toasts, the loading dialog, refresh-layout states and list contents. Back
 * closes without a result, while returnSelected sets RESULT_OK with the chosen entity.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.aType

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectAccountBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountEntity
import kotlin.LazyThreadSafetyMode

/**
 * Picks settlement accounts. Opened with a SelectAccountEntity (the accounts already chosen, the
 * state filter, single or multiple choice); the choice goes back under "select_account".
 * Single choice returns on the tap, multiple choice through the finish button.
 */
class SelectAccountFragment : BaseDataBindingFragment<FragmentSelectAccountBinding>() {

    private val viewModel: SelectAccountViewModel by viewModels()
    /**
     * Built on first use with no synchronization. It is used only in the globalLoading observer,
     * which runs on the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    /**
     * Assigned in initAdapter. initView calls initAdapter before initObserve and initEvent use it,
     * and reading it earlier throws.
     */
    private lateinit var adapter: SelectAccountAdapter

    override fun getLayoutID(): Int = R.layout.fragment_select_account

    override fun initModel() {
        // With no argument, a default SelectAccountEntity is checked instead, so the view model
        // always gets an entity.
        viewModel.checkArgs(tryGetArgument<SelectAccountEntity>() ?: SelectAccountEntity())
    }

    override fun initView() {
        // Must run first because the observers submit lists to the adapter and initEvent sets its
        // click listener.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load is a refresh with isGlobal set, like the search action. Pulling to
        // refresh and typing pass only the refresh flag.
        viewModel.getAccountList(isRefresh = true, isGlobal = true)
    }

    private fun initAdapter() {
        // The mode is read once, here. A missing value counts as single choice, where a tap
        // returns at once.
        adapter = SelectAccountAdapter(viewModel.isSingleSelect.value ?: true)
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        baseBind.rv.adapter = adapter
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.loading.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartLoading(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartRefresh(it) }
        // When hasNext is false, the no-more-data state is set, so the footer stops offering more.
        viewModel.hasNext.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }
        viewModel.accountList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isSingleSelect.observe(viewLifecycleOwner) {
            // Single choice returns on the row tap, so the finish button is needed only for
            // multiple choice.
            baseBind.tvFinish.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /** Hands the chosen accounts back and closes, when a choice (or none, if allowed) is there. */
    private fun returnSelected() {
        // When canReturn is false, the screen stays open with a prompt and no result is set.
        val (canReturn, entity) = viewModel.getSelected()
        if (!canReturn) {
            viewModel.tips.value = "请选择账户"
            return
        }
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(SelectAccountEntity.INTENT_KEY, entity))
        mActivity.finish()
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener { returnSelected() })
        // A null isSingleSelect counts as single choice, matching the adapter default above. In
        // multiple choice a tap only toggles the row.
        adapter.onItemClickListener = {
            if (viewModel.isSingleSelect.value != false) returnSelected()
        }
        // true reloads from the first page, while false fetches the next one.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getAccountList(true) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getAccountList(false) }
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                viewModel.queryStr = v?.text?.trim().toString()
                viewModel.getAccountList(isRefresh = true, isGlobal = true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                // Returning true consumes the action so the editor does not handle it further.
                true
            } else false
        }
        // Typing searches again after the field's delay.
        baseBind.etSearch.textChangedListener = {
            viewModel.queryStr = it
            viewModel.getAccountList(true)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field holds text.
                baseBind.ivCancelSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Empties the field, after which the watcher above hides this icon.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener { baseBind.etSearch.setText("") })
    }
}
