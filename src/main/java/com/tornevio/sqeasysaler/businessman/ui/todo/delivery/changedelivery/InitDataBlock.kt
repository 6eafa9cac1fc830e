/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

object InitDataBlock: () -> Unit {
    override fun invoke() {
    }
}
