/*
 * Builds a watermark from the current user's name, the customer name with a check label, and the
 * stored location's address and time, then stamps it onto the photo. The callback's result is
 * stored in localPath under imageType. It is then either uploaded as a door photo or compressed
 * and posted to viewToSign.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulecomponent.widget.watermark.ImageUtil
import com.tornevio.modulecomponent.widget.watermark.WaterMarkEntity

/**
 * 将拍摄的照片添加水印
 * @param path 原图路径
 * @param imageType 图片类型
 */
fun VisitViewModel.applyImageWaterMark(path: String, imageType: Int) {
    val name = UserInfoManager.getUserInfo()?.name ?: ""
    // Only -1 and 1 select a label; any other value leaves the suffix empty.
    val doorType = if (doorPhotoType == -1) "（签退）" else if (doorPhotoType == 1) "(签到)" else ""
    val simpleName = "${customerName.value ?: ""} $doorType"
    val address = locationEntity.address ?: ""
    val time = locationEntity.time ?: ""
    val waterMarkImage = WaterMarkEntity(name, simpleName, address, time)
    ImageUtil.addWaterMark(path, waterMarkImage) {
        if (it.isNullOrEmpty()) return@addWaterMark
        localPath[imageType] = it
        if (isSingleTakePhotoWithDoor) {
            //单独拍摄门头并上传
            uploadDoorPhoto(it)
        } else {
            ImageUtil.compressBitmap(it).let { bitmap ->
                viewToSign.postValue(bitmap)
            }
        }
    }
}
