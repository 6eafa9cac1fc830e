/*
 * Sorts every product in totalDataList into a waiting list and an inspected list. A product whose
 * quantities differ gets a shortage or surplus type and goes to the waiting list.
 * updatePackInspectionPType then turns both lists into a pair, which is posted to the view model.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate

import com.tornevio.modulebase.ext.orZero
import com.tornevio.sqeasysaler.businessman.model.rv.InStockOperateInspectionPType
import java.math.BigDecimal

internal class UpdateSettingsAction(private val viewModel: ShareOperateInStockInspectionViewModel) {
    operator fun invoke() {
        val waitInspectionList = mutableListOf<InStockOperateInspectionPType>()
        val inspectedList = mutableListOf<InStockOperateInspectionPType>()
        viewModel.totalDataList.forEach {
            // Equal quantities put a product in the inspected list, and its inspectionType is left
            // as it was.
            if (it.uQty.orZero().compareTo(it.inspectedQty) != 0) {
                // 如果已验大于待验，则标记为多货
                it.inspectionType = when {
                    // For example, uQty 5 with inspected 7 gives 1, inspected 0 gives 0, and
                    // inspected 3 gives -1.
                    it.inspectedQty.orZero().compareTo(it.uQty.orZero()) == 1 -> 1
                    it.inspectedQty.orZero().compareTo(BigDecimal.ZERO) == 0 -> 0
                    else -> -1
                }
                waitInspectionList.add(it)
            } else {
                inspectedList.add(it)
            }
            viewModel.splitProductName(it)
            val currentPType = viewModel.currentInspectionPType
            if (currentPType != null) {
                if (viewModel.getPTypeDiffKey(currentPType) == viewModel.getPTypeDiffKey(it)) {
                    // postValue is used, so when several posts land before the main thread runs,
                    // observers get only the last one.
                    viewModel.currentInspectionPTypeName.postValue(
                        currentPType.splitPTypeName ?: ""
                    )
                }
            }
        }

        val pair = viewModel.updatePackInspectionPType(waitInspectionList, inspectedList)
        // A null half of the pair is posted as an empty list.
        viewModel.waitInspectionList.postValue(pair.first ?: emptyList())
        viewModel.inspectedList.postValue(pair.second ?: emptyList())
    }
}
