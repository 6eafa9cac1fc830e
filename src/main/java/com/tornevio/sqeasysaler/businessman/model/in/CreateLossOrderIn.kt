package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonClass

/**
 * A loss or overflow bill to save: attachments, product lines ("details") and the bill head
 * ("index"). The lines and head are given as billDetail and billIndex.
 */
@JsonClass(generateAdapter = true)
class CreateLossOrderIn(
    var annexs: List<Annex>? = null,
    billDetail: List<CreateLossOrderDetail>? = null,
    billIndex: CreateLossOrderIndex? = null
) : CommonIn() {
    var details: List<CreateLossOrderDetail>? = billDetail
    var index: CreateLossOrderIndex? = billIndex
}
