/*
 * Drives an in-stock goods inspection screen. It loads one bill's lines, splits them into a wait
 * list and an inspected list exposed as LiveData for adapters, and lets the user pick a line,
 * change its inspected quantity, search by text or scanned barcode, and confirm, temporarily store
 * or give up the inspection. checkArgs must run before getDetail, because the detail request uses
 * the stored bill's id and type and the settings are loaded there. Every move of a line between
 * the two lists goes through setInspectionQty, which compares inspectedQty with uQty and uses
 * currentInspectionPosition to find the row being moved.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.VibrateUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineInStockBillData
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineInStockBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GiveUpInStockInspectionIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.InStockOperateInspectionPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings.InspectionSettingManager
import com.huawei.hms.ml.scan.HmsScan
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The line objects in totalDataList are the same instances wrapped by the packed wait and
 * inspected lists, so changing an item's inspectedQty shows through both views;
 * findPositionByPType relies on this by matching with identity.
 */
class ShareOperateInStockInspectionViewModel : BaseViewModel() {

    /**
     * The list type constants are stored as the first element of currentInspectionPosition and as
     * SelectInspectionEntity.inspectionType; the three strings are the labels emitted in
     * moreMenuList.
     */
    companion object {
        //待验分类，完成分类
        const val WAIT_INSPECTION_TYPE = 0

        /**
         * Inspected list type: the line's inspectedQty equals its uQty.
         */
        const val COMPLETED_TYPE = 1

        //更多菜单
        const val GIVE_UP_INSPECTION = "放弃本次验货"
        const val SUMMARY_ALL_INSPECTION = "确认全部验货"
        const val INSPECTION_SETTING = "验货设置"
    }

    /** 当前操作分类（待验/已验） **/
    var currentOperateType: Int = WAIT_INSPECTION_TYPE

    /** 验货允许超过待验数量，进货单为true */
    private var allowInspectedQtyOverWaitQty: Boolean = false

    /** 允许验货数量小于待验数量 */
    var allowInspectionQtyLowerWaitQty: Boolean = false

    var cameraScanCodeType: Boolean = false

    // ==================== 验货相关配置 ====================
    /**
     * 验货时，商品名称是否拼接规格、型号
     */
    private var inspectionProductNameSplitStandardAndType = false

    /**
     * 验货时，验货数量等于待验数量
     */
    var inspectionQtyEqualWaitInspectionQty: Boolean = false

    /**
     * 扫码匹配到多个同一商品时，是否自动取第一个
     * **/
    private var scanInspectionAutoTakeFirst: Boolean = false
    // ==================== 验货相关配置 ====================

    /**
     * 待验货的单据
     */
    private var inspectionEntity: GetOrderDetailEntity? = null

    //数据相关模块参数
    val tips = MutableLiveData<String>()
    /**
     * Set from the loaded bill's billCode, or to an empty string when it has none.
     */
    val orderNumber = MutableLiveData<String>()
    /**
     * Last bill detail accepted by getDetail; its billID and billType are reused by submission and
     * give-up requests.
     */
    var detail: GetInStockInspectionDetailData? = null

    /**
     * Every line of the loaded bill in server order; the indexes in barcodeAndPTypeNameForIndexMap
     * point into this list, so both are rebuilt together in handleResultDetail.
     */
    var totalDataList: List<InStockOperateInspectionPType> = emptyList()

    /**
     * Packed wait lines; each entry's key comes from buildAdapterDiffKey and includes the entry's
     * index, so it changes whenever a row shifts.
     */
    val waitInspectionList = MutableLiveData<List<AdapterPackEntity>>()
    val inspectedList = MutableLiveData<List<AdapterPackEntity>>()

    /** 大部分情况只有一个商品，但扫码存在一个条码对应多个商品的情况 **/
    private val barcodeAndPTypeNameForIndexMap: MutableMap<String, InspectionPTypeBarCodeAndPosition> =
        mutableMapOf()

    /**
     * Holds the set of totalDataList indexes whose units carry one barcode; being a set, the same
     * index is never stored twice.
     */
    data class InspectionPTypeBarCodeAndPosition(
        val indexForDataList: MutableSet<Int>
    )

    //分类切换以及下面信息相关
    val tabList = MutableLiveData<List<String>>()
    /**
     * Reset to false on every detail load and set to true once a line is selected.
     */
    val hasInspectionPType = MutableLiveData<Boolean>()//是否有验货中的商品，没有为空时候显示
    /**
     * Line currently being inspected; null until setCurrentInspectionPType runs and again after
     * each detail load.
     */
    var currentInspectionPType: InStockOperateInspectionPType? = null
    /**
     * First element is the list type, second is the row index in that list; it is updated whenever
     * the current line moves between lists, so later removals and row refreshes hit the right row.
     * It holds (0, 0) before any selection.
     */
    private var currentInspectionPosition: Pair<Int, Int> = Pair(WAIT_INSPECTION_TYPE, 0)
    val currentInspectionPTypeName = MutableLiveData<String>()
    val currentInspectionBarcode = MutableLiveData<String>()
    val currentInspectionWaitQty = MutableLiveData<String>()
    val currentInspectedQty = MutableLiveData<String>()
    val currentInspectedUnitName = MutableLiveData<String>()
    /**
     * Row index to refresh in the wait list; the flag is true only when sent from
     * notifyScannedItem and false everywhere else.
     */
    val waitInspectionNotifyItem = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Same as waitInspectionNotifyItem, for the inspected list.
     */
    val inspectedNotifyItem = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * True while the current line sits in the inspected list, false while it sits in the wait
     * list.
     */
    val completed = MutableLiveData<Boolean>()

    //选择商品弹窗
    val searchPTypes = MutableLiveData<Pair<Boolean, List<SelectInspectionEntity>>>()

    //是否正在扫码处理
    val isScanningCode = MutableLiveData<Pair<Boolean, Boolean>>()//扫码中，扫码结束

    //验货：是否显示商品图片
    val inspectionProductShowPic = MutableLiveData<Boolean>()

    //更多菜单
    val moreMenuList = MutableLiveData<List<String>>()

    //是否更新待验数据
    val returnAndRefreshWaitInspection = MutableLiveData<Boolean>()

    // 弹窗提示
    val warning = MutableLiveData<Triple<Boolean, String, () -> Unit>>()

    /**
     * Spoken-feedback text: quantity read-outs and not-found or over-quantity messages.
     */
    val voiceTips = MutableLiveData<String>()

    // 数量精度
    val ditQty = DecimalConfigManager.DIT_QTY

    // ==================== 接口 ====================
    /** 设置待验货单据并初始化验货设置 */
    fun checkArgs(entity: GetOrderDetailEntity) {
        // Must be called before getDetail, which reads this bill's id and type for its request.
        this.inspectionEntity = entity
        initInspectionSettings()
    }

    /**
     * Reads the settings stored under a fixed key; called from checkArgs and updateSettings. The
     * over and under quantity permissions are not read here; getDetail derives them from the bill
     * type.
     */
    private fun initInspectionSettings() {
        val settings =
            InspectionSettingManager.getInspectionSetting("InStockInspectionSettingKey")
        inspectionProductShowPic.value = settings.inspectionProductShowPic
        inspectionProductNameSplitStandardAndType =
            settings.inspectionProductNameSplitStandardAndType
        inspectionQtyEqualWaitInspectionQty = settings.inspectionEqualToWaitQty
        scanInspectionAutoTakeFirst = settings.scanInspectionAutoTakeFirst
    }

    /**
     * 获取数据详情
     */
    fun getDetail(isGlobal: Boolean = true) {
        // Runs on the main dispatcher; the three loading flags at the end are reset after the
        // request finishes, whether it succeeded or failed.
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getInStockInspectionDetail(
                GetInStockInspectionIn(
                    inspectionEntity?.billId.orZero(),
                    inspectionEntity?.billType.orZero()
                )
            ).onSuccess {
                if (it.data == null) {
                    tips.value = "数据未找到，或已被修改"
                } else {
                    this@ShareOperateInStockInspectionViewModel.detail = it.data
                    // Both permissions become true only when billType equals VchType.JHD.id; for
                    // any other bill type, setInspectionQty rejects quantities above uQty and
                    // submission rejects unequal lines.
                    allowInspectedQtyOverWaitQty = detail?.billType == VchType.JHD.id
                    allowInspectionQtyLowerWaitQty = detail?.billType == VchType.JHD.id
                    // 状态为1，或状态为3且验货人是当前用户时才可继续验货
                    if (detail?.examineStatus != 1 &&
                        (detail?.examineStatus != 3 || detail?.inspectionID != UserInfoManager.getUserInfo()?.workEID)
                    ) {
                        warning.value = Triple(
                            true,
                            "该单据正在被其他人验货！"
                        ) {
                            getDetail()
                        }
                    } else {
                        handleResultDetail(it.data)
                    }
                }
            }.onFailure {
                // A failure without a message sets an empty tip.
                tips.value = it.message ?: ""
            }
            // Reached after both success and failure, so the loading indicators never stay on.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    // ==================== 接口 ====================

    private suspend fun handleResultDetail(detail: GetInStockInspectionDetailData?) {
        orderNumber.value = detail?.billCode ?: ""
        currentInspectionPType = null
        hasInspectionPType.value = false
        barcodeAndPTypeNameForIndexMap.clear()
        // Classification and packing run off the main thread, which is why the packed lists are
        // published with postValue here.
        withContext(Dispatchers.IO) {
            totalDataList = detail?.examineBillDetails ?: emptyList()
            val waitInspection = mutableListOf<InStockOperateInspectionPType>()
            val inspected = mutableListOf<InStockOperateInspectionPType>()
            // Example with uQty 10: examineQty 12 goes to wait with type 1, 0 goes to wait with
            // type 0, 4 goes to wait with type -1, and 10 goes to inspected with its
            // inspectionType left as received.
            totalDataList.forEachIndexed { index, inspectionItem ->
                inspectionItem.inspectedQty = inspectionItem.examineQty

                // 根据数量关系分类并设置验货状态
                when {
                    // compareTo ignores BigDecimal scale, so 10 and 10.00 count as equal; equals
                    // would treat them as different.
                    inspectionItem.uQty.orZero().compareTo(inspectionItem.inspectedQty) != 0 -> {
                        // 待验：待验数量 != 已验数量

                        // 设置验货状态：大于=1，已验为0=0，小于=-1
                        inspectionItem.inspectionType =
                            if (inspectionItem.inspectedQty.orZero() > inspectionItem.uQty.orZero()) {
                                // 已验大于待验
                                1
                            } else {
                                // 已验小于待验(包括等于0的情况)
                                if (inspectionItem.inspectedQty.orZero().compareTo(BigDecimal.ZERO) == 0) 0 else -1
                            }
                        waitInspection.add(inspectionItem)
                    }

                    else -> {
                        // 已验：待验数量 == 已验数量
                        inspected.add(inspectionItem)
                    }
                }

                // 建立条码映射
                updateBarcodeAndPTypeNameMap(inspectionItem, index)

                // 处理商品名称拆分
                splitProductName(inspectionItem)
            }

            // The index each entry gets here is its row position, which currentInspectionPosition
            // later refers to.
            val pair = updatePackInspectionPType(waitInspection, inspected)
            waitInspectionList.postValue(pair.first)
            inspectedList.postValue(pair.second)
        }
        moreMenuList.value = mutableListOf(
            GIVE_UP_INSPECTION,
            SUMMARY_ALL_INSPECTION,
            INSPECTION_SETTING
        )
        // Rebuilds the two tab titles from the current sizes of the packed lists.
        calculateTabCount()
    }

    /**
     * 更新条码和商品名称映射
     */
    private fun updateBarcodeAndPTypeNameMap(item: InStockOperateInspectionPType, index: Int) {
        // Only units with a non-empty barcode and a unitID at least the line's own unitID are
        // indexed. Example: line unitID 2 with units 1 (barcode A), 2 (barcode B) and 3 (barcode
        // C) maps B and C to this line, but not A.
        item.basePtypeUnitLists?.sortedBy { it.unitID }?.forEach {
            if (!it.barcode.isNullOrEmpty() && it.unitID.orZero() >= item.unitID) {
                val key = it.barcode ?: ""

                // 从映射集合中获取
                val barcodePosition = barcodeAndPTypeNameForIndexMap[key]
                // The safe call yields null only when the barcode has no entry yet, which is the
                // signal to create one; when the index is already in the set, add returns false
                // and nothing changes.
                val added = barcodePosition?.indexForDataList?.add(index)
                // 映射中还没有该条码，则创建一个新的
                if (added == null) {
                    barcodeAndPTypeNameForIndexMap[key] =
                        InspectionPTypeBarCodeAndPosition(indexForDataList = mutableSetOf(index))
                }
            }
        }
    }

    /**
     * 拆分商品名称
     */
    fun splitProductName(item: InStockOperateInspectionPType) {
        // Example: name Pen, standard 0.5mm, type Blue gives Pen/0.5mm/Blue when the setting is on
        // and Pen when it is off; empty standard or type parts are skipped.
        val sb = StringBuilder().append(item.pTypeName ?: "")
        if (inspectionProductNameSplitStandardAndType) {
            if (item.standard.isNullOrEmpty().not()) {
                sb.append("/" + item.standard)
            }
            if (item.type.isNullOrEmpty().not()) {
                sb.append("/" + item.type)
            }
        }
        item.splitPTypeName = sb.toString()
    }

    /**
     * A count in full-width parentheses is appended only when its list has more than zero entries,
     * so an empty list shows the bare title.
     */
    private fun calculateTabCount() {
        val waitList = waitInspectionList.value ?: mutableListOf()
        val waitSize = waitList.size
        val inspectedList = inspectedList.value ?: mutableListOf()
        val inspectedSize = inspectedList.size
        tabList.value = mutableListOf(
            StringUtils.getString(R.string.wait_inspection) + if (waitSize > 0) {
                "（${waitSize}）"
            } else {
                ""
            },
            StringUtils.getString(R.string.inspected) + if (inspectedSize > 0) {
                "（${inspectedSize}）"
            } else {
                ""
            }
        )
    }

    /**
     * 设置当前验货商品
     */
    fun setCurrentInspectionPType(type: Int, position: Int, pType: InStockOperateInspectionPType) {
        // The previous line's state is reset to 0 and its row refreshed in the list recorded by
        // the old position, before the new position overwrites it.
        this.currentInspectionPType?.apply {
            if (currentInspectionPosition.first == WAIT_INSPECTION_TYPE) {
                inspectionState = 0
                waitInspectionNotifyItem.value = Pair(currentInspectionPosition.second, false)
            } else {
                inspectionState = 0
                inspectedNotifyItem.value = Pair(currentInspectionPosition.second, false)
            }
        }
        currentInspectionPosition = Pair(type, position)
        currentInspectionPType = pType
        // The newly selected line is marked with state 3.
        currentInspectionPType?.inspectionState = 3

        hasInspectionPType.value = true
        this@ShareOperateInStockInspectionViewModel.currentInspectionPTypeName.value =
            pType.splitPTypeName ?: ""
        this@ShareOperateInStockInspectionViewModel.currentInspectionBarcode.value =
            "条码：${pType.barCode ?: ""}"
        this@ShareOperateInStockInspectionViewModel.currentInspectionWaitQty.value =
            "待验" + pType.uQty.toStringSafety(ditQty) + pType.unitName
        this@ShareOperateInStockInspectionViewModel.currentInspectedQty.value =
            pType.inspectedQty.toStringSafety(ditQty)
        this@ShareOperateInStockInspectionViewModel.currentInspectedUnitName.value =
            pType.unitName ?: ""
        // Refreshes the newly selected row in the list it came from and records which list that
        // was in completed.
        if (type == WAIT_INSPECTION_TYPE) {
            completed.value = false
            waitInspectionNotifyItem.value = Pair(position, false)
        } else {
            completed.value = true
            inspectedNotifyItem.value = Pair(position, false)
        }
    }

    /**
     * 设置当前验货商品数量
     */
    fun setInspectionQty(qty: BigDecimal, addToOriginalQty: Boolean) {
        // Does nothing when no line is selected.
        val inspectionPType = currentInspectionPType ?: return
        var newInspectionQty: BigDecimal
        // The additive path rounds the sum to ditQty; the replacing path keeps qty exactly as
        // passed.
        if (addToOriginalQty) {//在原数量上累加
            newInspectionQty = inspectionPType.inspectedQty.orZero().add(qty)
                .setScaleSafety(ditQty)

        } else {//直接作为新数量
            newInspectionQty = qty
        }
        var isAllowInspectionQty = true

        // When going over is not allowed and the new value exceeds uQty, the old inspectedQty is
        // kept but still runs through the move logic below. Example: uQty 5, inspected 4, adding 2
        // gives 6, so a tip is shown, 4 is kept and the line stays in the wait list.
        if (allowInspectedQtyOverWaitQty) {//允许超过待验数量
            //继续
        } else {
            if (newInspectionQty > inspectionPType.uQty.orZero()) {//验货超过待验数量，保留原数量
                isAllowInspectionQty = false
                tips.value = "验货数量不允许超过待验数量"
                voiceTips.value = "验货数量大于需验数量"
                newInspectionQty = inspectionPType.inspectedQty.orZero()
            }
        }
        inspectionPType.inspectedQty = newInspectionQty

        // An exact match moves the line to the inspected list; any other value may move it back to
        // the wait list. A quantity read-out is spoken for an exact match and for any accepted
        // value.
        when (inspectionPType.inspectedQty.orZero().compareTo(inspectionPType.uQty.orZero())) {
            0 -> {
                voiceTips.value = "已验" + inspectionPType.inspectedQty.toStringSafety(
                    ditQty
                ) + " " + (inspectionPType.unitName ?: "") + ",数量正好"//语音报数
                // Only acts when the current line is in the wait list, so confirming an already
                // inspected line changes nothing.
                handleWaitInspectionToInspected(inspectionPType)
            }

            else -> {
                if (isAllowInspectionQty) {
                    voiceTips.value = "已验" + inspectionPType.inspectedQty.toStringSafety(
                        ditQty
                    ) + " " + (inspectionPType.unitName ?: "")//语音报数
                }
                // Only moves the line when it is currently in the inspected list; in both cases
                // the wait row at the resulting position is refreshed.
                handleInspectedToWaitInspection(inspectionPType)
            }
        }
        //验货类型
        inspectionPType.inspectionType =
            when (inspectionPType.inspectedQty.orZero()
                .compareTo(inspectionPType.uQty.orZero())) {
                1 -> 1
                else -> if (inspectionPType.inspectedQty.compareTo(BigDecimal.ZERO) == 0) {
                    0
                } else -1
            }
        // Updates the displayed quantity, which may be the reverted value after a rejected entry.
        currentInspectedQty.value = inspectionPType.inspectedQty.toStringSafety(ditQty)
    }

    /**
     * Appends the line to the end of the inspected list, removes it from the wait list at the
     * recorded index, repacks both lists and points the position at the new last inspected row.
     */
    private fun handleWaitInspectionToInspected(inspectionType: InStockOperateInspectionPType) {
        if (currentInspectionPosition.first == WAIT_INSPECTION_TYPE) {
            val inspectedData = inspectedList.value ?: mutableListOf()
            val inspected = inspectedData.toMutableList()
            // The index passed is the size before adding, which is exactly the index the new entry
            // takes.
            inspected.add(buildAdapterDiffEntity(inspectionType, inspected.size))
            val waitInspection = (waitInspectionList.value ?: mutableListOf()).toMutableList()
            // 从待验列表中移除已验货商品
            if (currentInspectionPosition.second >= 0 &&
                currentInspectionPosition.second < waitInspection.size
            ) {
                waitInspection.removeAt(currentInspectionPosition.second)
            }
            // Repacking rebuilds every key, since rows after the removed one have shifted down by
            // one.
            val pair = updatePackInspectionPType(
                waitInspection.map { it.data },
                inspected.map { it.data })
            waitInspectionList.value = pair.first
            inspectedList.value = pair.second

            // The moved line is now the last inspected row, so later moves and row refreshes
            // target it.
            currentInspectionPosition = Pair(COMPLETED_TYPE, inspected.size - 1)
            calculateTabCount()
            completed.value = true
        }
    }

    /**
     * Mirror of handleWaitInspectionToInspected: moves the line from the inspected list to the end
     * of the wait list when it currently sits in the inspected list.
     */
    private fun handleInspectedToWaitInspection(inspectionType: InStockOperateInspectionPType) {
        val inspected = (inspectedList.value ?: mutableListOf()).toMutableList()
        val waitInspection = (waitInspectionList.value ?: mutableListOf()).toMutableList()
        if (currentInspectionPosition.first == COMPLETED_TYPE) {
            // 从已验列表中移除商品
            if (currentInspectionPosition.second >= 0 &&
                currentInspectionPosition.second < inspected.size
            ) {
                inspected.removeAt(currentInspectionPosition.second)
            }
            // Uses the size before adding as the index, which equals the new row's position.
            waitInspection.add(buildAdapterDiffEntity(inspectionType, waitInspection.size))
            val pair = updatePackInspectionPType(
                waitInspection.map { it.data },
                inspected.map { it.data })
            waitInspectionList.value = pair.first
            inspectedList.value = pair.second
            calculateTabCount()

            completed.value = false
            // Set after the add, so size minus one is the moved line's row in the wait list.
            currentInspectionPosition = Pair(WAIT_INSPECTION_TYPE, waitInspection.size - 1)
        }
        // By this point the position always refers to the wait list, either because the line just
        // moved there or because it was already there.
        waitInspectionNotifyItem.value = Pair(currentInspectionPosition.second, false)
    }

    /**
     * 通过条码或者商品名称查找商品
     */
    fun tryFindPTypesByBarcodeOrPTypeName(filter: String, exactSearch: Boolean) {
        // Scanned codes arrive here with exactSearch true from handleScanCodeResult; other callers
        // choose the mode.
        if (exactSearch) {
            this.exactSearch(filter)
        } else {
            fuzzyQuery(filter)
        }
    }

    /**
     * An empty filter emits an empty result with the flag true and skips the search.
     */
    private fun fuzzyQuery(filter: String) {
        if (filter.isEmpty()) {
            searchPTypes.value = Pair(true, mutableListOf())
            return
        }
        viewModelScope.launch {
            val searchList = mutableListOf<SelectInspectionEntity>()
            withContext(Dispatchers.IO) {
                // Only lines belonging to the tab in currentOperateType are considered, matched by
                // substring of pTypeName or of the line's own barCode; unit barcodes and the split
                // name are not searched, and lines not found in the packed lists are skipped.
                totalDataList.forEach { item ->
                    if (currentOperateType == WAIT_INSPECTION_TYPE) {
                        //已验与待验数量不相等
                        if (item.inspectedQty.compareTo(item.uQty) != 0) {
                            if ((item.pTypeName?.contains(filter) == true
                                        || item.barCode?.contains(filter) == true)
                            ) {
                                val findPosition = findPositionByPType(item)
                                if (findPosition.first != -1 && findPosition.second != -1) {
                                    searchList.add(
                                        SelectInspectionEntity(
                                            inspectionType = findPosition.first,
                                            position = findPosition.second,
                                            scanBarcode = filter,
                                            data = item
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        //已验与待验数量相等
                        if (item.inspectedQty.compareTo(item.uQty) == 0) {
                            if ((item.pTypeName?.contains(filter) == true
                                        || item.barCode?.contains(filter) == true)
                            ) {
                                val findPosition = findPositionByPType(item)
                                if (findPosition.first != -1 && findPosition.second != -1) {
                                    searchList.add(
                                        SelectInspectionEntity(
                                            inspectionType = findPosition.first,
                                            position = findPosition.second,
                                            scanBarcode = filter,
                                            data = item
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Back on the main dispatcher after the IO block; the flag is true for fuzzy results
            // and false for the multi-match picker from exactSearch.
            searchPTypes.value = Pair(true, searchList)
        }
    }

    /** Refreshes the scanned item's row in the list it is in after handleScanBarcode. */
    private fun notifyScannedItem() {
        (if (currentInspectionPosition.first == WAIT_INSPECTION_TYPE) waitInspectionNotifyItem else inspectedNotifyItem).value =
            Pair(currentInspectionPosition.second, true)
    }

    /**
     * Looks the code up in the barcode map, keeps only indexes whose line belongs to the current
     * tab, then selects in order: a single line whose own barCode equals the code, any single
     * candidate, nothing found, auto-first, or a picker list.
     */
    private fun exactSearch(filter: String) {
        val inspectionPTypeBarCodeAndPosition =
            barcodeAndPTypeNameForIndexMap[filter]
        if (inspectionPTypeBarCodeAndPosition == null) {
            tips.value = "商品未找到"
            voiceTips.value = "未找到商品"
            isScanningCode.value = Pair(false, true)
            return
        }
        val selectList = mutableListOf<SelectInspectionEntity>()

        // Indexes refer to totalDataList as it was at the last load; both are rebuilt together.
        for (index in inspectionPTypeBarCodeAndPosition.indexForDataList) {//遍历出所有商品，并且筛选出(待验/已验)商品
            val item = totalDataList[index]
            var found = false
            if (currentOperateType == WAIT_INSPECTION_TYPE) {
                //待验
                //已验与待验数量不相等
                if (item.inspectedQty.compareTo(item.uQty) != 0) {
                    found = true
                }
            } else {
                //已验
                //已验与待验数量相等
                if (item.inspectedQty.compareTo(item.uQty) == 0) {
                    found = true
                }
            }
            if (found) {
                val findPosition = findPositionByPType(item)
                if (findPosition.first != -1 && findPosition.second != -1) {
                    selectList.add(
                        SelectInspectionEntity(
                            inspectionType = findPosition.first,
                            position = findPosition.second,
                            scanBarcode = filter,
                            data = item
                        )
                    )
                }
            }
        }
        //判断条码匹配
        val barcodeMatchPTypes = selectList.filter {//是否有条码相同的
            // A line's own barCode can differ from the unit barcode that matched it in the map, so
            // this narrows to lines whose main barcode is the scanned code.
            it.data.barCode == filter
        }
        // Example: a barcode maps to two lines and only one has barCode equal to it; that line is
        // selected at once even though selectList has two entries.
        if (barcodeMatchPTypes.size == 1) {
            val select = barcodeMatchPTypes.single()
            setCurrentInspectionPType(
                select.inspectionType,
                select.position,
                select.data
            )//仅当一个商品时，直接设置当前选中
            handleScanBarcode(select.data, filter)
            notifyScannedItem()
            if (select.data.inspectedQty.orZero().compareTo(select.data.uQty.orZero()) == 0) {
                tips.value = "该商品已经验货完成"
            }
            isScanningCode.value = Pair(false, true)
            return
        }
        // Reached when no line or several lines match by barCode; a single candidate overall is
        // still selected directly.
        if (selectList.size == 1) {
            //搜索商品位置
            val select = selectList.single()

            setCurrentInspectionPType(select.inspectionType, select.position, select.data)//仅当一个商品时，直接设置当前选中
            handleScanBarcode(select.data, filter)
            notifyScannedItem()
            if (select.data.inspectedQty.orZero().compareTo(select.data.uQty.orZero()) == 0) {
                tips.value = "该商品已经验货完成"
            }
            isScanningCode.value = Pair(false, true)
            return
        }
        // barcodeMatchPTypes is a subset of selectList, so in practice this fires when selectList
        // is empty, for instance when every mapped line belongs to the other tab.
        if (barcodeMatchPTypes.isEmpty() && selectList.isEmpty()) {
            tips.value = "商品未找到"
            voiceTips.value = "未找到商品"
            isScanningCode.value = Pair(false, true)
            return
        }

        //优先取条码相同的，没有则取全部
        var data = if (barcodeMatchPTypes.isEmpty()) {
            selectList
        } else {
            barcodeMatchPTypes
        }

        // True when every candidate has the same pTypeID; only then, and only with the auto-take
        // setting on, is the first candidate selected without a picker.
        val isSamePType =
            data.all { it.data.pTypeID == data.first().data.pTypeID }//是否全是相同的商品，即同一个商品的不同批次等，需要自动选择第一个
        if (scanInspectionAutoTakeFirst && isSamePType) {//搜索到多个商品设置中自动选择第一个
            val scanResult = data.first()
            //将扫码第一条直接当前选中
            setCurrentInspectionPType(
                scanResult.inspectionType,
                scanResult.position,
                scanResult.data
            )
            handleScanBarcode(scanResult.data, filter)
            notifyScannedItem()
            if (scanResult.data.inspectedQty.orZero()
                    .compareTo(scanResult.data.uQty.orZero()) == 0
            ) {
                tips.value = "该商品已经验货完成"
            }
            isScanningCode.value = Pair(false, true)
        } else {
            // Several candidates remain, so the list is handed to the screen with flag false and
            // isScanningCode is not finished here.
            searchPTypes.value = Pair(
                false,
                data
            )
        }
    }

    /**
     * 扫码结果处理结果
     */
    fun handleScanBarcode(pType: InStockOperateInspectionPType, barcode: String) {
        // Does nothing when the line is already fully inspected. With the equal-quantity setting
        // on, inspectedQty is replaced by uQty; otherwise one scanned unit, expressed in the
        // line's unit, is added.
        if (pType.inspectedQty.orZero().compareTo(pType.uQty.orZero()) != 0) {
            val fList = pType.basePtypeUnitLists?.sortedBy { it.unitID }

            if (inspectionQtyEqualWaitInspectionQty) {
                setInspectionQty(pType.uQty, false)
            } else {
                //获取商品当前单位信息
                val primaryUnit = fList?.lastOrNull { it.unitID == pType.unitID }
                //获取当前扫码单位信息
                val scanBarcodePUnitFind = fList?.lastOrNull { it.barcode == barcode }
                // When either the line's unit or the scanned unit is not among the line's units,
                // nothing is added.
                if (primaryUnit != null && scanBarcodePUnitFind != null) {
                    // A scanned unit with a smaller uRate than the line's unit adds nothing.
                    if (primaryUnit.uRate.orZero() > scanBarcodePUnitFind.uRate.orZero()) {
                        //扫码单位比当前单位还小，不处理了
                    } else {
                        // Example: line unit uRate 1 and scanned carton uRate 12 adds 12; line
                        // unit uRate 6 with the same carton adds 2, divided at ditQty scale.
                        val newQuantity =
                            scanBarcodePUnitFind.uRate.divideSafety(primaryUnit.uRate.orZero(), ditQty)
                        setInspectionQty(newQuantity, true)
                    }
                }
            }
        }
    }

    /**
     * 输入商品根据商品找到位置，是否是在已验
     */
    fun findPositionByPType(pType: InStockOperateInspectionPType): Pair<Int, Int> {
        // The list is chosen from quantity equality, then the row is found by identity; the
        // position is -1 when the line is not in that packed list, which the search callers use to
        // skip it.
        val completedType =
            when (pType.inspectedQty.orZero().compareTo(pType.uQty.orZero())) {
                0 -> COMPLETED_TYPE
                else -> WAIT_INSPECTION_TYPE
            }
        val pList =
            when (completedType) {
                WAIT_INSPECTION_TYPE -> waitInspectionList.value
                else ->
                    inspectedList.value
            }
        var position = -1
        pList.orEmpty().forEachIndexed { index, item ->
            if (item.data === pType) {
                position = index
            }
        }
        return Pair(completedType, position)
    }

    /**
     * 验货
     */
    private fun inspection(isTemporaryStorage: Boolean) {
        // Guards against submitting before a detail has loaded.
        if (detail == null) {
            tips.value = "没有可操作的数据"
            return
        }
        // For a final confirm on bills that do not allow under-quantity, any line whose
        // inspectedQty differs from uQty blocks submission; temporary storage skips this check.
        if (isTemporaryStorage.not()) {
            if (allowInspectionQtyLowerWaitQty.not()) {//未允许验货低于待验
                totalDataList.forEach {
                    if (it.inspectedQty.compareTo(it.uQty) != 0) {
                        tips.value = "有商品未验货完成"
                        return
                    }
                }
            }
        }
        // Both endpoints receive the same request body built from the current quantities.
        viewModelScope.launch {
            globalLoading.value = true

            val request = buildInspectionRequest()
            val response = if (isTemporaryStorage) {
                RetrofitServiceImpl.temporaryStorageInStockInspection(request)
            } else {
                RetrofitServiceImpl.confirmInStockInspection(request)
            }
            // Loading is hidden before the one-second pause, after which the screen is told to
            // return and refresh.
            response.onSuccess {
                tips.value = "完成"
                globalLoading.value = false
                delay(1000)
                //通知刷新
                returnAndRefreshWaitInspection.value = true
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 构建验货请求
     */
    private fun buildInspectionRequest(): ExamineInStockBillIn {
        // Sends every line's detailID and inspectedQty, including lines the user never touched,
        // with the bill id and type of the loaded detail.
        val billId = detail?.billID.orZero()
        val billType = detail?.billType.orZero()
        val details = totalDataList.map { item ->
            ExamineInStockBillData(
                item.detailID,
                item.inspectedQty
            )
        }

        return ExamineInStockBillIn(
            billId,
            billType,
            details
        )
    }

    /**
     * 更多菜单：全部验货
     */
    fun summaryAllInspection() {
        // Overwrites every line's inspectedQty with uQty without repacking the lists, then calls
        // inspection(false) directly instead of going through checkCreateOrderArgs.
        totalDataList.forEach {//全部商品已验数量设为待验数量
            it.inspectedQty = it.uQty
        }
        inspection(false)
    }

    /**
     * 更多菜单：放弃验货
     */
    fun giveUpInspection() {
        // Releases this bill's inspection on the server; on success it waits one second, shows a
        // tip and asks the screen to return and refresh.
        viewModelScope.launch {
            globalLoading.value = true
            val billType = detail?.billType.orZero()
            val orderId = detail?.billID.orZero()
            RetrofitServiceImpl.giveUpInStockInspection(
                GiveUpInStockInspectionIn(
                    orderId,
                    billType
                )
            ).onSuccess {
                delay(1000)
                tips.value = "放弃成功"
                returnAndRefreshWaitInspection.value = true
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 处理扫码结果
     */
    fun handleScanCodeResult(mActivity: Activity, result: Array<HmsScan>) {
        // Only the first scan result is used; an empty array or a blank first value is ignored
        // without touching isScanningCode.
        if (result.isNotEmpty() && !result[0].originalValue.isNullOrEmpty()) {
            isScanningCode.value = Pair(true, true)
            //扫描成功震动
            VibrateUtils.vibrate(mActivity)
            val originalValue = result[0].originalValue
            tryFindPTypesByBarcodeOrPTypeName(originalValue, true)
        }
    }

    /**
     * 获取商品差异键
     */
    fun getPTypeDiffKey(pType: InStockOperateInspectionPType): String {
        // 生成键：商品ID+saleType+条码+待验数量+已验数量
        return "" + pType.pTypeID + pType.saleType +
                pType.barCode + pType.uQty.toStringSafety(ditQty) +
                pType.inspectedQty.toStringSafety(ditQty)
    }

    /**
     * 构建适配器数据
     */
    private fun buildAdapterDiffEntity(pType: InStockOperateInspectionPType, position: Int):
            AdapterPackEntity {
        // The position passed must be the entry's row in its list, since it becomes part of the
        // key.
        return AdapterPackEntity(
            key = buildAdapterDiffKey(pType, position),
            data = pType
        )
    }

    /**
     * 构建差异键
     */
    private fun buildAdapterDiffKey(pType: InStockOperateInspectionPType, position: Int): String {
        // 生成键：商品名称+图片显示状态+商品ID+saleType+条码+待验数量+已验数量+位置
        val icon = inspectionProductShowPic.value.toString()
        // Null parts turn into the text null through string concatenation; any change in name,
        // picture flag, quantities or row index gives a new key. Example: a row moving from index
        // 3 to index 2 gets a different key.
        return pType.splitPTypeName + icon + pType.pTypeID + pType.saleType +
                pType.barCode + pType.uQty.toStringSafety(ditQty) +
                pType.inspectedQty.toStringSafety(ditQty) + position
    }

    /**
     * 更新设置
     */
    fun updateSettings() {
        // Reloads the settings, rebuilds every line's split name and repacks both lists so the
        // keys reflect the new name and picture flag; the bill-type permissions are left
        // unchanged.
        viewModelScope.launch {
            globalLoading.value = true
            initInspectionSettings()
            // 在后台线程重新处理所有商品的名称
            withContext(Dispatchers.IO) {
                // 重新处理所有商品的拆分名称
                totalDataList.forEach { item ->
                    splitProductName(item)
                }
                // 更新UI
                val pair = updatePackInspectionPType(
                    waitInspectionList.value?.map { it.data } ?: emptyList(),
                    inspectedList.value?.map { it.data } ?: emptyList()
                )
                waitInspectionList.postValue(pair.first)
                inspectedList.postValue(pair.second)
            }
            globalLoading.value = false
        }
    }

    /**
     * 确定验货
     */
    fun sureInspection(isTemporaryStorage: Boolean) {
        // Temporary storage skips every quantity check, including the ones inside inspection.
        if (isTemporaryStorage) {
            inspection(true)
            return
        }
        // A false result means a check failed or a confirmation dialog is pending, whose action
        // submits on its own.
        val startSureInspection = checkCreateOrderArgs()
        if (startSureInspection) {
            inspection(false)
        }
    }

    /**
     * 检查商品参数
     */
    private fun checkCreateOrderArgs(): Boolean {
        // all stops at the first false, so later checks and their tips do not run. Example: when
        // the exceed check fails, the zero and mismatch checks are never evaluated.
        return listOf<() -> Boolean>(
            { checkExamineQtyIsExceed() },
            { checkExamineQtyIsZero() },
            { checkInspectionQty() },
        ).all { it.invoke() }
    }

    /**
     * 检查验货数量与待验数量是否一致
     */
    private fun checkInspectionQty(): Boolean {
        // A mismatch is only reported when the bill allows under or over quantities; the dialog's
        // action calls inspection(false) directly, bypassing this chain.
        val isAny = totalDataList.any {
            ((allowInspectionQtyLowerWaitQty || allowInspectedQtyOverWaitQty) &&
                    it.uQty.compareTo(it.inspectedQty) != 0)//验货数量与待验数量不相等
        }


        if (isAny) {
            warning.value = Triple(
                false,
                "当前验货数量与入库数量不一致，提交后会修改原单数量，确认是否提交?"
            ) {
                inspection(false)
            }
            return false
        }
        return true
    }

    /**
     * 检查商品数量是否超过需验数量
     */
    private fun checkExamineQtyIsExceed(): Boolean {
        //允许超过待验数量时不检查
        if (allowInspectedQtyOverWaitQty) {
            // Bills that allow over-quantity skip this check.
            return true
        }
        totalDataList.forEach {
            // A result of -1 means uQty is smaller than inspectedQty, that is, the line was
            // over-inspected.
            if (it.uQty.compareTo(it.inspectedQty) == -1) {//验货数量超过需验数量，失败
                tips.value = "验货数量不正确，已超过需要验货数量"
                return false
            }
        }
        return true
    }

    /**
     * 检查商品数量是否为零
     */
    private fun checkExamineQtyIsZero(): Boolean {
        // Sums inspectedQty over all lines; a total that is not positive blocks confirming.
        var examineQtyIsZero = BigDecimal.ZERO
        totalDataList.forEach {
            examineQtyIsZero = examineQtyIsZero.add(it.inspectedQty)
        }
        if (examineQtyIsZero.compareTo(BigDecimal.ZERO) != 1) {//验货数量是0，不可验货
            tips.value = "验货数是零，不可验货"
            return false
        }
        return true
    }

    /**
     * 更新打包的验货商品
     */
    fun updatePackInspectionPType(
        waitInspection: List<InStockOperateInspectionPType>,
        inspected: List<InStockOperateInspectionPType>
    ): Pair<List<AdapterPackEntity>, List<AdapterPackEntity>> {
        // Each entry gets its index in the resulting list, matching the row positions used by
        // currentInspectionPosition.
        val waitInspectionDiff = waitInspection.mapIndexed { index, item ->
            buildAdapterDiffEntity(item, index)
        }.toMutableList()

        val inspectedDiff = inspected.mapIndexed { index, item ->
            buildAdapterDiffEntity(item, index)
        }.toMutableList()
        return Pair(waitInspectionDiff, inspectedDiff)
    }


    /**
     * 扫码或搜索匹配到的商品
     */
    data class SelectInspectionEntity(
        var selected: Boolean = false,
        val inspectionType: Int,
        val position: Int,
        val scanBarcode: String,
        val data: InStockOperateInspectionPType
    )

    // 定义适配器实体类
    data class AdapterPackEntity(
        var key: String,
        val data: InStockOperateInspectionPType,
    )
}
