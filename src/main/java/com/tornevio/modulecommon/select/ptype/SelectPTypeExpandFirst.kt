/*
 * Click handler that toggles the captured holder's group between expanded and collapsed on every
 * tap.
 */
package com.tornevio.modulecommon.select.ptype

import android.view.View
import com.drake.brv.BindingAdapter

internal class SelectPTypeExpandFirst(private val holder: BindingAdapter.BindingViewHolder) : (View) -> Unit {
    override fun invoke(it: View) {
        //点击回调
        holder.expandOrCollapse()
    }

}
