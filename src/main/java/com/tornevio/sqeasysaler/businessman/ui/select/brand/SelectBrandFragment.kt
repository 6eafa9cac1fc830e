/*
 * Shows a searchable, pageable list of brands and returns the user's selection to the hosting
 * activity as an intent result. initModel passes the fragment's arguments to SelectBrandViewModel.
 * initView builds the adapter, wires events and observes LiveData, and initData starts the first
 * load. Search text goes into viewModel.filterStr and then triggers getBrand again. Selections
 * leave through getSelected, either from the Finish button or from the adapter's completion
 * callback in single-select mode.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.brand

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
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectBrandBinding
import kotlin.LazyThreadSafetyMode

class SelectBrandFragment : BaseDataBindingFragment<FragmentSelectBrandBinding>() {

    private val viewModel by viewModels<SelectBrandViewModel>()
    /**
     * With NONE the dialog is created on first use without locking; that first use is inside a
     * LiveData observer, which runs on the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private lateinit var adapter: SelectBrandAdapter
    override fun getLayoutID(): Int {
        return R.layout.fragment_select_brand
    }

    override fun initModel() {
        viewModel.checkArgs(tryGetArgument())
    }

    override fun initView() {
        // initAdapter must run before initEvent, which sets onCompleteListener on the lateinit
        // adapter; reversing them would throw UninitializedPropertyAccessException.
        initAdapter()
        initEvent()
        observer()
    }

    private fun initAdapter() {
        // The selection mode is fixed when the adapter is built; if isSingleSelect holds no value
        // yet, the adapter starts in single-select mode.
        adapter = SelectBrandAdapter(viewModel.isSingleSelect.value ?: true)
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
    }

    override fun initData() {
        viewModel.getBrand()
    }

    private fun observer() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.loading.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartLoading(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartRefresh(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        }
        // hasNext false becomes setNoMoreData(true), which stops further load-more requests from
        // the footer.
        viewModel.hasNext.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }
        viewModel.brands.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isSingleSelect.observe(viewLifecycleOwner) {
            // Finish is shown only in multi-select mode; single-select returns through
            // adapter.onCompleteListener instead.
            baseBind.tvFinish.visibility = if (!it) View.VISIBLE else View.GONE
        }
    }

    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh and load-more call the same loader and differ only in the first
            // argument, true here and false below.
            viewModel.getBrand(true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getBrand(false, false)
        }
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.filterStr = v?.text?.trim().toString()
                viewModel.getBrand()
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        baseBind.etSearch.setTextChangedListener {
            viewModel.filterStr = it
            viewModel.getBrand()
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the field has text, so an empty field never
                // shows it.
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })

        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The first value of the pair decides whether anything happens at all; when it is
            // false the screen stays open.
            viewModel.getSelected().let {
                if (it.first) {
                    Intent().apply {
                        // This block also runs when brandList is null or empty; the intent is then
                        // set without the "select_brand" extra and the activity still finishes.
                        it.second?.brandList.let { brandList ->
                            if (brandList.isNotNullOrEmpty()) {
                                putExtra(
                                    "select_brand", it.second
                                )
                            }
                            mActivity.setResult(Activity.RESULT_CANCELED, this)
                            mActivity.finish()
                        }
                    }
                }
            }
        })

        // The adapter calls this callback, but it acts only in single-select mode and mirrors the
        // Finish button's result handling.
        adapter.onCompleteListener = {
            if (viewModel.isSingleSelect.value == true) {
                viewModel.getSelected().let {
                    if (it.first) {
                        Intent().apply {
                            it.second?.brandList.let { brandList ->
                                if (brandList.isNotNullOrEmpty()) {
                                    putExtra(
                                        "select_brand", it.second
                                    )
                                }
                                mActivity.setResult(Activity.RESULT_CANCELED, this)
                                mActivity.finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
