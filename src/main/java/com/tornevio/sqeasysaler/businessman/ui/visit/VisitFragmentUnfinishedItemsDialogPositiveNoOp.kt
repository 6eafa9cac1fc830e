/*
 * Does nothing when invoked; an empty no-argument callback for a dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

internal object VisitFragmentUnfinishedItemsDialogPositiveNoOp : () -> Unit {
    override fun invoke() {
    }
}
