/*
 * Wraps a block so that each invocation runs it once.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

internal class SureDialogBlockAction(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block.invoke()
    }
}
