/*
 * Builds the home screen, where views are bound to a HomeViewModel: a refreshable page with a
 * reminder list, a process strip, a function grid, a two-page today-overview pager, debt bars,
 * customer and asset figures, the newest bill and a note counter. The view model publishes each
 * section through LiveData; initObserve copies those values into the binding and the adapters, and
 * section visibility follows the view model's show flags. initView must run initAdapter before
 * initObserve and initEvent, because both touch the lateinit functionAdapter. Clicks on cards,
 * process steps and function items open other fragments with argument entities, after a no-visit
 * check for order-creating entries and a location permission check for attendance.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.Manifest
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.layout.ProcessWithTitleLayoutManager
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentHomeBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerArchivesEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerVisitEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.CustomerArchivesFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.lost.LostCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.main.home.dialog.CustomerLostTipsDialog
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.NoteInfoFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.remind.ReconciliationRemindFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.function.SelectHomeFunctionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.AllocateFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.AuditOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.DeliveryFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.etypesubmitbill.ETypeSubmitBillFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.notinspection.NotInspectionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.LoadingCarFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.SubmitBillFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.CustomerVisitFragment
import com.tornevio.sqeasysaler.businessman.ui.main.home.today.TodayOverViewFragment
import kotlin.math.ceil

/**
 * Data loads in two stages: initData asks for location only on first login, and lazyInit loads
 * every section through getAllData. onStart and pull-to-refresh add further refreshes.
 */
class HomeFragment : BaseDataBindingFragment<FragmentHomeBinding>() {
    /**
     * Shown and hidden by the globalLoading observer; created on first use with this fragment as
     * its owner.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID() = R.layout.fragment_home

    override fun statusBarView() = baseBind.llTodo

    /**
     * Order matters: initAdapter assigns functionAdapter, which initObserve's functions observer
     * and initEvent's click wiring both read. A LiveData that already holds a value calls its
     * observer as soon as it is attached.
     */
    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initViewPager()
        initObserve()
        initEvent()
    }

    /**
     * Only on first login: the location request runs inside the permission callback, so nothing is
     * requested if the user refuses.
     */
    override fun initData() {
        if (viewModel.getFirstLoginIn()) {
            UserPermissionUtil.requestLocationPermissions(this) {
                viewModel.requestLocation(mContext, this)
            }
        }
    }

    /**
     * Loads every home section once; the observers in initObserve fan the results out to the
     * views.
     */
    override fun lazyInit() {
        viewModel.getAllData()
    }

    /**
     * Pull-down refresh only; load-more is off because the page has no paging.
     */
    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }


    /**
     * Fragment-scoped view model, so it keeps queryType and loaded data across view recreation.
     */
    internal val viewModel: HomeViewModel by viewModels()

    private val processAdapter: ProcessAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProcessAdapter()
    }
    private val questionDialog: QuestionDialog by lazy(LazyThreadSafetyMode.NONE) { QuestionDialog(mContext) }

    private val remindAdapter: RemindAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RemindAdapter()
    }

    /**
     * Kept as fields so the todayOverViewData observer can push data into them. The pager adapter
     * hands out these instances when it creates pages; restored pages are looked up by their tag.
     */
    internal val personTodayOverViewFragment = TodayOverViewFragment(1, 1)
    internal val teamTodayOverViewFragment = TodayOverViewFragment(0, 0)

    /**
     * Width in pixels of the KHBF step name, drawn bold at 15dp, rounded up so the text is never
     * clipped. For example, a measured 62.3px becomes 63.
     */
    private val processItemTextMaxWith: Int by lazy(LazyThreadSafetyMode.NONE) {
        ceil(
            Paint().apply {
                textSize = SizeUtils.dp2px(15f).toFloat()
                typeface = Typeface.DEFAULT_BOLD
            }.measureText(HomeViewModel.KHBF.second)
        ).toInt()
    }

    /**
     * Process items are 50dp wide unless the KHBF name needs more. On a density of 3, 50dp is
     * 150px, so a 63px label keeps 150 and a 170px label widens every item to 170.
     */
    private val defaultProcessItemWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        SizeUtils.dp2px(50f).coerceAtLeast(processItemTextMaxWith)
    }

    private val defaultProcessConnectWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        SizeUtils.dp2px(22f)
    }

    private lateinit var functionAdapter: HomeFunctionAdapter

    /**
     * Sets up the three lists. functionAdapter is created here and not lazily, so initObserve and
     * initEvent depend on this running first.
     */
    fun initAdapter() {

        baseBind.rvRemind.run {
            adapter = remindAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }

        functionAdapter = HomeFunctionAdapter()

        // The process layout manager takes the fixed item width and connector width computed
        // above.
        baseBind.rvProcess.run {
            layoutManager = ProcessWithTitleLayoutManager(
                defaultProcessItemWidth,
                defaultProcessConnectWidth
            )
            // No item animator, so lists submitted again after a refresh redraw in place.
            itemAnimator = null
        }

        baseBind.rvProcess.adapter = processAdapter

        // Function shortcuts are laid out three per row.
        baseBind.rvFunc.layoutManager = GridLayoutManager(mContext, 3)
        baseBind.rvFunc.adapter = functionAdapter
    }

    /**
     * The adapter hands out the two field fragments on first creation; after a restore the pager's
     * own restored instances are used, which is why todayOverViewPage looks them up by tag.
     */
    private fun initViewPager() {
        baseBind.vp2.run {
            // page 0 is the team overview, page 1 the personal one
            this.adapter = object : FragmentStateAdapter(this@HomeFragment) {
                override fun getItemCount() = 2

                override fun createFragment(position: Int): Fragment =
                    if (position == 0) teamTodayOverViewFragment else personTodayOverViewFragment
            }
            // Each page change sets queryType before requesting data, because the
            // todayOverViewData observer routes the result by queryType. Swiping to page 1 sets 1
            // and the result goes to the personal page.
            this.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        if (0 == position) {
                            viewModel.queryType = 0
                        } else {
                            viewModel.queryType = 1
                        }

                        viewModel.getTodayOverViewUI()
                    }
                })
        }
    }

    /**
     * Wires every view model stream to the views. All observers use viewLifecycleOwner, so they
     * stop when the view is destroyed and are attached again for a new view.
     */
    fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(isShow = it)
        }
        // true plays the header animation without firing the refresh listener again; false ends
        // the refresh started by a pull or by the view model.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.apply {
                if (it) {
                    autoRefreshAnimationOnly()
                } else {
                    finishRefresh()
                }
            }
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        // The functions observer and the processList observer below work together: rvFunc is
        // hidden only when both lists are empty, and shown when either has items. An empty list is
        // still submitted so stale items are cleared.
        viewModel.functions.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                if (viewModel.processList.value.isNullOrEmpty()) {
                    baseBind.rvFunc.visibility = View.GONE
                }
            } else {
                baseBind.rvFunc.visibility = View.VISIBLE
            }
            functionAdapter.submitList(it)
        }

        // The counterpart of the functions observer: the same two-list check decides rvFunc's
        // visibility.
        viewModel.processList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                if (viewModel.functions.value.isNullOrEmpty()) {
                    baseBind.rvFunc.visibility = View.GONE
                }
            } else {
                baseBind.rvFunc.visibility = View.VISIBLE
            }
            processAdapter.submitList(it)
        }

        // Routes the result to the page matching the current queryType. The tag lookup prefers the
        // fragment the pager restored, and falls back to the field instance when the page has not
        // been added yet.
        viewModel.todayOverViewData.observe(viewLifecycleOwner) {
            if (viewModel.queryType == 1) {
                todayOverViewPage(1, personTodayOverViewFragment).setData(it)
            } else {
                todayOverViewPage(0, teamTodayOverViewFragment).setData(it)
            }
        }

        // The total sets the maximum of all three debt bars, so each period's bar shows its share
        // of the total. Bars take whole numbers, so toInt drops the fraction.
        viewModel.debtTotal.observe(viewLifecycleOwner) {
            baseBind.tvTotalTotalArrearsAmount.setHtmlText("<font color='#25C7BA'>¥ ${it.toStringSafety(viewModel.ditAmount)}</font>元")
            // If the total and the period values arrive in either order, each bar still ends up
            // with the latest max and progress.
            baseBind.pbTodayArrears.max = it.toInt()
            baseBind.pbYesterdayArrears.max = it.toInt()
            baseBind.pbThisMonthArrears.max = it.toInt()
        }

        // The today, yesterday and month observers share one pattern: text formatted to
        // viewModel.ditAmount decimal places, and the integer part as bar progress.
        viewModel.todayDebt.observe(viewLifecycleOwner) {
            baseBind.tvTodayArrears.text = "${it.toStringSafety(viewModel.ditAmount)}元"
            baseBind.pbTodayArrears.progress = it.toInt()
        }
        viewModel.yesterdayDebt.observe(viewLifecycleOwner) {
            baseBind.tvYesterdayArrears.text = "${it.toStringSafety(viewModel.ditAmount)}元"
            baseBind.pbYesterdayArrears.progress = it.toInt()
        }
        viewModel.monthDebt.observe(viewLifecycleOwner) {
            baseBind.tvThisMonthArrears.text = "${it.toStringSafety(viewModel.ditAmount)}元"
            baseBind.pbThisMonthArrears.progress = it.toInt()
        }

        viewModel.allCustomer.observe(viewLifecycleOwner) {
            baseBind.tvAllCustomerNumber.text = it
        }

        viewModel.newCustomerWithThisMonth.observe(viewLifecycleOwner) {
            baseBind.tvNewCustomerWithThisMonth.text = it
        }
        viewModel.thirtyDaysCoverage.observe(viewLifecycleOwner) {
            baseBind.tvThirtyDaysCoverage.text = it
        }

        viewModel.todayVisit.observe(viewLifecycleOwner) {
            baseBind.tvTodayVisit.text = it
        }

        viewModel.todayCreateOrder.observe(viewLifecycleOwner) {
            baseBind.tvTodayCreateOrder.text = it
        }

        viewModel.loseCustomer.observe(viewLifecycleOwner) {
            baseBind.tvLoseCustomer.text = it
        }

        viewModel.wealthTotal.observe(viewLifecycleOwner) {
            baseBind.tvTotalWealthAmountName.setHtmlText(it)
        }

        viewModel.wealthAccountBalance.observe(viewLifecycleOwner) {
            baseBind.tvAccountOverage.text = it
        }

        viewModel.wealthStockTotal.observe(viewLifecycleOwner) {
            baseBind.tvTotalInventory.text = it
        }

        viewModel.wealthArDebt.observe(viewLifecycleOwner) {
            baseBind.tvArrearsReceivable.text = it
        }

        viewModel.wealthApDebt.observe(viewLifecycleOwner) {
            baseBind.tvArrears.text = it
        }

        // The ring view gets the distribution list as it is; the other wealth figures arrive
        // preformatted as strings.
        viewModel.wealthDistributed.observe(viewLifecycleOwner) {
            baseBind.svRing.setViewBeanList(it)
        }
        viewModel.showCustomerCreateBtn.observe(viewLifecycleOwner) {
            baseBind.tvAddCustomer.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showTodayOverviewView.observe(viewLifecycleOwner) {
            baseBind.vp2.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showCustomerAnalysisView.observe(viewLifecycleOwner) {
            baseBind.rlCustomerAnalysis.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showAssetDetailsView.observe(viewLifecycleOwner) {
            baseBind.rlAssetDetails.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showInArrearsView.observe(viewLifecycleOwner) {
            baseBind.rlInArrears.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showFunctionSetBtn.observe(viewLifecycleOwner) {
            baseBind.ivMenuSetting.visibility = if (it) View.VISIBLE else View.GONE
        }

        // An empty list hides the card without resubmitting, so the adapter keeps its old items
        // while hidden.
        viewModel.remindList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                baseBind.rlRemind.visibility = View.VISIBLE
                remindAdapter.submitList(it)
            } else {
                baseBind.rlRemind.visibility = View.GONE
            }
            // The date label is refreshed on every emission, empty or not, from TimeUtils' GMT+8
            // clock.
            baseBind.tvRemindDate.text =
                "(${TimeUtils.nowGTM8().toString("yyyy年M月d日")})"
        }


        // A null bill hides the card; otherwise the name, amount and icon are filled in. A null
        // name shows as empty text.
        viewModel.newBill.observe(viewLifecycleOwner) {
            if (it == null) {
                baseBind.llNewBill.visibility = View.GONE
            } else {
                baseBind.llNewBill.visibility = View.VISIBLE
                baseBind.tvNewBillName.text = it.customerName ?: ""
                // The amount is formatted with DecimalConfigManager.DIT_AMOUNT places and passed
                // through checkAuth. The flag is true for DBD bills or when the bill reports
                // cost-view authority.
                baseBind.tvNewBillTotal.text = "¥ ${
                    it.totalMoney.toStringSafety(scale = DecimalConfigManager.DIT_AMOUNT).checkAuth(
                        it.billType == VchType.DBD.id || it.hasCostViewAuth()
                    )
                }"
                // The icon comes from HomeMenuManager, keyed by bill type, allot type and type
                // name, with an empty name when it is null.
                baseBind.ivNewBillIcon.setImageResource(
                    HomeMenuManager.getNewBillIcon(
                        it.billType,
                        it.allotType,
                        it.billTypeName ?: ""
                    )
                )
            }
        }

        // The badge is hidden at 0 and capped in text: 42 shows "42" and 150 shows "99+".
        viewModel.noteInfoTotal.observe(viewLifecycleOwner) {
            baseBind.tvNoteInfoQty.visibility = if (it == 0) View.GONE else View.VISIBLE
            baseBind.tvNoteInfoQty.text = if (it > 99) "99+" else it.toString()
        }

        // The triple carries title, description and list; the dialog opens only when the list is
        // non-null and non-empty.
        viewModel.customerLostTips.observe(viewLifecycleOwner) {
            if (it.third.isNotNullOrEmpty()) {
                customerLoseTipsDialog.setTitle(it.first)
                customerLoseTipsDialog.setDescribe(it.second)
                customerLoseTipsDialog.updateData(it.third)
                customerLoseTipsDialog.showPopupWindow()
            }
        }
    }

    /**
     * FragmentStateAdapter tags each page "f" plus its item id, which equals the position here.
     * The lookup therefore finds the live page even after the pager recreated it.
     */
    private fun todayOverViewPage(position: Int, fallback: TodayOverViewFragment): TodayOverViewFragment =
        childFragmentManager.findFragmentByTag("f$position") as? TodayOverViewFragment ?: fallback

    /**
     * Created on first emission; its action button opens the lost-customer list.
     */
    private val customerLoseTipsDialog: CustomerLostTipsDialog by lazy(LazyThreadSafetyMode.NONE) {
        CustomerLostTipsDialog(this).apply {
            actionCallback = {
                this@HomeFragment.startFragment(LostCustomerFragment::class.java)
            }
        }
    }

    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment reaches STARTED. The function list is reloaded only when the result
     * carries a true EDIT_HOME_FUNCTION_KEY extra.
     */
    private val editFunctionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Null when no data intent came back, which the true == check below treats like false.
        val isChanged =
            it.data?.getBooleanExtra("EDIT_HOME_FUNCTION_KEY", false)
        if (true == isChanged) {
            viewModel.updateSelectFunction()
        }
    }

    /**
     * Click handlers; needs functionAdapter and processAdapter already attached by initAdapter.
     */
    private fun initEvent() {


        // While notVisitAllowCreateOrderState is false, the three order-creating menus show the
        // tip and open the visit screen instead of their target.
        functionAdapter.onClickItemListener = setOnClickItemListener@{
            if (viewModel.notVisitAllowCreateOrderState.not() &&
                (it.menu.functionID == Menu.CAR_SALE_ORDER_ID ||
                        it.menu.functionID == Menu.SALE_ORDER_ID ||
                        it.menu.functionID == Menu.CUSTOMER_EXPENSE_ORDER_ID)
            ) {
                viewModel.tips.value = "未拜访不允许开单"
                startFragment(CustomerVisitFragment::class.java)
                return@setOnClickItemListener
            }
            // Attendance entries go through jumpToAttendance: the clock-in and report entries ask
            // for location first, the audit entry skips the check. Every other item launches
            // itself through its startFragment lambda.
            when (it.menu.functionID) {
                Menu.ATTENDANCE -> {
                    jumpToAttendance(
                        Menu.ATTENDANCE, true
                    )
                }

                Menu.ATTENDANCE_AUDIT -> {
                    jumpToAttendance(Menu.ATTENDANCE_AUDIT, false)
                }

                Menu.ATTENDANCE_REPORT -> {
                    jumpToAttendance(Menu.ATTENDANCE_REPORT, true)
                }

                else -> {
                    it.startFragment.invoke(this)
                }
            }
        }

        baseBind.tvAddCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(AddNewCustomerFragment::class.java)
        })

        // A user pull asks the view model to reload; the refreshing observer then ends the
        // animation.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.refreshRequestData()
        }

        // Process steps are matched by display name against the second value of HomeViewModel's
        // pairs; a name matching none of them does nothing.
        processAdapter.onClickListener = setOnClickListener@{
            when (it.name) {
                HomeViewModel.KHBF.second -> {
                    startFragment(CustomerVisitFragment::class.java)
                }

                HomeViewModel.FXD.second -> {
                    // Same no-visit guard as the function grid, applied to the FXD and CXD steps
                    // before customer selection.
                    if (viewModel.notVisitAllowCreateOrderState.not()) {
                        viewModel.tips.value = "未拜访不允许开单"
                        startFragment(CustomerVisitFragment::class.java)
                        return@setOnClickListener
                    }
                    startFragment(
                        SelectCustomerFragment::class.java,
                        SelectCustomerTypeEntity(
                            vchType = VchType.FXD,
                            toFragmentType = SelectCustomerToFragmentType.TO_CREATE_ORDER
                        )
                    )
                }

                HomeViewModel.DSH.second -> {
                    startFragment(AuditOrderFragment::class.java)
                }

                HomeViewModel.PHCK.second -> {
                    startFragment(AllocateFragment::class.java)
                }

                HomeViewModel.DYH.second -> {
                    startFragment(NotInspectionFragment::class.java)
                }

                HomeViewModel.DZC.second -> {
                    startFragment(LoadingCarFragment::class.java)
                }

                HomeViewModel.SHHX.second -> {
                    startFragment(DeliveryFragment::class.java)
                }

                HomeViewModel.DJZ.second -> {
                    startFragment(SubmitBillFragment::class.java)
                }

                // ZCDB and HKDB open the same transfer screen, told apart only by
                // TransferOrderType 1 and 2.
                HomeViewModel.ZCDB.second -> {
                    startFragment(
                        CreateTransferOrderFragment::class.java,
                        CreateTransferOrderViewModel.TransferOrderType(1)
                    )
                }

                HomeViewModel.CXD.second -> {
                    if (viewModel.notVisitAllowCreateOrderState.not()) {
                        viewModel.tips.value = "未拜访不允许开单"
                        startFragment(CustomerVisitFragment::class.java)
                        return@setOnClickListener
                    }
                    startFragment(
                        SelectCustomerFragment::class.java,
                        SelectCustomerTypeEntity(
                            vchType = VchType.CXD,
                            toFragmentType = SelectCustomerToFragmentType.TO_CREATE_ORDER
                        )
                    )
                }

                HomeViewModel.HKDB.second -> {
                    startFragment(
                        CreateTransferOrderFragment::class.java,
                        CreateTransferOrderViewModel.TransferOrderType(2)
                    )
                }

                HomeViewModel.YWJZ.second -> {
                    startFragment(ETypeSubmitBillFragment::class.java)
                }
            }
        }

        // Opens the function picker through editFunctionLauncher, so its result reaches the
        // callback above.
        baseBind.rlMenuSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectHomeFunctionFragment::class.java,
                launcher = editFunctionLauncher
            )
        })

        // Both question icons share one QuestionDialog, anchored to the icon that was tapped, with
        // that section's explanation text.
        baseBind.ivCustomerAnalysisQuestion.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                questionDialog.show(
                    """
                            全部客户：全部客户数量
                            本月新增：当月新增的客户数量
                            30天覆盖率：30天内拜访过的客户 ÷ 全部客户
                            今日已拜访：今日拜访的客户数量
                            今日已开单：今日开过单的客户数量
                            失联客户：90天未拜访，未开单的客户数量""".trimIndent(),
                    baseBind.ivCustomerAnalysisQuestion
                )
            })


        baseBind.ivWealthDetailQuestion.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                questionDialog.show(
                    """
                            账户余额：结算账户的余额
                            库存总额：仓库中商品的成本金额
                            应收欠款：应收客户欠款金额总和
                            应付欠款：应付供应商欠款金额总和""".trimIndent(),
                    baseBind.ivWealthDetailQuestion
                )
            })

        baseBind.rlNoteInfo.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                startFragment(NoteInfoFragment::class.java)
            })

        baseBind.tvRemindMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(ReconciliationRemindFragment::class.java)
        })
        // Opens customer archives filtered to this month: the range runs from the first to the
        // last day of the current GMT+8 month, with type 1.
        baseBind.llMonthAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val user = UserInfoManager.getUserInfo()

            startFragment(
                CustomerArchivesFragment::class.java,
                CustomerArchivesEntity(
                    selectCustomerType = 1,
                    timeRange = Triple(
                        "本月",
                        TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis()).toString(),
                        TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()).toString()
                    ),
                    creatorID =
                    if (true == user?.isAdmin()) {
                        // Admins pass Pair(0, ""); everyone else passes their own workEID, 0 when
                        // absent, and name. A null user also takes this second branch, giving 0
                        // and "".
                        Pair(0, "")
                    } else {
                        Pair(user?.workEID.orZero(), user?.name ?: "")
                    }
                )
            )
        })
        // Order search filtered to the current user's workEID and name, with 0 and "" when no user
        // is stored.
        baseBind.llNewBill.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val user = UserInfoManager.getUserInfo()
            startFragment(
                OrderSearchFragment::class.java,
                SearchOrderEntity(
                    eType = Pair(user?.workEID ?: 0, UserInfoManager.getUserInfo()?.name ?: "")
                )
            )
        })
        baseBind.llAllCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(CustomerArchivesFragment::class.java)
        })
        baseBind.llTodayVisit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(
                CustomerVisitFragment::class.java,
                CustomerVisitEntity(
                    pos = 2
                )
            )
        })
        // Lost customers are opened with a 90-day window.
        baseBind.llLoseCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(
                LostCustomerFragment::class.java,
                SelectCustomerTypeEntity(
                    date = 90
                )
            )
        })

        // Today's orders cover the FXD, CXD and XSCKD types; admins pass a null eType, others are
        // limited to their own orders.
        baseBind.llTodayCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(
                OrderSearchFragment::class.java,
                SearchOrderEntity(
                    vchType = listOf(VchType.FXD, VchType.CXD, VchType.XSCKD),
                    eType = UserInfoManager.getUserInfo().let {
                        if (true == it?.isAdmin()) {
                            null
                        } else {
                            Pair(it?.workEID.orZero(), it?.name ?: "")
                        }
                    }
                )
            )
        })
        baseBind.llTodayVisit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(
                CustomerVisitFragment::class.java,
                CustomerVisitEntity(
                    pos = 2
                )
            )
        })
    }

    /**
     * Two-pass flow: with isCheckAuth set it requests fine and coarse location, then calls itself
     * with false from the grant callback. Without the check it opens the target only for a stored
     * user with isAtt set.
     */
    private fun jumpToAttendance(function: Int, isCheckAuth: Boolean) {
        if (isCheckAuth) {
            UserPermissionUtil.requestCommonPermissions(
                this,
                mapOf(
                    Manifest.permission.ACCESS_FINE_LOCATION to "考勤需要访问您的位置信息,确保您在公司指定的地点打卡",
                    Manifest.permission.ACCESS_COARSE_LOCATION to ""
                )
            ) {
                jumpToAttendance(function, false)
            }
        } else {
            // A missing user does nothing; a user without isAtt gets a toast, and a function
            // HomeMenuManager has no target for is ignored.
            val user = UserInfoManager.getUserInfo()
            if (user != null) {
                if (user.isAtt) {
                    HomeMenuManager.getTargetFragment(function)?.let {
                        startFragment(it.fragment, it.data)
                    }
                } else {
                    ToastUtils.show("未分配考勤信息，不允许进行考勤操作")
                }
            }
        }
    }


    /**
     * Back press goes through ClickUtils.back2HomeFriendly: the first press shows the tip, and a
     * second within 1000ms calls ExitAppListener.
     */
    private fun initExitApp() {
        replaceBackCallback {
            ClickUtils.back2HomeFriendly(
                "再按一次返回退出程序",
                1000L,
                ExitAppListener(this@HomeFragment)
            )
        }
    }

    /**
     * Refreshes the date-based data on each start once the base class's isLazyInit flag is false.
     */
    override fun onStart() {
        super.onStart()
        if (!isLazyInit) {
            viewModel.refreshDate()
        }

    }

    /**
     * The back handler is replaced on every resume, so it is in place whenever this fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        initExitApp()
    }

}
