/*
 * Shows one commodity's stock rows in a list with pull-to-refresh. The commodity comes from the
 * parent CommodityDetailFragment's argument and is handed to StockDistributionViewModel in
 * initModel. lazyInit then starts the first load. The observers set up in initView send the view
 * model's loading flags to the dialog and refresh layout, and send its rows and cost permission to
 * StockDistributionAdapter. Tapping a row opens StockDetailFragment for that row's ids.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.distribution

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockDistributionBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.CommodityDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.detail.StockDetailFragment

class StockDistributionFragment :
    BaseDataBindingFragment<FragmentStockDistributionBinding>() {

    val viewModel by viewModels<StockDistributionViewModel>()
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    lateinit var adapter: StockDistributionAdapter

    override fun getLayoutID(): Int {
        return R.layout.fragment_stock_distribution
    }

    override fun initModel() {
        // Without a commodity there is nothing to query, so the hosting activity is closed.
        // Otherwise the view model keeps it, and it must be set before any getGoodsStock call
        // because that call reads it.
        val parentFragment = (parentFragment as CommodityDetailFragment).tryGetArgument()
                as GetCommodityDetailEntity?
        if (parentFragment == null)
            mActivity.finish()
        else
            viewModel.checkArgs(parentFragment)
    }

    override fun initView() {
        // The adapter must exist before observe runs, because the observers write to the lateinit
        // adapter.
        initAdapter()
        observe()
        initEvent()
    }

    override fun lazyInit() {
        // The first load starts at page 1 and shows the full-screen loading dialog instead of the
        // refresh animation.
        viewModel.getGoodsStock(isGlobal = true)
    }

    private fun initAdapter() {
        adapter = StockDistributionAdapter()
        baseBind.contentRv.addItemDecoration(ItemDecoration())
        baseBind.contentRv.layoutManager = LinearLayoutManager(mContext)
        baseBind.contentRv.adapter = adapter
    }

    private fun observe(){
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner){
            if (it)
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else
                baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it)
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            else
                baseBind.refreshLayout.finishRefresh()
        }
        viewModel.goodsStocks.observe(viewLifecycleOwner){
            // A null list is shown as empty.
            adapter.submitList(it ?: emptyList())
        }
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // Rows depend on the permission, so the whole list is rebound, but only when the value
            // actually changes.
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initEvent() {
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
        baseBind.refreshLayout.setEnableOverScrollBounce(true)
        adapter.onClickListener = {
            val arg = GetCommodityDetailEntity(it.pTypeID.orZero(), it.kTypeID.orZero())
            startFragment(StockDetailFragment::class.java, arg)
        }
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getGoodsStock()
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // Passing false asks the view model for the next page rather than page 1.
            viewModel.getGoodsStock(false)
        }
    }

}
