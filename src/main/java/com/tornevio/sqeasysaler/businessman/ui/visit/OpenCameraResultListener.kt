/*
 * Takes the camera result from the picture selector and passes on the first item's compressed
 * path. With no location manager it goes straight to watermarking; otherwise a location lookup
 * runs first.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class OpenCameraResultListener(private val locationManger: LocationManger?,
                               private val viewModel: VisitViewModel,
                               private val imageType: Int) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result does nothing, and so does cancelling.
        if (result.isNullOrEmpty()) return
        //使用相机拍摄后，地图定位获取经纬度等信息
        if (locationManger == null) {
            viewModel.addImageWaterMark(result.first().compressPath.orEmpty(), imageType)
        } else {
            viewModel.startMapLocation(locationManger, result.first().compressPath.orEmpty(), imageType)
        }
    }

    override fun onCancel() {
    }
}
