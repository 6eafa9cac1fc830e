/*
 * Singleton no-op function object: invoking it does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

internal object DefaultInitAction : () -> Unit {
    override fun invoke() {
    }
}
