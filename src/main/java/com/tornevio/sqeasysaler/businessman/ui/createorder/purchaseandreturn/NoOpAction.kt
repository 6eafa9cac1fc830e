/*
 * A shared callback that does nothing, for actions that need no response.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
