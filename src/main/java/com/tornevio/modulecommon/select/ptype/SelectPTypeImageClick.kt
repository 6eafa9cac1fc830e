/*
 * Click handler that sends the captured model's image URL to the adapter's action callback as an
 * ImageAction.
 */
package com.tornevio.modulecommon.select.ptype

import android.view.View
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType

internal class SelectPTypeImageClick(
    private val adapter: SelectPTypeAdapter,
    private val model: CommonCreateOrderSelectPType
) :
    (View) -> Unit {
    /**
     * A null imageUrl is sent as an empty string.
     */
    override fun invoke(it: View) {
        //点击回调
        adapter.action.invoke(
            SelectPTypeAdapter.SelectPTypeAction.ImageAction(
                model.pType.imageUrl ?: ""
            )
        )
    }

}
