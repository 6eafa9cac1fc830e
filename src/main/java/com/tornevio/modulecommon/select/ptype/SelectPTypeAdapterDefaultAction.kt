/*
 * Provides a do-nothing handler that can stand in wherever a callback for SelectPTypeAction is
 * expected.
 */
package com.tornevio.modulecommon.select.ptype

internal object SelectPTypeAdapterDefaultAction : Function1<SelectPTypeAdapter.SelectPTypeAction, Unit> {
    override fun invoke(it: SelectPTypeAdapter.SelectPTypeAction) {
        // Default action does nothing
    }
}
