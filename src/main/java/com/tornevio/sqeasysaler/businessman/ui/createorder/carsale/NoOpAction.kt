/*
 * A shared action that does nothing, for callbacks that need no response.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
