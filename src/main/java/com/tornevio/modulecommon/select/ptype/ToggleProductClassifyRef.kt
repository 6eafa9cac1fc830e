/*
 * Forwards a ClassifyTier to the receiver's toggleProductClassify.
 */
package com.tornevio.modulecommon.select.ptype

import com.tornevio.modulemodel.rv.ClassifyTier

class ToggleProductClassifyRef(
    receiver: Any,
) : (ClassifyTier) -> Unit {
    private val receiver = receiver
    /**
     * The receiver is cast on every call, so a receiver that is not a SelectPTypeViewModel throws
     * here.
     */
    override fun invoke(classify: ClassifyTier) {
        (receiver as SelectPTypeViewModel).toggleProductClassify(classify)
    }
}
