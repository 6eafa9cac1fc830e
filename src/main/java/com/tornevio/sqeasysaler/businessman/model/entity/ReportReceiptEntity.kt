package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 *@ClassName ReportReceiptEntity
 *@Description 报表设置收款筛选条件
 */
@Parcelize
data class ReportReceiptEntity(
        var bTypeId: Int? = null,//往来单位id
        var isQueryCustomer: Int = 1,//是否查询客户
        var name: String = "",//客户名称
        var eTypeID: String? = null,//人员id
        var departmentID: String? = null,//部门id
        var selectStartDate: LocalDate? = null,//开始时间
        var selectEndDate: LocalDate? = null,//结束时间
) : Parcelable
