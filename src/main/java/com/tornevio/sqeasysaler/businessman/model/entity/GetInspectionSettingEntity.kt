package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 巡店设置
@Parcelize
data class GetInspectionSettingEntity(var key : String = "") : Parcelable
