/*
 * Each call builds and returns a new SelectPTypeClassifyAdapter; no instance is reused.
 */
package com.tornevio.modulecommon.select.ptype

object ClassifyAdapterFactory : () -> SelectPTypeClassifyAdapter {
    override fun invoke(): SelectPTypeClassifyAdapter {
        return SelectPTypeClassifyAdapter()
    }
}
