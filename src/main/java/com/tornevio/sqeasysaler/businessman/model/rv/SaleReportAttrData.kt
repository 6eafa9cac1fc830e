/*
 * One row of sale report attribute settings, read from JSON by Moshi and passed between Android
 * components as a Parcelable; every property has a default, so JSON keys may be absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SaleReportAttrData(
    var id: Int = 0, //自增ID
    var sysPriceName: String? = null,  //字段名称
    var dataField: String? = null,  //字段数据（公式）
    var disPriceName: String? = null,//显示名称
    var showFlag: Int = 0,// ‘1:显示；0：不显示
    var sortID: Int = 0,// '排序，值越小越在前面显示',
    var eTypeID: String? = null, //'1:自定义统计项目；2：系统内置统计项目',
) : Parcelable
