/*
 * Pairs an order id, passed to GetOrderDetailEntity, with an optional filter string.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

data class PrintVehicleInventory(
    val printOrderId: Int,
    val filterStr: String = ""
): GetOrderDetailEntity(printOrderId)
