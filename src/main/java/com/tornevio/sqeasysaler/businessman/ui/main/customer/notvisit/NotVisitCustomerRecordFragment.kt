/*
 * Shows a paged list of customers not visited within a date range and opens a customer's detail
 * page when one is tapped. initModel copies the range from the fragment argument into
 * NotVisitCustomerViewModel; initView builds the adapter, then the LiveData observers, then the
 * click and refresh handlers; initData requests the first page. The view model's LiveData drives
 * the toast, the loading dialog, the refresh and load-more animations, the no-more-data footer and
 * the list contents.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.notvisit

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotVisitCustomerRecordBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetNotVisitCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail.CustomerDetailFragment
import kotlin.LazyThreadSafetyMode

class NotVisitCustomerRecordFragment :
    BaseDataBindingFragment<FragmentNotVisitCustomerRecordBinding>() {

    private val viewModel: NotVisitCustomerViewModel by viewModels()

    /**
     * Created on the first globalLoading emission. It has no locking, and LiveData observers
     * always run on the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * initAdapter has to run before initObserve and initEvent, since both use this field and
     * reading it earlier throws.
     */
    private lateinit var adapter: NotVisitCustomerAdapter

    override fun getLayoutID(): Int = R.layout.fragment_not_visit_customer_record

    override fun initModel() {
        (tryGetArgument() as GetNotVisitCustomerEntity?)?.let {
            viewModel.beginDate = it.beginDate
            viewModel.endDate = it.endDate
        }
    }

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }


    override fun initData() {
        viewModel.getNotVisitCustomer()
    }

    private fun initAdapter() {
        adapter = NotVisitCustomerAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.addItemDecoration(ItemDecoration())
        baseBind.recycler.adapter = adapter
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Plays only the animation, so the load-more listener does not fire and start a
                // second request.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            }else{
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            }else{
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // Once hasNext is false the footer shows no more data and stops offering load-more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.dataList.observe(viewLifecycleOwner) {
            // The new list is diffed against the current one with the adapter's DIFF_CALLBACK.
            adapter.submitList(it)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh passes true as the first argument and load-more passes false. Both pass
            // false as the second, and initData relies on the defaults.
            viewModel.getNotVisitCustomer(true, false)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getNotVisitCustomer(false, false)
        }

        // Rows bound before this assignment keep the earlier empty lambda until they are bound
        // again.
        adapter.onClickListener = {
            startFragment(
                CustomerDetailFragment::class.java,
                SelectedCustomerEntity(listOf(Pair(it.customerID, it.customerName ?: "")))
            )
        }
    }

}
