/*
 * Shows one commodity's stock ledger: a header of commodity facts and a paged list of records for
 * a chosen date range. The argument entity is handed to StockDetailViewModel, which publishes
 * LiveData fields. This fragment binds those fields to views and to the pull-to-refresh layout.
 * User actions (refresh, load more, picking dates) call getDetailRecord back on the view model.
 * Tapping a record opens its order detail through HomeMenuManager.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.detail

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity

/**
 * description 明细账
 */
class StockDetailFragment : BaseDataBindingFragment<FragmentStockDetailBinding>() {

    private val viewModel: StockDetailViewModel by viewModels()
    /**
     * Built on first access with no locking (LazyThreadSafetyMode.NONE), so it must only be
     * touched from one thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            // The callback gets the label text and the start and end dates. The dates are stored
            // on the view model before getDetailRecord runs, so the reload uses the new range.
            onItemClickListener = { text, startDate, endDate ->
                baseBind.tvSelectDate.text = text
                viewModel.startDate = startDate
                viewModel.endDate = endDate
                viewModel.getDetailRecord(isGlobal = true)
            }
        }
    }
    /**
     * Assigned in initAdapter. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: StockDetailAdapter
    override fun getLayoutID() = R.layout.fragment_stock_detail

    override fun initModel() {
        // If the argument is missing, the activity is closed and the view model never gets its
        // arguments.
        val entity = tryGetArgument<GetCommodityDetailEntity>()
        if (entity == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(entity)
        }
    }

    override fun initView() {
        // Order matters here. initObserve and initEvent both read the lateinit adapter, so
        // initAdapter must run first.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The default range runs from the first day of the current month up to now, using the
        // TimeUtils GMT+8 helpers.
        val startDate = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis())
        val endDate = TimeUtils.nowGTM8()
        selectDateDialog.setDate(startDate, endDate)
    }


    private fun initAdapter() {
        adapter = StockDetailAdapter()
        with(baseBind.recycler) {
            layoutManager = LinearLayoutManager(mContext)
            // Adds a 2f spacing decoration between rows.
            addItemDecoration(ItemDecoration(2f))
            adapter = this@StockDetailFragment.adapter
        }

    }

    private fun initObserve() {
        // globalLoading drives the blocking dialog. The separate loading and refreshing flags only
        // animate the refresh layout.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // The animation-only calls show the indicator without firing the refresh or
                // load-more listeners, so they do not start another request.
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

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // The flag is inverted: when hasNext is false, the footer shows that there is no more
            // data.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.picUri.observe(viewLifecycleOwner) {
            // Coil shows the placeholder while loading and falls back to the same icon on error.
            baseBind.ivGoodsPic.load(it) {
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }
        }

        viewModel.commodityName.observe(viewLifecycleOwner) {
            baseBind.tvCommodityName.text = it
        }

        viewModel.commodityStandard.observe(viewLifecycleOwner) {
            baseBind.tvStandard.text = it
        }

        viewModel.commodityType.observe(viewLifecycleOwner) {
            baseBind.tvType.text = it
        }
        viewModel.commodityBrand.observe(viewLifecycleOwner) {
            baseBind.tvBrand.text = it
        }
        viewModel.commodityBarcode.observe(viewLifecycleOwner) {
            baseBind.tvBarcode.text = it
        }
        viewModel.commodityCode.observe(viewLifecycleOwner) {
            baseBind.tvNumber.text = it
        }
        viewModel.commodityBeforeQty.observe(viewLifecycleOwner) {
            baseBind.tvBeforeQty.text = it
        }
        viewModel.commodityCurrentQty.observe(viewLifecycleOwner) {
            baseBind.tvCurrentQty.text = it
        }
        viewModel.commodityBeforePrice.observe(viewLifecycleOwner) {
            baseBind.tvBeforePrice.text = it
        }
        viewModel.commodityCurrentPrice.observe(viewLifecycleOwner) {
            baseBind.tvCurrentPrice.text = it
        }

        viewModel.detailedRecord.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list.
            adapter.submitList(it)
        }

        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // The check avoids a full rebind when the same value is emitted again.
            // notifyDataSetChanged is needed because changing costViewAuth alters every row, not
            // just the list contents.
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }

    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh passes isGlobal = true. Load-more at 160 passes false.
            viewModel.getDetailRecord(true)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getDetailRecord(false)
        }

        // Null fields in the tapped record's data fall back to zero through orZero before the
        // order-detail entity is built.
        adapter.onCLickListener = { billTypeResult ->
            HomeMenuManager.jumpToOrderDetail(
                this,
                GetOrderDetailEntity(
                    billId = billTypeResult.data?.billID.orZero(),
                    billType = billTypeResult.data?.billType.orZero(),
                    false,
                    allotType = billTypeResult.data?.allotType.orZero()
                )
            )
        }

        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The popup is anchored to the title bar view clTitle.
            selectDateDialog.showPopupWindow(baseBind.clTitle)
        })
    }

}
