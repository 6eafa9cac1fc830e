package com.tornevio.sqeasysaler.businessman.ui.visit

/**
 * Empty callback for the exit dialog. Invoking it does nothing.
 */
private object VisitFragmentExitDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}
