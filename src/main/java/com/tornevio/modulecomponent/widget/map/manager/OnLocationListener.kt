/*
 * Receives location results; onError may receive null when the client returned no location.
 */
package com.tornevio.modulecomponent.widget.map.manager

import com.amap.api.location.AMapLocation

interface OnLocationListener {
    fun onSuccess(aMapLocation: AMapLocation)
    fun onError(aMapLocation: AMapLocation?)
}
