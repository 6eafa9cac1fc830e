/*
 * Shows a three-column grid of home-menu functions, laid out under full-width group headers, and
 * lets the user save their choice. initView builds the adapter first, turns off the refresh
 * layout's pull actions, subscribes to the view model's LiveData and wires the back and save
 * buttons, while initData asks the view model for the list. An item click goes straight to
 * viewModel.handleClick, and each list the view model publishes through functions is resubmitted
 * to the adapter. Only a true saveStatus ends the screen, setting a result intent that carries the
 * flag and finishing the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.function

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectHomeFunctionBinding
import kotlin.LazyThreadSafetyMode

class SelectHomeFunctionFragment : BaseDataBindingFragment<FragmentSelectHomeFunctionBinding>() {


    private val viewModel: SelectHomeFunctionViewModel by viewModels()

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private lateinit var adapter: SelectHomeFunctionSelectAdapter

    override fun getLayoutID(): Int {
        return R.layout.fragment_select_home_function
    }

    override fun initView() {

        // This must run before initObserve, because the functions observer calls submitList on the
        // lateinit adapter.
        initAdapter()

        initSmartRefreshLayout()

        initObserve()

        initEvent()

    }


    private fun initAdapter() = baseBind.run {
        adapter = SelectHomeFunctionSelectAdapter().apply {
            onItemClickListener = viewModel::handleClick
        }

        // The layout manager is set before the adapter because the adapter casts it to
        // GridLayoutManager once it is attached.
        rv.layoutManager = GridLayoutManager(mContext, 3)
        rv.adapter = adapter
    }

    private fun initSmartRefreshLayout() = baseBind.run {

        refreshLayout.apply {
            // Refresh and load-more are both off, leaving only the over-scroll drag effect.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initObserve() = viewModel.run{
        globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }

        functions.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // False values are ignored, so only a successful save closes the screen.
        saveStatus.observe(viewLifecycleOwner) {
            if (it) {
                val data = Intent().apply {
                    putExtra("EDIT_HOME_FUNCTION_KEY", it)
                }
                mActivity.setResult(Activity.RESULT_CANCELED,data)
                mActivity.finish()
            }
        }


    }

    override fun initData() {

        viewModel.tryGetHomeMenuTypeList()
    }

    private fun initEvent() = baseBind.run{

        // Back finishes without setting any result.
        ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        tvSave.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.save()
        })
    }
}
