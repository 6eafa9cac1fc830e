package com.tornevio.sqeasysaler.businessman.ui.visit

/**
 * Empty callback. Invoking it has no effect at all.
 */
internal object VisitFragmentInitObserveNoOp26d : () -> Unit {
    override fun invoke() {
    }
}
