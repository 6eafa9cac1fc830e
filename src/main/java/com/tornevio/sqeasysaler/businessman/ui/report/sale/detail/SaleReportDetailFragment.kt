/*
 * Runs a sales-detail report screen: a paged list of sale lines with totals, driven by
 * SaleReportDetailViewModel. initModel passes the incoming argument to the view model and copies
 * it into the drawer filter fragment. initView then wires observers, clicks, dialogs, the drawer,
 * pull-to-refresh and the list, and initData starts the first load. Date, sort, drawer filter,
 * search, refresh and load-more actions each call into the view model, whose LiveData outputs
 * update the totals, list, refresh footer and filter highlight.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale.detail

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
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
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SaleReportFieldSettingEntity
import com.tornevio.sqeasysaler.businessman.ui.report.sale.field.SaleReportFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter.SaleReportFilterSlideFragment
import org.joda.time.LocalDate

/**
 *Describe:销售明细
 */
class SaleReportDetailFragment : BaseDataBindingFragment<FragmentSaleReportDetailBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes together with
     * the fragment.
     */
    private val viewModel: SaleReportDetailViewModel by viewModels()
    private val selectDateDialog by lazy { CommonSelectDateDialog(this) }
    private val sortDialog by lazy { CommonSortDialog(this, true, true) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val adapter by lazy { SaleReportDetailAdapter() }
    /**
     * Built eagerly rather than lazily so initModel can set its arguments before initSlide adds it
     * to childFragmentManager; arguments cannot be set once the fragment's state has been saved.
     */
    private val saleReportSlideFragment = SaleReportFilterSlideFragment()//抽屉Fragment
    override fun getLayoutID(): Int {
        // Changes the soft input mode of the whole host activity window on each call: the layout
        // pans instead of resizing, and the keyboard starts hidden.
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        return R.layout.fragment_sale_report_detail
    }

    override fun initModel() {
        // With no argument, checkArgs is skipped and the drawer fragment gets no arguments at all.
        tryGetArgument<GetSaleReportDetailEntity>()?.let {
            viewModel.checkArgs(it)
            //这一块是抽屉fragment的参数传递问题
            val bundle = Bundle()
            // The key string and the Parcelable type form the contract with whatever the drawer
            // fragment reads from its arguments.
            bundle.putParcelable("ArgumentKey", it)
            saleReportSlideFragment.arguments = bundle
        }
    }

    override fun initView() {
        // Observers are attached before any other setup or the first load in initData, so every
        // emission reaches the views.
        observer()
        initEvent()
        initDialog()
        initSlide()//抽屉Fragment
        initRefresh()
        initRecycler()
    }

    override fun initData() {
        viewModel.initData(true)
    }


    /**
     * 抽屉Fragment
     */
    private fun initSlide() {
        //先锁闭
        baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // commitAllowingStateLoss does not throw if state is already saved, but in that case the
        // transaction may be lost on restore.
        childFragmentManager.beginTransaction()
            .add(baseBind.container.id, saleReportSlideFragment)
            .show(saleReportSlideFragment)
            .commitAllowingStateLoss()
        // Closes the drawer first, then passes the chosen filter object to the view model.
        saleReportSlideFragment.okCallBack = {
            baseBind.drawerLayout.closeDrawer(GravityCompat.END)
            viewModel.setFilterOther(it)
        }
    }

    private fun initDialog() {
        // While viewModel.initData is true, a call only updates the label and clears the flag, so
        // echoing the default range does not fire a request. Every later pick calls setFilterDate.
        selectDateDialog.onItemClickListener = { s: String, beginDate: LocalDate, endDate: LocalDate ->
            baseBind.tvSelectDate.text = s
            if (viewModel.initData) {//设置日期组件，默认回显数据时，不触发请求数据
                viewModel.initData = false
            } else {
                viewModel.setFilterDate(beginDate, endDate)
            }
        }
        // Runs after the listener above is assigned, so an echo of the preset range can reach
        // tvSelectDate.
        selectDateDialog.setDate(viewModel.beginDate, viewModel.endDate)//给日期弹框设置日期参数
        sortDialog.onItemClickListener = {
            viewModel.setFilterSort(it)
        }
    }


    fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlTitle)
        })
        baseBind.llSort.setOnClickListenerWithShadow(ThrottleOnClickListener {
            sortDialog.showPopupWindow(baseBind.rlTitle)
        })
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The drawer is locked closed in initSlide, so swiping cannot open it; openDrawer here
            // still opens it programmatically from the END edge.
            if (baseBind.drawerLayout.isDrawerOpen(baseBind.container).not()) {
                //展开侧边栏
                baseBind.drawerLayout.openDrawer(GravityCompat.END)
            }
        })
        baseBind.llSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Swaps the filter bar for the search bar, then focuses the field and raises the
            // keyboard.
            baseBind.rlFilter.visibility = View.GONE
            baseBind.rlSearch.visibility = View.VISIBLE
            baseBind.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(baseBind.etSearch)
        })
        baseBind.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlSearch.visibility = View.GONE
            baseBind.rlFilter.visibility = View.VISIBLE
            baseBind.etSearch.clearFocus()
            // Cancelling clears the query and reloads from the first page, so the list returns to
            // unsearched results.
            viewModel.queryString = ""
            viewModel.getData(true)
            KeyboardUtils.hideSoftInput(baseBind.etSearch)
        })
        baseBind.ivSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the key "SaleReportDetailAttr", the number 12 and a mutable copy of
            // configList (null stays null). The result comes back through
            // launcherPTypeFieldSetting.
            startFragmentForResult(
                SaleReportFieldSettingFragment::class.java,
                SaleReportFieldSettingEntity(
                    "SaleReportDetailAttr",
                    12,
                    viewModel.configList?.toMutableList(),
                ), launcherPTypeFieldSetting
            )
        })
        //搜索框监听
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                // Searches the trimmed text only on the IME search action. Returning false lets
                // the editor's default action handling continue.
                viewModel.queryString = baseBind.etSearch.text.toString().trim()
                viewModel.getData(true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
            false
        }
        // Every text change also stores the raw, untrimmed text and calls getData(true, false), so
        // typing reloads without pressing search.
        baseBind.etSearch.setTextChangedListener { text ->//搜索关键字改变
            viewModel.queryString = text
            viewModel.getData(true, false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon only while the field has text.
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {//点击清空搜索框内容
            // Clearing the text fires the change listeners above, which reset the query, reload
            // and hide the icon.
            baseBind.etSearch.setText("")
        })
    }

    private fun observer() {
        viewModel.run {
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            saleProfit.observe(viewLifecycleOwner) {
                baseBind.tvSaleProfit.text = it
            }
            saleNum.observe(viewLifecycleOwner) {
                baseBind.tvSaleNumTotal.text = it
            }
            totalQtyStr.observe(viewLifecycleOwner) {
                baseBind.tvTotalQty.text = it
            }
            totalAmount.observe(viewLifecycleOwner) {
                baseBind.tvTotal.text = it
            }
            dataList.observe(viewLifecycleOwner) {
                // Passes the view model's current costViewAuth and configList along with each new
                // list.
                adapter.submitData(it, costViewAuth, configList)
            }
            refreshing.observe(viewLifecycleOwner) {
                baseBind.refresh.smartRefresh(it)
            }
            loading.observe(viewLifecycleOwner) {
                baseBind.refresh.smartLoading(it)
            }
            hasNextPage.observe(viewLifecycleOwner) {
                // hasNextPage false turns on the no-more-data state, which stops further
                // load-more.
                baseBind.refresh.setNoMoreData(!it)
            }
            hasFilterOther.observe(viewLifecycleOwner) {
                // The filter label and icon are highlighted while a drawer filter is active.
                // Setting the tint to null restores the icon's own colours.
                if (it) {
                    baseBind.tvFilter.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                    baseBind.ivFilter.imageTintList =
                        ColorStateList.valueOf(ColorUtils.getColor(R.color.color_25C7BA))
                } else {
                    baseBind.tvFilter.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    baseBind.ivFilter.imageTintList = null
                }
            }
        }
    }

    private fun initRefresh() {
        baseBind.refresh.setEnableOverScrollDrag(true)
        baseBind.refresh.setEnableOverScrollBounce(true)
        baseBind.refresh.setOnRefreshListener {
            // Pull-down calls getData(true), while load-more below calls getData(false).
            viewModel.getData(true)
        }
        baseBind.refresh.setOnLoadMoreListener {
            viewModel.getData(false)
        }
    }

    private fun initRecycler() {
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        // A null itemAnimator disables item animations when the list is resubmitted.
        baseBind.recycler.itemAnimator = null
        baseBind.recycler.adapter = adapter
        // Opens the order detail for the tapped row using its billID and billType.
        adapter.onItemClickListener = {
            HomeMenuManager.jumpToOrderDetail(
                this,
                GetOrderDetailEntity(
                    it.data.billID,
                    it.data.billType
                )
            )
        }
    }


    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires. The result code is ignored: updateList runs on every return,
     * cancel included.
     */
    private val launcherPTypeFieldSetting: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.updateList()
        }

}
