/*
 * When invoked, tells the given fragment to show its map dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

private class VisitFragmentMapDialogAction(private val fragment: VisitFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMapDialog()
    }
}
