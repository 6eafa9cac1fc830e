/*
 * Creates a new RemindAdapter on each call, so callers never share one.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

internal object RemindAdapterFactory : () -> RemindAdapter {
    override fun invoke(): RemindAdapter {
        return RemindAdapter()
    }
}
