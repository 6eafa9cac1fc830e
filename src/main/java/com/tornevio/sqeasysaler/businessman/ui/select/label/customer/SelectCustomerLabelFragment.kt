/*
 * Lets the user pick customer labels from server-provided groups and hands the picks back to the
 * calling activity. The fragment's argument goes to the view model so that earlier choices can be
 * marked. The view model's LiveData then drives the loading dialog, the refresh header and footer
 * animations, and the label widget's contents. On confirm, the view model turns the widget's
 * current selection into a result entity that is sent back in an Intent.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.label.customer

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerLabelBinding
import kotlin.LazyThreadSafetyMode

class SelectCustomerLabelFragment : BaseDataBindingFragment<FragmentSelectCustomerLabelBinding>() {

    private val viewModel: SelectCustomerLabelViewModel by viewModels()

    /**
     * Created on first use; NONE skips synchronization because it is touched only from LiveData
     * observer callbacks on the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID() = R.layout.fragment_select_customer_label

    override fun initModel() {
        // Must run before the first label result arrives, since packInitLabels marks labels using
        // the ids stored here.
        viewModel.checkArgs(tryGetArgument())
    }

    override fun initView() {
        initLabel()
        initRefreshLayout()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getLabels()
    }

    private fun initLabel() {
        baseBind.labelGroup.apply {
            setLabelClick(true)
            setLabelTitleVisible(true)
            stateAverage(false)
        }
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            // Only pull-down refresh is used, because getLabels fetches every group in one request
            // with no paging.
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        // These two observers only play or stop the refresh animations; the requests themselves
        // start in initData and the refresh listener.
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
        // Each emission rebuilds the widget from the full list, including the preselected flags
        // set by the view model.
        viewModel.labelGroup.observe(viewLifecycleOwner) { baseBind.labelGroup.initLabels(it) }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Uses the default isGlobal = true, so globalLoading also turns on during a pull
            // refresh.
            viewModel.getLabels()
        }
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Clears only the widget; the view model keeps its stored ids, so a later refresh
            // marks those labels again.
            baseBind.labelGroup.clearSelect()
        })
        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent().apply {
                // The result holds the selected ids for each group plus the selected label names,
                // built by handlerClickLabels.
                putExtra("SelectCustomerLabelEntity", viewModel.handlerClickLabels(baseBind.labelGroup.getLabelResult()))
            }
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        })
    }
}
