/*
 * Lists inbound-stock inspection bills that are waiting to be inspected, and lets the user narrow
 * the list by typed text, by camera or PDA scan, or with a filter side drawer. Pull-to-refresh and
 * load-more feed the view model, which publishes the list, loading states and tips that `observer`
 * routes to the adapter, the refresh layout and toasts. The view model's `queryCondition` and
 * `isScanQuery` are shared state. A scan query whose result passes the `single` check opens that
 * bill at once. Opening a bill starts the operate screen for a result, and a confirmed result
 * reloads the list.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInStockInspectionBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListDataItem
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter.in_stock.InStockInspectionFilterSideFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.in_stock_inspected.InStockInspectedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.OperateInStockInspectionFragment

class InStockInspectionFragment: BasePDADataBindingFragment<FragmentInStockInspectionBinding>() {

    private val viewModel: InStockInspectionViewModel by viewModels()

    //列表适配器
    private val adapter: InStockInspectionAdapter by lazy { InStockInspectionAdapter() }

    /**
     * 操作入库验货单
     */
    private val examineBillLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Reloads only when the operate screen returns `examine_bill_status` as true. A cancelled
        // or plain return leaves the list unchanged.
        it.data?.let { intent ->
            if (intent.getBooleanExtra("examine_bill_status", false)) {
                viewModel.getInStockInspectionBills(isGlobal = true)
            }
        }
    }

    private val scanCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { intent ->
            val scanCodeResultEntity = intent.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")
            if (scanCodeResultEntity != null) {
                baseBind.etSearch.setText(scanCodeResultEntity.barCode)
                viewModel.isScanQuery = true
                viewModel.queryCondition = scanCodeResultEntity.barCode
                viewModel.getInStockInspectionBills(true, true)
            }
        }
    }

    //筛选
    private  val filterFragment by lazy (LazyThreadSafetyMode.NONE){ InStockInspectionFilterSideFragment(false,true) }

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID(): Int = R.layout.fragment_in_stock_inspection

    //重写父类此函数为了PDA
    override fun scanResult(barcode: String) {
        // Hardware PDA scans come in here and follow the same steps as the camera scan result in
        // `scanCodeLauncher`, so both paths behave alike.
        baseBind.etSearch.setText(barcode)
        viewModel.isScanQuery = true
        viewModel.queryCondition = barcode
        viewModel.getInStockInspectionBills(true, true)
    }

    override fun initView() {
        // `observer` is registered before the events, so a reload started by an event always has a
        // live observer for its results.
        initFilter()
        observer()
        initEvent()
        initRecycler()
    }

    override fun initData() {
        viewModel.getInStockInspectionBills(true, true)
    }

    private fun initFilter() {
        // Puts the filter fragment into the right-hand drawer container. `commitAllowingStateLoss`
        // does not throw if the host state has already been saved.
        childFragmentManager.beginTransaction()
            .add(R.id.sideLabelRightFv, filterFragment)
            .commitAllowingStateLoss()
    }

    private fun observer() {
        //待验货
        viewModel.waitInspectionList.observe(viewLifecycleOwner) { list ->
            //扫码进入，只有一条，直接进入验货
            if (viewModel.isScanQuery && list.single()) {
                startInStockInspection(list.first())
            } else {
                adapter.submitList(list)
            }
        }
        //加载框
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            // The boolean from `globalLoading` is passed straight through, so one LiveData both
            // shows and hides the blocking dialog.
            loadingDialog.showDialog(it)
        }
        //加载更多
        viewModel.loading.observe(viewLifecycleOwner) {
            // The refresh layout only plays or stops its footer animation here. Whether more pages
            // exist is set separately by `hasNext`.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        //刷新
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }

        //是否有下一页
        viewModel.hasNext.observe(viewLifecycleOwner) { hasNext ->
            baseBind.refreshLayout.setNoMoreData(!hasNext)
        }
        //提示信息
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
    }

    private fun initEvent() {
        // 处理系统返回键
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back first closes an open filter drawer and only finishes the activity when the
            // drawer is already closed. The callback is tied to `viewLifecycleOwner`, so it is
            // removed with the view.
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }

        //返回
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        //刷新
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true as the first argument. Load-more below passes false.
            viewModel.getInStockInspectionBills(true)
        }

        //加载更多
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getInStockInspectionBills(false)
        }

        //操作单据
        adapter.onClickListener = {
            startInStockInspection(it)
        }

        //筛选
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })

        //扫码
        baseBind.ivScanBarcode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The scanner screen opens only from the permission callback. Its barcode comes back
            // through `scanCodeLauncher`.
            UserPermissionUtil.requestScanCodePermissions(this) {
                startFragmentForResult(
                    ScanCodeSimpleFragment::class.java,
                    null,
                    scanCodeLauncher
                )
            }
        })

        //筛选
        filterFragment.okCallBack = {
            viewModel.inspectionID = it.inspectorId
            viewModel.eTypeId = it.eTypeId
            viewModel.kTypeId = it.depotId
            viewModel.billType = it.billType
            viewModel.allotType = it.allotType
            viewModel.getInStockInspectionBills(true)
            baseBind.sideDl.closeDrawer(GravityCompat.END)
        }

        //回车查询
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // `IME_NULL` is the action reported for a hardware Enter key. Both it and the
                // keyboard search action run a typed search with the scan flag cleared, so a
                // single match is shown in the list rather than opened.
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.isScanQuery = false
                    viewModel.queryCondition = v?.text?.trim().toString()
                    viewModel.getInStockInspectionBills(true, true)
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    true
                }
                else -> false
            }
        }

        // Each text change reloads from the first page with the second argument false. Typing a
        // value that differs from the stored query drops any pending scan auto-open.
        baseBind.etSearch.setTextChangedListener {
            // The delayed call after a scan's own setText carries the scanned code and keeps the flag.
            if (it != viewModel.queryCondition) viewModel.isScanQuery = false
            viewModel.queryCondition = it
            viewModel.getInStockInspectionBills(true, false)
        }

        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is visible exactly when the field holds text, including text set by
            // scans.
            override fun afterTextChanged(s: Editable?) {
                //显示/隐藏输入框内的叉号
                baseBind.ivCancel.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        //输入框的叉号
        baseBind.ivCancel.setOnClickListener(ThrottleOnClickListener {
            // Clearing the field goes through the same text-change path as typing. That listener,
            // not this click, resets the query and reloads.
            baseBind.etSearch.setText("")
        })

        //验货记录
        baseBind.tvHistory.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(InStockInspectedFragment::class.java)
        })

        //筛选
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })
    }

    private fun initRecycler() {
        baseBind.rvNotInspection.layoutManager = LinearLayoutManager(mContext)
        // With no item animator, list replacements from `submitList` appear without change
        // animations.
        baseBind.rvNotInspection.itemAnimator = null
        baseBind.rvNotInspection.adapter = adapter
    }


    private fun startInStockInspection(it: GetInStockInspectionListDataItem) {
        // The flag is cleared before leaving the screen. Otherwise the reload after a confirmed
        // result could auto-open a single scanned bill again.
        viewModel.isScanQuery = false
        // Status 1 always opens the operate screen. Status 3 opens it only for the inspector
        // already on the bill. Every other status gets the "someone else is inspecting" tip.
        when (it.examineStatus) {
            1 -> {
                //跳转到操作验货单页面
                startFragmentForResult(
                    OperateInStockInspectionFragment::class.java,
                    GetOrderDetailEntity(it.billID, it.billType),
                    examineBillLaunch
                )
            }

            3 -> {
                val inspectionID = it.inspectionID
                // The bill's `inspectionID` is compared with the logged-in user's `workEID`. Only
                // a match lets the current user resume an inspection already under way.
                if (inspectionID == UserInfoManager.getUserInfo()?.workEID) {
                    //验货人是当前用户，继续验货
                    startFragmentForResult(
                        OperateInStockInspectionFragment::class.java,
                        GetOrderDetailEntity(it.billID, it.billType),
                        examineBillLaunch
                    )
                } else {
                    // The tip goes out through the `tips` LiveData, which `observer` shows as a
                    // toast. No screen is opened.
                    viewModel.tips.value = "当前单据有其他人员在验货中"
                    return
                }
            }

            else -> {
                viewModel.tips.value = "当前单据有其他人员在验货中"
                return
            }
        }

    }

}
