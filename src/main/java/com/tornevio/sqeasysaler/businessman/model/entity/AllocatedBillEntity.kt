/*
 * GetOrderDetailEntity subclass that passes printOrderId to its parent and adds a changeable
 * printStyle.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllocatedBillEntity(var printStyle: Int, val printOrderId: Int): GetOrderDetailEntity(printOrderId)
