/*
 * Parcelable stock display settings: two visibility flags plus field configurations, which have no
 * default and must always be supplied.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.tornevio.modulemodel.entity.PTypeFieldConfig

@Parcelize
data class StockFieldSettingEntity(
    var showStockIsZero: Boolean = false,//库存为零的商品是否显示
    var showStop: Boolean = false,//是否显示停用的商品
    var field: List<PTypeFieldConfig>
) : Parcelable
