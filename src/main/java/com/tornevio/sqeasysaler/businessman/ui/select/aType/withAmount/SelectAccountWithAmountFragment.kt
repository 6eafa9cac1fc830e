/*
 * Shows a searchable, refreshable list of accounts with editable amounts and returns the chosen
 * entries to the calling activity. An optional SelectAccountWithMoneyEntity argument is handed to
 * the view model, then initView builds the adapter and subscribes to the view model's LiveData,
 * which drives toasts, the loading dialog, the list, refresh animations, the total and the title.
 * Search typing, the keyboard search action and the cancel button all write viewModel.queryStr and
 * reload. Submit returns the view model's entity in an intent extra once checkTotal passes.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.aType.withAmount

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.SelectAccountWithAmountAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectAccountWithAmountBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountWithMoneyEntity
import kotlin.LazyThreadSafetyMode
import kotlin.text.trim

class SelectAccountWithAmountFragment : BaseDataBindingFragment<FragmentSelectAccountWithAmountBinding>() {
    private val viewModel by viewModels<SelectAccountWithAmountViewModel>()
    private lateinit var adapter: SelectAccountWithAmountAdapter
    /**
     * Created only on the first globalLoading emission; NONE means no locking, which holds because
     * it is touched only from main-thread LiveData observers.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID(): Int {
        // Changes the host activity's window, not just this fragment: the keyboard starts hidden
        // and the layout pans instead of resizing.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.fragment_select_account_with_amount
    }

    override fun initModel() {
        // With no argument, checkArgs is skipped and the view model keeps its own defaults.
        tryGetArgument<SelectAccountWithMoneyEntity>()?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initView() {
        // initAdapter must run before observer and initEvent, because both use the lateinit
        // adapter and would throw if it were unset.
        initRefreshLayout()
        initAdapter()
        observer()
        initEvent()
    }

    override fun initData() {
        // The first load passes isGlobal = true so it shows the blocking dialog, while later
        // reloads from typing do not.
        viewModel.getData(isGlobal = true)
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter() {
        // inputNegative and inputMaxValue are passed with whatever values they hold when this
        // runs.
        adapter = SelectAccountWithAmountAdapter(mContext, viewModel.inputNegative, viewModel.inputMaxValue)
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        baseBind.rv.adapter = adapter
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.accountList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The AnimationOnly calls play the indicator without firing the refresh listener, so these
        // observers never loop back into getData.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.totalMoney.observe(viewLifecycleOwner) {
            baseBind.tvTotalPrice.setHtmlText(it)
        }

        // Type 1 and type 2 only swap the title and hint. Type 3 puts the formatted expenseTotal
        // in the title and relabels submit. Any other value leaves the layout defaults.
        viewModel.type.observe(viewLifecycleOwner) { type ->
            when (type) {
                1 -> {
                    baseBind.tvTitle.text = StringUtils.getString(R.string.select_account_title)
                    baseBind.etSearch.hint = StringUtils.getString(R.string.select_account_search_hint)
                }
                2 -> {
                    baseBind.tvTitle.text = StringUtils.getString(R.string.select_expense_title)
                    baseBind.etSearch.hint = StringUtils.getString(R.string.select_expense_search_hint)
                }
                3 -> {
                    baseBind.tvTitle.text = "支付金额: ${viewModel.expenseTotal.toStringSafety(viewModel.ditAmount)}"
                    baseBind.etSearch.hint = StringUtils.getString(R.string.select_account_search_hint)
                    baseBind.tvSubmit.text = StringUtils.getString(R.string.select_expense_pay_way_submit)
                }
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getData(isRefresh = true)
        }
        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Stores the trimmed text and returns true so the editor consumes the action
                    // and the keyboard closes.
                    viewModel.queryStr = v?.text?.trim().toString()
                    viewModel.getData(isRefresh = true)
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    return true
                }
                return false
            }
        })
        // With an empty box there is nothing to clear, so no reload happens.
        baseBind.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val text = baseBind.etSearch.text
            if (text.isNullOrEmpty()) {
                return@ThrottleOnClickListener
            }
            // Setting this before setText("") makes the text-change listener below skip its own
            // reload. This handler then reloads once, with the global dialog.
            viewModel.cancelSearch = true
            baseBind.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(baseBind.etSearch)
            baseBind.etSearch.setText("")
            viewModel.queryStr = ""
            viewModel.getData(isRefresh = true, isGlobal = true)
        })
        // Every edit reloads without the dialog, except the one edit made by cancel. That edit
        // clears the flag, so the next keystroke searches again.
        baseBind.etSearch.setTextChangedListener { s ->
            if (viewModel.cancelSearch) {
                viewModel.cancelSearch = false
                return@setTextChangedListener
            }
            viewModel.queryStr = s
            viewModel.getData(isRefresh = true, isGlobal = false)
        }
        // Only toggles the clear icon: it shows for any non-empty text and is GONE otherwise.
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // This clear does not set cancelSearch, so the listener above reloads with an empty query
        // and no dialog.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When checkTotal returns false, nothing is returned and the screen stays open.
            if (viewModel.checkTotal()) {
                val intent = Intent()
                intent.putExtra("select_account_with_money", viewModel.getEntity())
                // The caller gets the entity under "select_account_with_money" with
                // RESULT_CANCELED, so it must read the extra rather than test for RESULT_OK.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
                mActivity.finish()
            }
        })
        // Every amount change in a row is handed to the view model to recompute the total.
        adapter.onDataChangedListener = viewModel::calculateTotalMoney
        // Tapping a row takes focus from the search box and hides the keyboard only if it is
        // showing.
        adapter.onClickListener = {
            baseBind.etSearch.clearFocus()
            if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
        }
    }
}
