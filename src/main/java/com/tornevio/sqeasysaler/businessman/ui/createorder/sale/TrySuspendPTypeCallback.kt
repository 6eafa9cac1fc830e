/*
 * Callback with no arguments and an empty body; invoking it has no effect.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

internal val TrySuspendPTypeCallback: () -> Unit = {
}
