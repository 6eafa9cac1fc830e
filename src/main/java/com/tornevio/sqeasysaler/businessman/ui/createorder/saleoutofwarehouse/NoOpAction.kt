/*
 * A shared action that does nothing when invoked.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
