/*
 * Tells observers of returnAndRefreshWaitInspection to return and refresh the waiting list.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate

internal class RefreshWaitInspectionAction(private val viewModel: ShareOperateInStockInspectionViewModel) {
    operator fun invoke() {
        viewModel.returnAndRefreshWaitInspection.value = true
    }
}
