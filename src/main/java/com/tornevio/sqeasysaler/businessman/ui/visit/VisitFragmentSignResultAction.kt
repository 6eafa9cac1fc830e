/*
 * Handles a picked location by setting the host activity's result to code 0 with a true flag
 * extra, then passing the location and the fragment to the view model's check-in or check-out
 * step.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import android.content.Intent

import com.tornevio.modulecomponent.model.SelectLocationEntity

internal class VisitFragmentSignResultAction(private val fragment: VisitFragment) : (SelectLocationEntity) -> Unit {
    override fun invoke(it: SelectLocationEntity) {
        val intent = Intent()
        intent.putExtra("VISIT_ENTITY_KEY", true)
        fragment.mActivity.setResult(0, intent)
        fragment.viewModel.checkInOrCheckOut(it, fragment)
    }
}
