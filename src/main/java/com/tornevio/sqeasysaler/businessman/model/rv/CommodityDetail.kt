/*
 * Holds one commodity record read from JSON, with its scalar fields, unit, label and image lists,
 * and classify and brand names.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time. A missing key keeps its default. The three
 * unit IDs are non-null Int, so an explicit JSON null for them makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class CommodityDetail(
    var id: Int? = 0,
    var  classifyID: Int? = 0,
    var  brandID: Int? = 0,
    var  name: String? = null,
    var  userCode: String? = null,
    var  pyCode: String? = null,
    var  standard: String? = null,
    var  type: String? = null,
    var  batch: Int? = 0,
    var  isStop: Int? = 0,
    var  isDelted: Int? = 0,
    var  remark: String? = null,
    var  barcode: String? = null,
    var  imageUrl: String? = null,
    var  createDate: String? = null,
    var  basePtypeUnits:String? = null,
    var  baseLabels:String? = null,
    var basePtypeUnitLists: List<GetBasePtypeUnitOutPut>? = null,
    var baseLabelLists: List<GetBaseLabelListOutput>? = null,
    var baseImages: List<ImageRv>? = null,
    var classifyName: String? = null,
    var brandName: String? = null,
    var  inUnitID: Int = 0,
    var  outUnitID: Int = 0,
    var  allotUnitID: Int = 0,
)
