/*
 * Adapts location callbacks to a suspended coroutine. It resumes with the location on success and
 * with null on error, so callers must treat null as a failed lookup.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import com.amap.api.location.AMapLocation
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartLocationListener(private val continuation: CancellableContinuation<AMapLocation?>) : OnLocationListener {
    override fun onSuccess(aMapLocation: AMapLocation) {
        continuation.resume(aMapLocation)
    }

    override fun onError(aMapLocation: AMapLocation?) {
        continuation.resume(null)
    }
}
