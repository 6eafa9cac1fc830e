/*
 * Pairs an optional car sale order detail with an optional list of bill sale details for returned
 * goods.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail

data class RollBackAndChangeEventModel(
        val orderDetail: CarSaleOrderDetail?,
        val rejectionDetails: List<BillSaleDetail>?,//退货清单
)
