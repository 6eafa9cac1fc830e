/*
 * Searches products by a barcode or name filter, pages through the results and groups each
 * matching product unit into expandable sections keyed by barcode for a selection list. checkArg
 * stores the filter and bill context and starts the first load. getSelectPTypes sends the request,
 * and on success handlePTypeInfo merges the new page into the existing groups, using
 * fuzzyHandlerResult or precisionHandlerResult depending on filterType. Each matched unit becomes
 * an order line in packToCrateOrderPType, priced by billType and rounded with the decimal
 * settings. After a successful load the list ends with an empty placeholder group, which the next
 * page load removes, and getSelectList collects the selected items from all groups.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectScanCodePTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectPTypeListRv
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanCodeSelectPTypeViewModel : BaseViewModel() {
    val tips: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the grouped sections shown in the list; after a successful load, the last entry is a
     * placeholder with no products and a blank barcode.
     */
    var createPTypeList: MutableLiveData<List<ScanCodePType>> = MutableLiveData()
    var selectTotal = MutableLiveData<String>()
    /**
     * 0 groups results by fuzzy matching, and any other value matches exact barcodes.
     */
    internal var filterType = 0
    private var filterName = ""
    /**
     * Starts at 1, is reset on refresh, goes up by one for load-more and goes back down if that
     * load fails.
     */
    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT

    /**
     * Read once when the view model is created, with 0 when there is no default config, and copied
     * into every built order line.
     */
    private val editPriceAuth: Int = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0
    var billType = 0
    var type = 0
    var kTypeId = 0
    var bTypeId = 0

    fun getSelectList(): SelectScanCodePTypeEntity {
        // Flattens every group, so the placeholder adds nothing; before any load this gives an
        // empty selection.
        val selectList = createPTypeList.value
            ?.flatMap { it.products }
            ?.filter { it.isSelect }
            ?: emptyList()
        return SelectScanCodePTypeEntity(selectList)
    }

    fun updateCheckedTotal(total: Int) {
        // Sets the confirm label text with the selected count.
        this.selectTotal.value = "确认（$total）"
    }

    /**
     * Must run before any paging call, because it sets the filter and the ids every request uses;
     * it always starts a fresh load with the global loading indicator.
     */
    fun checkArg(it: ScanCodeSelectEntity) {
        filterName = it.filterName
        filterType = it.filterType
        kTypeId = it.kTypeId
        bTypeId = it.bTypeId
        billType = it.billType
        type = it.type

        getSelectPTypes(isGlobal = true)
    }

    /**
     * With isRefreshing true the request asks for page 1 and the result replaces the list; with
     * false it asks for the next page and the result is appended.
     */
    fun getSelectPTypes(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        if (isRefreshing) {
            pageIndex = 1
        } else {
            pageIndex++
        }

        viewModelScope.launch {
            globalLoading.value = isGlobal

            //支持条码输入以逗号分隔
            val codeSize = filterName.split(",").size
            // Several codes widen the page, for example "a,b,c" gives 3 × 5 = 15 rows, while a
            // single code asks for 20.
            val pageSize = if (codeSize == 1) 20 else codeSize * 5

            val model = GetSelectPTypeListIn(
                fillterName = filterName,
                fillterType = filterType,
                kTypeID = kTypeId,
                pageIndex = pageIndex,
                pageSize = pageSize,
                billType = billType,
                bTypeID = bTypeId,
                type = type
            )

            RetrofitServiceImpl.getSelectPTypeList(model)
                .onSuccess {
                    handlePTypeInfo(it, isRefreshing)
                }.onFailure {
                    // Undoes the increment so a retry asks for the same page again.
                    if (!isRefreshing) pageIndex--
                    tips.value = it.message ?: ""
                }

            // Clears every indicator after either outcome.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    /**
     * 处理商品数据
     */
    private suspend fun handlePTypeInfo(rv: GetSelectPTypeListRv, isNew: Boolean) {
        // When there is no data or no content, the current list and hasNext are left as they are
        // and only the tip is shown.
        if (rv.data == null) {
            tips.value = "未查到商品"
            return
        }
        if (rv.data?.content.isNullOrEmpty()) {
            tips.value = "未查到商品"
            return
        }

        // A new search starts empty; load-more copies the current groups and drops the trailing
        // placeholder so new groups are not placed after it.
        val tempList = if (isNew) ArrayList()
        else createPTypeList.value?.toMutableList()?.run {
            //去除作为加载的item
            removeLastOrNull()
            return@run this
        } ?: ArrayList()

        // Insertion order keeps existing groups first and adds new barcodes in the order they
        // arrive.
        val tempMap = LinkedHashMap<String, MutableList<CreateOrderPType>>()

        withContext(Dispatchers.IO) {
            tempList.forEach {
                tempMap[it.barcode] = it.products.toMutableList()
            }
            tempList.clear()

            val resultEntityMap =
                when (filterType) {
                    //模糊
                    0 -> {
                        fuzzyHandlerResult(rv.data?.content)
                    }
                    //精确
                    else -> {
                        precisionHandlerResult(rv.data?.content)
                    }
                }
            // addAll only returns null when the key is missing, and then a new group is created;
            // for example, a page-1 group "123" with 2 items plus 1 more on page 2 ends up with 3
            // items.
            resultEntityMap.forEach { redMap ->
                if (tempMap[redMap.key]?.addAll(redMap.value) == null) {
                    tempMap[redMap.key] = redMap.value
                }
            }

            tempMap.forEach {
                tempList.add(ScanCodePType(it.value, it.key))
            }
        }

        // Appended after the real groups on every successful load; the load-more path removes it
        // again.
        tempList.add(
            ScanCodePType(listOf(), "")
        )
        // A missing flag counts as no further pages.
        hasNext.value = rv.data?.hasNextPage ?: false
        createPTypeList.value = ItemDepth.refreshItemDepth(tempList)
    }

    /**
     * 模糊查询结果处理
     * 结果归入查询关键词之下，优先取条码包含关键词的单位
     */
    internal fun fuzzyHandlerResult(productList: List<PType>?): Map<String, MutableList<CreateOrderPType>> {
        val redMap = LinkedHashMap<String, MutableList<CreateOrderPType>>()
        productList?.forEach {
            val pType = it
            // Picks the first unit whose barcode contains the filter, otherwise the unit from
            // getBasePTypeUnit; a product with neither is skipped.
            val filterItem = pType.basePtypeUnitLists?.firstOrNull { pUnit ->
                (pUnit.barcode ?: "").contains(filterName)
            }

            val createOrderPType = (filterItem ?: pType.getBasePTypeUnit())?.let { pUnit ->
                packToCrateOrderPType(pType, pUnit)
            }

            // All fuzzy results are filed under a single key equal to the whole filter text.
            createOrderPType?.let { createPType ->
                val gotRedList = redMap[filterName]?.add(createPType)
                if (gotRedList == null) {
                    redMap[filterName] = mutableListOf(createPType)
                }
            }
        }

        return redMap
    }

    /**
     * 精准查询结果处理
     * 结果按匹配到的条码归组
     */
    internal fun precisionHandlerResult(productList: List<PType>?): Map<String, MutableList<CreateOrderPType>> {
        val redMap = LinkedHashMap<String, MutableList<CreateOrderPType>>()
        // A unit matches only when its barcode equals one of the comma-separated codes, so a
        // product with units matching "111" and "222" appears in both groups.
        val barCodes = filterName.split(",")
        productList?.forEach {
            it.basePtypeUnitLists?.forEach { pUnit ->
                if (barCodes.contains(pUnit.barcode)) {
                    val key = pUnit.barcode ?: ""
                    val createOrderPType = packToCrateOrderPType(it, pUnit)

                    val gotRedList = redMap[key]?.add(createOrderPType)
                    if (gotRedList == null) {
                        redMap[key] = mutableListOf(createOrderPType)
                    }
                }
            }
        }
        return redMap
    }

    /**
     * 将商品及单位信息封装为开单商品
     */
    private fun packToCrateOrderPType(
        pType: PType,
        unitInfo: BasePTypeUnitList,
    ): CreateOrderPType {
        //初始单位数量为1
        unitInfo.selfUnitQty = BigDecimal.ONE
        // The quantity is written onto the passed unit itself, so that unit keeps a quantity of 1
        // after this call.
        return CreateOrderPType().also {
            it.saleType = 0
            it.pTypeId = pType.pTypeID
            it.pTypeName = pType.name ?: ""
            it.isGift = 0
            it.barcode = unitInfo.barcode ?: ""

            it.standard = pType.standard ?: ""
            it.type = pType.type ?: ""
            it.labelLists = pType.baseLabelLists ?: listOf()
            it.assistUnitName = pType.assistUnitName ?: ""
            it.basePTypeUnitLists = pType.basePtypeUnitLists ?: listOf()
            it.stockQty = pType.stockQty
            it.consultUPrice = unitInfo.consultUPrice
            it.availableStockQty = pType.availableStockQty

            it.unitId = unitInfo.unitID
            it.unitName = unitInfo.uName ?: ""
            it.uRate = unitInfo.uRate

            it.costPrice = pType.costPrice

            it.imageUrl = pType.imageUrl ?: ""

            it.goodsStockID = pType.goodsStockID
            it.goodsStockJobID = pType.goodsStockJobID

            it.userCode = pType.userCode ?: ""
            it.preBuyPrice1 = unitInfo.preBuyPrice1
            it.preSalePrice1 = unitInfo.preSalePrice1
            it.preSalePrice2 = unitInfo.preSalePrice2
            it.lowPrice = unitInfo.lowPrice
            it.discount = unitInfo.selfUnitDiscount//单位自带的折扣率

            // DBD bills price at preSalePrice2, BSD and BYD at preBuyPrice1, and every other bill
            // type at the unit's defaultPrice.
            it.uPrice = when (billType) {
                VchType.DBD.id -> unitInfo.preSalePrice2
                VchType.BSD.id, VchType.BYD.id -> unitInfo.preBuyPrice1
                else -> unitInfo.defaultPrice
            }

            //折扣单价
            it.uDiscountPrice = it.uPrice
                .multiply(
                    unitInfo.selfUnitDiscount.divideSafety(
                        BigDecimal(100),
                        ditDiscount
                    )
                )
                .setScaleSafety(ditPrice)

            //默认单价
            it.defaultPrice = it.uPrice
            //不含折扣金额
            it.uAmount = unitInfo.selfUnitQty.multiply(it.uPrice).setScaleSafety(ditAmount)
            //发票金额
            it.uTotal = unitInfo.selfUnitQty.multiply(it.uPrice).setScaleSafety(ditAmount)
            //含折扣算金额
            it.uDiscountAmount =
                unitInfo.selfUnitQty.multiply(it.uPrice)
                    .multiply(
                        unitInfo.selfUnitDiscount.divideSafety(
                            BigDecimal(100),
                            ditDiscount
                        )
                    )
                    .setScaleSafety(ditAmount)

            // Because the quantity is 1, a price of 10 with a unit discount of 90 gives uAmount
            // and uTotal of 10 and a discounted amount of 10 × 0.90 = 9, each rounded to
            // ditAmount.
            it.uQty = unitInfo.selfUnitQty

            it.priceEditAuth = editPriceAuth
        }
    }

    /**
     * One list group per barcode; it starts expanded, and its products are the child rows.
     */
    data class ScanCodePType(
        var products: List<CreateOrderPType>,
        var barcode: String,
        override var itemExpand: Boolean = true,
        override var itemGroupPosition: Int = 0,
        override var itemDepth: Int = 0
    ) : ItemExpand, ItemDepth {
        /**
         * Returns the products, so expanding a group shows one row per order line.
         */
        override fun getItemSublist(): List<CreateOrderPType> = products
    }
}
