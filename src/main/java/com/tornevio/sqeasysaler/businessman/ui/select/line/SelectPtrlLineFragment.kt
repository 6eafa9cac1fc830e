/*
 * Lets the user pick entries from a list loaded by SelectPtrlLineViewModel, optionally filtered by
 * a search string, and returns the choice to the host activity. initModel hands the fragment
 * argument to the view model. initView then builds the adapter, the refresh handler, the LiveData
 * observers and the listeners, in that order, and initData starts the first load. The view model
 * holds the list, loading, refresh and selection-mode state, while the fragment renders it and
 * forwards input. The selection leaves as the "SelectPtrlLineEntity" extra just before the
 * activity finishes.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.line

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectPtrlLineBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity

class SelectPtrlLineFragment : BaseDataBindingFragment<FragmentSelectPtrlLineBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_select_ptrl_line

    private val viewModel by viewModels<SelectPtrlLineViewModel>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var adapter: SelectPtrlLineAdapter

    override fun initModel() {
        viewModel.checkArgs(tryGetArgument<SelectPtrlLineEntity>())
    }

    override fun initView() {
        // initRecycler must come before observer and initEvent, because both touch the lateinit
        // adapter and initEvent assigns its onCompleteListener.
        initRecycler()
        initRefresh()
        observer()
        initEvent()
    }

    private fun initRecycler() {
        // Any value other than an explicit false, including null, builds a single-select adapter.
        // The value is read only once here, so a later change to isSingleSelect updates only
        // tvFinish's visibility, not the adapter.
        adapter = SelectPtrlLineAdapter(viewModel.isSingleSelect.value != false)
        baseBind.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@SelectPtrlLineFragment.adapter
        }
    }

    private fun initRefresh() {
        baseBind.refreshLayout.apply {
            setEnableLoadMore(false)
            // Pull-to-refresh reloads with isGlobal = false, whereas initData uses the view
            // model's default arguments.
            setOnRefreshListener { viewModel.getPtrlLineList(isGlobal = false) }
        }
    }

    override fun initData() {
        viewModel.getPtrlLineList()
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.results.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        // True plays only the refresh animation without firing the refresh listener, so it starts
        // no second load; false ends the animation.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.isSingleSelect.observe(viewLifecycleOwner) {
            // The finish button shows only when isSingleSelect is exactly false; null counts as
            // single-select and hides it.
            baseBind.tvFinish.visibility = if (it == false) View.VISIBLE else View.GONE
        }

    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow { mActivity.finish() }
        baseBind.tvFinish.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                val intent = Intent()
                intent.putExtra("SelectPtrlLineEntity", viewModel.getSelected())
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
                mActivity.finish()
            }
        )
        // Ignored in multi-select mode. In single-select mode it returns at once, or, when
        // selectSingleTips is non-empty, only after the user confirms the dialog.
        adapter.onCompleteListener = setOnCompleteListener@{
            if (viewModel.isSingleSelect.value == false) return@setOnCompleteListener
            if (viewModel.selectSingleTips.isEmpty()){
                onResult()
            }else showTipsDialog(content = viewModel.selectSingleTips) {
                onResult()
            }
        }

        // The IME search action trims the text, reloads with default arguments and hides the
        // keyboard. Returning false leaves the editor's default action handling in place.
        baseBind.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            var act =actionId
            if (act == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchStr = baseBind.etSearch.text.toString().trim()
                viewModel.getPtrlLineList();
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
            return@setOnEditorActionListener false
        }
        // Every text change stores the untrimmed text and reloads with isRefresh = true and
        // isGlobal = false. Clearing through ivCancelSearch also passes through here and reloads
        // with an empty search string.
        baseBind.etSearch.setTextChangedListener {
            viewModel.searchStr = it
            viewModel.getPtrlLineList(isRefresh = true,isGlobal = false)
        }
        baseBind.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // The clear icon is visible only while the field holds text.
                override fun afterTextChanged(s: Editable?) {
                    baseBind.ivCancelSearch.visibility =
                        if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener{
            baseBind.etSearch.setText("")
        })

    }

    /**
     * Sends the same result extra and finish as the tvFinish button.
     */
    fun onResult() {
        val intent = Intent()
        intent.putExtra("SelectPtrlLineEntity", viewModel.getSelected())
        mActivity.setResult(Activity.RESULT_CANCELED, intent)
        mActivity.finish()
    }

    private fun showTipsDialog(
        title: String = "提示",
        content: String = "",
        positiveAction: () -> Unit,
    ) {
        // positiveAction runs only when the confirm button is pressed, and the popup is centred on
        // screen.
        val dialog = AlertDialog(this, title, content, false, positiveText = "确认", positiveAction = { positiveAction() })
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }
}
