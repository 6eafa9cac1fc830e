/*
 * Shows a refreshable list of customer classifications and hands the user's choice back to the
 * calling activity. The view model is set up from the fragment arguments, and the adapter reads
 * the view model's isSingleSelect flag when it is built, so checkArgs must have run before
 * initRecycler. LiveData for tips, results and loading drive the toast, the list and the dialog. A
 * choice leaves through sendSelectResult, either from the finish button or, in single-select mode,
 * straight from the adapter's completion callback.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customerlevel

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerLevelBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassifyEntity

class SelectCustomerLevelFragment : BaseDataBindingFragment<FragmentSelectCustomerLevelBinding>() {

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    private val viewModel: CustomerLevelViewModel by viewModels()
    private lateinit var adapter: CustomerLevelAdapter

    override fun getLayoutID(): Int = R.layout.fragment_select_customer_level

    override fun initModel() {
        viewModel.checkArgs(tryGetArgument())
    }

    override fun initView() {
        initRecycler()
        initRefresh()
        observer()
        initEvent()
    }

    private fun initRecycler() {
        // If isSingleSelect has no value yet, the adapter falls back to single-select mode.
        adapter = CustomerLevelAdapter(viewModel.isSingleSelect.value ?: true)
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
    }

    private fun initRefresh() {
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getClientClassify()
            // The refresh indicator is finished at once, not when getClientClassify's results
            // arrive.
            it.finishRefresh()
        }
    }

    override fun initData() {
        viewModel.getClientClassify()
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner, Observer {
            ToastUtils.show(it)
        })
        viewModel.results.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.globalLoading.observe(viewLifecycleOwner, Observer {
            loadingDialog.showDialog(it)
        })
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }

        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val selected = viewModel.getSelected()
            // A result is sent even with nothing picked when hasEmpty is true; otherwise only a
            // tip is shown.
            if (selected.selected.isNotNullOrEmpty() || viewModel.hasEmpty) {
                sendSelectResult(selected)
            } else viewModel.tips.value = "还未选择"
        })
        // In single-select mode a pick returns the result right away
        adapter.onCompleteListener = setOnCompleteListener@{
            // Only an explicit false skips this, so a null flag is handled like single select.
            if (viewModel.isSingleSelect.value == false) return@setOnCompleteListener
            val selected = viewModel.getSelected()
            if (selected.selected.isNotNullOrEmpty() || viewModel.hasEmpty) {
                sendSelectResult(selected)
            }
        }
    }

    private fun sendSelectResult(selected: SelectCustomerClassifyEntity) {
        val intent = Intent()
        // The extra is attached only when something was picked, so an empty selection returns a
        // new intent with no extras.
        if (selected.selected.isNotNullOrEmpty()) {
            intent.putExtra("AddNewClientFragment", selected)
        }
        mActivity.setResult(Activity.RESULT_CANCELED, intent)
        mActivity.finish()
    }

}
