package com.tornevio.modulecommon.select.ptype

/**
 * Holds the fragment strongly for as long as this callback is referenced.
 */
class SetSelectPTypeResultAction(
    private val fragment: SelectPTypeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.setSelectPTypeResult()
    }
}
