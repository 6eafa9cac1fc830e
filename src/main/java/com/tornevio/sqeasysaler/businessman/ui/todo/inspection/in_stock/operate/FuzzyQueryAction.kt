/*
 * Searches the view model's full product list for rows whose barcode or name contains the filter,
 * then appends a SelectInspectionEntity for each match that findPositionByPType can locate.
 * Results go onto the caller's searchList, which is never cleared here.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate

import com.tornevio.sqeasysaler.businessman.model.rv.InStockOperateInspectionPType
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.ShareOperateInStockInspectionViewModel.SelectInspectionEntity

internal class FuzzyQueryAction(
    val viewModel: ShareOperateInStockInspectionViewModel,
    val filter: String,
    val searchList: MutableList<SelectInspectionEntity>
) {
    operator fun invoke() {
        val result = mutableListOf<InStockOperateInspectionPType>()
        viewModel.totalDataList.forEach { releasePType ->
            val barCode = releasePType.barCode.orEmpty()
            val ptypeName = releasePType.pTypeName.orEmpty()
            // The match is a plain case-sensitive substring test, and an empty filter matches
            // every row, because any string contains "".
            if (barCode.contains(filter) || ptypeName.contains(filter)) {
                result.add(releasePType)
            }
        }

        result.forEach { releasePType ->
            val (packPosition, position) = viewModel.findPositionByPType(releasePType)
            // A product is dropped when either index is -1, so a match with no place in the pack
            // lists is never added.
            if (packPosition != -1 && position != -1) {
                searchList.add(
                    SelectInspectionEntity(
                        inspectionType = packPosition,
                        position = position,
                        scanBarcode = releasePType.barCode ?: "",
                        data = releasePType
                    )
                )
            }
        }
    }
}
