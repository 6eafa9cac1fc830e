/*
 * Wraps a block so that invoking this action simply runs it.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

internal class SureDialogAction(private val block: () -> Unit) : () -> Unit {
    override fun invoke() = block()
}
