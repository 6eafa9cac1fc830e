/*
 * Wraps a block as an action, so each invoke runs the block once.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

class SureDialogAction(
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        block.invoke()
    }
}
