/*
 * Shows a paged, searchable list of bills waiting for inspection and sends a chosen bill to the
 * inspection screen. User actions (pull to refresh, load more, typed or scanned search text, side
 * filter choices) are passed to NotInspectionViewModel. The fragment sets the view model's query
 * fields and then calls getNotInspectionBills. The view model's LiveData is mirrored back into the
 * refresh layout, loading dialog, toasts and adapter. A scan sets isScanQuery, so the next list
 * update can open a single matching bill directly instead of listing it.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.notinspection

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotInspectionBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.rv.WaitInspection
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter.InspectionFilterSideFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.inspected.InspectedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.OperateInspectionFragment
import kotlin.LazyThreadSafetyMode

class NotInspectionFragment : BasePDADataBindingFragment<FragmentNotInspectionBinding>() {
    private lateinit var adapter: NotInspectionAdapter
    /**
     * Built on first use without locking; it is only touched from UI callbacks and observers here.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val viewModel: NotInspectionViewModel by viewModels()
    /**
     * One instance per fragment, added to the drawer container in initFilter; its okCallBack is
     * assigned in initEvent.
     */
    private val filterFragment by lazy(LazyThreadSafetyMode.NONE) { InspectionFilterSideFragment(false) }

    override val layoutID: Int
        get() = R.layout.fragment_not_inspection

    /**
     * Order matters: initEvent sets adapter.onClickListener, and the list observer calls
     * adapter.submitList, so initAdapter must run before both.
     */
    override fun initView() {
        initFilter()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load passes only isQuery = true and leaves isRefresh to the view model's
        // default.
        viewModel.getNotInspectionBills(isQuery = true)
    }

    /**
     * Follows the same steps as the camera scan result below, so a hardware scan and a camera scan
     * both get single-hit auto-opening.
     */
    override fun scanResult(barcode: String) {
        baseBind.etSearch.setText(barcode)
        viewModel.isScanQuery = true
        viewModel.queryCondition = barcode
        viewModel.getNotInspectionBills(isRefresh = true, isQuery = true)
    }

    private fun initFilter() {
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the transaction not being kept for restoration.
        childFragmentManager.beginTransaction().add(R.id.sideLabelRightFv, filterFragment).commitAllowingStateLoss()
    }

    private fun initAdapter() {
        adapter = NotInspectionAdapter()
        baseBind.rvNotInspection.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvNotInspection.adapter = adapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // The AnimationOnly variants play the footer or header animation without invoking
                // the load-more or refresh listeners, so mirroring view model state cannot start a
                // second fetch.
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
            // hasNext false becomes setNoMoreData(true), which stops the footer from offering
            // further pages.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.waitInspectionList.observe(viewLifecycleOwner) { list ->
            if (viewModel.isScanQuery && list.single()) {
                //扫码定位
                startInspection(list.first())
            } else {
                // Clearing the flag here means later updates from paging or refreshing are only
                // displayed and never auto-open a bill.
                viewModel.isScanQuery = false
                adapter.submitList(list)
            }
        }
    }

    private fun initEvent() {
        // Bound to viewLifecycleOwner, so it is removed when the view is destroyed; the first back
        // press closes an open drawer, and only the next one finishes the activity.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(Gravity.END)
            } else {
                mActivity.finish()
            }
        }

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // isRefresh = true reloads from the first page; the load-more listener passes false to
            // fetch the next page, and neither call passes isQuery.
            viewModel.getNotInspectionBills(isRefresh = true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getNotInspectionBills(isRefresh = false)
        }
        adapter.onClickListener = {
            startInspection(it)
        }
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(Gravity.END)
            }
        })
        baseBind.ivScanBarcode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            UserPermissionUtil.requestScanCodePermissions(this@NotInspectionFragment) {
                startFragmentForResult(ScanCodeSimpleFragment::class.java, null, launcher = scanCodeLauncher)
            }
        })
        // Copies the three chosen ids into the view model, reloads from the first page and closes
        // the drawer.
        filterFragment.okCallBack = {
            viewModel.inspectionID = it.inspectorId
            viewModel.eTypeId = it.dispatcherId
            viewModel.kTypeId = it.depotId
            viewModel.getNotInspectionBills(isRefresh = true)
            baseBind.sideDl.closeDrawer(Gravity.END)
        }
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.isScanQuery = false
                viewModel.queryCondition = v?.text?.trim().toString()
                viewModel.getNotInspectionBills(isRefresh = true, isQuery = true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Each text change reloads from the first page with isQuery = false, whereas the search
        // action above passes isQuery = true.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryCondition = it
            viewModel.getNotInspectionBills(isRefresh = true, isQuery = false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the box holds text; for example, after
                // ivCancel sets "" this hides it again.
                baseBind.ivCancel.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

        })
        baseBind.ivCancel.setOnClickListener(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
        baseBind.tvHistory.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(InspectedFragment::class.java)
        })
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires. The list is queried again only when the
     * inspection screen returns examine_bill_status = true; a result with no data causes no
     * reload.
     */
    private val examineBillLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.apply {
            val examineStatus = getBooleanExtra("examine_bill_status", false)
            if (examineStatus) {
                viewModel.getNotInspectionBills(isQuery = true)
            }

        }
    }

    /**
     * The camera scanner returns a ScanCodeResultEntity; its barCode is handled exactly as in
     * scanResult.
     */
    private val scanCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.apply {
            getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")?.apply {
                baseBind.etSearch.setText(this.barCode)
                viewModel.isScanQuery = true
                viewModel.queryCondition = this.barCode
                viewModel.getNotInspectionBills(isRefresh = true, isQuery = true)
            }
        }
    }

    /**
     * examineStatus 0 opens the inspection screen for any user. Status 3 opens it only when
     * order.inspectionID equals the logged-in user's workEID. For example, inspectionID "E1" with
     * workEID "E2" shows the tip instead, and every other status also only shows the tip.
     * isScanQuery is cleared first so the following list update is displayed rather than reopening
     * a bill.
     */
    private fun startInspection(order: WaitInspection) {
        viewModel.isScanQuery = false
        when (order.examineStatus) {
            0 -> {
                startFragmentForResult(
                    clazz = OperateInspectionFragment::class.java, param = GetOrderDetailEntity(
                        billId = order.dstbBillId, billType = order.billType
                    ), launcher = examineBillLaunch
                )
            }

            3 -> {
                // Only the inspector recorded on the bill may continue
                val pda = order.inspectionID
                val userInfo = UserInfoManager.getUserInfo()
                if (userInfo != null && pda == userInfo.workEID) {
                    startFragmentForResult(
                        clazz = OperateInspectionFragment::class.java, param = GetOrderDetailEntity(
                            billId = order.dstbBillId, billType = order.billType
                        ), launcher = examineBillLaunch
                    )
                } else {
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
