/*
 * Drives a screen that checks the goods of a distribution bill against their distributed
 * quantities and then submits or saves the result. checkArgs stores the bill and loads the
 * settings. getDetail fetches the rows, splits them into a waiting list and an inspected list by
 * comparing inspectedQty with dstbQty, and indexes every barcode to row positions. Selecting a
 * row, entering a quantity or scanning a barcode all go through setCurrentInspectionPType and
 * setInspectionQty, which move the current row between the two lists and rebuild their adapter
 * keys. totalDataList is the one set of rows behind both lists, the searches and the submit
 * request, and LiveData fields carry every result back to the view.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.VibrateUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineDetail
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GiveUpInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDistributionIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.InspectionRv
import com.tornevio.sqeasysaler.businessman.model.rv.OperateInspectionPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings.InspectionSettingManager
import com.huawei.hms.ml.scan.HmsScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * 功能:验货/出库
 */
class ShareOperateInspectionViewModel : BaseViewModel() {

    /**
     * The two status codes double as the first element of currentInspectionPosition and as
     * SelectInspectionEntity.inspectionType, so they tell which adapter list an index refers to.
     */
    companion object {
        //状态：0待验货；1已验货
        const val WAIT_INSPECTION_TYPE = 0
        const val COMPLETED_TYPE = 1

        /**
         * Labels of the overflow menu built in handleResultDetail; ORDER_BACK is added only when
         * the detail grants back authority.
         */
        const val INSPECTION_SETTING = "验货设置"
        const val GIVE_UP_INSPECTION = "放弃本次验货"
        const val SUMMARY_ALL_INSPECTION = "确认全部验货"
        const val ORDER_BACK = "回退"
    }

    /**
     * 是否允许验货数量超过待验货数量
     */
    private var allowInspectedQtyOverWaitQty = false

    /**
     * 小数位数
     */
    val ditQty = DecimalConfigManager.DIT_QTY

    /**
     * 验货商品是否显示图片
     */
    val inspectionProductShowPic = MutableLiveData<Boolean>()
    /**
     * Loaded from settings; when true, splitProductName appends the standard and type to each
     * display name.
     */
    private var inspectionProductNameSplitStandardAndType = false
    /**
     * Loaded from settings; when true, handleScanBarcode sets the count straight to dstbQty
     * instead of counting by the scanned unit.
     */
    var inspectionQtyEqualWaitInspectionQty = false
    /**
     * Loaded from settings; lets exactSearch take the first of several matches, as long as they
     * all share one pTypeID, instead of opening the selection dialog.
     */
    private var scanInspectionAutoTakeFirst = false

    /**
     * Tab the view is on; exactSearch keeps only unfinished rows while it is WAIT_INSPECTION_TYPE
     * and only finished rows otherwise.
     */
    var currentOperateType = WAIT_INSPECTION_TYPE
    var cameraScanCodeType = false//用于相机的

    /**
     * Bill given to checkArgs; its billId and billType form the getDetail request, so checkArgs
     * must run before getDetail.
     */
    private var inspectionEntity: GetOrderDetailEntity? = null

    /**
     * Last fetched detail; inspection, rollBack and giveUpInspection read their bill ids from it,
     * and inspection refuses to run while it is null.
     */
    var detail: InspectionRv? = null//回显明细

    val tips = MutableLiveData<String>()//提示

    val orderNumber = MutableLiveData<String>()

    //全部待验货的数据
    internal var totalDataList = listOf<OperateInspectionPType>()

    /**
     * 等待验货的数据
     */
    val waitInspectionList = MutableLiveData<List<AdapterPackEntity>>()

    /**
     * 已经验货的数据
     */
    val inspectedList = MutableLiveData<List<AdapterPackEntity>>()

    /**
     * Barcode to the set of totalDataList indexes of every row carrying it, so one scan can hit
     * several rows; cleared and rebuilt on every detail load.
     */
    private val barcodeAndPTypeNameForIndexMap =
        mutableMapOf<String, InspectionPTypeBarCodeAndPosition>()//这个是多条数据对应的商品名称、条码在分组中的位置

    /**
     * 页签数量
     */
    val tabList = MutableLiveData<List<String>>()

    /**
     * False after each detail load until setCurrentInspectionPType selects a row.
     */
    val hasInspectionPType = MutableLiveData<Boolean>()

    /**
     * List (first) and index in that list (second) of the current row; the two move methods remove
     * by this index, so it must be kept in step with every list change.
     */
    private var currentInspectionPosition = Pair(WAIT_INSPECTION_TYPE, 0)//type：0待验货；1已验货 位置

    /**
     * When exactSearch sets it, this is the very object held in totalDataList, so writing its
     * inspectedQty also changes what the submit request sends.
     */
    var currentInspectionPType: OperateInspectionPType? = null//临时的当前验货商品
    val currentInspectionPTypeName = MutableLiveData<String>()
    val currentInspectionBarcode = MutableLiveData<String>()
    val currentInspectionWaitQty = MutableLiveData<String>()
    val currentInspectedQty = MutableLiveData<String>()
    val currentInspectedUnitName = MutableLiveData<String>()
    /**
     * Pair of row index and a flag that is true only when the refresh comes from notifyScannedItem
     * after a scan; every other refresh sends false.
     */
    val waitInspectionNotifyItem = MutableLiveData<Pair<Int, Boolean>>()
    val inspectedNotifyItem = MutableLiveData<Pair<Int, Boolean>>()
    //false表示选择or扫码的是待验货商品
    val completed = MutableLiveData<Boolean>()//是否切换到了验货完成

    /**
     * First element is true for fuzzy results and false when exactSearch needs the user to choose
     * among several matches.
     */
    val searchPTypes =
        MutableLiveData<Pair<Boolean, List<SelectInspectionEntity>>>()

    /**
     * Set to Pair(true, true) when a camera result arrives and to Pair(false, true) whenever its
     * exact search finishes, whether or not a row was found.
     */
    val isScanningCode = MutableLiveData<Pair<Boolean, Boolean>>()//true是扫码

    val moreMenuList = MutableLiveData<List<String>>()

    /**
     * Set to true to make the view leave and refresh the waiting list: after submit, roll back,
     * give up, or confirming the concurrent-inspection warning.
     */
    val returnAndRefreshWaitInspection = MutableLiveData<Boolean>()

    /**
     * Carries a flag, a message and an action to run on confirmation; getDetail sends true with a
     * return action, checkInspectionQty sends false with a submit action.
     */
    val warning = MutableLiveData<Triple<Boolean, String, () -> Unit>>()

    /**
     * Spoken-style messages posted alongside or instead of tips, e.g. on a rejected count or a
     * finished row.
     */
    val voiceTips = MutableLiveData<String>()


    /**
     * Loads the setting flags as well, so it must precede getDetail and any name splitting.
     */
    fun checkArgs(entity: GetOrderDetailEntity) {
        this.inspectionEntity = entity
        initInspectionSettings()
    }

    /**
     * Reads the stored settings under the key "inspectionSettings"; updateSettings calls it again
     * after the user changes them.
     */
    private fun initInspectionSettings() {
        val inspectionSetting =
            InspectionSettingManager.getInspectionSetting("inspectionSettings")
        inspectionProductShowPic.value = inspectionSetting.inspectionProductShowPic

        inspectionProductNameSplitStandardAndType =
            inspectionSetting.inspectionProductNameSplitStandardAndType

        inspectionQtyEqualWaitInspectionQty =
            inspectionSetting.inspectionEqualToWaitQty

        scanInspectionAutoTakeFirst = inspectionSetting.scanInspectionAutoTakeFirst
    }


    /**
     * 获取详情
     */
    fun getDetail(isGlobal: Boolean = true) {
        // onSuccess and onFailure both return into this coroutine, so the three loading flags
        // below are reset on either outcome.
        viewModelScope.launch {
            this@ShareOperateInspectionViewModel.globalLoading.value = isGlobal
            val param =
                GetInspectionIn(
                    inspectionEntity?.billId.orZero(),
                    inspectionEntity?.billType.orZero()
                )
            // Loads the rows only when examineStatus is 0, or is 3 with inspectionID equal to the
            // current user's workEID; any other status shows a warning whose action sends the user
            // back.
            RetrofitServiceImpl.getInspection(param).onSuccess {
                it.data?.let {
                    detail = it
                    // 并发验货
                    var tempUserId = UserInfoManager.getUserInfo()?.workEID
                    var examineStatus = it.examineStatus
                    if (examineStatus == 0 || (examineStatus == 3 && it.inspectionID == tempUserId)) {
                        handleResultDetail(it)
                    } else {
                        warning.value =
                            Triple(true, "该单据正在被其他人验货！") {
                                returnAndRefreshWaitInspection.value = true
                            }
                    }
                } ?: kotlin.run {
                    // A successful call with null data only shows a tip; the existing lists stay
                    // as they were.
                    tips.value = "数据未找到，或已被修改"
                }


            }.onFailure {
                tips.value = it.message ?: ""
            }
            this@ShareOperateInspectionViewModel.globalLoading.value = false
            this@ShareOperateInspectionViewModel.loading.value = false
            this@ShareOperateInspectionViewModel.refreshing.value = false
        }
    }

    /**
     * Clears the selection, then on the IO dispatcher rebuilds both lists, the barcode map and
     * every display name from the fetched rows, posting the lists with postValue because this work
     * is off the main thread; the menu and tab titles are set afterwards.
     */
    private suspend fun handleResultDetail(entity: InspectionRv?) {
        orderNumber.value = entity?.dstbBillCode ?: ""
        currentInspectionPType = null
        hasInspectionPType.value = false
        withContext(Dispatchers.IO) {
            totalDataList = entity?.examineBillDetails ?: listOf()
            barcodeAndPTypeNameForIndexMap.clear()
            val waitList = mutableListOf<OperateInspectionPType>()
            val completedList = mutableListOf<OperateInspectionPType>()

            totalDataList.forEachIndexed { index, commodityDetail ->
                commodityDetail.inspectedQty = commodityDetail.examineQty
                // Rows whose count differs from dstbQty go to the waiting list, with
                // inspectionType 1 when over, 0 when zero and -1 when partial; e.g. dstbQty 10
                // with counts 12, 0 or 4 gives 1, 0 or -1. Rows with equal counts go to the
                // inspected list.
                if (commodityDetail.dstbQty.orZero().compareTo(commodityDetail.inspectedQty) != 0) {
                    commodityDetail.inspectionType = when {
                        commodityDetail.inspectedQty.orZero()
                            .compareTo(commodityDetail.dstbQty.orZero()) == 1 -> 1

                        commodityDetail.inspectedQty.orZero()
                            .compareTo(BigDecimal.ZERO) == 0 -> 0

                        else -> -1
                    }
                    waitList.add(commodityDetail)
                } else {
                    completedList.add(commodityDetail)
                }

                // Passes the index in totalDataList, which exactSearch later uses to read the row
                // back.
                updateBarcodeAndPTypeNameMap(commodityDetail, index)

                splitProductName(commodityDetail)
            }

            val pair = updatePackInspectionPType(waitList, completedList)
            waitInspectionList.postValue(pair.first)
            inspectedList.postValue(pair.second)
        }

        // ORDER_BACK goes in at index 0, so with back authority the menu reads back, give up,
        // confirm all, settings.
        moreMenuList.value = mutableListOf<String>().apply {
            add(GIVE_UP_INSPECTION)
            add(SUMMARY_ALL_INSPECTION)
            add(INSPECTION_SETTING)
            if (detail?.hasBackAuth() == true) {
                add(0, ORDER_BACK)
            }
        }

        calculateTabCount()
    }

    /**
     * Walks the row's units by ascending unitID, skips any without a barcode, and records the row
     * index under the barcode of each unit whose unitID is at least the row's own unitID. If rows
     * 0 and 3 both carry one barcode, that key maps to {0, 3}.
     */
    private fun updateBarcodeAndPTypeNameMap(entity: OperateInspectionPType, index: Int) {
        entity.basePtypeUnitLists?.sortedBy { it.unitID }
            ?.forEachIndexed { _, basePTypeUnitList ->
                if (basePTypeUnitList.barcode.isNullOrEmpty()) {
                    return@forEachIndexed
                }
                val key = basePTypeUnitList.barcode ?: ""//不可能为空
                if (basePTypeUnitList.unitID >= entity.unitID) {
                    // add on an existing set returns a non-null Boolean, so put runs only when the
                    // barcode has no entry yet.
                    barcodeAndPTypeNameForIndexMap[key]?.indexForDataList?.add(index)
                        ?: barcodeAndPTypeNameForIndexMap.put(
                            key,
                            InspectionPTypeBarCodeAndPosition(
                                mutableSetOf(index)
                            )
                        )
                }
            }
    }

    /**
     * 拆分商品名
     */
    internal fun splitProductName(commodityDetail: OperateInspectionPType) {
        // Example: name "Tea", standard "500g", type "Green" gives "Tea/500g/Green" with the
        // setting on and "Tea" with it off; a null or empty part is left out together with its
        // slash.
        val text = StringBuilder().apply {
            append(commodityDetail.pTypeName ?: "")
            if (inspectionProductNameSplitStandardAndType) {
                if (!commodityDetail.standard.isNullOrEmpty()) {
                    append("/").append(commodityDetail.standard)
                }
                if (!commodityDetail.type.isNullOrEmpty()) {
                    append("/").append(commodityDetail.type)
                }
            }
        }.toString()
        commodityDetail.splitPTypeName = text
    }

    /**
     * Titles use the current list sizes and add the count in full-width parentheses only when it
     * is above zero, e.g. 3 waiting rows give the waiting title followed by "（3）".
     */
    private fun calculateTabCount() {
        val waitCount = waitInspectionList.value?.size ?: 0
        val completedCount = inspectedList.value?.size ?: 0
        // 状态：0待验货；1已验货
        tabList.value = listOf(
            StringUtils.getString(R.string.wait_inspection) + if (waitCount > 0) "（$waitCount）" else "",
            StringUtils.getString(R.string.inspected) + if (completedCount > 0) "（$completedCount）" else ""
        )
    }

    /**
     * type and position must be the list and index pType holds right now, because the move methods
     * later remove the row by that index.
     */
    fun setCurrentInspectionPType(
        type: Int,
        position: Int,
        pType: OperateInspectionPType
    ) {
        //把上一个取消选择
        if (currentInspectionPType != null) {
            // Reads the previous row's stored position, so this must run before
            // currentInspectionPosition is overwritten below.
            if (currentInspectionPosition.first == WAIT_INSPECTION_TYPE) {
                currentInspectionPType?.inspectionState = 0
                waitInspectionNotifyItem.value = Pair(currentInspectionPosition.second, false)
            } else {
                //状态：0待验货；1已验货
                currentInspectionPType?.inspectionState = 0
                inspectedNotifyItem.value = Pair(currentInspectionPosition.second, false)
            }
        }
        //选择当前的
        currentInspectionPosition = Pair(type, position)
        currentInspectionPType = pType
        currentInspectionPType?.inspectionState = 1
        hasInspectionPType.value = true

        currentInspectionPTypeName.value = pType.splitPTypeName ?: ""
        currentInspectionBarcode.value = "条码：${if (!pType.barCode.isNullOrEmpty()) pType.barCode else ""}"
        currentInspectionWaitQty.value =
            "待验${pType.dstbQty.toStringSafety(ditQty)}${pType.unitName}"
        currentInspectedQty.value = pType.inspectedQty.toStringSafety(ditQty)
        currentInspectedUnitName.value = pType.unitName ?: ""

        //刷新当前的
        if (type == WAIT_INSPECTION_TYPE) {
            completed.value = false
            waitInspectionNotifyItem.value = Pair(position, false)
        } else {
            completed.value = true
            inspectedNotifyItem.value = Pair(position, false)
        }
    }


    /**
     * @param qty 实际出库数量
     * @param addToOriginalQty 是否累加
     */
    fun setInspectionQty(qty: BigDecimal, addToOriginalQty: Boolean) {
        // Builds the new count by adding qty to the current count or replacing it, rejects totals
        // above dstbQty unless allowed, then moves the row between lists. Example: count 3 plus 2
        // gives 5; with dstbQty 5 the row moves to the inspected list, with dstbQty 4 a tip is
        // shown and 3 is kept.
        if (currentInspectionPType == null) return

        val originalQty = currentInspectionPType!!.inspectedQty.orZero()
        var actualOutQty = originalQty
        if (addToOriginalQty) {//累加
            actualOutQty = actualOutQty.add(qty).setScaleSafety(ditQty)
        } else {
            actualOutQty = qty
        }

        //是否满足配置要求
        var isComply = true
        // A rejection only clears isComply; the row is still processed below so its list and
        // display stay consistent.
        if (!allowInspectedQtyOverWaitQty) {
            if (actualOutQty.compareTo(
                    currentInspectionPType?.dstbQty.orZero()
                ) == 1
            ) {
                tips.value = "验货数量不允许超过待验数量"
                isComply = false
                voiceTips.value = "验货数量大于需验数量"
            }
        }

        // 不满足要求时保持原验货数量
        currentInspectionPType?.inspectedQty = if (isComply) actualOutQty else originalQty

        // An exact match moves the row to the inspected list; any other total goes through
        // handleInspectedToWaitInspection, which moves the row back only if it currently sits in
        // the inspected list.
        if (currentInspectionPType!!.inspectedQty.orZero()
                .compareTo(currentInspectionPType?.dstbQty.orZero()) == 0
        ) {
            voiceTips.value =
                "已验${currentInspectionPType?.inspectedQty.toStringSafety(ditQty)} ${currentInspectionPType?.unitName ?: ""},数量正好"
            handleWaitInspectionToInspected(currentInspectionPType!!)
        } else {
            if (isComply) {
                voiceTips.value =
                    "已验${currentInspectionPType?.inspectedQty.toStringSafety(ditQty)} ${currentInspectionPType?.unitName ?: ""}"
            }
            handleInspectedToWaitInspection(currentInspectionPType!!)
        }

        // Same 1, 0, -1 rule as in handleResultDetail, recomputed for the stored count.
        currentInspectionPType?.inspectionType = when {
            currentInspectionPType!!.inspectedQty.orZero()
                .compareTo(currentInspectionPType?.dstbQty.orZero()) == 1 -> 1

            currentInspectionPType!!.inspectedQty.orZero()
                .compareTo(BigDecimal.ZERO) == 0 -> 0

            else -> -1
        }

        // Shows the stored value, so after a rejected entry the kept count is displayed.
        currentInspectedQty.value = currentInspectionPType!!.inspectedQty.toStringSafety(ditQty)
    }

    /**
     * 从待验货到已验货
     */
    private fun handleWaitInspectionToInspected(entity: OperateInspectionPType) {
        // A row already in the inspected list is left where it is.
        if (currentInspectionPosition.first != WAIT_INSPECTION_TYPE) {
            return
        }

        // The row is appended to the inspected list and removed from its waiting index, then both
        // lists get fresh keys, since each key contains the row's index and the indexes after the
        // removed one shift.
        val newList = inspectedList.value.orEmpty().toMutableList()
        newList.add(buildAdapterDiffEntity(entity, newList.size))
        val newWaitList = waitInspectionList.value.orEmpty().toMutableList()
        val position = currentInspectionPosition.second
        if (position >= 0 && position < newWaitList.size) {
            newWaitList.removeAt(position)
        }
        val temp =
            updatePackInspectionPType(newWaitList.map { it.data }, newList.map { it.data })
        waitInspectionList.value = temp.first
        inspectedList.value = temp.second

        // Points the selection at the appended row so a later correction removes it from the right
        // place.
        currentInspectionPosition = Pair(COMPLETED_TYPE, newList.size - 1)
        calculateTabCount()
        completed.value = true
    }

    /**
     * If the current row is in the inspected list, it is removed there and appended to the waiting
     * list; in every case the waiting-list row at the stored index is refreshed afterwards.
     */
    private fun handleInspectedToWaitInspection(entity: OperateInspectionPType) {
        val newList = inspectedList.value.orEmpty().toMutableList()
        val newWaitList = waitInspectionList.value.orEmpty().toMutableList()
        if (currentInspectionPosition.first == COMPLETED_TYPE) {
            val position = currentInspectionPosition.second
            if (position >= 0 && position < newList.size) {
                newList.removeAt(position)
            }
            newWaitList.add(buildAdapterDiffEntity(entity, newWaitList.size))
            val temp =
                updatePackInspectionPType(newWaitList.map { it.data }, newList.map { it.data })
            waitInspectionList.value = temp.first
            inspectedList.value = temp.second

            calculateTabCount()
            completed.value = false
            // Set after the rebuild, pointing at the row just appended at the end of the waiting
            // list.
            currentInspectionPosition = Pair(WAIT_INSPECTION_TYPE, newWaitList.size - 1)
        }
        //展示当前
        waitInspectionNotifyItem.value = Pair(currentInspectionPosition.second, false)
    }


    /**
     * Scans use exact barcode lookup; typed text uses the fuzzy search over names and barcodes.
     */
    fun tryFindPTypesByBarcodeOrPTypeName(filter: String, exactSearch: Boolean) {
        when (exactSearch) {
            true -> this.exactSearch(filter)
            false -> fuzzyQuery(filter)
        }
    }

    /**
     * 模糊查询
     */
    private fun fuzzyQuery(barcode: String) {
        // An empty filter returns an empty result at once without scanning rows.
        if (barcode.isEmpty()) {
            searchPTypes.value = Pair(true, listOf())
            return
        }
        // Matches by case-sensitive substring on name or barcode across all rows on IO; only rows
        // found in one of the adapter lists are kept, each with its list and index, and the result
        // is sent with true.
        viewModelScope.launch {
            val temp = mutableListOf<SelectInspectionEntity>()
            withContext(Dispatchers.IO) {
                totalDataList.forEach { pType ->
                    val matched = pType.pTypeName?.contains(barcode) == true ||
                            pType.barCode?.contains(barcode) == true
                    if (matched) {
                        val position = findPositionByPType(pType)
                        if (position.first != -1 && position.second != -1) {
                            temp.add(
                                SelectInspectionEntity(
                                    false,
                                    position.first,
                                    position.second,
                                    barcode,
                                    pType
                                )
                            )
                        }
                    }
                }
            }
            searchPTypes.value = Pair(true, temp)
        }
    }

    /** Refreshes the scanned item's row in the list it is in after handleScanBarcode. */
    private fun notifyScannedItem() {
        (if (currentInspectionPosition.first == WAIT_INSPECTION_TYPE) waitInspectionNotifyItem else inspectedNotifyItem).value =
            Pair(currentInspectionPosition.second, true)
    }

    /**
     * Resolves the barcode through barcodeAndPTypeNameForIndexMap, keeps candidates that fit the
     * current tab, then picks the only row whose own barCode equals the scan, else the only
     * candidate, else the first when auto-take-first is on and all share a pTypeID; otherwise the
     * candidates go to the selection dialog.
     */
    private fun exactSearch(barcode: String) {
        //说明有匹配到数据
        val temp = barcodeAndPTypeNameForIndexMap[barcode]
        if (temp == null) {
            tips.value = "商品未找到"
            voiceTips.value = "未找到商品"
            isScanningCode.value = Pair(false, true)
            return
        }

        val allUnitPTypeList = mutableListOf<SelectInspectionEntity>()
        // 查询值 + 取分配的商品详情
        temp.let {
            it.indexForDataList
        }.forEach {
            val selectedPType = totalDataList[it]
            // On the waiting tab it keeps rows whose count differs from dstbQty; on the other tab
            // only rows whose count equals it.
            val isPossess = currentOperateType == WAIT_INSPECTION_TYPE
            val condition =
                if (isPossess) selectedPType.inspectedQty
                    .compareTo(selectedPType.dstbQty) != 0
                else selectedPType.inspectedQty
                    .compareTo(selectedPType.dstbQty) == 0
            if (condition) {
                val position = findPositionByPType(selectedPType)
                if (position.first != -1 && position.second != -1) {
                    allUnitPTypeList.add(
                        SelectInspectionEntity(
                            false,
                            position.first,
                            position.second,
                            barcode,
                            selectedPType
                        )
                    )
                }
            }
        }

        // Rows whose main barCode equals the scan are preferred over rows that only carry it on
        // another unit.
        val singleBarcodeTypes = allUnitPTypeList.filter { it.data.barCode == barcode }
        // Example: candidate A has the scanned barCode and B only carries it on another unit, so
        // singleBarcodeTypes is [A] and A is chosen although two rows matched.
        if (singleBarcodeTypes.singleOrNull() != null) {
            val pType = singleBarcodeTypes.single()
            setCurrentInspectionPType(
                pType.inspectionType,
                pType.position,
                pType.data
            )
            handleScanBarcode(pType.data, barcode)
            notifyScannedItem()
            if (pType.data.inspectedQty.orZero()
                    .compareTo(pType.data.dstbQty.orZero()) == 0
            ) {
                tips.value = "该商品已经验货完成"
            }
            isScanningCode.value = Pair(false, true)
            return
        } else if (allUnitPTypeList.singleOrNull() != null) {
            val pType = allUnitPTypeList.single()
            setCurrentInspectionPType(
                pType.inspectionType,
                pType.position,
                pType.data
            )
            handleScanBarcode(pType.data, barcode)
            notifyScannedItem()
            if (pType.data.inspectedQty.orZero()
                    .compareTo(pType.data.dstbQty.orZero()) == 0
            ) {
                tips.value = "该商品已经验货完成"
            }
            isScanningCode.value = Pair(false, true)
            return
        } else if (!(singleBarcodeTypes.isNotNullOrEmpty() || allUnitPTypeList.isNotNullOrEmpty())) {
            tips.value = "商品未找到"
            voiceTips.value = "未找到商品"
            isScanningCode.value = Pair(false, true)
            return
        }

        // Several candidates remain here; the preferred set is used whenever it has any rows.
        val finalResultList = singleBarcodeTypes.ifEmpty { allUnitPTypeList }
        val standard = finalResultList.first()
        val equals = finalResultList.all { it.data.pTypeID == standard.data.pTypeID }
        if (scanInspectionAutoTakeFirst && equals) {
            val first = finalResultList.first()
            setCurrentInspectionPType(
                first.inspectionType,
                first.position,
                first.data
            )
            handleScanBarcode(first.data, barcode)
            notifyScannedItem()
            if (first.data.inspectedQty.orZero()
                    .compareTo(first.data.dstbQty.orZero()) == 0
            ) {
                tips.value = "该商品已经验货完成"
            }
            isScanningCode.value = Pair(false, true)
        } else {
            searchPTypes.value = Pair(
                false,
                finalResultList
            ) // 表示显示选择弹框
        }
    }


    /**
     * Returns at once for a finished row. Works through setInspectionQty, which acts on
     * currentInspectionPType, so callers select pType first as exactSearch does. Example: row unit
     * uRate 1 and scanned unit uRate 12 adds 12; a scanned unit with a smaller uRate than the row
     * unit adds nothing.
     */
    fun handleScanBarcode(pType: OperateInspectionPType, barcode: String) {
        if (pType.inspectedQty.orZero().compareTo(pType.dstbQty.orZero()) == 0) {
            return
        }

        //  验货数量等于待验货数量
        //  不需使用条码数量为准 直接增加
        if (inspectionQtyEqualWaitInspectionQty) {
            setInspectionQty(qty = pType.dstbQty, addToOriginalQty = false)
            return
        }

        // 获取主条码
        // 使用条码进行验货
        var primaryBarcodeEntity: BasePTypeUnitList? = null
        var scanBarcodeEntity: BasePTypeUnitList? = null
        // If several units share the row's unitID or the scanned barcode, the last in ascending
        // unitID order wins.
        pType.basePtypeUnitLists?.sortedBy { it.unitID }
            ?.forEach {
                if (it.unitID == pType.unitID) { // 找出主条码
                    primaryBarcodeEntity = it
                }

                if (it.barcode == barcode) { // 找出扫码的条码信息
                    scanBarcodeEntity = it
                }
            }

        if (primaryBarcodeEntity != null && scanBarcodeEntity != null) {
            // 主条码单位换算率不大于扫码单位时，按换算率累加数量
            if (primaryBarcodeEntity!!.uRate.orZero()
                    .compareTo(scanBarcodeEntity?.uRate.orZero()) != 1
            ) {
                setInspectionQty(
                    scanBarcodeEntity!!.uRate.divideSafety(primaryBarcodeEntity?.uRate.orZero(), ditQty),
                    addToOriginalQty = true
                )
            }
            return
        }
    }

    /**
     * 根据商品寻找位置
     */
    internal fun findPositionByPType(pType: OperateInspectionPType): Pair<Int, Int> {
        // Finished rows are looked up in the inspected list, others in the waiting list, by object
        // identity, so only that exact instance matches; a position of -1 means it is in neither.
        val condition = pType.inspectedQty.orZero().compareTo(pType.dstbQty.orZero()) == 0
        val type = if (condition) 1 else WAIT_INSPECTION_TYPE

        val position = if (condition) {
            inspectedList.value.orEmpty().indexOfLast { it.data === pType }
        } else {
            waitInspectionList.value.orEmpty().indexOfLast { it.data === pType }
        }

        return Pair(type, position)
    }

    /**
     * 进行验货 如果isTemporaryStorage为true：临时保存 false：提交
     */
    private fun inspection(isTemporaryStorage: Boolean) {
        if (detail == null) {
            tips.value = "没有可操作的数据"
            return
        }
        viewModelScope.launch {
            // The request is built after launch, from the counts in totalDataList at that moment.
            globalLoading.value = true
            val param = buildInspectionRequest()
            (if (isTemporaryStorage) {
                RetrofitServiceImpl.temporaryStorageInspection(param)
            } else {
                RetrofitServiceImpl.confirmExamineBill(param)
            }).onSuccess {
                //刷新详情页
                tips.value = "完成"
                // Loading is cleared before the one-second pause so the tip is visible before the
                // view is told to return.
                globalLoading.value = false
                //让用户看到toast
                delay(1000)
                returnAndRefreshWaitInspection.value = true
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 确认全部验货
     */
    fun summaryAllInspection() {
        // Every row is set to dstbQty and submitted directly, without the checks that
        // sureInspection runs.
        totalDataList.forEach {
            it.inspectedQty = it.dstbQty
        }
        inspection(false)
    }

    /**
     * 生成请求 + 数据处理
     */
    private fun buildInspectionRequest(): ExamineBillIn {
        // One detail per row of totalDataList, in its order, each with its detailId and current
        // inspectedQty.
        return ExamineBillIn(
            billId = detail?.billID ?: "",
            dstbBillId = detail?.dstbBillId.orZero(),
            examineDetails = totalDataList.map {
                ExamineDetail(
                    detailID = it.detailId,
                    examineQty = it.inspectedQty
                )
            })
    }

    /**
     * 回退
     */
    fun rollBack() {
        viewModelScope.launch {
            globalLoading.value = true
            // billID is a String in the detail but an Int in this request, so it is parsed here.
            val param = RollBackDistributionIn(
                billId = detail?.billID?.toIntOrNull().orZero(),
                dstbBillId = detail?.dstbBillId.orZero()
            )
            RetrofitServiceImpl.rollBackDistributionBill(param).onSuccess {
                tips.value = "回退成功"
                //让用户看到toast
                delay(1000)
                returnAndRefreshWaitInspection.value = true
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }


    /**
     * 放弃本次验货
     */
    fun giveUpInspection() {
        viewModelScope.launch {
            globalLoading.value = true
            val param = GiveUpInspectionIn(detail?.dstbBillId.orZero())
            RetrofitServiceImpl.giveUpInspection(param).onSuccess {
                // Unlike inspection and rollBack, the pause comes before the tip is set.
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
        // Only the first scan result is used, and only when its originalValue is non-empty; the
        // device vibrates before the exact search runs.
        if (result.isNotEmpty() && !result[0].originalValue.isNullOrEmpty()) {
            isScanningCode.value = Pair(true, true)
            VibrateUtils.vibrate(mActivity)
            val barCode = result[0].originalValue
            tryFindPTypesByBarcodeOrPTypeName(barCode, true)
        }
    }

    /**
     * 生成计算差异的key
     */
    internal fun getPTypeDiffKey(item: OperateInspectionPType): String {
        // Joins the fields with no separator.
        return "${item.pTypeID}" +
                "${item.saleType}" +
                "${item.barCode}" +
                "${item.dstbQty.toStringSafety(ditQty)}" +
                "${item.inspectedQty.toStringSafety(ditQty)}"
    }

    private fun buildAdapterDiffEntity(entity: OperateInspectionPType, index: Int)
            : AdapterPackEntity {
        return AdapterPackEntity(
            key = buildAdapterDiffKey(entity, index),
            data = entity
        )
    }

    /**
     * The key covers the display name, the picture setting, both quantities and the list index, so
     * a changed count, a toggled setting or a shifted row all yield a new key.
     */
    private fun buildAdapterDiffKey(entity: OperateInspectionPType, index: Int): String {
        return "${entity.splitPTypeName}" +
                "${inspectionProductShowPic.value}" +
                "${entity.pTypeID}" +
                "${entity.saleType}" +
                "${entity.barCode}" +
                "${entity.dstbQty.toStringSafety(ditQty)}" +
                "${entity.inspectedQty.toStringSafety(ditQty)}" +
                "$index"
    }

    /**
     * 更新验货设置状态
     */
    fun updateSettings() {
        // Reloads the flags, then rebuilds every display name and both key lists on IO so the new
        // settings reach the adapters.
        viewModelScope.launch {
            globalLoading.value = true
            initInspectionSettings()
            withContext(Dispatchers.IO) {
                totalDataList.forEach { splitProductName(it) }
                val pair = updatePackInspectionPType(
                    waitInspectionList.value.orEmpty().map { it.data },
                    inspectedList.value.orEmpty().map { it.data }
                )
                waitInspectionList.postValue(pair.first)
                inspectedList.postValue(pair.second)
            }
            globalLoading.value = false
        }
    }

    /**
     * A temporary save skips the checks; a final submit runs only after checkCreateOrderArgs
     * passes.
     */
    fun sureInspection(isTemporaryStorage: Boolean) {
        if (isTemporaryStorage) {
            inspection(true)
        } else {
            if (checkCreateOrderArgs()) {
                inspection(false)
            }
        }
    }

    /**
     * Checks run in order: any over-counted row blocks with a tip, a zero total blocks with a tip,
     * and a count mismatch asks for confirmation.
     */
    private fun checkCreateOrderArgs(): Boolean {
        if (!checkExamineQtyIsExceed()) {
            return false
        }
        if (!checkExamineQtyIsZero()) {
            return false
        }
        if (!checkInspectionQty()) {
            return false
        }

        return true
    }

    private fun checkInspectionQty(): Boolean {
        totalDataList.forEach {
            // Example: dstbQty 5 with count 3 shows the warning; confirming submits through its
            // action, so returning false only stops the immediate submit.
            if (it.dstbQty.compareTo(it.inspectedQty) != 0) {
                warning.value =
                    Triple(
                        false,
                        "当前验货数量与配货数量不一致，提交后会修改原配货数量，确认是否提交？"
                    ) {
                        inspection(false)
                    }
                return false
            }
        }
        return true
    }

    private fun checkExamineQtyIsExceed(): Boolean {
        totalDataList.forEach {
            // Example: dstbQty 5 with count 6 blocks submission with a tip.
            if (it.dstbQty.compareTo(it.inspectedQty) == -1) {
                tips.value = "验货数量不正确，已超过需要验货数量"
                return false
            }
        }
        return true
    }

    private fun checkExamineQtyIsZero(): Boolean {
        var inspectedQtyTotal = BigDecimal.ZERO
        totalDataList.forEach {
            // Sums the counts of all rows; a total of zero or below blocks submission.
            inspectedQtyTotal += it.inspectedQty
        }
        return if (inspectedQtyTotal.compareTo(BigDecimal.ZERO) != 1) {
            tips.value = "验货数是零，不可验货"
            false
        } else {
            true
        }
    }

    /**
     * Wraps each list with keys whose index is the row's position within its own list; called
     * whenever list order or membership changes.
     */
    internal fun updatePackInspectionPType(
        waitInspection: List<OperateInspectionPType>,
        inspected: List<OperateInspectionPType>
    ): Pair<List<AdapterPackEntity>, List<AdapterPackEntity>> {
        val waitInspectionDiff = waitInspection.mapIndexed { index, item ->
            buildAdapterDiffEntity(item, index)
        }
        val inspectedDiff = inspected.mapIndexed { index, item ->
            buildAdapterDiffEntity(item, index)
        }
        return Pair(waitInspectionDiff, inspectedDiff)
    }

    /**
     * A set, so a row index recorded twice under one barcode is stored once.
     */
    data class InspectionPTypeBarCodeAndPosition(
        val indexForDataList: MutableSet<Int> // 当前商品在【totalDataList】当中的索引
    )

    /**
     * Search candidate: list type and index from findPositionByPType, the searched text and the
     * row itself; selected starts false wherever it is built here.
     */
    data class SelectInspectionEntity(
        var selected: Boolean = false,
        val inspectionType: Int,
        val position: Int,
        val scanBarcode: String,
        val data: OperateInspectionPType,
    )

    /**
     * Entry of either adapter list; key comes from buildAdapterDiffKey and data is the row shared
     * with totalDataList.
     */
    data class AdapterPackEntity(
        var key: String,
        val data: OperateInspectionPType,
    )


}
