/*
 * Parameterless callback object; calling it performs no action and simply returns Unit.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

internal object TrySuspendPTypeCallback : () -> Unit {

    override fun invoke() {
        //ignored
    }

}
