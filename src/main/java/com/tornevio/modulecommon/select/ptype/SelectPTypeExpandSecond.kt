/*
 * Click listener holding one row holder; each click flips that row's expanded state.
 */
package com.tornevio.modulecommon.select.ptype

import android.view.View
import com.drake.brv.BindingAdapter

internal class SelectPTypeExpandSecond(private val holder: BindingAdapter.BindingViewHolder) :
    (View) -> Unit {
    override fun invoke(it: View) {
        //点击回调
        holder.expandOrCollapse()
    }

}
