/*
 * Backs the sales-rep home screen by gathering menu permissions, home-menu configuration, to-do
 * counts and several server dashboards into LiveData for the page to observe. getAllData starts
 * five coroutines at once under globalLoading. The first runs getPermission before getRequestData,
 * so the permission flags are set by the time getRequestData calls getToDoList again and rebuilds
 * the process row. requestLocation gets one location fix through a lazily created LocationManger
 * and uploads it. Today-overview results are cached per query dimension through teamRequest and
 * personRequest, so getTodayOverViewUI fetches each dimension at most once.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.model.ViewBean
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.rv.CustomerLostTips
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNoteInfoAllIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayOverviewIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.NewBill
import com.tornevio.sqeasysaler.businessman.model.rv.Remind
import com.tornevio.sqeasysaler.businessman.model.rv.ToDo
import com.tornevio.sqeasysaler.businessman.model.rv.TodayOverView
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.main.all.MenuWrapperEntity
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Uses globalLoading, loading and refreshing from BaseViewModel as the page's progress state;
 * every launch here runs on viewModelScope, which dispatches on the main thread unless a
 * dispatcher is given.
 */
class HomeViewModel : BaseViewModel() {

    /**
     * Receives the message of any failed request. It is set directly on paths known to run on the
     * main thread and posted from paths that may run elsewhere.
     */
    val tips = MutableLiveData<String>()

    companion object{
        //装车调拨
        val ZCDB = Triple(VchType.DBD.id,"装车调拨",R.mipmap.icon_allocation_and_loading)
        //车销单
        val CXD = Triple(VchType.CXD.id,VchType.CXD.typeName,R.mipmap.icon_vehicle_sales_list)
        //回库调拨
        val HKDB = Triple(VchType.DBD.id,"回库调拨",R.mipmap.icon_back_to_library_transfer)
        //业务交账
        val YWJZ = Triple(0,"业务交账",R.mipmap.icon_business_settlement)
        //拜访客户
        val KHBF = Triple(1,"拜访客户",R.mipmap.icon_carpin_visit_customer)
        //待审核
        val DSH = Triple(2,"待审核",R.mipmap.icon_pending_review)
        //访销单
        val FXD = Triple(3,VchType.FXD.typeName,R.mipmap.icon_visit_sales_list)
        //配货出库
        val PHCK = Triple(4,"配货出库",R.mipmap.icon_distribution_and_delivery)
        //待验货
        val DYH = Triple(5,"待验货",R.mipmap.icon_to_be_inspected)
        //待装车
        val DZC = Triple(6,"待装车",R.mipmap.icon_to_be_loaded)
        //送货核销
        val SHHX = Triple(7,"送货核销",R.mipmap.icon_delivery_verification)
        //待交账
        val DJZ = Triple(8,"待交账",R.mipmap.icon_pending_account)
        //首次登录标记
        const val FIRST_LOGIN_INT = "firstLoginIn"
        //今日概况眼睛记录
        const val TODAY_OVERVIEW_VISIBLE_KEY = "homeTodayOverViewVisibleKey"
    }

    //功能
    val functions = MutableLiveData<List<MenuWrapperEntity>>()

    //销售情况今日概况
    private var todayOverView = TodayOverView()

    //销售流程
    val processList = MutableLiveData<List<HomeFunction>>()
    //入库验货数量
    var inStockInspectionQty = 0
    /**
     * Filled by getPermission from the local menu states. getProcessList reads showSale,
     * showCarSale, showCarTransfer, showReturnTransfer and showSubmitBill, so these must be set
     * before the process list is built.
     */
    var showSale = false
    var showCarSale = false
    var showCarTransfer = false
    var showReturnTransfer = false
    var showSubmitBill = false
    var showVisitCustomer = false
    /*今日概况显示图标*/
    var todayOverViewIcon = MutableLiveData<Int>(R.mipmap.icon_preview_open)
    /**
     * Holds the formatted strings built by todayOverViewVisible from the last successful overview
     * response.
     */
    var todayOverViewData = MutableLiveData<ToadyOverViewData>()

    //0 团队维度  1 个人维度
    var queryType = 0
    /**
     * Each flag becomes true once the overview for its dimension has loaded. getTodayOverViewUI
     * then returns early for that dimension, but getRequestData calls getTodayOverView directly
     * and ignores these flags.
     */
    var teamRequest = false
    var personRequest = false

    //今日销售总额
    val todaySaleTotal = MutableLiveData<String>()
    //今日销售件数
    val todaySaleCount = MutableLiveData<String>()
    //今日纯利润
    val todayPureProfit = MutableLiveData<String>()
    //今日资金进账
    val todayFundEntry = MutableLiveData<String>()

    //总欠款
    val debtTotal = MutableLiveData<BigDecimal>()
    //今日欠款
    val todayDebt = MutableLiveData<BigDecimal>()
    //昨日欠款
    val yesterdayDebt = MutableLiveData<BigDecimal>()
    //本月欠款
    val monthDebt = MutableLiveData<BigDecimal>()

    //所有客户
    val allCustomer = MutableLiveData<String>()
    //本月新增客户
    val newCustomerWithThisMonth = MutableLiveData<String>()
    //今天访问
    val todayVisit = MutableLiveData<String>()
    //今日下单
    val todayCreateOrder = MutableLiveData<String>()
    //流失客户
    val loseCustomer = MutableLiveData<String>()
    //30天覆盖率
    val thirtyDaysCoverage = MutableLiveData<String>()

    //总资产
    val wealthTotal = MutableLiveData<String>()
    //账户余额
    val wealthAccountBalance = MutableLiveData<String>()
    //库存总额
    val wealthStockTotal = MutableLiveData<String>()
    //应收欠款
    val wealthArDebt = MutableLiveData<String>()
    //应付欠款
    val wealthApDebt = MutableLiveData<String>()
    //图表占比
    val wealthDistributed = MutableLiveData<List<ViewBean>>()
    //最新单据
    val newBill = MutableLiveData<NewBill>()

    //待办事项
    val remindList = MutableLiveData<List<Remind>>()
    //笔记待办
    val noteInfoTotal = MutableLiveData<Int>()

    /**
     * Decimal places for money values. Quantities use DecimalConfigManager.DIT_QTY instead.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT


    /**
     * Set only when the lost-customer response has a positive day count and a non-empty list;
     * otherwise the previous value stays.
     */
    var customerLosePeriod = 0
    /**
     * Holds (headline text, description text, lost-customer list), all built in
     * getCustomerLostTips.
     */
    val customerLostTips = MutableLiveData<Triple<String, String, List<CustomerLostTips>>>()
    //未拜访允许开单开关，true为开启
    var notVisitAllowCreateOrderState = true

    /**
     * Created lazily on the first requestLocation and reused until its lifecycle owner is destroyed.
     */
    var locationManger: LocationManger? = null

    /**
     * Builds the manager only on the first call and registers an observer that clears it on
     * ON_DESTROY, so a later call after destruction creates a new one. Only the owner passed on
     * that first call is observed.
     */
    fun requestLocation(context: Context, lifecycleOwner: LifecycleOwner) {
        if (locationManger == null) {
            locationManger = LocationManger(context, lifecycleOwner)
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    locationManger = null
                }
            })
        }
        // Read before launching, so the upload uses the user info current at call time. A missing
        // user or workEID goes through orZero.
        val userInfo = UserInfoManager.getUserInfo()
        viewModelScope.launch {
            globalLoading.value = true
            // Suspends until startMapLocation resumes. A null fix clears the loading flag and
            // skips the upload entirely.
            val aMapLocation = startMapLocation()
            if (aMapLocation == null) {
                globalLoading.value = false
                return@launch
            }
            //上传经纬度
            val uploadLocationIn = UploadLocationIn(
                eTypeID = userInfo?.workEID.orZero(),
                type = 2,
                address = aMapLocation.address,
                lat = aMapLocation.latitude,
                long = aMapLocation.longitude,
            )
            val result = RetrofitServiceImpl.uploadLocation(uploadLocationIn)
            // Folding both branches into one value leaves either the success body or the
            // Throwable. Only the Throwable case sets a tip; a CommonRv success changes no state.
            val outcome = result.fold(onSuccess = {
                it
            }, onFailure = {
                it
            })
            if (outcome is CommonRv) {

            } else if (outcome is Throwable) {
                tips.value = outcome.message.orEmpty()
            }
            // Reached after both the success and the failure outcome, so loading is always cleared
            // once the upload returns.
            globalLoading.value = false
        }
    }

    /**
     * Resumes with null at once when no manager exists, for example after ON_DESTROY has cleared
     * it. Otherwise it starts the manager and passes the continuation to StartMapLocationListener,
     * and resumption then depends on that listener.
     */
    private suspend fun startMapLocation(): AMapLocation? = suspendCancellableCoroutine { con ->
        if (locationManger == null) {
            con.resume(null)
            return@suspendCancellableCoroutine
        }
        locationManger?.start()
        locationManger?.setOnLocationListener(StartMapLocationListener(con))
    }

    /**
     * The five coroutines run concurrently, and awaitAll keeps globalLoading true until the
     * slowest one ends. getToDoList and getSelectFunction run both here and again inside
     * getRequestData.
     */
    fun getAllData() {
        viewModelScope.launch {
            globalLoading.value = true
            listOf(
                async {
                    getPermission()
                    getRequestData()
                },
                async { getCustomerLostTips() },
                async { getAllDataInitOrderView() },
                async { getToDoList() },
                async { getSelectFunction() },
            ).awaitAll()
            globalLoading.value = false
        }
    }

    /**
     * Walks the locally stored home menus and copies one state per known functionID into flags or
     * LiveData. Unknown ids are ignored. A null or empty list leaves every flag at its current
     * value: false by default, except notVisitAllowCreateOrderState, which starts true. Which
     * state is read differs by menu: executeState, addState or viewState.
     */
    internal suspend fun getPermission() {
        val homeMenuList = HomeMenuManager.query()
        homeMenuList.orEmpty().forEach {
            when (it.functionID) {
                Menu.CUSTOMER_VISIT_ID -> {
                    showVisitCustomer = it.executeState
                }
                Menu.SALE_ORDER_ID -> {
                    showSale = it.addState
                }
                Menu.CAR_SALE_ORDER_ID -> {
                    showCarSale = it.addState
                }
                Menu.TRANSFER_CAR_ORDER_ID -> {
                    showCarTransfer = it.addState
                }
                Menu.TRANSFER_RETURN_ORDER_ID -> {
                    showReturnTransfer = it.addState
                }
                Menu.CUSTOMER_FILE_ID -> {
                    // Uses value rather than postValue, so this function must run on the main
                    // thread. That holds for the viewModelScope launches that call it.
                    showCustomerCreateBtn.value = it.addState
                }
                Menu.E_TYPE_SUBMIT_BILL_ID ->{
                    showSubmitBill = it.viewState
                }
                Menu.TODAY_OVERVIEW_ID ->{
                    showTodayOverviewView.value = it.executeState
                }
                Menu.CUSTOMER_ANALYSIS_ID ->{
                    showCustomerAnalysisView.value = it.executeState
                }
                Menu.ASSET_DETAILS_ID ->{
                    showAssetDetailsView.value = it.executeState
                }
                Menu.IN_ARREARS_ID ->{
                    showInArrearsView.value = it.executeState
                }
                Menu.NOT_VISIT_ALLOW_CREATE_ORDER_ID ->{
                    notVisitAllowCreateOrderState = it.executeState
                }
            }
        }
    }

    /**
     * Pull-to-refresh entry point. It awaits the single request batch, then clears both refreshing
     * and loading, whether each request succeeded or failed.
     */
    fun refreshRequestData() {
        viewModelScope.launch {
            listOf(
                async { getRequestData() },
            ).awaitAll()
            refreshing.value = false
            loading.value = false
        }
    }

    /*获取数据*/
    internal suspend fun getRequestData() {
        // The calls run one after another, each suspending on its own request. A failure only
        // posts a tip, so the calls after it still run. getToDoList comes before getSelectFunction
        // so the inspection badge count is current when the menu grid is built.
        getToDoList()
        getSelectFunction()
        getTodayOverView()
        getDebt()
        getCustomerAnalyse()
        getWealthDetail()
        getRemindAndNewBill()
        getNoteInfoBackLog()
    }

    /**
     * Reloads only the menu grid, for example after the user changes the home-function
     * configuration, with globalLoading shown around it.
     */
    fun updateSelectFunction() {
        viewModelScope.launch {
            globalLoading.value = true
            getSelectFunction()
            globalLoading.value = false
        }
    }

    //获取首页配置功能
    internal suspend fun getSelectFunction() {
        // A null selection and an empty selection are treated differently. Null yields a default
        // set filtered to order search, warehouse status and arrears search from the permitted
        // menus. An empty list yields an empty grid.
        val selectFunction = HomeMenuManager.querySelectMenusHavePermission()
        //有权限的功能
        val allFunction = HomeMenuManager.queryAllMenusHavePermission()
        //可选功能
        var datas = if (selectFunction.isNotNullOrEmpty()){
            selectFunction?.map { menu ->
                MenuWrapperEntity(HomeMenuManager.getHomeIcon(menu.functionID), menu, if (menu.functionID==Menu.IN_STOCK_INSPECTION)inStockInspectionQty else 0, OpenMenuFunction(menu))
            }?.toMutableList()
        }else if (selectFunction == null) {
            allFunction.filter { it.functionID == Menu.ORDER_SEARCH_ID || it.functionID == Menu.WAREHOUSE_STATUS_ID || it.functionID == Menu.ARREARS_SEARCH_ID }.map { menu ->
                MenuWrapperEntity(HomeMenuManager.getHomeIcon(menu.functionID), menu, 0, OpenMenuFunction(menu))
            }.toMutableList()
        }else {
            arrayListOf()
        }
        // postValue lets this run from any dispatcher. The set button appears whenever at least
        // one menu is permitted, even if the grid itself is empty.
        showFunctionSetBtn.postValue(allFunction.isNotEmpty())
        functions.postValue(datas.orEmpty())
    }

    //查询待办数量
    private suspend fun getToDoList() {
        val commonIn = CommonIn()
        val result =
            RetrofitServiceImpl.getToDoList(commonIn)
        result.onSuccess {
            // A null dataList is passed through unchanged. getProcessList then shows every
            // visit-sale step, each with a zero count.
            getProcessList(it?.data?.dataList)
        }
        result.onFailure {
            tips.postValue(it.message ?: "")
        }
    }

    //查询事项
    private suspend fun getRemindAndNewBill() {
        val commonIn = CommonIn()
        val result = RetrofitServiceImpl.getRemindAndNewBill(commonIn)
        result.onSuccess {
            // refreshDate runs this on Dispatchers.IO, where setting value directly is not
            // allowed. The thread check lets main-thread callers update at once and background
            // callers post instead.
            if (ThreadUtils.isMainThread()) {
                newBill.value = it.data?.newBill
                remindList.value = it.data?.remind.orEmpty().toMutableList()
            } else {
                newBill.postValue(it.data?.newBill)
                remindList.postValue(it.data?.remind.orEmpty().toMutableList())
            }
        }
        result.onFailure {
            if (ThreadUtils.isMainThread()) {
                tips.value = it.message ?: ""
            } else {
                tips.postValue(it.message ?: "")
            }
        }
    }

    //单据待办
    private suspend fun getNoteInfoBackLog() {
        // Only totalElements from the response is used, with orZero applied, to show the note
        // backlog count.
        val commonIn = GetNoteInfoAllIn(20, 1, 0)
        val result = RetrofitServiceImpl.getNoteInfoAll(commonIn)
        result.onSuccess {
            noteInfoTotal.value = it.data?.totalElements.orZero()
        }
        result.onFailure {
            tips.postValue(it.message ?: "")
        }
    }

    //数据提醒
    internal suspend fun getCustomerLostTips() {
        // Calls the service and request types from the base network module, not this package's
        // RetrofitServiceImpl and CommonIn.
        val result =
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.getCustomerLostTips(
                com.tornevio.modulemodel.CommonIn()
            )
        result.onSuccess {
            // Both conditions must hold. A zero day count or an empty list leaves
            // customerLosePeriod and customerLostTips unchanged.
            if (it.data?.customerLossDays.orZero() > 0 && it.data?.dataList.isNotNullOrEmpty()) {
                customerLosePeriod = it.data?.customerLossDays.orZero()
                val string = StringUtils.getString(
                    R.string.module_businessman_customer_lose_tips,
                    if (it.data?.totalCount.orZero() >= 100) "99+" else "${it.data?.totalCount.orZero()}"
                )
                customerLostTips.value = Triple(
                    string,
                    StringUtils.getString(
                        R.string.module_businessman_customer_lose_tips_describe,
                        "${it.data?.customerLossDays.orZero()}"
                    ),
                    it.data?.dataList.orEmpty()
                )
            }
        }
        result.onFailure {
            tips.value = it.message ?: ""
        }
    }

    /**
     * Light refresh of the to-do counts and reminders on the IO dispatcher. Both functions post
     * their LiveData on this path.
     */
    fun refreshDate() {
        viewModelScope.launch(Dispatchers.IO) {
            getToDoList()
            getRemindAndNewBill()
        }
    }

    //获取今日概况数据
    fun getTodayOverViewUI() {
        // For example, with queryType 0 after the team overview has loaded once, this returns
        // without a request, so switching back to the team tab reuses the shown data.
        if (queryType == 0 && teamRequest) {
            return
        }
        if (queryType == 1 && personRequest) {
            return
        }
        viewModelScope.launch {
            globalLoading.value = true
            getTodayOverView()
            globalLoading.value = false
        }
    }

    private suspend fun getTodayOverView() {
        val commonIn = GetTodayOverviewIn(queryType = queryType)
        val result = RetrofitServiceImpl.getTodayOverView(
            commonIn
        )
        result.map {
            it.data
        }.onSuccess {
            // A null data body keeps the previous todayOverView, and neither loaded flag is set,
            // so a later getTodayOverViewUI call retries.
            if (it != null) {
                todayOverView = it
                todayOverViewVisible()
            }
        }

        result.onFailure {
            tips.postValue(it.message ?: "")
        }
    }

    /**
     * Formats each money field with ditAmount and each quantity with DIT_QTY. saleMaori is passed
     * through as the server's string. The result is set with value, so this runs on the main
     * thread.
     */
    private fun todayOverViewVisible() {
        val totalNetSalesAmount = todayOverView.totalNetSalesAmount.toStringSafety(ditAmount)
        val saleTotalMoney = todayOverView.saleTotalMoney.toStringSafety(ditAmount)
        val refundTotalMoney = todayOverView.refundTotalMoney.toStringSafety(ditAmount)
        val receiveMoney = todayOverView.receiveMoney.toStringSafety(ditAmount)
        val saleVisitsMoney = todayOverView.saleVisitsMoney.toStringSafety(ditAmount)
        val maori = todayOverView.maori.toStringSafety(ditAmount)
        val saleVisitsQty = todayOverView.saleVisitsQty.toStringSafety(DecimalConfigManager.DIT_QTY)
        val saleMaori = todayOverView.saleMaori.orEmpty()
        val saleTotalQty = todayOverView.saleTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)
        val refundTotalQty = todayOverView.refundTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)
        todayOverViewData.value = ToadyOverViewData(totalNetSalesAmount,
            saleTotalMoney,
            saleTotalQty,
            refundTotalMoney,
            refundTotalQty,
            receiveMoney,
            saleVisitsMoney,
            saleVisitsQty,
            maori,
            saleMaori)
        // The dimension is marked loaded only after a non-null response has been formatted.
        if (queryType == 1) {
            personRequest = true
        } else {
            teamRequest = true
        }
    }


    //获取应收欠款
    private suspend fun getDebt() {
        // Posts the raw BigDecimal values, so formatting is left to the observers. A null body
        // posts nothing and keeps the earlier values.
        val result =
            RetrofitServiceImpl.getDebt(CommonIn())
        result.map {
            it.data
        }.onSuccess {
            if (it != null) {
                debtTotal.postValue(it.sumDebt)
                todayDebt.postValue(it.toDayDebt)
                yesterdayDebt.postValue(it.yseterDayDebt)
                monthDebt.postValue(it.monthDebt)
            }
        }

        result.onFailure {
            tips.postValue(it.message ?: "")
        }
    }

    //获取客户分析
    private suspend fun getCustomerAnalyse() {
        val result =
            RetrofitServiceImpl.getCustomerAnalyse(CommonIn())
        result.map {
            it.data
        }.onSuccess {

            if (it != null) {
                // Counts are shown with the "户" suffix. coverRate is shown as the server's string,
                // with an empty string for null.
                allCustomer.postValue(it.count.toStringSafety() + "户")
                newCustomerWithThisMonth.postValue(it.monthAdd.toStringSafety() + "户")
                thirtyDaysCoverage.postValue(it.coverRate.orEmpty())
                todayVisit.postValue(it.patrol.toStringSafety() + "户")
                todayCreateOrder.postValue(it.billIng.toStringSafety() + "户")
                loseCustomer.postValue(it.loseCustomer.toStringSafety() + "户")
            }
        }

        result.onFailure {
            tips.postValue(it.message ?: "")
        }
    }


    //获取资产明细
    private suspend fun getWealthDetail() {
        val result =
            RetrofitServiceImpl.getWealthDetail(CommonIn())
        result.map {
            it.data
        }.onSuccess {
            if (it != null) {
                // The total is wrapped in HTML tags with a fixed color, unlike the other wealth
                // fields, which are plain formatted numbers.
                wealthTotal.postValue("总资产：<big><font color='#25C7BA'>¥ ${it.total.toStringSafety(ditAmount)}</font></big>")
                wealthAccountBalance.postValue(it.accountBalance.toStringSafety(ditAmount))
                wealthStockTotal.postValue(it.stockTotal.toStringSafety(ditAmount))
                wealthArDebt.postValue(it.arDebt.toStringSafety(ditAmount))
                wealthApDebt.postValue(it.apDebt.toStringSafety(ditAmount))
                // Each chart slice is its value over the sum of all four, computed by divideSafety
                // with scale 6 and scaled to percent. For example, balance 50, stock 30,
                // receivable 20 and payable 0 give a sum of 100, so the slices are 50.0, 30.0,
                // 20.0 and 0.0.
                val moneyWealth = it.accountBalance + it.stockTotal + it.arDebt + it.apDebt
                // When the sum is zero or negative, no chart list is posted and the previous
                // distribution stays on screen.
                if (moneyWealth > BigDecimal.ZERO) {
                    wealthDistributed.postValue(
                        listOf(
                            ViewBean(
                                ColorUtils.getColor(R.color.color_25C7BA),
                                "账户余额",
                                it.accountBalance.divideSafety(
                                    moneyWealth, 6
                                ).toDouble() * 100
                            ),
                            ViewBean(
                                ColorUtils.getColor(R.color.color_FE9B00),
                                "库存总额",
                                it.stockTotal.divideSafety(moneyWealth, 6).toDouble() * 100
                            ),
                            ViewBean(
                                ColorUtils.getColor(R.color.color_FFE719),
                                "应收欠款",
                                it.arDebt.divideSafety(moneyWealth, 6).toDouble() * 100
                            ),
                            ViewBean(
                                ColorUtils.getColor(R.color.color_1FDE62),
                                "应付欠款",
                                it.apDebt.divideSafety(moneyWealth, 6).toDouble() * 100
                            ),
                        )
                    )
                }
            }
        }
        result.onFailure {
            tips.postValue(it.message ?: "")
        }
    }

    private fun getProcessList(todoList: List<ToDo>? = null) {
        val visitSaleSteps = arrayListOf<HomeFunction>()
        val carSaleSteps = arrayListOf<HomeFunction>()
        val processItems = arrayListOf<HomeFunction>()
        // The to-do entry with id 9 is not a process step; its count becomes inStockInspectionQty
        // for the menu badge.
        val inspection = todoList?.firstOrNull { it.id == 9 }
        inStockInspectionQty = inspection?.number.orZero()
        //拜访客户
        if(todoList == null || todoList.any { it?.id == KHBF.first }) {
            visitSaleSteps.add(HomeFunction(id = KHBF.first,name = KHBF.second, icon = KHBF.third, todoQty = todoList?.firstOrNull { it.id == KHBF.first}?.number.orZero()))
            // The first two visit steps use the line separator icon, while the later steps use the
            // arrow icon.
            visitSaleSteps.add(HomeFunction(viewType = 2,icon = R.mipmap.icon_line_process))
        }

        //待审核
        if (todoList == null || todoList.any { it?.id == DSH.first }){
            visitSaleSteps.add(HomeFunction(id = DSH.first,name = DSH.second, icon = DSH.third, todoQty = todoList?.firstOrNull { it.id == DSH.first}?.number.orZero()))
            visitSaleSteps.add(HomeFunction(viewType = 2,icon = R.mipmap.icon_line_process))
        }

        //访销单
        if ((todoList == null || todoList.any { it?.id == FXD.first }) && showSale) {
            visitSaleSteps.add(HomeFunction(id = FXD.first,name = FXD.second, icon = FXD.third, todoQty = todoList?.firstOrNull { it.id == FXD.first}?.number.orZero()))
            visitSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        //配货出库
        if (todoList == null || todoList.any { it?.id == PHCK.first }) {
            visitSaleSteps.add(HomeFunction(id = PHCK.first,name = PHCK.second, icon = PHCK.third, todoQty = todoList?.firstOrNull { it.id == PHCK.first}?.number.orZero()))
            visitSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        //待验货
        if (todoList == null  || todoList.any { it?.id == DYH.first }) {
            visitSaleSteps.add(HomeFunction(id = DYH.first,name = DYH.second, icon =  DYH.third, todoQty = todoList?.firstOrNull { it.id == DYH.first}?.number.orZero()))
            visitSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        //待装车
        if (todoList == null  || todoList.any { it?.id == DZC.first }) {
            visitSaleSteps.add(HomeFunction(id = DZC.first,name = DZC.second, icon = DZC.third, todoQty = todoList?.firstOrNull { it.id == DZC.first}?.number.orZero()))
            visitSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        //送货核销
        if (todoList == null  || todoList.any { it?.id == SHHX.first }) {
            visitSaleSteps.add(HomeFunction(id = SHHX.first,name = SHHX.second, icon = SHHX.third, todoQty = todoList?.firstOrNull { it.id == SHHX.first}?.number.orZero()))
            visitSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        //待交账
        if (todoList == null  || todoList.any { it?.id == DJZ.first }) {
            visitSaleSteps.add(HomeFunction(id = DJZ.first,name = DJZ.second, icon =  DJZ.third, todoQty = todoList?.firstOrNull { it.id == DJZ.first}?.number.orZero()))
            visitSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }
        //去掉末尾的分隔
        if (visitSaleSteps.isNotEmpty()) {
            // Every step adds a separator after itself, so the last item is dropped to end the row
            // on a step. For example, [visit, line, review, line] becomes [visit, line, review].
            visitSaleSteps.removeLast()
        }


        // The car-sale steps depend only on permission flags, not on the to-do list, and carry no
        // count.
        if(showCarTransfer){
            carSaleSteps.add(HomeFunction(id = ZCDB.first,name = ZCDB.second, icon =  ZCDB.third))
            carSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        if(showCarSale){
            carSaleSteps.add(HomeFunction(id = CXD.first,name = CXD.second, icon =  CXD.third))
            carSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        if(showReturnTransfer){
            carSaleSteps.add(HomeFunction(id = HKDB.first,name = HKDB.second, icon =  HKDB.third))
            carSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }

        if (showSubmitBill){
            carSaleSteps.add(HomeFunction(id = YWJZ.first,name = YWJZ.second, icon =  YWJZ.third))
            carSaleSteps.add(HomeFunction(viewType = 2, icon = R.mipmap.icon_arrow_right_process))
        }
        //去掉末尾的分隔
        if(carSaleSteps.isNotEmpty()){
            carSaleSteps.removeLast()
        }

        // A header is added only for a non-empty section, so with no permitted steps the posted
        // list is empty. The visit section always comes before the car section.
        if (visitSaleSteps.isNotEmpty()){
            processItems.add(HomeFunction(viewType = 1, name = "访销"))
            processItems.addAll(visitSaleSteps)
        }

        if (carSaleSteps.isNotEmpty()){
            processItems.add(HomeFunction(viewType = 1, name = "车销"))
            processItems.addAll(carSaleSteps)
        }
        processList.postValue(processItems)
    }

    /**
     * Saves the chosen menus locally first, then publishes the list exactly as passed, without
     * reloading from storage.
     */
    fun editFunctionFinish(dataList: List<MenuWrapperEntity>) {
        viewModelScope.launch {
            globalLoading.value = true
            val listHomeMenu = dataList.map { it.menu }
            HomeMenuManager.insertSelect(listHomeMenu)
            functions.value = dataList
            globalLoading.value = false
        }
    }

    /**
     * Returns true only on the first call against a fresh store. It writes false right away, so
     * every later call returns false.
     */
    fun getFirstLoginIn(): Boolean {
        val decodeBool = MMkvUtils.decodeBool(FIRST_LOGIN_INT, true)
        if (decodeBool) {
            MMkvUtils.encode(FIRST_LOGIN_INT, false)
        }
        return decodeBool
    }

    /**
     * 流程,客户
     */
    data class HomeFunction(
        var viewType: Int = 0,
        var name: String? = null,
        var id: Int = -1,
        val icon: Int = 0,
        var todoQty: Int = 0
    )

    /**
     * 首页今日概况数据
     */
    data class ToadyOverViewData(
        var totalNetSalesAmount: String = "",
        var saleTotalMoney: String = "",
        var saleTotalQty: String = "",
        var refundTotalMoney: String = "",
        var refundTotalQty: String = "",
        var receiveMoney: String = "",
        var saleVisitsMoney: String = "",
        var saleVisitsQty: String = "",
        var maori: String = "",
        var saleMaori: String = "",
    )

    /*首页筛选开关*/
    val showCustomerCreateBtn = MutableLiveData<Boolean>()
    /**
     * These flags are set by getPermission from each menu's executeState and control whether the
     * matching home sections are shown.
     */
    val showTodayOverviewView = MutableLiveData<Boolean>()
    val showCustomerAnalysisView = MutableLiveData<Boolean>()
    val showAssetDetailsView = MutableLiveData<Boolean>()
    val showInArrearsView = MutableLiveData<Boolean>()
    /**
     * Posted by getSelectFunction: true when at least one home menu is permitted.
     */
    val showFunctionSetBtn = MutableLiveData<Boolean>()
    //流程图标设置
    private val toDoIconMap = mapOf(
        1 to R.mipmap.home_daishenhe,
        2 to R.mipmap.home_distribution_slices,
        3 to R.mipmap.home_visit,
        4 to R.mipmap.home_pendinginspection,
        5 to R.mipmap.home_tobeloaded,
        6 to R.mipmap.home_pendingdelivery,
        7 to R.mipmap.home_tobepaid,
    )
    private val todoNameMap = mapOf(
        1 to "待拜访",
        2 to "待审核",
        3 to "待配货",
        4 to "待验货",
        5 to "待装车",
        6 to "待送货",
        7 to "待交账",
    )
}
