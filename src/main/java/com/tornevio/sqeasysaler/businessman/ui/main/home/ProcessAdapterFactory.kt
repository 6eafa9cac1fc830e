/*
 * Creates a new ProcessAdapter on each call, so callers never share one.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

internal object ProcessAdapterFactory : () -> ProcessAdapter {
    override fun invoke(): ProcessAdapter {
        return ProcessAdapter()
    }
}
