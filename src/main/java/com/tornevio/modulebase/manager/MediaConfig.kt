/*
 * Holds the camera output folder under the app's internal cache.
 */
package com.tornevio.modulebase.manager

import com.blankj.utilcode.util.PathUtils

object MediaConfig {

    //拍照输出路径
    val CAMERA_OUT_PUT_DIR = PathUtils.getInternalAppCachePath() + "/camera"
    
}
