/*
 * Shows a paged sales report whose query lives in SaleReportViewModel. The filter drawer, date
 * popup, sort popup and search box each write their choices into view model fields and then call
 * getData. The view model's LiveData then feeds the list adapter, the summary labels, the loading
 * dialog and the refresh header and footer. initView registers the observers before it wires the
 * controls. initData seeds the date popup from the view model before it asks the view model to
 * load. Tapping a row opens a detail screen that carries the current filters, but only when the
 * view model grants detail permission.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSortDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SaleReportFieldSettingEntity
import com.tornevio.sqeasysaler.businessman.ui.report.sale.detail.SaleReportDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.field.SaleReportFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter.SaleReportFilterSlideFragment

class SalesReportFragment : BaseDataBindingFragment<FragmentSaleReportBinding>() {

    /**
     * Scoped to this fragment, so every handler below reads and writes the same query state.
     */
    private val viewModel by viewModels<SaleReportViewModel>()
    private val selectDateDialog by lazy { CommonSelectDateDialog(this) }
    private val sortDialog by lazy { CommonSortDialog(this, hasSaleGroup = true) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val adapter by lazy { SaleReportAdapter() }
    /**
     * Created with the fragment rather than lazily. initSlide attaches it to the drawer container,
     * and its OK callback is the only place the drawer filter fields are assigned.
     */
    private val saleReportSlideFragment = SaleReportFilterSlideFragment()
    /**
     * Declared as a property initializer so it is registered while the fragment is being created,
     * which the Activity Result API requires. The returned result is ignored: any return from the
     * field settings screen calls updateList.
     */
    private val launcherPTypeFieldSetting =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            viewModel.updateList()
        }

    override fun getLayoutID(): Int = R.layout.fragment_sale_report


    /**
     * The observers come first so that state emitted while the later steps run already reaches the
     * views.
     */
    override fun initView() {
        observer()
        initEvent()
        initSlide()
        initDialog()
        initRefresh()
        initRecyclerview()
    }

    /**
     * The popup gets the view model's current range before initData runs, so its label matches the
     * dates the first load uses.
     */
    override fun initData() {
        selectDateDialog.setDate(viewModel.beginDate, viewModel.endDate)
        viewModel.initData()
    }

    private fun initSlide() {
        // Locked closed so an edge swipe cannot open the drawer. openDrawer still works, so the
        // filter button is the only way in.
        baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk that the transaction is not restored.
        childFragmentManager.beginTransaction()
            .add(baseBind.container.id, saleReportSlideFragment).show(
                saleReportSlideFragment
            ).commitAllowingStateLoss()
        // Closes the drawer, copies every drawer selection into the view model, then reloads with
        // getData(true), the same call the pull-to-refresh gesture makes.
        saleReportSlideFragment.setOkCallBack {
            baseBind.drawerLayout.closeDrawer(GravityCompat.END)
            viewModel.kTypeIds = it.kTypeId
            viewModel.eTypeIds = it.eTypeId
            viewModel.departmentId = it.departmentId
            viewModel.customerId = it.customerId
            viewModel.showModel = it.showModelId
            viewModel.vchType = it.orderTypeId
            viewModel.labels = it.labelId
            viewModel.getData(true)
        }
    }

    private fun initDialog() {
        selectDateDialog.setOnItemClickListener { text, begin, end ->
            baseBind.tvSelectDate.text = text
            // While viewModel.initData is true, a callback only updates the label and clears the
            // flag. It neither stores the dates nor reloads, which avoids a second load on top of
            // initData.
            if (viewModel.initData) {//初始化时不重新加载
                viewModel.initData = false
            } else {
                viewModel.beginDate = begin
                viewModel.endDate = end
                viewModel.getData(true)
            }
        }
        // The chosen sort field, sort id and direction replace the previous ones before the list
        // reloads.
        sortDialog.setOnItemClickListener {
            viewModel.sortField = it.groupFieldName
            viewModel.sortId = it.sortId
            viewModel.desc = it.isDesc
            viewModel.getData(true)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        // Sends the current saleReportAttr to the field settings screen. When that screen returns,
        // launcherPTypeFieldSetting refreshes the list.
        baseBind.ivSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SaleReportFieldSettingFragment::class.java,
                SaleReportFieldSettingEntity("SaleReportAttr", 12, viewModel.saleReportAttr),
                launcherPTypeFieldSetting
            )
        })
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlTitle)
        })
        baseBind.llSort.setOnClickListenerWithShadow(ThrottleOnClickListener {
            sortDialog.showPopupWindow(baseBind.rlTitle)
        })
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Checked first so that tapping the button while the drawer is already open does
            // nothing.
            if (!baseBind.drawerLayout.isDrawerOpen(baseBind.container)) {
                baseBind.drawerLayout.openDrawer(GravityCompat.END)
            }
        })
        baseBind.llSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlFilter.visibility = View.GONE
            baseBind.rlSearch.visibility = View.VISIBLE
            baseBind.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(baseBind.etSearch)
        })
        baseBind.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlSearch.visibility = View.GONE
            baseBind.rlFilter.visibility = View.VISIBLE
            baseBind.etSearch.clearFocus()
            // Clears the query before reloading, so cancelling always returns the unfiltered list
            // even if text was still in the box.
            viewModel.queryString = ""
            viewModel.getData(true)
            //隐藏键盘
            KeyboardUtils.hideSoftInput(baseBind.etSearch)
        })
        // The search key stores the trimmed text and reloads. Returning false leaves the event
        // unconsumed, so the editor's default handling still runs.
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.queryString = baseBind.etSearch.text.toString().trim()
                viewModel.getData(true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
            return@setOnEditorActionListener false
        }
        // Every text change becomes the query without trimming, and the list reloads with a second
        // argument of false.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryString = it
            viewModel.getData(true, false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear icon only while the box has text. An empty box, including after
            // ivCancelSearch empties it, hides the icon.
            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }

        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Emptying the text fires the watchers above, which hide the icon and update the
            // query. The search row stays visible.
            baseBind.etSearch.setText("")
        })
    }

    private fun initRefresh() {
        baseBind.refresh.setEnableOverScrollDrag(true)
        baseBind.refresh.setEnableOverScrollBounce(true)
        // The refresh gesture reloads with true, and scrolling past the end requests more with
        // false.
        baseBind.refresh.setOnRefreshListener { viewModel.getData(true) }
        baseBind.refresh.setOnLoadMoreListener { viewModel.getData(false) }
    }

    private fun initRecyclerview() {
        // Removing the item animator stops change animations when submitData replaces rows.
        baseBind.recycler.itemAnimator = null
        baseBind.recycler.layoutManager =
            LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
        adapter.setOnItemClickListener {
            // The detail request reuses the current date range and drawer filters, plus the tapped
            // row's pTypeID. Without permission, a tip is posted to viewModel.tips, and the tips
            // observer shows it as a toast.
            if (viewModel.saleDetailReportAuth) {
                val getSaleReportDetailEntity = GetSaleReportDetailEntity(
                    beginDate = viewModel.beginDate,
                    endDate = viewModel.endDate,
                    pTypeId = it.pTypeID,
                    kTypeId = viewModel.kTypeIds,
                    eTypeId = viewModel.eTypeIds,
                    departmentId = viewModel.departmentId,
                    vchType = viewModel.vchType,
                    labelId = viewModel.labels,
                    customerId = viewModel.customerId,
                    showModel = viewModel.showModel
                )
                startFragment(
                    SaleReportDetailFragment::class.java,
                    getSaleReportDetailEntity
                )
            } else {
                viewModel.tips.value = "没有销售明细报表查看权限"
            }
        }
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.saleReportList.observe(viewLifecycleOwner) {
            // The adapter receives the cost permission and the field settings read at the moment
            // each list is emitted.
            adapter.submitData(
                it,
                viewModel.costViewAuth,
                viewModel.saleReportAttr
            )
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.saleAmount.observe(viewLifecycleOwner) {
            baseBind.tvSaleAmount.text = it
        }
        viewModel.returnAmount.observe(viewLifecycleOwner) {
            baseBind.tvReturnAmount.text = it
        }
        viewModel.profit.observe(viewLifecycleOwner) {
            baseBind.tvProfit.text = it
        }
        viewModel.returnRate.observe(viewLifecycleOwner) {
            baseBind.tvReturnRate.text = it
        }
        viewModel.profitRate.observe(viewLifecycleOwner) {
            baseBind.tvProfitRate.text = it
        }
        viewModel.saleType.observe(viewLifecycleOwner) {
            baseBind.tvSaleType.text = it
        }
        // When hasNextPage is false the footer is set to no-more-data, so further load-more pulls
        // stop.
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            baseBind.refresh.setNoMoreData(!it)
        }
        // loading drives the load-more footer and refreshing drives the pull header, so each
        // indicator ends when its own request finishes.
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refresh.smartLoading(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refresh.smartRefresh(it)
        }
    }

}
