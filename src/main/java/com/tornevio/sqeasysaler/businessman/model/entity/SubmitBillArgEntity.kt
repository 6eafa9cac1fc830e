/*
 * Parcelable argument for submitting a bill: its id, an optional date range and optional items,
 * looked up under INTENT_KEY.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.tornevio.sqeasysaler.businessman.model.rv.BillItems

/**
 * Being a data class, equality and copy cover all three fields, including the items list.
 */
@Parcelize
data class SubmitBillArgEntity(
    var id: Int = 0,//单据的ID
    var dateRange: String? = null,//单据相关的日期，临时保存在这里
    var billItems: List<BillItems>? = null
) : Parcelable {

    companion object {
        const val INTENT_KEY = "SubmitBillEntity"
    }
}
