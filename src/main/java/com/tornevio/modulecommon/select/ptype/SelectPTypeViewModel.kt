/*
 * Drives a product-picking screen for an order document: it loads product categories, expense
 * types and return types, pages products from the server, and keeps a cart of the quantities the
 * user enters. checkArgs must run first because it fills the lateinit handle and entity that every
 * later call reads. Server products pass through the current SelectProductHandle, which converts
 * them into list rows and syncs them with shoppingCarData. Category, period and sort choices write
 * shared filter fields and then reload page 1. Cart edits recompute the totals that are published
 * through LiveData.
 */
package com.tornevio.modulecommon.select.ptype

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.brv.item.ItemDepth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.select.ptype.handle.CommonCreateOrderAddNewRedemptionSelectProductHandle
import com.tornevio.modulecommon.select.ptype.handle.CommonCreateOrderSelectProductHandle
import com.tornevio.modulecommon.select.ptype.handle.ExpenseContractSelectDisplayAwardHandle
import com.tornevio.modulecommon.select.ptype.handle.RedemptionSelectProductHandle
import com.tornevio.modulecommon.select.ptype.handle.SelectProductHandle
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.manager.filed.setting.PTypeFieldSetting
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.SelectProductFilterInfoByClassify
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.`in`.GetClassifyTierIn
import com.tornevio.modulemodel.`in`.GetPTypeListIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import com.tornevio.modulemodel.order.redemption.CommonRedemptionCreateOrderSelectPType
import com.tornevio.modulemodel.rv.ClassifyTier
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import java.math.BigDecimal
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state lives in LiveData fields that the view observes. Request filters live in plain vars
 * that buildGetPTypesRequest reads at call time, so a filter must be set before the reload that
 * should use it.
 */
class SelectPTypeViewModel : BaseViewModel(true) {

    /**
     * Set in checkArgs and replaced by toggleProductClassify when the category needs another row
     * type. The instance is kept when its type already fits.
     */
    private lateinit var selectPTypeHandle: SelectProductHandle
    private lateinit var selectPTypeEntity: SelectPTypeEntity
    private var productFieldSetting: PTypeFieldSetting? = null
    private var productFieldConfig: PTypeFieldConfigEntity? = null

    /**
     * 提示
     */
    val tips = MutableLiveData<String>()

    /**
     * 商品分类
     */
    val pTypeClassify = MutableLiveData<List<ClassifyTier>>()

    /**
     * 是否有成本查看权限
     */
    val costViewAuth = MutableLiveData<Boolean>()

    /**
     * 是否有价格编辑权限
     */
    val priceEditAuth = MutableLiveData<Boolean>()

    /**
     * 商品列表
     */
    val pTypeList = MutableLiveData<List<Any>>()

    /**
     * Stays -1 until checkArgs copies the entity's value.
     */
    var allotType = -1

    /**
     * 搜索的商品
     */
    var searchStr: String = ""

    /**
     * 仓库id
     */
    var kTypeId = 0

    /**
     * 入库仓库id
     */
    var inKTypeId = 0

    /**
     * 单据类型
     */
    var vchType = 0

    /**
     * 入库仓库名称
     */
    var inKTypeName = ""

    private var eTypeId: Int = 0

    private var billRoughlyType = 0

    /**
     * 分销id
     */
    private var distriID = 0

    /**
     * 下单单据id
     */
    private var billID = 0

    /**
     * 是否有新品
     */
    private var hasNewProduct = false

    /**
     * 是否有历销
     */
    private var hasHistorySales = false

    /**
     * 是否有兑付
     */
    private var hasRedemption = false

    private var saleType = 0

    /**
     * Holds the customer id and name; only the id (first) is sent in the product request.
     */
    var bType: Pair<Int, String> = Pair(0, "")

    fun checkArgs(entity: SelectPTypeEntity) {
        this.selectPTypeEntity = entity
        kTypeId = entity.outKTypeId
        inKTypeId = entity.inKTypeId
        inKTypeName = entity.inKTypeName
        eTypeId = entity.eTypeId
        bType = Pair(entity.btypeId, entity.bTypeName)
        vchType = entity.vchType
        allotType = entity.allotType
        billRoughlyType = entity.billRoughlyType
        distriID = entity.distriID
        billID = entity.billID
        hasNewProduct = entity.hasNewProduct
        hasHistorySales = entity.hasHistorySales
        hasRedemption = entity.hasRedemption
        // The history-sales flag also decides whether the period and sort filter bar is shown.
        hasPeriodAndSortFilter.value = entity.hasHistorySales
        saleType = entity.saleType
        //商品页面自定义字段
        productFieldSetting = FieldManager.getPTypeFieldSetting(vchType)
        priceEditAuth.value = entity.priceEditAuth
        //处理查询结果
        selectPTypeHandle = when (vchType) {
            VchType.EXPENSE_CONTRACT_TYPE -> {
                ExpenseContractSelectDisplayAwardHandle()
            }
            VchType.REDEMPTION_TYPE -> {
                CommonCreateOrderAddNewRedemptionSelectProductHandle()
            }
            else -> {
                CommonCreateOrderSelectProductHandle(saleType, vchType, allotType, inKTypeId, inKTypeName)
            }
        }
        //商品自定字段配置
        initProductFiledConfig()
    }

    /**
     * 获取商品分类、费用类型和退货类型
     */
    fun getCommodityClassifyAndList() {
        this.viewModelScope.launch {
            globalLoading.value = true
            // Each load starts as a child async of this coroutine and runs at the same time. The
            // loader is only cleared once all of them finish.
            val list = mutableListOf<Deferred<Unit>>()
            list.add(async { tryGetCommodityClassify() })
            if (listOf(VchType.FXD.id, VchType.CXD.id, VchType.XSCKD.id).contains(vchType)) {
                list.add(async { getExpenseTypes() })
                list.add(async { getReturnTypeList() })
            } else if (listOf(VchType.JHD.id, VchType.JHTHD.id, VchType.BYD.id).contains(vchType)) {
                // Purchase, purchase-return and overflow types need no server call. They get a
                // fixed list: the product type for the document (id 0) and gift (id -1).
                val list = ArrayList<ProductExpenseType>()
                list.add(
                    ProductExpenseType(
                        name = ProductExpenseType.getProductTypeNameByVchType(vchType),
                        id = 0
                    )
                )
                list.add(
                    ProductExpenseType(
                        name = "赠品",
                        id = -1
                    )
                )
                this@SelectPTypeViewModel.productExpenses = list
            }
            // Each loader catches its own failure through onSuccess/onFailure and posts it to
            // tips, so a failed request does not stop the wait.
            list.awaitAll()
            this@SelectPTypeViewModel.globalLoading.value = false
        }
    }

    /**
     * 商品自定字段配置
     */
    fun initProductFiledConfig() {
        // Uses the user's saved field setting and falls back to the defaults when none is stored.
        // When no setting exists for this document type, the config stays null and images are
        // hidden.
        productFieldConfig = productFieldSetting?.getSelectPTypeFieldsSetting()
            ?: productFieldSetting?.getSelectPTypeDefaultField(null)
        showProductImage.value = productFieldConfig?.showPic == true
        selectPTypeHandle.productFieldConfig = productFieldConfig
    }

    /**
     * 获取商品列表
     * @param isRefresh 是否刷新
     */
    fun getCommodityList(isRefresh: Boolean, isGlobal: Boolean = true) {
        this.viewModelScope.launch {
            // Filter toggles pass isGlobal false, so they reload without the full-screen loader.
            globalLoading.value = isGlobal
            tryGetCommodityList(isRefresh)
            globalLoading.value = false
            this@SelectPTypeViewModel.loading.value = false
            this@SelectPTypeViewModel.refreshing.value = false
        }
    }

    /**
     * 获取商品分类
     */
    private suspend fun tryGetCommodityClassify() {
        val request = GetClassifyTierIn(
            type = GetClassifyTierIn.TYPE_GOODS,
            fillterName = ""
        )
        RetrofitServiceImpl.getClassifyTier(request).onSuccess { result ->
            val list = ArrayList<ClassifyTier>()
            //新品
            if (this@SelectPTypeViewModel.hasNewProduct) {
                // Built-in tiers use negative ids (-1001 new, -1002 history, -1003 redemption) so
                // they cannot clash with server ids. They are placed ahead of the server tiers,
                // and toggleProductClassify maps them to classifyType 1, 2 and 3.
                list.add(
                    ClassifyTier(
                        id = -1001,
                        name = "新品",
                        defaultIcon = R.mipmap.module_common_icon_new_product,
                        selectedIcon = R.mipmap.module_common_icon_new_product
                    )
                )
            }
            //历销
            if (this@SelectPTypeViewModel.hasHistorySales) {
                list.add(
                    ClassifyTier(
                        id = -1002,
                        name = "历销",
                        defaultIcon = R.mipmap.module_common_icon_history_sales_product,
                        selectedIcon = R.mipmap.module_common_icon_history_sales_product
                    )
                )
            }
            //兑付
            if (this@SelectPTypeViewModel.hasRedemption) {
                list.add(
                    ClassifyTier(
                        id = -1003,
                        name = "兑付",
                        defaultIcon = R.mipmap.module_common_icon_redemption_product,
                        selectedIcon = R.mipmap.module_common_icon_redemption_product
                    )
                )
            }
            list.addAll(result.data?.dataList ?: emptyList())
            //默认选中id为1的分类
            list.firstOrNull { it.id == 1 }?.let {
                // Selecting the tier with id 1 also launches the first page load with that
                // category's filters. No list is loaded here when no tier has id 1.
                toggleProductClassify(it)
            }
            this@SelectPTypeViewModel.pTypeClassify.value =
                ItemDepth.refreshItemDepth(list).toMutableList()
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    /**
     * 获取商品列表
     */
    private suspend fun tryGetCommodityList(isRefresh: Boolean) {
        // A refresh restarts at page 1 and a load-more asks for the next page, so the pageIndex
        // sent always matches the page being shown.
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        val request = buildGetPTypesRequest()
        RetrofitServiceImpl.getSelectPTypeList(request).onSuccess { result ->
            this@SelectPTypeViewModel.hasNextPage.value = result.data?.hasNextPage ?: false
            // Written to a global flag that getCostViewAuthByVCHType reads right after, so the
            // response's permission applies before rows are converted.
            AuthManager.COST_VIEW_AUTH = result.data?.hasCostViewAuth() ?: false
            this@SelectPTypeViewModel.costViewAuth.value = getCostViewAuthByVCHType()
            handleResult(result.data?.content, isRefresh)
        }.onFailure {
            // A failed load-more steps back so it can be retried. For example, a failing page 3
            // returns pageIndex to 2, and the next load-more asks for 3 again.
            if (!isRefresh) {
                pageIndex--
            }
            tips.value = it.message ?: ""
        }
    }

    /**
     * 是否展示商品图片
     */
    val showProductImage = MutableLiveData<Boolean>()

    /**
     * 处理列表请求结果
     */
    private suspend fun handleResult(products: List<PType>?, isRefresh: Boolean) {
        //所有商品
        val list = if (isRefresh) ArrayList() else pTypeList.value?.toMutableList() ?: mutableListOf()
        // Conversion runs off the main thread; syncing with the cart and the assignment after
        // withContext are back on the caller's dispatcher.
        val selectPTypes = withContext(Dispatchers.IO) {
            // Null products become an empty list. A refresh then publishes an empty list, and a
            // load-more leaves the rows unchanged.
            selectPTypeHandle.convertPTypeToSelectPType((products ?: emptyList()).toMutableList())
        }
        // Passes the cart map to the handle so it can match the new rows with what is already in
        // the cart. This runs before the rows are added to the list.
        selectPTypeHandle.synchronousShoppingCarPType(selectPTypes, shoppingCarData)
        list.addAll(selectPTypes)
        // A new list is assigned on every call so observers receive a change even when rows were
        // only appended.
        pTypeList.value = list
    }

    /**
     * 分类编码
     */
    var parCode: String = ""

    /**
     * 分类id
     */
    var classifyId = 0

    /**
     * 分页
     */
    private var pageIndex: Int = 1

    /**
     * 所有品牌id
     */
    var filterBrandIds: List<Int> = emptyList()

    /**
     * 所有标签id
     */
    var filterLabelIds: List<Int> = emptyList()

    /**
     * 分类标识. 0 默认 1新品 2历销 3兑付
     */
    var classifyType = 0

    /**
     * 根据分类采取的筛选动作
     */
    private val classifyRelevanceFilterInfo = mapOf<Int, SelectProductFilterInfoByClassify>(
        0 to SelectProductFilterInfoByClassify(recentlyBuyPeriodId = 0, recentlyBuyPeriodName = "全部", qtyDescend = true),
        2 to SelectProductFilterInfoByClassify(recentlyBuyPeriodId = -89, recentlyBuyPeriodName = "近3月", qtyDescend = true)
    )

    /**
     * 排序字段 历销排序sumBuyQty
     */
    private var sortField: String = "sumBuyQty"

    /**
     * 是否降序
     */
    var filterIsDesc = MutableLiveData<Boolean>()

    /**
     * 客户id. 兑付客户id用于客户可兑付商品
     */
    private var customerID: Int = 0

    /**
     * 历销时间段
     */
    val historyPeriod = MutableLiveData<String>()

    /**
     * 退货类型
     */
    val productReturnTypes = MutableLiveData<List<ProductReturnType>>()

    /**
     * 所有费用类型
     */
    var productExpenses = emptyList<ProductExpenseType>()

    /**
     * 构建获取商品列表请求
     */
    private fun buildGetPTypesRequest(): GetPTypeListIn {
        // Zero-stock products are left out (0) only when the config hides them and saleType is not
        // 1. For example, a hidden-zero config with saleType 1 still sends 1.
        val containQtyZero =
            if (productFieldConfig?.isNotShowZeroStockPType == true && saleType != 1) {
                0
            } else {
                1
            }
        //历销时间点
        var classifyType = classifyType
        // Empty dates mean no purchase-date range in the request.
        var beginDate = ""
        var endDate = ""
        // Only categories 0 and 2 have an entry, so new-product and redemption requests always
        // send empty beginDate/endDate and isNotBuy 0.
        classifyRelevanceFilterInfo[classifyType]?.run {
            // Ids 0 (全部) and 1 (未买过) mean no date range. Any other id is a day offset: 近7天 is -6,
            // so beginDate is six days before today and endDate is today, seven days counting today.
            if (recentlyBuyPeriodId !in listOf(0, 1)) {
                // A date range chosen under a plain category turns the request into the history
                // category (2), which carries the dates. The classifyType field itself is not
                // changed.
                if (classifyType == 0) {
                    classifyType = 2   //默认复用历销类目
                }
                // Both dates use the same GMT+8 clock helpers, so the range and today's date come
                // from one time zone.
                beginDate = TimeUtils.getAppointLocalDate(TimeUtils.nowGTM8Millis(), recentlyBuyPeriodId).toString("yyyy-MM-dd")
                endDate = TimeUtils.nowGTM8().toString("yyyy-MM-dd")
            }
        }
        //未买过
        val isNotBuy = classifyRelevanceFilterInfo[this.classifyType]?.run {
            // Read from the field rather than the local copy. "Not bought" (id 1) gives 1, and any
            // other choice or a category without an entry gives 0 through orZero.
            if (recentlyBuyPeriodId == 1) 1 else null
        }.orZero()
        // Every filter field is read at this moment, so a changed search text, brand or label only
        // takes effect on the next call.
        return GetPTypeListIn(
            fillterName = this@SelectPTypeViewModel.searchStr,
            classifyID = this@SelectPTypeViewModel.classifyId,
            kTypeID = this@SelectPTypeViewModel.kTypeId,
            pageIndex = this@SelectPTypeViewModel.pageIndex,
            parCode = this@SelectPTypeViewModel.parCode,
            billType = this@SelectPTypeViewModel.vchType,
            brandID = this@SelectPTypeViewModel.filterBrandIds,
            labelIds = this@SelectPTypeViewModel.filterLabelIds,
            ifShowZeroStockQty = containQtyZero,
            bTypeID = this@SelectPTypeViewModel.bType.first,
            type = billRoughlyType,
            distriID = distriID,
            billID = billID,
            isClassifyType = classifyType,
            beginDate = beginDate,
            endDate = endDate,
            sortField = this@SelectPTypeViewModel.sortField,
            isDesc = filterIsDesc.value == true,
            isNotBuy = isNotBuy,
            customerID = this.customerID
        )
    }

    /**
     * 商品费用列表
     */
    private suspend fun getExpenseTypes() {
        val request =
            GetProductExpenseTypeIn(
                "", 0, 0, 0, 1
            )
        RetrofitServiceImpl.getExpenseList(request).onSuccess { result ->
            val list = ArrayList<ProductExpenseType>()
            // The list is assigned before it is filled. Because it is the same object, the entries
            // added below still show through productExpenses.
            this@SelectPTypeViewModel.productExpenses = list
            //商品类型
            list.add(
                ProductExpenseType(
                    name = ProductExpenseType.getProductTypeNameBySaleType(saleType),
                    id = 0
                )
            )
            //赠品
            if (listOf(VchType.FXD.id, VchType.CXD.id, VchType.XSCKD.id, VchType.JHTHD.id, VchType.JHD.id).contains(vchType)) {
                // Gift (id -1) is offered only for these five document types.
                list.add(
                    ProductExpenseType(
                        name = "赠品",
                        id = -1
                    )
                )
            }
            //特价
            if (listOf(VchType.FXD.id, VchType.CXD.id, VchType.XSCKD.id).contains(vchType)) {
                // Special price (id -2) is offered only for the three sales types. The server's
                // expense types follow after the built-in entries.
                list.add(
                    ProductExpenseType(
                        name = "特价",
                        id = -2
                    )
                )
            }
            list.addAll(result.data?.content ?: emptyList())
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    /**
     * 费用商品数据
     */
    fun getProductExpenses(pType: CommonCreateOrderSelectInputPType): List<ProductExpenseType> {
        // Sale type 3 rows are locked to the expense that the product itself carries, so the
        // picker shows only that one entry.
        if (pType.saleType == 3) {
            return listOf(
                ProductExpenseType(
                    name = pType.pType.expensesName ?: "",
                    id = pType.pType.expensesID
                )
            )
        }
        return this.productExpenses
    }

    /**
     * 获取退货类型
     */
    private suspend fun getReturnTypeList() {
        val request =
            GetProductReturnTypeIn()
        RetrofitServiceImpl.getProductReturnType(request).onSuccess { result ->
            result.data?.dataList?.firstOrNull { it.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID }?.let {
                // Updates a global default name from the server, so other screens reading
                // DEFAULT_RETURN_TYPE_NAME see the server's wording.
                ProductReturnType.DEFAULT_RETURN_TYPE_NAME = ((it.name) ?: "")
            }
            // Sorted by id ascending. When the server returns no data, null is published.
            this@SelectPTypeViewModel.productReturnTypes.value = result.data?.dataList
                ?.sortedBy { it.id }
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    /**
     * 是否可查看成本价. 仅进货、进货退货、调拨、报损、报溢类单据受成本查看权限控制
     */
    private fun getCostViewAuthByVCHType(): Boolean {
        return when (vchType) {
            // Only these five stock-cost documents depend on the server permission; every other
            // document type always shows cost.
            VchType.JHD.id, VchType.JHTHD.id, VchType.DBD.id, VchType.BSD.id, VchType.BYD.id -> AuthManager.COST_VIEW_AUTH
            else -> true
        }
    }

    /**
     * 购物车数据
     */
    private val shoppingCarData: MutableMap<String, CommonCreateOrderSelectPType> = linkedMapOf()

    /**
     * 已选中商品列表总数
     */
    val selectedPTypeClassifyTotalCount = MutableLiveData<String>("已选择:<font color='#F56D45'><strong> 0种</strong></font> 商品")

    /**
     * 添加入购物车
     */
    fun addToShoppingCar(createOrderPType: CreateOrderPTypeInfo) {
        // Common rows are stored as one cart entry under their diff key. Redemption rows instead
        // store each child in s under the child's own key.
        if (createOrderPType is CommonCreateOrderSelectPType) {
            // Read before the cart changes. If hasSelected reads differently afterwards, the row's
            // list index is posted so only that parent row redraws.
            val childHasSelectProducts = createOrderPType.hasSelected
            if (createOrderPType.hasOptionalProduct(vchType)) {
                // A row with a quantity to keep is inserted or replaced under the same key, so
                // editing a product again never duplicates it. A row with none is removed.
                shoppingCarData[createOrderPType.buildDiffCallBackKey()] = createOrderPType
            } else {
                shoppingCarData.remove(createOrderPType.buildDiffCallBackKey())
            }
            //通知刷新父商品
            if (childHasSelectProducts != createOrderPType.hasSelected) {
                notifyPosition.value = pTypeList.value?.indexOf(createOrderPType)
            }
        } else if (createOrderPType is CommonRedemptionCreateOrderSelectPType) {
            val childHasSelectProducts = createOrderPType.hasSelected
            if (createOrderPType.hasOptionalProduct()) {
                // Each child is added or removed on its own, so calculateShoppingCarTotalQty and
                // getShoppingCarProducts see redemption children like common rows.
                createOrderPType.s.forEach {
                    shoppingCarData[it.buildDiffCallBackKey()] = it
                }
            } else {
                createOrderPType.s.forEach {
                    shoppingCarData.remove(it.buildDiffCallBackKey())
                }
            }
            //通知刷新父商品
            if (childHasSelectProducts != createOrderPType.hasSelected) {
                notifyPosition.value = pTypeList.value?.indexOf(createOrderPType)
            }
        }
        // Runs after every cart change, so the badge and the selected count never lag behind an
        // edit.
        calculateShoppingCarTotalQty()
    }

    /**
     * 添加选中商品
     */
    fun addSelectProductInput(inputPType: CommonCreateOrderSelectInputPType) {
        // Does nothing when the parent is gone or is not a common row. removeLast expects the
        // parent to have at least one row and throws on an empty list.
        inputPType.parent.get()?.run {
            // Only common rows keep a selectPTypes list that this method can edit.
            if (!(this is CommonCreateOrderSelectPType)) {
                return
            }
            // Works on a copy, then assigns it back to the parent. The list shown in the view is
            // therefore swapped in one step.
            val selectPTypes = this.selectPTypes.toMutableList()
            //移除最后一项
            selectPTypes.removeLast()
            //复制一份输入数据
            MoshiUtils.deepCopy(inputPType, CommonCreateOrderPType::class.java)?.run {
                // The copied input becomes the committed row with pTypeType reset to 0. The passed
                // input is appended after it as the new last row. If deepCopy returns null, only
                // the last row is replaced.
                inputData.pTypeType = 0
                selectPTypes.add(
                    CommonCreateOrderSelectInputPType(
                        inputPType.pType, inputData, this@SelectPTypeViewModel.saleType,
                        itemType = CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_OF_COMMON, parent = inputPType.parent
                    )
                )
            }
            //添加新的商品
            selectPTypes.add(inputPType)
            //赋值
            this.selectPTypes = selectPTypes
            //刷新
            this@SelectPTypeViewModel.pTypeList.value = this@SelectPTypeViewModel.pTypeList.value.orEmpty().toMutableList()
        }
    }

    /**
     * 商品服务器分页
     */
    val hasNextPage = MutableLiveData<Boolean>()

    /**
     * 通知刷新父商品
     */
    val notifyPosition = MutableLiveData<Int>()

    /**
     * 统计购物车商品总数
     */
    private fun calculateShoppingCarTotalQty() {
        // Sums only positive quantities. count counts input rows, not distinct products. For
        // example, rows of 60 and 45 give total 105 and count 2.
        var total = BigDecimal.ZERO
        var count = 0
        shoppingCarData.values.forEach { pType ->
            pType.selectPTypes.forEach {
                if (it.inputData.qty > BigDecimal.ZERO) {
                    total = total.add(it.inputData.qty)
                    count += 1
                }
            }
        }
        // At 100 or more the badge shows 99+, so exactly 100 already shows 99+.
        if (total >= BigDecimal(100)) {
            shoppingProductTotalQty.value = "99+"
        } else if (total.compareTo(BigDecimal.ZERO) == 0) {
            // An empty string hides the badge when nothing is selected.
            shoppingProductTotalQty.value = ""
        } else {
            // Otherwise the total is formatted with the app's quantity decimal setting, so 2.5
            // shows with the configured digits.
            shoppingProductTotalQty.value = total.toStringSafety(DecimalConfigManager.DIT_QTY)
        }
        //已选共计数量
        selectedPTypeClassifyTotalCount.value = "已选择:<font color='#F56D45'><strong> ${count}种</strong></font> 商品"
    }

    /**
     * 已选购的商品数量
     */
    val shoppingProductTotalQty = MutableLiveData<String>()

    /**
     * 获取购物车内商品
     */
    fun getShoppingCarProducts(): List<CommonCreateOrderSelectInputPType> {
        // Collects every input row with a non-zero quantity across all cart entries, in cart
        // insertion order.
        val data = ArrayList<CommonCreateOrderSelectInputPType>()
        shoppingCarData.values.forEach { pType ->
            pType.selectPTypes.forEach {
                // compareTo is used instead of equals so that 0 and 0.00 both count as zero.
                // Negative quantities are kept here, while the badge total counts only positive
                // ones.
                if (it.inputData.qty.compareTo(BigDecimal.ZERO) != 0) {
                    data.add(it)
                }
            }
        }
        //已选商品时间排序
        return if (productFieldConfig?.isSortPTypeBySelectTime == true) {
            // Sorts by the stamp that inputQty sets when a row first gets a quantity, so rows come
            // out in the order they were first chosen.
            data.sortedBy {
                it.millisecond
            }.toMutableList()
        } else {
            data
        }
    }

    /**
     * 输入数量
     */
    fun inputQty(inputQty: BigDecimal, createOrderSelectInputPType: CommonCreateOrderSelectInputPType) {
        createOrderSelectInputPType.inputData.setInputQty(inputQty)
        // A zero quantity clears the stamp. The next non-zero input therefore counts as a new
        // selection.
        if (inputQty.compareTo(BigDecimal.ZERO) == 0) {
            createOrderSelectInputPType.millisecond = null
        } else {
            // The stamp is set only once. Changing a quantity from 2 to 5 keeps the row's original
            // place in the selection order.
            if (createOrderSelectInputPType.millisecond == null) {
                createOrderSelectInputPType.millisecond = SystemClock.elapsedRealtimeNanos()
            }
        }
        // Pushes the parent row back into the cart so the cart entry and the totals reflect the
        // new quantity.
        createOrderSelectInputPType.parent.get()?.run {
            this@SelectPTypeViewModel.addToShoppingCar(this)
        }
    }

    /**
     * Shows the quantity sort control. It is hidden for the new and redemption tiers and for the
     * "all" and "not bought" periods.
     */
    val hasQtyDescendSort = MutableLiveData<Boolean>()

    /**
     * Shows the whole period-and-sort bar. It is set once from the entity's history-sales flag.
     */
    val hasPeriodAndSortFilter = MutableLiveData<Boolean>()

    /**
     * Shows the period picker. It is false for the new and redemption tiers.
     */
    val hasPeriodFilter = MutableLiveData<Boolean>()

    /**
     * The shared period models keep their isSelect flags between calls. Each id is a day offset,
     * so "last 3 months" (-89) is preselected and matches the default history entry.
     */
    private val recentlyBuyPeriodList = mutableListOf<CommonFullScreenSelectDialog.Model>(
        CommonFullScreenSelectDialog.Model("近7天", false, -6),
        CommonFullScreenSelectDialog.Model("近15天", false, -14),
        CommonFullScreenSelectDialog.Model("近一月", false, -29),
        CommonFullScreenSelectDialog.Model("近3月", true, -89),
        CommonFullScreenSelectDialog.Model("近半年", false, -179),
        CommonFullScreenSelectDialog.Model("近一年", false, -364)
    )

    /**
     * 获取最近购买数据
     */
    fun getRecentlyBuyPeriodList(): List<CommonFullScreenSelectDialog.Model> {
        // The history tier lists only real date ranges. Other tiers add "all" (0) and "not bought"
        // (1) in front.
        val periodList = if (this.classifyType == 2) {
            recentlyBuyPeriodList
        } else {
            mutableListOf<CommonFullScreenSelectDialog.Model>(
                CommonFullScreenSelectDialog.Model("全部", false, 0),
                CommonFullScreenSelectDialog.Model("未买过", false, 1),
            ).apply { addAll(recentlyBuyPeriodList) }
        }
        // Marks the period stored for the current category. For categories 1 and 3, which have no
        // map entry, the flags are left as they are.
        classifyRelevanceFilterInfo[classifyType]?.let {
            periodList.forEach { item ->
                item.isSelect = item.id == it.recentlyBuyPeriodId
            }
        }
        return periodList
    }

    /**
     * 选择最近购买时间
     */
    fun toggleRecentlyBuyPeriod(item: CommonFullScreenSelectDialog.Model) {
        // Writes into the current category's map entry so buildGetPTypesRequest picks the choice
        // up. For categories without an entry, only the label and the reload happen.
        classifyRelevanceFilterInfo[classifyType]?.recentlyBuyPeriodId = item.id
        classifyRelevanceFilterInfo[classifyType]?.recentlyBuyPeriodName = (item.text)
        this@SelectPTypeViewModel.historyPeriod.value = (item.text)
        // Ids 0 and 1 carry no purchase quantity, so the quantity sort is hidden for them.
        this@SelectPTypeViewModel.hasQtyDescendSort.value = !listOf(0, 1).contains(item.id)  //全部和未买过不需要排序
        // Reloads page 1 without the full-screen loader, so the new period applies right away.
        getCommodityList(true, false)
    }

    /**
     * 切换商品分类
     */
    fun toggleProductClassify(item: ClassifyTier) {
        // Picker visibility depends on the tier id. Any category other than new or redemption
        // shows the period picker.
        this@SelectPTypeViewModel.hasPeriodFilter.value = item.id != -1001 && item.id != -1003
        //新品兑付时隐藏历史周期
        this@SelectPTypeViewModel.hasQtyDescendSort.value = item.id != -1001 && item.id != -1003
        // Redemption uses its own handle whatever the document type. For other tiers, the handle
        // goes back to the one checkArgs would choose for vchType.
        if (item.id == -1003) {
            if (selectPTypeHandle !is RedemptionSelectProductHandle) {
                selectPTypeHandle = RedemptionSelectProductHandle()
            }
        } else {
            if (this.vchType == VchType.EXPENSE_CONTRACT_TYPE) {
                if (selectPTypeHandle !is ExpenseContractSelectDisplayAwardHandle) {
                    selectPTypeHandle = ExpenseContractSelectDisplayAwardHandle()
                }
            } else if (this.vchType == VchType.REDEMPTION_TYPE) {
                if (selectPTypeHandle !is CommonCreateOrderAddNewRedemptionSelectProductHandle) {
                    selectPTypeHandle = CommonCreateOrderAddNewRedemptionSelectProductHandle()
                }
            } else {
                if (selectPTypeHandle !is CommonCreateOrderSelectProductHandle) {
                    selectPTypeHandle = CommonCreateOrderSelectProductHandle(saleType, vchType, allotType, inKTypeId, inKTypeName)
                }
            }
        }
        // Reassigned after every switch because a newly built handle has no field config yet.
        selectPTypeHandle.productFieldConfig = productFieldConfig
        // Built-in tiers clear the category code and id so the server does not filter by a
        // category. Only redemption adds the entity's customer id, which is then kept for later
        // requests.
        when (item.id) {
            -1001 -> { //新品
                this@SelectPTypeViewModel.parCode = ""
                this@SelectPTypeViewModel.classifyId = 0
                this@SelectPTypeViewModel.classifyType = 1
            }
            -1002 -> { //历销
                this@SelectPTypeViewModel.parCode = ""
                this@SelectPTypeViewModel.classifyId = 0
                this@SelectPTypeViewModel.classifyType = 2
            }
            -1003 -> { //兑付
                this@SelectPTypeViewModel.parCode = ""
                this@SelectPTypeViewModel.classifyId = 0
                this@SelectPTypeViewModel.customerID = selectPTypeEntity.customerID
                this@SelectPTypeViewModel.classifyType = 3
            }
            else -> {
                this@SelectPTypeViewModel.classifyType = 0
                this@SelectPTypeViewModel.parCode = item.parCode ?: ""
                this@SelectPTypeViewModel.classifyId = item.id
            }
        }
        //切换分类. 重置动作
        classifyRelevanceFilterInfo[this@SelectPTypeViewModel.classifyType]?.let {
            // For categories 0 and 2, the stored sort direction and period label are restored.
            // This overrides the sort visibility set above.
            this@SelectPTypeViewModel.filterIsDesc.value = it.qtyDescend
            this@SelectPTypeViewModel.historyPeriod.value = (it.recentlyBuyPeriodName)
            // For example, the history tier with "last 3 months" (-89) shows the sort, while a
            // plain category on "all" (0) hides it.
            this@SelectPTypeViewModel.hasQtyDescendSort.value = !listOf(0, 1).contains(it.recentlyBuyPeriodId)  //全部和未买过不需要排序
        }
        // Always reloads page 1 without the global loader, after all filters for the new category
        // are set.
        getCommodityList(true, false)
    }

    /**
     * 排序切换
     */
    fun setQtySort() {
        // Flips the stored direction for the current category, so each category keeps its own
        // direction. For new and redemption, which have no entry, only the reload happens.
        classifyRelevanceFilterInfo[classifyType]?.let {
            it.qtyDescend = !it.qtyDescend
            filterIsDesc.value = it.qtyDescend
        }
        // The refreshed request reads filterIsDesc, so the list comes back in the new order.
        getCommodityList(true, false)
    }

    /**
     * 取消查询
     */
    var cancelSearch: Boolean = false

}
