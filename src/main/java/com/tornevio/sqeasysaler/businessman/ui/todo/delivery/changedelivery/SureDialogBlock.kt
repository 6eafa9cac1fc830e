/*
 * Wraps another no-argument block and runs it each time this is invoked.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

class SureDialogBlock(private val block: () -> Unit):  () -> Unit {
    override fun invoke() {
        block.invoke()
    }
}
