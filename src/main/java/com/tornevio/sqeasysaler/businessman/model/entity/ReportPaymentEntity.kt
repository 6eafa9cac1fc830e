package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 *@ClassName ReportPaymentEntity
 *@Description 报表设置付款单筛选条件
 */
@Parcelize
data class ReportPaymentEntity(
        var supplierID: Int? = null,
        var isQuerySupplier: Int = 1,//是否查询供应商
        var name: String = "",//供应商名称
        var eTypeID: String? = null,//人员id
        var departmentID: String? = null,//部门id
        var selectStartDate: LocalDate? = null,//开始时间
        var selectEndDate: LocalDate? = null,//结束时间
) : Parcelable
