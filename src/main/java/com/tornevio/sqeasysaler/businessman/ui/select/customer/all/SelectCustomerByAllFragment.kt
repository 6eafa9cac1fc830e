/*
 * Shows a paged, pull-to-refresh list of customers and passes the customer the user taps to
 * onSelectListener. initModel hands an optional SelectCustomerTypeEntity argument to the view
 * model, initView sets up the adapter, refresh layout and observers, and initData asks for the
 * first page with the loading dialog shown. Pull-to-refresh, load-more and searchClient all call
 * getAllCustomer on the shared view model. The view model's LiveData then drive the toasts, the
 * dialog, the refresh and load-more animations, the no-more-data flag and the adapter's list.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.all

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectAllCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectAllAndLabelCustomerAdapter

class SelectCustomerByAllFragment :
    BaseDataBindingFragment<FragmentSelectAllCustomerBinding>() {


    val viewModel: SelectCustomerByAllViewModel by viewModels()

    private lateinit var adapter: SelectAllAndLabelCustomerAdapter

    /**
     * The dialog is created only on first use, and without synchronisation, so it must be touched
     * from the main thread alone.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * Defaults to a no-op, so taps made before a host assigns a listener are ignored.
     */
    var onSelectListener: (Customer) -> Unit = {}

    override fun getLayoutID(): Int {
        return R.layout.fragment_select_all_customer
    }

    override fun initView() {
        initAdapter()
        initSmartRefreshLayout()
        initObserve()
    }

    override fun initData() {
        viewModel.getAllCustomer(isGlobal = true)
    }

    override fun initModel() {
        viewModel.checkArgs(
            tryGetArgument<SelectCustomerTypeEntity>()
        )
    }

    private fun initSmartRefreshLayout() {
        // A refresh resets the view model to page 1 and a load-more advances one page. Neither
        // shows the global dialog, because isGlobal defaults to false.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getAllCustomer(true) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getAllCustomer(false) }
    }

    private fun initAdapter() {
        adapter = SelectAllAndLabelCustomerAdapter(false)
        // Items that are not Customer instances are ignored on click.
        adapter.onItemClickListener = {
            if (it is Customer) {
                onSelectListener.invoke(it)
            }
        }
        baseBind.rvAllCustomer.layoutManager =
            LinearLayoutManager(mContext)
        baseBind.rvAllCustomer.addItemDecoration(ItemDecoration())
        baseBind.rvAllCustomer.adapter = adapter
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }

        // When the value is false, the load-more footer stops animating after each request
        // finishes.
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
        // When hasNext is false, setNoMoreData(true) keeps the footer from asking for more pages.
        viewModel.hasNext.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }

        // The view model posts a new list on every update, whether it is a replacement or a longer
        // copy.
        viewModel.allClientData.observe(viewLifecycleOwner) { adapter.submitList(it) }


    }

    /**
     * Stores the filter so that later load-more pages use it too, then reloads from page 1.
     * isGlobal defaults to true here, which shows the loading dialog, unlike pull-to-refresh.
     */
    fun searchClient(searchStr: String, isGlobal: Boolean = true) {
        viewModel.searchStr = searchStr
        viewModel.getAllCustomer(isRefreshing = true, isGlobal = isGlobal)
    }
}
