/*
 * Runs the employee sales statistics report screen. It loads optional report arguments into
 * ETypeSaleReportViewModel and into a filter drawer. It wires the date, sort, filter, search,
 * refresh and field-setting controls so that each user action sets a filter or query on the view
 * model and asks it for data. Results return through the view model's LiveData, which the
 * observers push into the adapter, the summary text views and the refresh header and footer
 * states. Tapping a row opens SaleReportFragment for that employee only when saleReportAuth is
 * true; otherwise the tip LiveData is set and shown as a toast.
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
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSortDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentEtypeSaleReportBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SaleReportFieldSettingEntity
import com.tornevio.sqeasysaler.businessman.ui.report.sale.field.SaleReportFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter.SaleReportFilterSlideFragment

/**
 *    desc  : 职员销售统计报表
 */
class ETypeSaleReportFragment : BaseDataBindingFragment<FragmentEtypeSaleReportBinding>() {

    private val viewModel by viewModels<ETypeSaleReportViewModel>()
    private val selectDateDialog by lazy { CommonSelectDateDialog(this) }
    private val sortDialog by lazy { CommonSortDialog(this, hideNetSaleAmount = true, hideDeliveryCount = true) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val adapter by lazy { ETypeSaleReportAdapter() }
    /**
     * Created eagerly and shared by two steps. initModel hands it the incoming report entity under
     * "ArgumentKey", and initSlide adds it to the drawer container and hooks its callback.
     */
    private val saleReportSlideFragment: SaleReportFilterSlideFragment = SaleReportFilterSlideFragment()

    /**
     * Registered when the fragment is constructed, as activity-result launchers must be registered
     * before the fragment is created. The callback ignores the returned result and always calls
     * updateList, so the list is redrawn after the field-setting screen closes even if nothing
     * changed.
     */
    private val launcherPTypeFieldSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.updateList()
        }


    override fun getLayoutID() = R.layout.fragment_etype_sale_report

    override fun initModel() {
        // When tryGetArgument yields null, the view model keeps its own defaults and the drawer
        // gets no arguments.
        val params = tryGetArgument() as GetSaleReportDetailEntity?
        params?.let {
            // The same entity goes to the view model and to the drawer, so both start from
            // identical filter values.
            viewModel.checkArgs(it)
            val argument = Bundle()
            argument.putParcelable("ArgumentKey", it)
            saleReportSlideFragment.arguments = argument
        }
    }

    override fun initView() {
        // Observers are attached first, so nothing the view model posts while the later setup
        // steps run is missed.
        observer()
        initEvent()
        initSlide()
        initDialog()
        initRefresh()
        initRecyclerview()
    }

    override fun initData() {
        // Seeds the date dialog with the view model's current range so its selection matches the
        // data that initData requests.
        selectDateDialog.setDate(viewModel.beginDate, viewModel.endDate)
        viewModel.initData()
    }

    private fun initSlide() {
        //禁用滑动手势
        baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // commitAllowingStateLoss does not throw if the host state is already saved, but such a
        // transaction may be lost when the state is restored.
        childFragmentManager.beginTransaction()
            .add(baseBind.container.id, saleReportSlideFragment)
            .show(saleReportSlideFragment)
            .commitAllowingStateLoss()
        saleReportSlideFragment.hideShowModel = true
        // The drawer is closed before the new filter is applied, so the reload starts with the
        // list visible.
        saleReportSlideFragment.okCallBack = {
            baseBind.drawerLayout.closeDrawer(GravityCompat.END)
            viewModel.setFilterOther(it)
        }
    }


    private fun initDialog() {
        // The first selection callback only updates the label and clears the initData flag. Every
        // later callback also applies the chosen range through setFilterDate.
        selectDateDialog.onItemClickListener = { dateName, beginDate, endDate ->
            baseBind.tvSelectDate.text = dateName
            if (viewModel.initData) {
                viewModel.initData = false  //数据第一次加载时不需要重复请求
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

        // Passes the key "ETypeSaleStatistics", 10, and a new mutable copy of the current
        // saleReportAttr, or null when it is unset. launcherPTypeFieldSetting receives the result.
        baseBind.ivSetting.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            startFragmentForResult(
                SaleReportFieldSettingFragment::class.java,
                SaleReportFieldSettingEntity(
                    "ETypeSaleStatistics", 10,
                    viewModel.saleReportAttr?.toMutableList()
                ),
                launcherPTypeFieldSetting
            )

        })

        baseBind.llDate.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlTitle)
        })

        baseBind.llSort.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            sortDialog.showPopupWindow(baseBind.rlTitle)
        })

        baseBind.llFilter.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            // Swiping is locked closed in initSlide, so this button is the only way to open the
            // drawer. The check keeps a second tap from reopening it.
            if (!baseBind.drawerLayout.isDrawerOpen(baseBind.container)) {
                baseBind.drawerLayout.openDrawer(GravityCompat.END)
            }
        })

        // Swaps the filter bar for the search bar and puts the keyboard on the search field.
        baseBind.llSearch.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            baseBind.rlFilter.visibility = View.GONE
            baseBind.rlSearch.visibility = View.VISIBLE
            baseBind.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(baseBind.etSearch)
        })

        // Clears the query and reloads with getData(true), the same argument pull-to-refresh uses,
        // so results restart without the search term.
        baseBind.tvCancel.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            baseBind.rlSearch.visibility = View.GONE
            baseBind.rlFilter.visibility = View.VISIBLE
            baseBind.etSearch.clearFocus()
            viewModel.queryString = ""
            viewModel.getData(true)
            KeyboardUtils.hideSoftInput(baseBind.etSearch)
        })

        // Only the IME search action submits, with trimmed text. Returning false leaves the
        // editor's default action handling in place.
        baseBind.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.queryString = baseBind.etSearch.text.toString().trim()
                viewModel.getData(true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
            return@setOnEditorActionListener false
        }

        // Every text change sets the untrimmed text as the query and reloads with global = false.
        // Every other reload here uses the default for global.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryString = it
            viewModel.getData(true, global = false)
        }

        // This watcher only toggles the clear icon: visible for non-empty text, gone for empty
        // text.
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // setText("") fires the watcher above, which then hides this icon.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
    }

    private fun initRefresh() {

        baseBind.refresh.run {
            setEnableOverScrollDrag(true) //是否启用越界拖动（仿苹果效果）
            setEnableOverScrollBounce(true) //是否启用越界回弹
            // Pull-to-refresh asks for data with true, and load-more asks with false.
            setOnRefreshListener {
                viewModel.getData(true)
            }
            setOnLoadMoreListener {
                viewModel.getData(false)
            }
        }

    }

    private fun initRecyclerview() {

        baseBind.recycler.run {
            //禁用动画，防止上拉加载更多闪烁
            itemAnimator = null
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ETypeSaleReportFragment.adapter
        }
        // Builds the detail request from the view model's current dates, stores, department,
        // voucher type, labels, customer and display mode, plus the tapped row's pTypeID. The
        // employee filter becomes a one-id list paired with the row's eTypeName, or "" when that
        // name is null.
        adapter.onItemClickListener = {
            if (viewModel.saleReportAuth) {
                val data = GetSaleReportDetailEntity(
                    viewModel.beginDate, viewModel.endDate,
                    it.pTypeID, viewModel.kTypeIds,
                    eTypeIds = Pair(listOf(it.eTypeID), it.eTypeName ?: ""),
                    viewModel.departmentId, viewModel.vchType, viewModel.labels, viewModel.customerId, viewModel.showModel
                )
                startFragment(SaleReportFragment::class.java, data)
            } else viewModel.tips.value = "没有商品销售统计报表查看权限"
        }
    }

    private fun observer() {
        // Each observer is bound to viewLifecycleOwner, so updates stop once the fragment's view
        // is destroyed.
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.saleReportList.observe(viewLifecycleOwner) {
            // costViewAuth and saleReportAttr are read when the list emits, not observed. A change
            // to either one alone shows only on the next list emission.
            adapter.submitData(it, viewModel.costViewAuth, viewModel.saleReportAttr)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            // loadingDialog is lazy, so it is first created when globalLoading first emits.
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
            baseBind.refresh.setNoMoreData(!it)//相反
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refresh.smartLoading(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refresh.smartRefresh(it)
        }
        viewModel.hasFilterDate.observe(viewLifecycleOwner) {
            // Only true changes the date label: it gets the highlight colour and tint. False
            // leaves the current colour, whereas the sort and filter labels below reset to
            // color_333333 with no tint.
            if (it) {
                baseBind.tvSelectDate.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                baseBind.ivSelectDate.imageTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.color_25C7BA))
            }
        }
        viewModel.hasFilterSort.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.tvSortName.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                baseBind.ivSort.imageTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.color_25C7BA))
            } else {
                baseBind.tvSortName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                // A null tint list removes the highlight tint from the icon.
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


}
