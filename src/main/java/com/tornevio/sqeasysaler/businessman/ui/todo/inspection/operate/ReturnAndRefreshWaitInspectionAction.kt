/*
 * Callback that, when invoked, sets the model's returnAndRefreshWaitInspection value to true.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

internal  class ReturnAndRefreshWaitInspectionAction(val model: ShareOperateInspectionViewModel):()->Unit {

    override fun invoke() {
        model.returnAndRefreshWaitInspection.value=true
    }
}
