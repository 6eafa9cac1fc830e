/*
 * Does nothing when invoked; serves as an empty no-argument callback.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

internal object VisitFragmentExitDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}
