/*
 * Does nothing when invoked; an empty no-argument callback for a dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

internal object VisitFragmentCheckInConfigDialogPositiveNoOp : () -> Unit {
    override fun invoke() {
    }
}
