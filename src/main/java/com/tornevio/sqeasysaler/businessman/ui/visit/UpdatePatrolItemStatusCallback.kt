/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

object UpdatePatrolItemStatusCallback : (Boolean) -> Unit {
    override fun invoke(isRefreshFunction: Boolean) {
    }
}
