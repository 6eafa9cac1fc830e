/*
 * A no-op callback for places that require a () -> Unit action.
 */
package com.tornevio.modulecommon.select.ptype

object EmptyTipsAction : () -> Unit {
    override fun invoke() {
    }
}
