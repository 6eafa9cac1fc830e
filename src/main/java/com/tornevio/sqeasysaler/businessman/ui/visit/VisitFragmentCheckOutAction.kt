/*
 * When invoked, asks the given fragment's view model to check out.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

private class VisitFragmentCheckOutAction(private val fragment: VisitFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkOut()
    }
}
