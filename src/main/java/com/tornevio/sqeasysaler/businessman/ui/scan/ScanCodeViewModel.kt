/*
 * Turns scanned codes into order lines for a bill. Codes come from the camera scanner, from the
 * entity passed to checkArg, or from gallery images decoded in bulk, and getSelectPTypes sends
 * them to the product search service. checkSearchResult then takes one of three paths: it reports
 * no match through tips or noData, hands codes to the selection page through jumpSelect, or passes
 * matched products through findProductsByScanBarcode and handleProductList, which build one
 * CreateOrderPType per matching unit. setPTypeList merges those lines into createPTypeList, adds
 * quantities to lines that share a uniqueId, and refreshes the scroll, partial-refresh and total
 * LiveData. checkArg must run first because the ids it stores feed every search and decide the
 * price chosen for each line.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan

import android.content.Context
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.VibrateUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.manager.filed.setting.PTypeFieldSetting
import com.tornevio.modulemodel.ImageScanModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectPTypeListRv
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.bugly.crashreport.BuglyLog
import com.tornevio.modulebase.manager.BuglyManager
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Background work runs inside withContext(Dispatchers.IO), and LiveData values are set only after
 * control returns to the viewModelScope coroutine, which runs on the main thread.
 */
class ScanCodeViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()

    /**
     * setPTypeList replaces this with a new list on each call, but deleteOrderPTypeNotNotify edits
     * the current list in place.
     */
    var createPTypeList = MutableLiveData<List<CreateOrderPType>>()   //商品List

    /**
     * Set with the search type and a comma-joined list of codes whenever results must be resolved
     * on the selection page: either a non-barcode search that returned results, or barcodes that
     * matched more than one product.
     */
    var jumpSelect = MutableLiveData<Pair<Int, String>>()   //跳转商品选择搜索页面  搜索类型 + 搜索条件 详见见GetSelectPTypeListIn comment
    var pTypeTotal = MutableLiveData<String>()

    val scanCodeType = MutableLiveData<Int>()  // 0:默认 1：app扫码
    /**
     * Copied from the entity in checkArg and written into every line that packToCrateOrderPType
     * builds.
     */
    private var saleType = 0
    var kTypeId = 0  // 仓库ID
    var bTypeId = 0  // 往来单位ID
    var billTypeId = 0 // 单据类型id
    var distriID = 0  // 供货商超市id
    var billID = 0 // 单据id
    var billRoughlyType = 0   // 供货商超市 单据模糊类型

    /**
     * Only ever set to true here, paired with the searched code, when a barcode search returns
     * nothing and the checks in checkSearchResult pass.
     */
    val noData = MutableLiveData<Pair<Boolean, String>>()  //扫码成功 Boolean 搜索结果是否为空  String 扫码如果为空 则记录空的 扫码单据信息
    val tabList = listOf("App扫码", "PDA扫码")

    val flashLightImg = listOf(R.drawable.icon_flash_on, R.drawable.icon_flash_off)

    val isScanningCode = MutableLiveData<Boolean>()

    val scrollPosition = MutableLiveData<Int>()  // 滚动列表至目标位置

    /**
     * Holds the lowest and highest list indices of existing lines whose quantity the last
     * setPTypeList call increased.
     */
    val notifySingleItem = MutableLiveData<Pair<Int, Int>>()  //通知需要刷新的范围

    /**
     * Keeps its default of true until the coroutine started by getFunctionPermission finishes, so
     * any search answered before then still treats adding products as allowed.
     */
    var hasAddNewProductState = true  // 单据是否有新增商品的权限

    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    /**
     * Read once when the ViewModel is created, 0 when no default config is loaded, and copied into
     * each new line as priceEditAuth.
     */
    private val editPriceAuth = UserInfoManager.defaultConfig?.priceEditAuth ?: 0

    val costViewAuth = MutableLiveData<Boolean>()   // 是否有商品成本单价可见权限

    val showTradePrice =
        MutableLiveData<Boolean>()   //显示成交价格
    val showReferencePurchasePrice = MutableLiveData<Boolean>()   //显示采购价

    /**
     * Set in checkArg from the bTypeId just stored; when null, initProductFiledConfig falls back
     * to false for whichever flag the bill type selects.
     */
    private var productFieldSetting: PTypeFieldSetting? = null

    /**
     * Stores the bill context before anything reads it: the search started for app scans uses
     * kTypeId, billTypeId, bTypeId, billRoughlyType, distriID and billID, and
     * initProductFiledConfig needs productFieldSetting loaded first.
     */
    fun checkArg(entity: ScanCodeEntity) {
        saleType = entity.saleType
        kTypeId = entity.kTypeId
        bTypeId = entity.bTypeId
        billTypeId = entity.billTypeId
        scanCodeType.value = entity.scanCodeType
        distriID = entity.distriID
        billID = entity.billID
        billRoughlyType = entity.billRoughlyType

        getFunctionPermission()

        // An app-scan entry searches its barcode at once as a barcode search; an empty barCode
        // only produces the 没有要查询的条码 tip.
        if (scanCodeType.value == 1) getSelectPTypes(entity.barCode, 1)
        costViewAuth.value = entity.costViewAuth
        //获取商品 字段配置
        productFieldSetting = FieldManager.getPTypeFieldSetting(bTypeId)
        initProductFiledConfig()
    }

    /**
     * Looks up the function permission with id 3002 in its own coroutine, and checkArg does not
     * wait for the result.
     */
    fun getFunctionPermission() {
        viewModelScope.launch {
            // 新增商品的功能权限
            val menu = HomeMenuManager.queryFunctionPermissionById(3002)
            // A missing menu entry and a null addState both leave adding products allowed.
            hasAddNewProductState = menu?.addState ?: true
        }
    }

    /**
     * Only DBD sets showTradePrice, and only BSD or BYD set showReferencePurchasePrice; for any
     * other bill type neither LiveData gets a value. The saved field settings are used unless they
     * return null, in which case the default set applies.
     */
    fun initProductFiledConfig() {

        val selectPTypeConfig =
            productFieldSetting?.getSelectPTypeFieldsSetting() ?: productFieldSetting?.getSelectPTypeDefaultField(null)  //商品选择页


        when (billTypeId) {
            VchType.DBD.id -> {
                //成交价格
                showTradePrice.value =
                    selectPTypeConfig?.showTradePrice ?: false
            }
            VchType.BSD.id, VchType.BYD.id -> {
                //采购价
                showReferencePurchasePrice.value =
                    selectPTypeConfig?.showReferencePurchasePrice ?: false
            }
        }
    }

    /**
     * Only the first decoded code is used; an empty array or an empty value is ignored, with no
     * vibration and no change to isScanningCode.
     */
    fun handleScanCodeResult(result: Array<HmsScan>, mActivity: FragmentActivity) {
        if (result.isNotEmpty() && result[0].originalValue?.isNotEmpty() == true) {
            //震动
            VibrateUtils.vibrate(mActivity)
            //统一显示扫码加载动画
            isScanningCode.value = true
            val code = result[0].originalValue

            getSelectPTypes(code, 1)
        }
    }

    /**
     * Sums uQty over every line, so lines of 2 and 3 give a label showing 5, formatted to DIT_QTY
     * decimals; with no list the sum is zero.
     */
    fun calculateTotal() {
        var tempQtyTotal = BigDecimal.ZERO

        (createPTypeList.value ?: arrayListOf()).forEach {
            tempQtyTotal = tempQtyTotal.add(it.uQty)
        }
        pTypeTotal.value =
            "确认（${tempQtyTotal.toStringSafety(DecimalConfigManager.DIT_QTY)}）"
    }

    /**
     * Removes every line sharing the item's uniqueId from the current list in place without
     * reassigning createPTypeList, so list observers get no update and only pTypeTotal is
     * republished; a null item, or a list that is not a MutableList, leaves the list unchanged.
     */
    fun deleteOrderPTypeNotNotify(item: CreateOrderPType?) {
        if (item == null) return
        (createPTypeList.value as? MutableList<CreateOrderPType>)?.removeAll { it.uniqueId == item.uniqueId }
        calculateTotal()
    }

    /**
     * @param filterName  搜索的搜索条件
     * @param filterType  0:默认搜索 1:条形码
     * @param isGlobal    是否显示全局加载动画
     */
    fun getSelectPTypes(filterName: String, filterType: Int, isGlobal: Boolean = true) {
        // An empty query never reaches the service: it clears the scanning flag and shows a tip
        // instead.
        if (filterName.isEmpty()) {
            isScanningCode.value = false
            tips.value = "没有要查询的条码"
            return
        }
        viewModelScope.launch {
            globalLoading.value = isGlobal

            // Five results are requested per comma-separated code, so "A,B,C" asks for a page of
            // 15.
            val codeSize = filterName.split(",").size
            val pageSize = if (codeSize == 0) 10 else codeSize * 5

            val param = GetSelectPTypeListIn(
                fillterName = filterName,
                kTypeID = kTypeId,
                billType = billTypeId,
                bTypeID = bTypeId,
                fillterType = filterType,
                pageSize = pageSize,
                type = billRoughlyType,
                distriID = distriID,
                billID = billID
            )
            // Both outcomes fall through to the lines below, so loading and the scanning flag are
            // cleared after success and failure alike; a failure without a message shows an empty
            // tip.
            RetrofitServiceImpl.getSelectPTypeList(param).onSuccess {
                //这里统一处理
                checkSearchResult(it, filterName, filterType)

            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            isScanningCode.value = false
        }
    }

    /**
     * The no-content branch is checked first, so an empty general search also ends in the 未查到商品
     * tip rather than on the selection page.
     */
    private suspend fun checkSearchResult(
        result: GetSelectPTypeListRv,
        filterName: String,
        filterType: Int
    ) {
        val resultList = result.data?.content

        when {
            resultList.isNullOrEmpty() -> {  //如果扫码无结果  弹出新增商品

                if (filterType == 1 && hasAddNewProductState && filterName.split(",").single()) {   //搜索类型为条形码并且搜索条件只有一个条码，弹出新增商品 没有权限不弹出
                    noData.value = Pair(true, filterName)
                } else {
                    tips.value = "未查到商品"
                }

            }
            //如果从选择页面搜索，则直接结束，跳转到选择页面搜索
            filterType == 0 -> jumpSelect.value = Pair(filterType, filterName)

            else -> {
                // Codes in the first map are added to the bill at once, and the second map's codes
                // go to the selection page; a code that matched no product appears in neither map
                // and is dropped without a tip.
                val filterResult = findProductsByScanBarcode(result, filterName)

                // With no ambiguous code the whole response is passed on with the original codes,
                // and handleProductList still keeps only units whose barcode matches one of them.
                if (filterResult.second.isEmpty()) {
                    //直接添加到单据
                    handleProductList(result.data?.content ?: emptyList(), filterType, filterName)
                } else {
                    //只匹配到一个商品的条码直接添加到单据
                    handleProductList(
                        filterResult.first.values.toList(),
                        filterType,
                        filterResult.first.keys.joinToString(",")
                    )
                    //跳转选择页面搜索：把匹配到多个商品的条码传过去精确匹配搜索
                    jumpSelect.value = Pair(filterType, filterResult.second.keys.joinToString(","))
                }
            }
        }
    }

    /**
     * 按扫码方式搜索 搜索结果
     */
    private suspend fun findProductsByScanBarcode(
        resultData: GetSelectPTypeListRv,
        filterName: String
    ): Pair<Map<String, PType>, Map<String, List<PType>>> =
        withContext(Dispatchers.IO) {

            //每个扫码条码对应的扫码结果
            val cacheList = mutableMapOf<String, MutableList<PType>>()

            val filterList = resultData.data?.content ?: emptyList()

            // For each code, a product whose own barcode equals it is recorded once; otherwise the
            // product is recorded once per unit barcode that equals the code, so a product with
            // two units sharing that code is listed twice under it.
            filterName.split(",").forEach { str ->

                filterList.forEach {  //过滤对应条码结果
                    if (it.barcode == str) {
                        cacheList.getOrPut(str) { mutableListOf() }.add(it)
                    } else it.basePtypeUnitLists?.forEach { s ->  //过滤辅单位条码对应结果
                        if (s.barcode == str) {
                            cacheList.getOrPut(str) { mutableListOf() }.add(it)
                        }
                    }
                }
            }
            val otherList = mutableMapOf<String, MutableList<PType>>() //如果扫码结果不止一条
            val singleList = mutableMapOf<String, PType>()  //扫码结果只有一条

            for (entry in cacheList) {
                if (entry.value.single()) singleList[entry.key] = entry.value.first()
                else otherList[entry.key] = entry.value
            }

            Pair(singleList, otherList)
        }

    /**
     * 处理商品列表 按条码匹配商品单位后添加到单据
     */
    private suspend fun handleProductList(
        dataList: List<PType>,
        filterType: Int,
        filterName: String = ""
    ) {

        val cacheList = mutableListOf<CreateOrderPType>()
        withContext(Dispatchers.IO) {

            dataList.forEach {  //当前商品

                val cacheCodeMatchUnit = arrayListOf<BasePTypeUnitList>()

                // For each code only the first matching unit is taken, so one product yields at
                // most one line per code. A barcode search needs an exact unit barcode, while
                // other searches accept a unit barcode that contains the code. A product found
                // only through its own barcode, with no unit carrying that barcode, yields no
                // line.
                filterName.split(",").forEach { str ->
                    (it.basePtypeUnitLists ?: emptyList()).find { a ->    //包含条码的单位
                        val barcode = a.barcode ?: ""

                        if (filterType == 1) barcode == str
                        else barcode.contains(str)

                    }?.let { cacheCodeMatchUnit.add(it) }
                }


                if (cacheCodeMatchUnit.isNotNullOrEmpty()) {

                    cacheCodeMatchUnit.forEach { unit ->
                        cacheList.add(packToCrateOrderPType(it, unit))
                    }
                }


            }
        }
        // Runs after withContext returns, back in viewModelScope, where setting LiveData values is
        // allowed.
        setPTypeList(cacheList)
    }

    // 这个单位在列表已经存在了，就不做新增，而是做数量的叠加
    private fun checkPTypeIsExist(pType: CreateOrderPType): Triple<Boolean, Int, CreateOrderPType?> {
        // Scans the stored list, not the copy setPTypeList is building, so two incoming lines with
        // the same uniqueId in one batch are both appended rather than merged. Returns the first
        // matching index and item, or (false, 0, null).
        val list = createPTypeList.value ?: arrayListOf()

        val pTypeUniqueId = pType.uniqueId

        for (index in list.indices) if (list[index].uniqueId == pTypeUniqueId) return Triple(
            true,
            index,
            list[index]
        )

        return Triple(false, 0, null)
    }

    /**
     * Works on a copy of the list that holds the same line objects, so a merged line is updated in
     * place and indexOf finds it again in the copy.
     */
    fun setPTypeList(createOrderPTypeList: List<CreateOrderPType>?) {

        // Ends at whichever incoming line was handled last, merged or appended; with no incoming
        // lines it stays 0.
        var scrollPosition = 0

        val cacheNotifyPosition = arrayListOf<Int>()

        var list = createPTypeList.value?.toMutableList() ?: arrayListOf()

        createOrderPTypeList?.forEach {

            val check = checkPTypeIsExist(it)

            if (check.first) { //刷新单个位置范围

                check.third?.let { item ->
                    item.uQty = item.uQty.add(it.uQty)
                    // Example: a stored line of qty 2 that receives qty 1 at uPrice 10 and
                    // discount 90 becomes qty 3, total and amount 30, discounted amount 30 × 0.9 =
                    // 27 and discounted price 27 / 3 = 9. The merge uses the incoming line's price
                    // and discount, not the stored ones.
                    item.uTotal = item.uQty.multiply(it.uPrice)
                    item.uAmount = item.uQty.multiply(it.uPrice)
                    item.uDiscountAmount = item.uQty.multiply(it.uPrice)
                        .multiply(it.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_AMOUNT))
                    item.uDiscountPrice =
                        item.uDiscountAmount.divideSafety(item.uQty, DecimalConfigManager.DIT_PRICE)
                }

                scrollPosition = list.indexOf(check.third)

                cacheNotifyPosition.add(check.second)

            } else { //添加到列表
                list.add(it)
                scrollPosition = list.indexOf(it)
            }
        }

        // Sorting lets the first and last entries bound the range to refresh; unmerged indices
        // between them fall inside that range too.
        cacheNotifyPosition.sort()

        notifySingleItem.value = Pair(cacheNotifyPosition.firstOrNull().orZero(), cacheNotifyPosition.lastOrNull().orZero())

        // Published before scrollPosition so the target row is already in the list when the scroll
        // position changes.
        createPTypeList.value = list

        this.scrollPosition.value = scrollPosition  //滚动到目标位置

        calculateTotal()
    }

    /**
     * Builds a one-unit line for the given unit: selfUnitQty is set to ONE on the passed unit
     * object itself, so uQty is one and uAmount and uTotal equal the unit price.
     */
    fun packToCrateOrderPType(item: PType, unitInfo: BasePTypeUnitList): CreateOrderPType {

        unitInfo.selfUnitQty = BigDecimal.ONE


        val p = CreateOrderPType().apply {
            saleType = this@ScanCodeViewModel.saleType
            pTypeId = item.pTypeID  //商品ID
            pTypeName = item.name ?: ""   //商品名称
            isGift = 0  //赠品标识
            barcode = unitInfo.barcode ?: ""  //条码
            standard = item.standard ?: ""
            type = item.type ?: ""
            labelLists = item.baseLabelLists ?: emptyList()
            assistUnitName = item.assistUnitName ?: "" //辅单位名称
            basePTypeUnitLists = item.basePtypeUnitLists ?: emptyList()  //辅单位一行
            stockQty = item.stockQty
            consultUPrice = unitInfo.consultUPrice
            availableStockQty = item.availableStockQty
            unitId = unitInfo.unitID  //计量单位ID
            unitName = unitInfo.uName ?: ""  //计量单位名称
            uRate = unitInfo.uRate // 选中单位的换算率
            costPrice = item.costPrice //商品成本单价

            imageUrl = item.imageUrl ?: ""
            goodsStockID = item.goodsStockID //批次ID
            goodsStockJobID = item.goodsStockJobID       //赋码ID
            userCode = item.userCode ?: ""
            preBuyPrice1 = unitInfo.preBuyPrice1
            preSalePrice1 = unitInfo.preSalePrice1
            preSalePrice2 = unitInfo.preSalePrice2
            lowPrice = unitInfo.lowPrice
            discount = unitInfo.selfUnitDiscount  // 跟随单位的折扣率

            // DBD takes the unit's preSalePrice2, BSD and BYD its preBuyPrice1, and every other
            // bill type selfUnitPrice; defaultPrice keeps this starting price.
            uPrice = when (this@ScanCodeViewModel.billTypeId) {
                VchType.DBD.id -> {
                    unitInfo.preSalePrice2          //取价格2
                }
                VchType.BSD.id, VchType.BYD.id -> {
                    unitInfo.preBuyPrice1              //采购价
                }
                else -> {
                    unitInfo.selfUnitPrice
                }
            } //跟随单位单价
            // With uPrice 20 and selfUnitDiscount 85, the factor 85 / 100 = 0.85 (to ditDiscount
            // places) gives a discounted price of 17; for quantity one, amount and total are 20
            // and the discounted amount is 17.
            uDiscountPrice =
                uPrice.multiply(unitInfo.selfUnitDiscount.divideSafety(BigDecimal(100), ditDiscount))
                    .setScaleSafety(ditPrice)     // 折后单价

            defaultPrice = uPrice

            // 金额
            uAmount = unitInfo.selfUnitQty.multiply(uPrice).setScaleSafety(ditAmount)           //金额
            uTotal = unitInfo.selfUnitQty.multiply(uPrice).setScaleSafety(ditAmount)           //总额

            // 折后金额
            uDiscountAmount =
                (unitInfo.selfUnitQty.multiply(uPrice)
                    .multiply(unitInfo.selfUnitDiscount.divideSafety(BigDecimal(100), ditDiscount))).setScaleSafety(
                    ditAmount
                )

            uQty = unitInfo.selfUnitQty   //数量

            priceEditAuth = editPriceAuth  //单价编辑权限

        }

        return p
    }

    /**
     * Lets the user pick up to 30 images; cancelling does nothing, so no loading state is shown
     * and no scan runs.
     */
    fun selectPicture(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(30)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    handleBatchImageScan(context,result)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 批量图片扫码
     */
    private fun handleBatchImageScan(context: Context,result: ArrayList<LocalMedia>?) {
        // The flags are raised before decoding; each image is decoded on Dispatchers.IO, and the
        // grouped results are published back in viewModelScope.
        viewModelScope.launch {

            isScanningCode.value = true
            globalLoading.value = true  // 显示加载

            val cacheNoCodeImagePath = arrayListOf<String>()
            val otherCodeImagePath = mutableMapOf<String, MutableList<String>>()

            withContext(Dispatchers.IO) {

                result?.forEach {

                    val bitmap = BitmapFactory.decodeFile(it.realPath)

                    val options = HmsScanFrameOptions.Creator()
                        .setHmsScanTypes(8191)  // 全部码制
                        .setPhotoMode(true)
                        .setParseResult(false)
                        .setMultiMode(true)
                        .create()
                    // A failure while scanning one image is logged and reported, that image joins
                    // neither group, and the loop moves on to the next image.
                    runCatching {
                        ScanUtil.decode(context, HmsScanFrame(bitmap), options).hmsScans
                    }.also { result ->
                        if (result.isSuccess) {
                            val scans = result.getOrNull()
                            if (!scans.isNullOrEmpty()) {
                                // Each code found files the image path under that code, so an
                                // image holding two codes is listed under both, and a code seen in
                                // several images gathers all their paths; a scan with an empty
                                // value files the image as unrecognised, once per such scan.
                                scans.forEach { scan ->
                                    (scan?.originalValue ?: "").let { originalValue ->
                                        if (originalValue.isNotEmpty()) {

                                            otherCodeImagePath.getOrPut(originalValue) { mutableListOf() }
                                                .add(it.realPath)
                                        } else {
                                            cacheNoCodeImagePath.add(it.realPath)
                                        }
                                    }
                                }
                            } else {
                                cacheNoCodeImagePath.add(it.realPath)
                            }
                        }

                        result.exceptionOrNull()?.let { e ->

                            BuglyLog.e("扫码异常", e.message ?: "")

                            BuglyManager.send("批量扫码异常")
                        }
                    }
                }
            }

            // The list is flat: a header row (type 0) precedes its detail rows (type 1). The
            // unrecognised group comes first, with one detail row holding all its paths, followed
            // by the recognised group with one row per code.
            val cacheList = arrayListOf<ImageScanModel>()

            if (cacheNoCodeImagePath.isNotNullOrEmpty()) {
                cacheList.add(ImageScanModel(emptyList(), false, "", 0))  //未识别二维码

                cacheList.add(
                    ImageScanModel(
                        cacheNoCodeImagePath,
                        false,
                        "",
                        1
                    )
                )  //未识别的二维码
            }

            if (otherCodeImagePath.isNotEmpty()) {
                cacheList.add(ImageScanModel(emptyList(), true, "", 0))  //已识别二维码

                otherCodeImagePath.forEach { entry ->
                    cacheList.add(
                        ImageScanModel(
                            entry.value,
                            true,
                            entry.key,
                            1
                        )
                    )  //已识别的二维码
                }
            }

            // Nothing is published when no image was processed, for example on a null result; then
            // the scanning flag is cleared here, else the result dialog's answer clears it. Loading
            // is cleared either way.
            if (cacheList.isNotNullOrEmpty()) imagsRecognitionResult.value = cacheList
            else isScanningCode.value = false

            globalLoading.value = false  // 结束 显示加载
        }
    }


    /**
     * Initialised with the other properties when the ViewModel is built, despite being declared
     * last, so it exists before any coroutine publishes to it.
     */
    val imagsRecognitionResult =
        MutableLiveData<List<ImageScanModel>>()  //图片识别结果  ImageScanModel 0  title, 1 detail 
}
