/*
 * Shows the car-stock detail screen for one item: header fields and a paged list of records. The
 * fragment hands its argument entity to the view model and asks it to load. It then mirrors the
 * view model's LiveData into text views, the list adapter and the refresh layout's header and
 * footer states. Swipe-to-refresh and load-more call the same view-model request, with isRefresh
 * set to true or false. Tapping a list row opens that row's order detail.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock.detail

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQueryStockByCarDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.QueryStockByCarDetailEntity

/**
 * 车存详情
 */
class QueryStockByCarDetailFragment : BaseDataBindingFragment<FragmentQueryStockByCarDetailBinding>() {
    private val viewModel by viewModels<QueryStockByCarDetailViewModel>()
    private lateinit var adapter: QueryStockByCarDetailAdapter

    /**
     * Uses LazyThreadSafetyMode.NONE because the dialog is only touched from observers on the main
     * thread, so it is built the first time globalLoading emits.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_query_stock_by_car_detail
    }

    override fun initModel() {
        val args = tryGetArgument<QueryStockByCarDetailEntity>()
        viewModel.initArgs(args)
    }

    override fun initView() {
        // initRv must run first. The pTypeList observer and initEvent both use the lateinit
        // adapter, and reaching it earlier would throw UninitializedPropertyAccessException.
        initRv()
        //绑定值
        observer()
        // 初始化事件
        initEvent()
    }

    override fun initData() {
        // The first request passes isGlobal = true instead of a refresh flag, unlike the swipe and
        // load-more requests set up in initEvent.
        viewModel.getStockByCarDetail(isGlobal = true)
    }

    /**
     * 初始化rv
     */
    private fun initRv() {
        adapter = QueryStockByCarDetailAdapter()
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        // Turning off the item animator stops rows from flashing when submitList replaces list
        // contents.
        baseBind.rv.itemAnimator = null
        baseBind.rv.addItemDecoration(ItemDecoration(2f))
        baseBind.rv.adapter = adapter
    }

    /**
     * 绑定值
     */
    private fun observer() {
        // Every observer is tied to viewLifecycleOwner, so callbacks stop once the view is
        // destroyed and never write to a stale binding.
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.pTypeName.observe(viewLifecycleOwner) {
            baseBind.tvPTypeName.text = it
        }
        viewModel.pTypeCode.observe(viewLifecycleOwner){
            baseBind.tvCode.text = it
        }
        viewModel.pTypeType.observe(viewLifecycleOwner) {
            baseBind.tvType.text = it
        }
        viewModel.pTypeStand.observe(viewLifecycleOwner) {
            baseBind.tvStandard.text = it
        }
        viewModel.pTypeStandType.observe(viewLifecycleOwner) {
            baseBind.tvStandardType.text = it
        }
        viewModel.pTypeBrand.observe(viewLifecycleOwner) {
            baseBind.tvBrand.text = it
        }
        viewModel.pTypeUnitCode.observe(viewLifecycleOwner) {
            baseBind.tvBarCode.text = it
        }
        viewModel.pTypeList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner){
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                //此方法为设置刷新状态，不是请求服务器
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // As with refresh, this only plays the footer animation to match the view model's
                // state.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, setNoMoreData(true) puts the footer into its no-more-data
            // state.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // Back closes the host activity rather than popping this fragment. The throttled listener
        // filters out rapid repeat taps.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getStockByCarDetail(isRefresh = true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getStockByCarDetail(isRefresh = false)
        }
        // orZero turns a null bill ID, bill type or allot type into 0, so the detail entity always
        // gets non-null numbers.
        adapter.onItemClickListener = {
            HomeMenuManager.jumpToOrderDetail(
                this@QueryStockByCarDetailFragment,
                GetOrderDetailEntity(
                    billId = it.billID.orZero(),
                    billType = it.billType.orZero(),
                    allotType = it.allotType.orZero()
                )
            )
        }
    }


}
