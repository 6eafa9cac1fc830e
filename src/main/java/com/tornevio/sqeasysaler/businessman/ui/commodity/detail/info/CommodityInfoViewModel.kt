/*
 * Loads one commodity's detail from the network and spreads it into LiveData fields for a detail
 * screen, then lets the screen switch between the commodity's units. checkArgs must run before
 * getCommodityDetail, because the fetch reads the id from the lateinit commodity. A successful
 * fetch stores the detail, and refreshUiData fills the text fields, unit tab names, labels and the
 * current unit. A second request then loads price names, which setValueByPriceNameList fills with
 * the current unit's prices. Because unitInfo and priceNameList are shared, switching unit later
 * reprices the names already loaded.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.BaseImageEntity
import com.tornevio.sqeasysaler.businessman.model.entity.BaseLabelEntity
import com.tornevio.sqeasysaler.businessman.model.entity.BaseUnitEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CommodityDetailsEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferNameIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommodityDetail
import com.tornevio.sqeasysaler.businessman.model.rv.GetBaseLabelListOutput
import com.tornevio.sqeasysaler.businessman.model.rv.GetBasePtypeUnitOutPut
import com.tornevio.sqeasysaler.businessman.model.rv.PTypePriceOfferNameContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class CommodityInfoViewModel : BaseViewModel() {
    /**
     * Set only by checkArgs; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var commodity: GetCommodityDetailEntity
    /**
     * Stays null until a fetch succeeds with non-null data, and modelToEntity returns null while
     * it is null.
     */
    private var detail: CommodityDetail? = null
    /**
     * Holds a unit id, not a list index, and is compared against each unit's unitID.
     */
    private var currUnitType = 0
    /**
     * The unit whose name, barcode and prices are shown; setValueByPriceNameList reads its prices.
     */
    private var unitInfo: GetBasePtypeUnitOutPut? = null

    val tips = MutableLiveData<String>()
    /**
     * Starts with three resource strings, but refreshUiData clears this same list and refills it
     * with the loaded unit names, so after a load it can hold fewer or more entries.
     */
    val tabs = mutableListOf(
        StringUtils.getString(
            R.string.add_new_commodity_base_unit
        ), StringUtils.getString(
            R.string.add_new_commodity_medium_unit
        ), StringUtils.getString(
            R.string.add_new_commodity_large_unit
        )
    )
    /**
     * Fixed ids 0, 1 and 2, which refreshUiData does not update when it rebuilds tabs.
     */
    val tabsType: List<Int> = arrayListOf(0, 1, 2)
    var imageUrls = MutableLiveData<List<String>>()
    val unitNumber = MutableLiveData<Int>()
    val commodityLabel = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()
    val commodityName = MutableLiveData<String>()
    val commodityCode = MutableLiveData<String>()
    val commodityClassify = MutableLiveData<String>()
    val commoditySpec = MutableLiveData<String>()
    val commodityModel = MutableLiveData<String>()
    val commodityBrand = MutableLiveData<String>()
    val commodityRemark = MutableLiveData<String>()
    val unitName = MutableLiveData<String>()
    val unitBarcode = MutableLiveData<String>()

    private val ditPrice = DecimalConfigManager.DIT_PRICE

    val warehouseInUnit = MutableLiveData<String>()
    val warehouseOutUnit = MutableLiveData<String>()
    val transferUnitDefault = MutableLiveData<String>()
    val priceNameList = MutableLiveData<List<PTypePriceOfferNameContent>>()


    /**
     * Must be called before getCommodityDetail.
     */
    fun checkArgs(entity: GetCommodityDetailEntity) {
        commodity = entity
    }

    /**
     * The default re-applies the current unit after a reload. If no unit has this unitID, the
     * elvis returns before assigning, so currUnitType changes while unitInfo and the shown fields
     * keep the previous unit. For example, type 2 with only units 0 and 1 loaded leaves the
     * display unchanged.
     */
    fun setUnitType(type: Int = currUnitType) {
        currUnitType = type
        unitInfo =
            detail?.basePtypeUnitLists?.firstOrNull { it.unitID == currUnitType } ?: return
        refreshUiUnitData(unitInfo!!)

    }

    /**
     * With null data every text field becomes blank, images and tabs become empty, unitNumber
     * becomes 0 and a single empty label group is posted.
     */
    private fun refreshUiData(data: CommodityDetail?) {
        commodityName.value = data?.name.orEmpty()
        commodityCode.value = data?.userCode.orEmpty()
        commodityClassify.value = data?.classifyName.orEmpty()
        commodityModel.value = data?.type.orEmpty()
        commoditySpec.value = data?.standard.orEmpty()
        commodityBrand.value = data?.brandName.orEmpty()
        commodityRemark.value = data?.remark.orEmpty()

        imageUrls.value = data?.baseImages.orEmpty().map {
            it.url.orEmpty()
        }

        tabs.clear()
        // Sorting by unitID puts the tab names in ascending unit-id order, whatever order the
        // server sent.
        data?.basePtypeUnitLists?.sortedBy {it.unitID}?.forEach {
            tabs.add(it.uName)
        }

        // The in, out and transfer units are looked up by id among the loaded units, and each
        // shows blank when no unit matches.
        warehouseInUnit.value = data?.run { basePtypeUnitLists?.firstOrNull { it.unitID == inUnitID }?.uName }.orEmpty()
        warehouseOutUnit.value = data?.run { basePtypeUnitLists?.firstOrNull { it.unitID == outUnitID }?.uName }.orEmpty()
        transferUnitDefault.value = data?.run { basePtypeUnitLists?.firstOrNull { it.unitID == allotUnitID }?.uName }.orEmpty()

        unitNumber.value = data?.basePtypeUnitLists?.size ?: 0

        handlerLabel(data?.baseLabelLists.orEmpty())
        // Runs last so the unit name, barcode and prices come from the freshly loaded detail for
        // the previously chosen unit.
        setUnitType()

    }

    private fun refreshUiUnitData(unitInfo: GetBasePtypeUnitOutPut) {
        unitName.value = unitInfo.basePtypeUnitName.orEmpty()
        unitBarcode.value = unitInfo.barcode.orEmpty()
        setValueByPriceNameList()
    }

    /**
     * isGlobal only decides whether the global loading flag is raised; all three loading flags are
     * cleared at the end either way.
     */
    fun getCommodityDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val commodityId = commodity.id
            val rv =
                RetrofitServiceImpl.getCommodityDetailById(GetCommodityDetailIn(commodityId))
            when {
                rv.isSuccess -> {
                    // getOrThrow cannot throw inside the isSuccess branch.
                    detail = rv.getOrThrow().data
                    refreshUiData(detail)

                    // Called after refreshUiData in the same coroutine, so unitInfo is already set
                    // when the price names are filled.
                    getPriceNameList()

                    // A success with null data has already blanked the screen in refreshUiData;
                    // this only adds the message.
                    if (rv.getOrThrow().data == null) {
                        tips.value = "数据已被更改，或不存在"
                    }
                }
            }
            // On failure the exception message goes to tips, or a blank message when the exception
            // has none.
            rv.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            // Reached after both requests finish, because getPriceNameList suspends within this
            // coroutine.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }

    }

    private suspend fun getPriceNameList() {
        RetrofitServiceImpl.getPTypePriceOfferPriceName(GetPTypePriceOfferNameIn(1, 1)).run {
            when {
                isSuccess -> {
                    val newList =
                        getOrThrow().data?.dataList.orEmpty().map {
                            // Each entry is deep-copied through MoshiUtils; when the copy yields
                            // null, a default-constructed PTypePriceOfferNameContent is used in
                            // its place.
                            MoshiUtils.deepCopy(
                                it,
                                PTypePriceOfferNameContent::class.java
                            ) ?: PTypePriceOfferNameContent()
                        }

                    // Passes the new list explicitly, because the default argument would reuse the
                    // old priceNameList value.
                    setValueByPriceNameList(newList)

                }


            }
            exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
        }
    }

    // Fills each price name entry with the matching price of the current unit, looked up by its data field
    private fun setValueByPriceNameList(priceList: List<PTypePriceOfferNameContent> = priceNameList.value.orEmpty()) {
        val  newList  = mutableListOf<PTypePriceOfferNameContent>()
        // Maps each price field name to the current unit's price; while unitInfo is null, every
        // entry gets whatever orZero returns for null.
        val mapOfPriceValue = mapOf(
            "preSalePrice1" to unitInfo?.preSalePrice1.orZero(),
            "preSalePrice2" to unitInfo?.preSalePrice2.orZero(),
            "preSalePrice3" to unitInfo?.preSalePrice3.orZero(),
            "preBuyPrice1" to unitInfo?.preBuyPrice1.orZero(),
            "lowPrice" to unitInfo?.lowPrice.orZero(),
            "presetPrice1" to unitInfo?.presetPrice1.orZero(),
            "presetPrice2" to unitInfo?.presetPrice2.orZero(),
            "presetPrice3" to unitInfo?.presetPrice3.orZero(),
            "presetPrice4" to unitInfo?.presetPrice4.orZero(),
            "presetPrice5" to unitInfo?.presetPrice5.orZero(),
            "presetPrice6" to unitInfo?.presetPrice6.orZero(),
            "presetPrice7" to unitInfo?.presetPrice7.orZero()
        )
        priceList.forEach {
            val value =  mapOfPriceValue[it.dataField.orEmpty()]
            // An entry whose dataField is not one of these twelve keys is kept as is, with its old
            // priceValue. Matching entries are copied, so the source list's objects are not
            // changed.
            if (value != null) {
                newList.add(it.copy(priceValue = value.orZero()))
            } else {
                newList.add(it)
            }
        }
        priceNameList.value = newList
    }

    /**
     * Wraps every label into one group with id 0 and a fixed title; null id, groupID or type
     * become 0.
     */
    private fun handlerLabel(labelList: List<GetBaseLabelListOutput>) {
        val labelResultList = labelList.map {
            return@map LabelGroup.GetLabelsContentUiEntity(
                true, LabelGroupItem(
                    it.id ?: 0,
                    it.name,
                    it.userCode,
                    it.groupID ?: 0,
                    it.type ?: 0,
                    true,
                    it.createDate,
                    it.updateDate
                )
            )
        }
        val labelParent =
            LabelGroup.GetLabelsListUiEntity(0, 0, "标签", labelResultList, true)
        commodityLabel.value = listOf(labelParent)
    }

    /**
     * Builds the entity from the stored detail field by field. Null unit, image or label lists
     * become empty lists, and a null unit name or barcode becomes blank.
     */
    fun modelToEntity(): CommodityDetailsEntity? {
        val detail = detail ?: return null
        return CommodityDetailsEntity(
            id = detail.id,
            classifyID = detail.classifyID,
            brandID = detail.brandID,
            classifyName = detail.classifyName,
            brandName = detail.brandName,
            name = detail.name,
            userCode = detail.userCode,
            pyCode = detail.pyCode,
            standard = detail.standard,
            type = detail.type,
            batch = detail.batch,
            isStop = detail.isStop,
            isDelted = detail.isDelted,
            remark = detail.remark,
            basePtypeUnits = detail.basePtypeUnitLists.orEmpty().map {
                BaseUnitEntity(
                    pTypeID = it.pTypeID,
                    unitID = it.unitID,
                    uName = it.uName.orEmpty(),
                    uRate = it.uRate,
                    isBase = it.isBase,
                    preSalePrice1 = it.preSalePrice1,
                    preSalePrice2 = it.preSalePrice2,
                    preSalePrice3 = it.preSalePrice3,
                    preBuyPrice1 = it.preBuyPrice1,
                    lowPrice = it.lowPrice,
                    presetPrice1 = it.presetPrice1,
                    presetPrice2 = it.presetPrice2,
                    presetPrice3 = it.presetPrice3,
                    presetPrice4 = it.presetPrice4,
                    presetPrice5 = it.presetPrice5,
                    presetPrice6 = it.presetPrice6,
                    presetPrice7 = it.presetPrice7,
                    barcode = it.barcode.orEmpty(),
                    unitModifyAuth = it.unitModifyAuth
                )
            },
            baseImages = detail.baseImages.orEmpty().map {
                BaseImageEntity(
                    outID = it.outID,
                    type = it.type,
                    url = it.url,
                    thumbnailUrl = it.thumbnailUrl,
                    size = it.size,
                    remark = it.remark,
                    createDate = it.createDate,
                    sortID = it.sortID
                )
            },
            baseLabelRelations = detail.baseLabelLists.orEmpty().map {
                BaseLabelEntity(
                    id = it.id,
                    name = it.name,
                    userCode = it.userCode,
                    groupID = it.groupID,
                    type = it.type
                )
            },
            inUnitID = detail.inUnitID,
            outUnitID = detail.outUnitID,
            allotUnitId = detail.allotUnitID
        )
    }
}
