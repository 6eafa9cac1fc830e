package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable

import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData

import kotlinx.parcelize.Parcelize

/**
 *@ClassName SaleReportFieldSettingEntity
 *@Description 销售报表设置
 */
@Parcelize
data class SaleReportFieldSettingEntity(
        var key: String,//表格标题唯一标识
        var maxOpenCount: Int,//最多开启多少个
        var attrConfigList: MutableList<SaleReportAttrData>? = null,
) : Parcelable
