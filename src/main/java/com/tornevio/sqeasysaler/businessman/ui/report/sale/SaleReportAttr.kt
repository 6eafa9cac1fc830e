/*
 * Builds the field lists for three sale-report views: the detail view, the report view and the
 * ETypeSaleStatistics view. Each field carries a numeric id, a display name, a visibility flag and
 * formatted content. Each public getter first reads a cached PTypeFieldConfigEntity from MMKV
 * under its key. If one exists, its fields' content is refilled from the current row; otherwise a
 * hard-coded default list is built with the row's values. The result is then reconciled with the
 * server-supplied configList, so fields the server does not list are dropped and unknown server
 * ids are appended hidden. saveSetting writes an edited list back under the same key for later
 * reads.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale

import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReport
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportDetail
import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData

/**
 * Singleton with no mutable state of its own; every method works only from its arguments and the
 * MMKV entries, so the calls do not depend on one another.
 */
object SaleReportAttr {

    /**
     * Precision keys from DecimalConfigManager, passed to toStringSafety when formatting unit
     * prices, money totals and gift quantities respectively.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    private val ditQty = DecimalConfigManager.DIT_QTY

    /**
     * Field ids: the when blocks, the default lists, the cached entities and the server configList
     * all match fields by these numbers, so changing a value breaks the match with settings
     * already saved and with server ids.
     */
    const val PTYPE_CODE = 9 //商品编号
    const val CONVERSION_RATE = 10 //换算率
    const val TYPE = 11 //型号
    const val STANDARD = 12 //规格
    const val BRAND = 13 //品牌
    const val REFERENCE_PRICE = 14 //参考进价
    const val SALE_PRICE_ZERO = 15 //零售价
    const val PRESET_PRICE_EIGHT = 16 //批发价
    const val KTYPE = 21 //仓库
    const val ASSIST_QTY = 22 //辅助数量
    const val MAORI = 23 //毛利
    const val MAORI_RATE = 24 //毛利率
    const val COST_PRICE = 25 //成本均价
    const val SALE_CLIENT_COUNT = 26 //销售客户数
    const val MARKET_PENETRATION_RATE = 27 //铺市率
    const val GIFT_COUNT = 28 //赠品数量
    const val GIFT_TOTAL = 29 //赠品金额
    const val SMALL_BAR_CODE = 30 //小条码
    const val MIDDLE_BAR_CODE = 31 //中条码
    const val LARGE_BAR_CODE = 32 //大条码
    const val SALE_QTY = 33 //销售数量
    const val RETURN_QTY = 34 //退货数量
    const val SALE_TOTAL = 35 //销售金额
    const val RETURN_TOTAL = 36 //退货金额
    const val SALE_PRICE = 37 //销售单价
    const val RETURN_PRICE = 38 //退货单价
    const val DELIVERY_NAME = 39 //送货员
    /**
     * Its value 20 sits outside the 9–39 run above; the code only relies on ids being distinct,
     * not ordered.
     */
    const val COST_TOTAL = 20 //成本金额

    /**
     * Preset price ids 40–46 are filled from presetPrice1 through presetPrice7, in that order.
     */
    const val PRESET_PRICE_ONE = 40 //预设价1
    const val PRESET_PRICE_TWO = 41 //预设价2
    const val PRESET_PRICE_THREE = 42 //预设价3
    const val PRESET_PRICE_FOUR = 43 //预设价4
    const val PRESET_PRICE_FIVE = 44 //预设价5
    const val PRESET_PRICE_SIX = 45 //预设价6
    const val PRESET_PRICE_SEVEN = 46 //预设价7

    /**退货率(金额)**/
    const val RETURN_RATE = 47
    /**退货率(数量)**/
    const val RETURN_RATE_QTY = 48
    /**未收款金额**/
    const val UNCOLLECTED_AMOUNT = 49
    /**净销售额**/
    const val NET_SALE_TOTAL = 50


    /**
     * MMKV keys; each getter reads its cached entity under one of these, so saveSetting must use
     * the same key for an edit to be picked up.
     */
    const val SALE_REPORT_DETAIL_ATTR = "SaleReportDetailAttr"
    const val SALE_REPORT_ATTR = "SaleReportAttr"
    const val ETYPE_SALE_STATISTICS = "ETypeSaleStatistics"

    /**
     * Returns the detail field list. With a cache, the cached order, visibility and content are
     * kept, but display names come from configList; cached ids absent from configList are dropped,
     * and configList ids missing from the cache are appended hidden. Example: cache [35 shown, 33
     * hidden, 99] with configList [33, 35, 37] gives [35 shown, 33 hidden, 37 hidden], and 99 is
     * gone.
     */
    fun getSaleReportDetailAttrSetting(
        costViewAuth: Int = 0,
        data: GetSaleReportDetail? = null,
        configList: List<SaleReportAttrData>? = null
    ):PTypeFieldConfigEntity {
        // Null when nothing has been saved under this key yet, which selects the default branch at
        // the end.
        val entity = MMkvUtils.decodeParcelable(SALE_REPORT_DETAIL_ATTR, PTypeFieldConfigEntity::class.java)
        // Mutable copy so matched entries can be removed while merging; a null configList becomes
        // an empty list.
        val mConfigAllList = configList?.toMutableList()?: mutableListOf()

        val mConfigList: MutableList<PTypeFieldConfig> = mutableListOf()
        // Walks the cache in its stored order, which becomes the order of the merged list.
        entity?.data?.forEach {  item ->
            val index = mConfigAllList.indexOfFirst { item.id == it.id }
            if (index != -1){
                val config = mConfigAllList[index]
                // Takes the name from the server entry and isShow and content from the cache;
                // getSaleReportDetailAttr later overwrites the content for ids it handles.
                val field = PTypeFieldConfig(config.id, config.disPriceName?:"", item.isShow, item.content)
                mConfigList.add(field)
                // Removing the match leaves only server ids absent from the cache for the next
                // loop. With duplicate ids in configList, indexOfFirst consumes one copy per
                // cached field, and any copy left over is appended as an extra hidden field.
                mConfigAllList.removeAt(index)
            }
        }

        // Server ids the cache did not have go to the end, hidden, in configList order and built
        // without a content argument.
        mConfigAllList.forEach { item ->
            val field = PTypeFieldConfig(item.id, item.disPriceName?:"", false)
            mConfigList.add(field)
        }

        // Swaps in the merged list before refilling, so only fields that survived the merge get
        // content. This changes the decoded object only; nothing is written back to MMKV here.
        entity?.data = mConfigList

        return if (entity != null) {
            // Cached path: fills the merged fields' content from the current row.
            getSaleReportDetailAttr(data, entity, costViewAuth)
        } else {
            getSaleReportDetailDefaultSetting(data, costViewAuth).apply {
                // Without a cache nothing was matched, so mConfigList holds every configList
                // entry. The filter keeps the default fields whose id the server lists, with their
                // default order, names and visibility. Server ids missing from the defaults are
                // not added, and a null or empty configList yields an empty list.
                this.data = this.data.filter { item -> mConfigList.find { item.id == it.id } != null }.toMutableList()
            }
        }
    }

    /**
     * Fills content for each field of entity from the detail row, in place, and returns the same
     * object. Ids with no branch keep the content they already had. With a null row, text fields
     * become empty strings and numeric ones go through toStringSafety with null. Cost-related
     * values (reference price, gross profit, its rate, cost price and cost total) also pass
     * through checkAuth with costViewAuth.
     */
    private fun getSaleReportDetailAttr(
        item: GetSaleReportDetail?,
        entity: PTypeFieldConfigEntity,
        costViewAuth: Int
    ): PTypeFieldConfigEntity {
        entity.data.forEach { config ->
            configValue@ when (config.id) {
                BRAND -> {
                    config.content = item?.brandName ?: ""
                }

                REFERENCE_PRICE -> {
                    config.content = item?.preBuyPrice1.toStringSafety(ditPrice).checkAuth(costViewAuth)
                }

                // The retail and wholesale fields read preSalePrice1 and preSalePrice2, not the
                // presetPrice fields used by ids 40–46.
                SALE_PRICE_ZERO -> {
                    config.content = item?.preSalePrice1.toStringSafety(ditPrice)
                }

                PRESET_PRICE_EIGHT -> {
                    config.content = item?.preSalePrice2.toStringSafety(ditPrice)
                }

                KTYPE -> {
                    config.content = item?.kTypeName ?: ""
                }

                MAORI -> {
                    config.content = item?.maori.toStringSafety(ditAmount).checkAuth(costViewAuth)
                }

                MAORI_RATE -> {
                    // saleMaori is used as text without precision formatting, but it still goes
                    // through checkAuth.
                    config.content = (item?.saleMaori ?: "").checkAuth(costViewAuth)
                }

                COST_PRICE -> {
                    config.content = item?.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                }

                GIFT_COUNT -> {
                    config.content = item?.giftQty.toStringSafety(ditQty)
                }

                GIFT_TOTAL -> {
                    config.content = item?.giftCostTotal.toStringSafety(ditAmount)
                }

                SMALL_BAR_CODE -> {
                    config.content = item?.firstBarCode ?: ""
                }

                MIDDLE_BAR_CODE -> {
                    config.content = item?.secondBarCode ?: ""
                }

                LARGE_BAR_CODE -> {
                    config.content = item?.thirdBarCode ?: ""
                }

                SALE_QTY -> {
                    // Quantities are taken as the row's raw strings, not reformatted with ditQty.
                    config.content = item?.deliveryQty ?: ""
                }

                RETURN_QTY -> {
                    config.content = item?.returnQty ?: ""
                }

                SALE_TOTAL -> {
                    config.content = item?.deliveryTotal.toStringSafety(ditAmount)
                }

                RETURN_TOTAL -> {
                    config.content = item?.returnTotal.toStringSafety(ditAmount)
                }

                SALE_PRICE -> {
                    config.content = item?.deliveryPrice.toStringSafety(ditPrice)
                }

                RETURN_PRICE -> {
                    config.content = item?.returnPrice.toStringSafety(ditPrice)
                }

                DELIVERY_NAME -> {
                    config.content = item?.deliveryName ?: ""
                }

                COST_TOTAL -> {
                    config.content = item?.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)                }

                PRESET_PRICE_ONE -> {
                    config.content = item?.presetPrice1.toStringSafety(ditPrice)
                }

                PRESET_PRICE_TWO -> {
                    config.content = item?.presetPrice2.toStringSafety(ditPrice)
                }

                PRESET_PRICE_THREE -> {
                    config.content = item?.presetPrice3.toStringSafety(ditPrice)
                }

                PRESET_PRICE_FOUR -> {
                    config.content = item?.presetPrice4.toStringSafety(ditPrice)
                }

                PRESET_PRICE_FIVE -> {
                    config.content = item?.presetPrice5.toStringSafety(ditPrice)
                }

                PRESET_PRICE_SIX -> {
                    config.content = item?.presetPrice6.toStringSafety(ditPrice)
                }

                PRESET_PRICE_SEVEN -> {
                    config.content = item?.presetPrice7.toStringSafety(ditPrice)
                }
            }
        }
        // Same instance that was passed in, so the caller's entity is already updated whether or
        // not it uses the return value.
        return entity
    }

    /**
     * Detail defaults, used when nothing is cached: the first seven fields are visible and the
     * rest hidden, and list order is display order. Content uses the same sources and precisions
     * as getSaleReportDetailAttr, so a field shows the same text whether it came from the cache or
     * from defaults.
     */
    fun getSaleReportDetailDefaultSetting(
        item: GetSaleReportDetail? = null,
        costViewAuth: Int = 0
    ): PTypeFieldConfigEntity {
        val list = listOf(
            PTypeFieldConfig(
                SALE_TOTAL,
                "销售金额",
                true,
                content = item?.deliveryTotal.toStringSafety(ditAmount)
            ),
            PTypeFieldConfig(
                RETURN_TOTAL,
                "退货金额",
                true,
                content = item?.returnTotal.toStringSafety(ditAmount)
            ),
            PTypeFieldConfig(
                SALE_QTY,
                "销售数量",
                true,
                item?.deliveryQty ?: ""
            ),
            PTypeFieldConfig(
                RETURN_QTY,
                "退货数量",
                true,
                item?.returnQty ?: ""
            ),
            PTypeFieldConfig(
                SALE_PRICE,
                "销售单价",
                true,
                content = item?.deliveryPrice.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                COST_PRICE,
                "成本均价",
                true,
                content = item?.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(SMALL_BAR_CODE, "小条码", true, item?.firstBarCode ?: ""),
            PTypeFieldConfig(
                GIFT_COUNT,
                "赠品数量",
                false,
                content = item?.giftQty.toStringSafety(ditQty)
            ),
            PTypeFieldConfig(
                GIFT_TOTAL,
                "赠品金额",
                false,
                content = item?.giftCostTotal.toStringSafety(ditAmount)
            ),
            PTypeFieldConfig(
                RETURN_PRICE,
                "退货单价",
                false,
                content = item?.returnPrice.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                MAORI_RATE,
                "毛利率",
                false,
                content = (item?.saleMaori ?: "").checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(
                MAORI,
                "毛利",
                false,
                item?.maori.toStringSafety(ditAmount).checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(MIDDLE_BAR_CODE, "中条码", false, item?.secondBarCode ?: ""),
            PTypeFieldConfig(LARGE_BAR_CODE, "大条码", false, item?.thirdBarCode ?: ""),
            PTypeFieldConfig(
                COST_TOTAL,
                "成本金额",
                false,
                content = item?.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(BRAND, "品牌", false, item?.brandName ?: ""),
            PTypeFieldConfig(
                PRESET_PRICE_ONE,
                "预设价1",
                false,
                content = item?.presetPrice1.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_TWO,
                "预设价2",
                false,
                content = item?.presetPrice2.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_THREE,
                "预设价3",
                false,
                content = item?.presetPrice3.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_FOUR,
                "预设价4",
                false,
                content = item?.presetPrice4.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_FIVE,
                "预设价5",
                false,
                content = item?.presetPrice5.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_SIX,
                "预设价6",
                false,
                content = item?.presetPrice6.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_SEVEN,
                "预设价7",
                false,
                content = item?.presetPrice7.toStringSafety(ditPrice)
            ),

            PTypeFieldConfig(
                SALE_PRICE_ZERO,
                "零售价",
                false,
                content = item?.preSalePrice1.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_EIGHT,
                "批发价",
                false,
                content = item?.preSalePrice2.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                REFERENCE_PRICE,
                "参考进价",
                false,
                content = item?.preBuyPrice1.toStringSafety(ditPrice).checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(KTYPE, "仓库", false, item?.kTypeName ?: ""),
            PTypeFieldConfig(DELIVERY_NAME, "送货员", false, item?.deliveryName ?: "")

        )

        // Made mutable because callers replace or filter data afterwards, as
        // getSaleReportDetailAttrSetting does.
        return PTypeFieldConfigEntity(data = list.toMutableList())
    }

    /**
     * Report-view getter. Unlike the detail getter, kept fields keep their own cached or default
     * names and never take disPriceName; disPriceName is used only for server ids appended as new
     * hidden fields.
     */
    fun getSaleReportAttrSetting(
        costViewAuth: Int = 0,
        data: GetSaleReport? = null,
        configList: List<SaleReportAttrData>? = null
    ): PTypeFieldConfigEntity {
        // Null when this key has never been saved, which falls through to the defaults.
        val entity = MMkvUtils.decodeParcelable(SALE_REPORT_ATTR, PTypeFieldConfigEntity::class.java)
        val list = if (entity != null) {
            /**
             * entity是缓存里面的数据
             */
            getSaleReportAttr(data, entity, costViewAuth)
        } else {
            // Defaults come back with the row's values already filled in.
            getSaleReportDefaultSetting(data, costViewAuth)
        }
        // A null configList counts as empty, so every field is filtered out and the result is an
        // empty list.
        val mut = configList ?: mutableListOf()

        // Ids present in the cached or default list but not in configList. This filter and the
        // next two are nested scans, quadratic in list length.
        val hidden = list.data.filter { !mut.any { item -> it.id == item.id } }.map { it.id }
        val keptFields = list.data.filter { !hidden.contains(it.id) }
        // configList ids the list lacks, kept in server order.
        val addedIds = mut.filter { !list.data.any { item -> it.id == item.id } }.map { it.id }
        val mergedFields = keptFields.toMutableList()
        // Example: list [33, 34, 37] and configList [34, 99] give kept [34] and added [99], so the
        // result is [34 with its own visibility, 99 hidden].
        mergedFields.addAll(mut.filter { addedIds.contains(it.id) }.map {
            return@map PTypeFieldConfig(
                it.id, it.disPriceName ?: "", false)
        })

        // A new entity wrapping the same field objects; the cache is left as it was read.
        return PTypeFieldConfigEntity(data = mergedFields)
    }

    /**
     * Refills the report view's content in place, like getSaleReportDetailAttr but from a
     * GetSaleReport row and over a different set of ids. Product code, conversion rate, model,
     * spec, assist quantity, client count and penetration rate have branches here. Brand,
     * warehouse, delivery name and cost total do not, so they keep their cached content.
     */
    private fun getSaleReportAttr(
        data: GetSaleReport?,
        entity: PTypeFieldConfigEntity,
        costViewAuth: Int
    ): PTypeFieldConfigEntity {
        entity.data.forEach { config ->
            configValue@ when (config.id) {
                PTYPE_CODE -> {
                    config.content = data?.pTypeCode ?: ""
                }

                CONVERSION_RATE -> {
                    config.content = data?.basePtypeUnits ?: ""
                }

                TYPE -> {
                    config.content = data?.type ?: ""
                }

                STANDARD -> {
                    config.content = data?.standard ?: ""
                }

                REFERENCE_PRICE -> {
                    config.content = data?.preBuyPrice1.toStringSafety(ditPrice).checkAuth(costViewAuth)
                }

                SALE_PRICE_ZERO -> {
                    config.content = data?.preSalePrice1.toStringSafety(ditPrice)
                }

                PRESET_PRICE_EIGHT -> {
                    config.content = data?.preSalePrice2.toStringSafety(ditPrice)
                }

                ASSIST_QTY -> {
                    config.content = data?.deliveryAssistUnitName ?: ""
                }

                MAORI -> {
                    config.content = data?.maori.toStringSafety(ditPrice).checkAuth(costViewAuth)
                }

                MAORI_RATE -> {
                    config.content = (data?.saleMaori ?: "").checkAuth(costViewAuth)
                }

                COST_PRICE -> {
                    config.content = data?.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                }

                SALE_CLIENT_COUNT -> {
                    // No precision argument, so the client count uses toStringSafety's default
                    // formatting.
                    config.content = data?.salesClientCount.toStringSafety()
                }

                MARKET_PENETRATION_RATE -> {
                    // Penetration rate arrives as preformatted text and is shown as is.
                    config.content = data?.shelfCoverageRateStr ?: ""
                }

                GIFT_COUNT -> {
                    config.content = data?.giftQty.toStringSafety(ditQty)
                }

                GIFT_TOTAL -> {
                    config.content = data?.giftCostTotal.toStringSafety(ditAmount)
                }

                SMALL_BAR_CODE -> {
                    config.content = data?.firstBarCode ?: ""
                }

                MIDDLE_BAR_CODE -> {
                    config.content = data?.secondBarCode ?: ""
                }

                LARGE_BAR_CODE -> {
                    config.content = data?.thirdBarCode ?: ""
                }

                SALE_QTY -> {
                    config.content = data?.deliveryQty ?: ""
                }

                RETURN_QTY -> {
                    config.content = data?.returnQty ?: ""
                }

                SALE_TOTAL -> {
                    config.content = data?.deliveryTotal.toStringSafety(ditAmount)
                }

                RETURN_TOTAL -> {
                    config.content = data?.returnTotal.toStringSafety(ditAmount)
                }

                SALE_PRICE -> {
                    config.content = data?.deliveryPrice.toStringSafety(ditPrice)
                }

                RETURN_PRICE -> {
                    config.content = data?.returnPrice.toStringSafety(ditPrice)
                }

                PRESET_PRICE_ONE -> {
                    config.content = data?.presetPrice1.toStringSafety(ditPrice)
                }
                PRESET_PRICE_TWO -> {
                    config.content = data?.presetPrice2.toStringSafety(ditPrice)
                }
                PRESET_PRICE_THREE -> {
                    config.content = data?.presetPrice3.toStringSafety(ditPrice)
                }
                PRESET_PRICE_FOUR -> {
                    config.content = data?.presetPrice4.toStringSafety(ditPrice)
                }
                PRESET_PRICE_FIVE -> {
                    config.content = data?.presetPrice5.toStringSafety(ditPrice)
                }
                PRESET_PRICE_SIX -> {
                    config.content = data?.presetPrice6.toStringSafety(ditPrice)
                }
                PRESET_PRICE_SEVEN -> {
                    config.content = data?.presetPrice7.toStringSafety(ditPrice)
                }
            }
        }
        return entity
    }

    /**
     * Report defaults: the first nine fields (quantities, unit prices, totals, cost price, gross
     * profit and its rate) are visible and the rest hidden. Content matches getSaleReportAttr
     * field for field.
     */
    fun getSaleReportDefaultSetting(
        item: GetSaleReport? = null,
        costViewAuth: Int = 0
    ): PTypeFieldConfigEntity {
        val list = listOf(
            PTypeFieldConfig(
                SALE_QTY,
                "销售数量",
                true,
                item?.deliveryQty ?: ""
            ),
            PTypeFieldConfig(
                RETURN_QTY,
                "退货数量",
                true,
                item?.returnQty ?: ""
            ),
            PTypeFieldConfig(
                SALE_PRICE,
                "销售单价",
                true,
                content = item?.deliveryPrice.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                RETURN_PRICE,
                "退货单价",
                true,
                content = item?.returnPrice.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                SALE_TOTAL,
                "销售金额",
                true,
                content = item?.deliveryTotal.toStringSafety(ditAmount)
            ),
            PTypeFieldConfig(
                RETURN_TOTAL,
                "退货金额",
                true,
                content = item?.returnTotal.toStringSafety(ditAmount)
            ),
            PTypeFieldConfig(
                COST_PRICE,
                "成本均价",
                true,
                content = item?.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(
                MAORI,
                "毛利",
                true,
                item?.maori.toStringSafety(ditPrice).checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(
                MAORI_RATE,
                "毛利率",
                true,
                (item?.saleMaori ?: "").checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(CONVERSION_RATE, "换算率", false, item?.basePtypeUnits ?: ""),
            PTypeFieldConfig(STANDARD, "规格", false, item?.standard ?: ""),
            PTypeFieldConfig(TYPE, "型号", false, item?.type ?: ""),
            PTypeFieldConfig(ASSIST_QTY, "辅助数量", false, item?.deliveryAssistUnitName ?: ""),
            PTypeFieldConfig(PTYPE_CODE, "商品编号", false, item?.pTypeCode ?: ""),
        PTypeFieldConfig(
            SALE_CLIENT_COUNT,
            "销售客户数",
            false,
            content = item?.salesClientCount.toStringSafety()
        ),
        PTypeFieldConfig(
            MARKET_PENETRATION_RATE,
            "铺市率",
            false,
            content = item?.shelfCoverageRateStr ?: ""
        ),
        PTypeFieldConfig(
            GIFT_COUNT,
            "赠品数量",
            false,
            content = item?.giftQty.toStringSafety(ditQty)
        ),
        PTypeFieldConfig(
            GIFT_TOTAL,
            "赠品金额",
            false,
            content = item?.giftCostTotal.toStringSafety(ditAmount)
        ),
        PTypeFieldConfig(SMALL_BAR_CODE, "小条码", false, item?.firstBarCode ?: ""),
        PTypeFieldConfig(MIDDLE_BAR_CODE, "中条码", false, item?.secondBarCode ?: ""),
        PTypeFieldConfig(LARGE_BAR_CODE, "大条码", false, item?.thirdBarCode ?: ""),
            PTypeFieldConfig(
                REFERENCE_PRICE,
                "参考进价",
                false,
                content = item?.preBuyPrice1.toStringSafety(ditPrice).checkAuth(costViewAuth)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_ONE,
                "预设价1",
                false,
                content = item?.presetPrice1.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_TWO,
                "预设价2",
                false,
                content = item?.presetPrice2.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_THREE,
                "预设价3",
                false,
                content = item?.presetPrice3.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_FOUR,
                "预设价4",
                false,
                content = item?.presetPrice4.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_FIVE,
                "预设价5",
                false,
                content = item?.presetPrice5.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_SIX,
                "预设价6",
                false,
                content = item?.presetPrice6.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_SEVEN,
                "预设价7",
                false,
                content = item?.presetPrice7.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                PRESET_PRICE_EIGHT,
                "批发价",
                false,
                content = item?.preSalePrice2.toStringSafety(ditPrice)
            ),
            PTypeFieldConfig(
                SALE_PRICE_ZERO,
                "零售价",
                false,
                content = item?.preSalePrice1.toStringSafety(ditPrice)
            ),
        )

        return PTypeFieldConfigEntity(data = list.toMutableList())
    }

    /*销售统计*/
    fun getETypeSaleStatisticsAttrSetting(
        costViewAuth: Int = 0,
        data: GetSaleReport? = null,
        configList: List<SaleReportAttrData>? = null
        ): PTypeFieldConfigEntity {
        // Same cache-or-default, then reconcile flow as getSaleReportAttrSetting, under the
        // ETYPE_SALE_STATISTICS key. Reconciliation is identical, so a null configList again
        // yields an empty list.
        val entity = MMkvUtils.decodeParcelable(ETYPE_SALE_STATISTICS, PTypeFieldConfigEntity::class.java)
        val list = if (entity != null) {
            /**
             * entity是缓存里面的数据
             */
            getETypeSaleStatisticsAttr(data, entity, costViewAuth)
        }else{
            getETypeSaleStatisticsDefaultSetting(data, costViewAuth)
        }
        val mut = configList?: mutableListOf()
        val hidden = list.data.filter { !mut.any { item -> it.id == item.id } }.map { it.id }
        val keptFields = list.data.filter { !hidden.contains(it.id) }
        // Server ids missing from the list are appended hidden under their disPriceName.
        val addedIds = mut.filter { !list.data.any { item -> it.id == item.id } }.map { it.id }
        val mergedFields = keptFields.toMutableList()
        mergedFields.addAll(mut.filter { addedIds.contains(it.id) }.map { PTypeFieldConfig(it.id, it.disPriceName?: "", false) })

        return PTypeFieldConfigEntity(data = mergedFields)
    }

    /**
     * Refills the statistics view's content in place. Besides the shared quantity, total, gross
     * profit and gift fields, it fills both return rates, net sales, uncollected amount and cost
     * total. The return rates are preformatted strings; gross profit, its rate and cost total pass
     * through checkAuth.
     */
    private fun getETypeSaleStatisticsAttr(
        data: GetSaleReport?,
        entity: PTypeFieldConfigEntity,
        costViewAuth: Int
        ): PTypeFieldConfigEntity {
        entity.data.forEach { config ->
            configValue@ when (config.id) {
                SALE_QTY -> {
                    config.content = data?.deliveryQty?: ""
                }
                RETURN_QTY -> {
                    config.content = data?.returnQty?: ""
                }
                SALE_TOTAL -> {
                    config.content = data?.deliveryTotal.toStringSafety(ditAmount)
                }
                RETURN_TOTAL -> {
                    config.content = data?.returnTotal.toStringSafety(ditAmount)
                }
                MAORI -> {
                    config.content = data?.maori.toStringSafety(ditPrice).checkAuth(costViewAuth)
                }
                MAORI_RATE -> {
                    config.content = (data?.saleMaori?: "").checkAuth(costViewAuth)
                }
                RETURN_RATE -> {
                    config.content = data?.revenueReturnRateStr?: ""
                }
                RETURN_RATE_QTY -> {
                    config.content = data?.quantityReturnRateStr?: ""
                }
                COST_TOTAL -> {
                    config.content = data?.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                }
                NET_SALE_TOTAL -> {
                    config.content = data?.netSalesAmount.toStringSafety(ditAmount)
                }
                GIFT_COUNT -> {
                    config.content = data?.giftQty.toStringSafety(ditQty)
                }
                GIFT_TOTAL -> {
                    config.content = data?.giftCostTotal.toStringSafety(ditAmount)
                }
                UNCOLLECTED_AMOUNT -> {
                    config.content = data?.notPaymentTotal.toStringSafety(ditAmount)
                }
            }
        }
        return entity
    }

    /*销售统计*/
    private fun getETypeSaleStatisticsDefaultSetting(
        item: GetSaleReport? = null,
        costViewAuth: Int = 0
        ): PTypeFieldConfigEntity {
        // Statistics defaults: eight visible fields first (quantities, totals, cost total, amount
        // return rate, gross profit and its rate), then five hidden ones.
        val list = listOf(
            PTypeFieldConfig(SALE_QTY, "销售数量", true, item?.deliveryQty ?: ""),
            PTypeFieldConfig(RETURN_QTY, "退货数量", true, item?.returnQty ?: ""),
            PTypeFieldConfig(SALE_TOTAL, "销售金额", true, content = item?.deliveryTotal.toStringSafety(ditAmount)),
            PTypeFieldConfig(RETURN_TOTAL, "退货金额", true, content = item?.returnTotal.toStringSafety(ditAmount)),
            PTypeFieldConfig(COST_TOTAL, "成本金额", true, content = item?.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)),
            PTypeFieldConfig(RETURN_RATE, "退货率(金额)", true, item?.revenueReturnRateStr ?: ""),
            PTypeFieldConfig(MAORI, "毛利", true, item?.maori.toStringSafety(ditPrice).checkAuth(costViewAuth)),
            PTypeFieldConfig(MAORI_RATE, "毛利率", true, (item?.saleMaori ?: "").checkAuth(costViewAuth)),
            PTypeFieldConfig(GIFT_COUNT, "赠品数量", false, content = item?.giftQty.toStringSafety(ditQty)),
            PTypeFieldConfig(GIFT_TOTAL, "赠品金额", false, content = item?.giftCostTotal.toStringSafety(ditAmount)),
            PTypeFieldConfig(RETURN_RATE_QTY, "退货率(数量)", false, item?.quantityReturnRateStr?: ""),
            PTypeFieldConfig(UNCOLLECTED_AMOUNT, "未收款金额", false, item?.notPaymentTotal.toStringSafety(ditAmount)),
            PTypeFieldConfig(NET_SALE_TOTAL, "净销售额", false, content = item?.netSalesAmount.toStringSafety(ditAmount)))
        return PTypeFieldConfigEntity(data = list.toMutableList())
    }

    /**
     * Persists a field list under key with MMkvUtils.encode. A getter reads it back with
     * decodeParcelable only under its own constant, so key must be one of the three key constants
     * for the save to take effect. Stored content is refilled on the next read for every id that
     * has a branch.
     */
    fun saveSetting(key: String, orderPTypeField: PTypeFieldConfigEntity){
        MMkvUtils.encode(key, orderPTypeField)
    }
}
