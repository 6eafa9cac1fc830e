package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 * Describe:未巡店，未拜访的，，隐藏实体类
 */
@Parcelize
data class GetNotVisitCustomerEntity(val beginDate : LocalDate,val endDate : LocalDate):Parcelable
