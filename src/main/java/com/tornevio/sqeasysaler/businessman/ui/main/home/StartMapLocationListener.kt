/*
 * Turns OnLocationListener callbacks into the result of a suspended coroutine: success resumes the
 * continuation with the location and error resumes it with null, so each instance serves one
 * await.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.amap.api.location.AMapLocation
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class StartMapLocationListener(
    private val continuation: CancellableContinuation<AMapLocation?>
) : OnLocationListener {

    override fun onSuccess(aMapLocation: AMapLocation) {
        continuation.resume(aMapLocation)
    }

    /**
     * The error's location argument is dropped, so callers must treat a null result as failure.
     */
    override fun onError(aMapLocation: AMapLocation?) {
        continuation.resume(null)
    }
}
