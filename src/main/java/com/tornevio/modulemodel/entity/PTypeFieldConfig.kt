/*
 * Describes one configurable product field: its id, title, visibility flag, text content, two
 * edit-permission integers and a BigDecimal keyboard value, passable between Android components as
 * a Parcelable.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class PTypeFieldConfig(
    var id: Int = 0,
    var title: String = "",
    var isShow: Boolean = true,
    var content: String = "",
    var keyBoardTitle: String = "",
    var priceEditAuth: Int = 0,
    var discountEditAuth: Int = 0,
    var keyBoardContent: BigDecimal = BigDecimal.ZERO
) : Parcelable
