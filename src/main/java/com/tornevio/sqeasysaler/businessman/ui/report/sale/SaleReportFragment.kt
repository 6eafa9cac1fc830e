/*
 * Displays a paged sale report list with summary totals, and all of its state lives in
 * SaleReportViewModel. initModel passes an optional incoming GetSaleReportDetailEntity both to the
 * view model and to the filter drawer fragment. initView then attaches observers, click handlers,
 * the drawer, dialogs, refresh and the list, and initData seeds the date dialog and starts the
 * first load. User actions such as choosing a date, sort or drawer filter, searching, pulling to
 * refresh or loading more become view model setter or getData calls. The results come back through
 * LiveData observers that update the adapter, the totals and the highlight colors of the filter
 * labels.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSortDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SaleReportFieldSettingEntity
import com.tornevio.sqeasysaler.businessman.ui.report.sale.detail.SaleReportDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.field.SaleReportFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter.SaleReportFilterSlideFragment

class SaleReportFragment : BaseDataBindingFragment<FragmentSaleReportBinding>() {
    private val viewModel: SaleReportViewModel by viewModels()
    private val selectDateDialog by lazy { CommonSelectDateDialog(this) }
    private val sortDialog by lazy { CommonSortDialog(this, hideNetSaleAmount = true) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val adapter by lazy { SaleReportAdapter() }
    /**
     * Created eagerly, not lazily, because initModel sets its arguments before initSlide adds it
     * to the child fragment manager.
     */
    private val saleReportSlideFragment = SaleReportFilterSlideFragment()
    override fun initModel() {
        // When an entity was passed in, the view model receives it through checkArgs, and the
        // drawer gets the same object under "ArgumentKey" so both start from the same filters.
        // With no entity, nothing is forwarded.
        tryGetArgument<GetSaleReportDetailEntity>()?.let { getSaleReportDetailEntity ->
            viewModel.checkArgs(getSaleReportDetailEntity)
            val bundle = Bundle()
            bundle.putParcelable("ArgumentKey", getSaleReportDetailEntity)
            saleReportSlideFragment.arguments = bundle
        }
    }

    override fun getLayoutID() = R.layout.fragment_sale_report

    override fun initView() {
        // Observers are attached before the event handlers and refresh listeners that trigger
        // loads.
        observer()
        initEvent()
        initSlide()
        initDialog()
        initRefresh()
        initRecyclerview()
    }


    override fun initData() {
        // Runs after initView, so the date dialog's onItemClickListener from initDialog is already
        // installed when its range is set.
        selectDateDialog.setDate(viewModel.beginDate, viewModel.endDate)
        viewModel.initData()
    }

    private fun initSlide() {
        // Locking the drawer closed blocks the swipe gesture. The drawer then opens only through
        // the llFilter click, since openDrawer still works while locked.
        baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The drawer content is added once here. commitAllowingStateLoss does not throw if the
        // host's state has already been saved.
        childFragmentManager.beginTransaction()
            .add(baseBind.container.id, saleReportSlideFragment)
            .show(saleReportSlideFragment)
            .commitAllowingStateLoss()
        // Confirming in the drawer closes it first and then applies the chosen filter through
        // setFilterOther.
        saleReportSlideFragment.okCallBack = {
            baseBind.drawerLayout.closeDrawer(GravityCompat.END)
            viewModel.setFilterOther(it)
        }
    }

    private fun initDialog() {
        selectDateDialog.onItemClickListener = { string, beginDate, endDate ->
            baseBind.tvSelectDate.text = string
            // The first callback during initial loading only updates the label
            if (viewModel.initData) {
                // Clearing the flag means every later date choice goes to setFilterDate.
                viewModel.initData = false
            } else {
                viewModel.setFilterDate(beginDate, endDate)
            }
        }
        sortDialog.onItemClickListener = {
            viewModel.setFilterSort(it)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow { mActivity.finish() }
        // Opens field settings with a key, a limit of 12 and a copy of the current column list,
        // which is null if saleReportAttr is null. The result arrives through
        // launcherPTypeFieldSetting.
        baseBind.ivSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SaleReportFieldSettingFragment::class.java,
                SaleReportFieldSettingEntity(
                    key = "SaleReportAttr",
                    maxOpenCount = 12,
                    attrConfigList = viewModel.saleReportAttr?.toMutableList()
                ),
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
            // The check keeps a second tap from reopening a drawer that is already open.
            if (!baseBind.drawerLayout.isDrawerOpen(baseBind.container))
                baseBind.drawerLayout.openDrawer(GravityCompat.END)
        })
        // Switches the filter bar to the search bar and focuses the input with the keyboard shown.
        baseBind.llSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlFilter.visibility = View.GONE
            baseBind.rlSearch.visibility = View.VISIBLE
            baseBind.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(baseBind.etSearch)
        })
        // Cancelling restores the filter bar, clears the query and reloads from the first page.
        baseBind.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlSearch.visibility = View.GONE
            baseBind.rlFilter.visibility = View.VISIBLE
            baseBind.etSearch.clearFocus()
            viewModel.queryString = ""
            viewModel.getData(true)
            KeyboardUtils.hideSoftInput(baseBind.etSearch)
        })

        // The IME search action trims the text before querying. Returning false lets the default
        // editor action handling still run.
        baseBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.queryString = baseBind.etSearch.text.toString().trim()
                viewModel.getData(true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
            false
        }
        // Every text change also reloads from the first page, passing the untrimmed text and false
        // as a second argument. This differs from the IME path, which trims the text.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryString = it
            viewModel.getData(true, false)
        }
        // This watcher only shows the clear icon while the field has text.
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility = if (s.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        })
        // Setting empty text fires the text-change listeners, which reload and hide this icon.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
    }

    private fun initRefresh() {
        baseBind.refresh.setEnableOverScrollDrag(true)
        baseBind.refresh.setEnableOverScrollBounce(true)
        // getData(true) reloads from the first page, and getData(false) appends the next page.
        baseBind.refresh.setOnRefreshListener { viewModel.getData(true) }
        baseBind.refresh.setOnLoadMoreListener { viewModel.getData(false) }
    }

    private fun initRecyclerview() {
        // Turns off item animations when lists are resubmitted.
        baseBind.recycler.itemAnimator = null
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
        // A row click opens the detail report only with saleDetailReportAuth. The detail query
        // copies the current filter state plus the clicked row's pTypeID. Without that permission,
        // a message is posted to tips and shown as a toast.
        adapter.onItemClickListener = {
            if (viewModel.saleDetailReportAuth) {
                startFragment(
                    SaleReportDetailFragment::class.java,
                    GetSaleReportDetailEntity(
                        beginDate = viewModel.beginDate,
                        endDate = viewModel.endDate,
                        pTypeId = it.pTypeID,
                        kTypeIds = viewModel.kTypeIds,
                        eTypeIds = viewModel.eTypeIds,
                        departmentId = viewModel.departmentId,
                        vchType = viewModel.vchType,
                        labels = viewModel.labels,
                        customerId = viewModel.customerId,
                        showModel = viewModel.showModel
                    )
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
            // Every list update also passes the cost-view permission and the current column
            // configuration, so the rows follow both.
            adapter.submitData(it, viewModel.costViewAuth, viewModel.saleReportAttr)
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
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            // When hasNextPage becomes false, setNoMoreData(true) stops further load-more
            // requests.
            baseBind.refresh.setNoMoreData(!it)
        }
        // loading and refreshing drive the footer and header indicators separately.
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refresh.smartLoading(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refresh.smartRefresh(it)
        }
        viewModel.hasFilterDate.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.tvSelectDate.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                baseBind.ivSelectDate.imageTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.color_25C7BA))
            }
        }
        // Active sort or drawer filters use the highlight color, and inactive ones return to the
        // default text color with no icon tint.
        viewModel.hasFilterSort.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.tvSortName.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                baseBind.ivSort.imageTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.color_25C7BA))
            } else {
                baseBind.tvSortName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                baseBind.ivSort.imageTintList = null
            }
        }
        viewModel.hasFilterOther.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.tvFilterName.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                baseBind.ivFilter.imageTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.color_25C7BA))
            } else {
                baseBind.tvFilterName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                baseBind.ivFilter.imageTintList = null
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens during fragment construction.
     * Every return from the settings screen calls updateList, whatever the result code.
     */
    private val launcherPTypeFieldSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.updateList()
        }
}
