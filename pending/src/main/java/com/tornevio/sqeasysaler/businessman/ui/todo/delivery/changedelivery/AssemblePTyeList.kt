/*
 * Prepares the rows for changing a delivery order. It takes the undelivered details and overlays
 * those that have a rejection entry with quantities and pricing from the earlier sale bill. It
 * then appends that bill's lines whose distributionID is 0. The merged list becomes
 * model.deliveryOrderPTypeDetails, and its product IDs are merged into model.pTypeIds without
 * duplicates. The passed details and several model fields are mutated, so model.rejectionDetails
 * and model.beforeDetail must be set before this runs.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetail
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetailRv

fun assemblePTyeList(
    data: UnDeliveryBillsDetailRv?,
    model: ChangeOrderDeliveryViewModel
) {
    // A null response or a null detail list gives an empty list, so the result then holds only the
    // appended bill lines.
    val details = data?.unDeliveryDetails ?: listOf()
    // deliveryQtyMap is filled before any overwrite, so it keeps each detail's uQty as received,
    // keyed by detailID; for a duplicate detailID the last one wins.
    details.forEach { value ->
        model.deliveryQtyMap[value.detailID] = value.uQty
        // Only details with a matching rejection entry get their quantity and fields replaced; the
        // others stay as received.
        model.rejectionDetails?.firstOrNull { it.id == value.detailID }?.let {
            value.uQty = it.deliveryQty
            // If the earlier bill has no line with the same detailID, the quantity still changes
            // but the pricing and type fields keep their received values.
            model.beforeDetail?.billSaleDetails?.firstOrNull { item -> item.detailID == value.detailID }
                ?.let { item ->
                    value.uPrice = item.uPrice
                    value.discount = item.discount
                    value.discountPrice = item.discountPrice
                    value.uDiscountPrice = item.uDiscountPrice
                    value.uDiscountTotal = item.uDiscountTotal
                    value.discountTotal = item.discountTotal
                    value.returnTypeID = item.returnTypeID
                    value.returnTypeName = item.returnTypeName
                    value.saleType = item.saleType
                    value.expensesID = item.accountID
                    value.expensesName = item.expensesName
                    value.gift = item.isGift
                }
        }
    }
    // A new list is built so that appending leaves the response's own list unchanged; the detail
    // objects inside are shared, not copied.
    val list = details.toMutableList()

    // Appended rows get detailID 0 and an empty kTypeName. Their origin fields come from the bill
    // line's unit quantity and totals, and a null focusType becomes an empty string.
    list.addAll(
        model.beforeDetail?.billSaleDetails?.filter { it.distributionID == 0 }
            ?.map { saleItem ->
                UnDeliveryBillsDetail(
                    billID = saleItem.billID,
                    detailID = 0,
                    distributionID = saleItem.distributionID,
                    pTypeID = saleItem.pTypeID,
                    pTypeName = saleItem.pTypeName,
                    kTypeID = saleItem.kTypeID,
                    kTypeName = "",
                    pTypeCookID = saleItem.pTypeCookID,
                    qty = saleItem.qty,
                    price = saleItem.price,
                    total = saleItem.total,
                    discount = saleItem.discount,
                    discountPrice = saleItem.discountPrice,
                    discountTotal = saleItem.discountTotal,
                    costPrice = saleItem.costPrice,
                    costTotal = saleItem.costTotal,
                    uQty = saleItem.uQty,
                    uPrice = saleItem.uPrice,
                    consultUPrice = saleItem.consultUPrice,
                    uTotal = saleItem.uTotal,
                    uDiscountPrice = saleItem.uDiscountPrice,
                    uDiscountTotal = saleItem.uDiscountTotal,
                    unitID = saleItem.unitID,
                    unitName = saleItem.unitName,
                    unitRate = saleItem.unitRate,
                    goodsStockID = saleItem.goodsStockID,
                    goodsStockJobID = saleItem.goodsStockJobID,
                    jobNumber = saleItem.jobNumber,
                    outFactoryDate = saleItem.outFactoryDate,
                    usefulEndDate = saleItem.usefulEndDate,
                    priceSource = saleItem.priceSource,
                    saleType = saleItem.saleType,
                    gift = saleItem.isGift,
                    remark = saleItem.remark,
                    imageUrl = saleItem.imageUrl,
                    originQty = saleItem.uQty,
                    originTotal = saleItem.uTotal,
                    originDiscountTotal = saleItem.uDiscountTotal,
                    expensesID = saleItem.accountID,
                    expensesName = saleItem.expensesName,
                    returnTypeID = saleItem.returnTypeID,
                    returnTypeName = saleItem.returnTypeName,
                    focusType = saleItem.focusType ?: "",
                    special = saleItem.isSpecial
                )
            } ?: listOf()
    )
    model.deliveryOrderPTypeDetails = list
    model.pTypeIds.addAll(model.deliveryOrderPTypeDetails.map { it.pTypeID })
    // toSet keeps first-seen order, so [5] plus new IDs [5, 7, 5] gives [5, 5, 7, 5] and then [5,
    // 7].
    model.pTypeIds = model.pTypeIds.toSet().toMutableList()
}
