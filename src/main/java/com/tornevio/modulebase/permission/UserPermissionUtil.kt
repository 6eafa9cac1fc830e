/*
 * Builds, for each app feature, a map from Android runtime permission names to the reason text for
 * each, picking entries by API level, and runs a callback once those permissions are held. Every
 * function follows the same path: it takes the map's keys and asks PermissionUtils.isAllGranted
 * whether all are already granted, calling success at once if so. Otherwise it hands the whole map
 * to PermissionUtils.withPermissions, whose allow callback runs success and whose reject callback
 * shows a toast. requestCommonPermissions takes a caller-supplied map, while the others build
 * fixed ones. The object holds no state, so calls do not depend on each other.
 */
package com.tornevio.modulebase.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.tornevio.modulebase.toast.ToastUtils

object UserPermissionUtil {

    /**
     * 请求传入的权限
     */
    fun requestCommonPermissions(fragment: Fragment, permissions: Map<String, String>, success: () -> Unit) {
        //如果权限都已允许则直接回调成功
        val permissionList = permissions.map { it.key }
        // requireContext throws if the fragment is not attached, so callers must invoke this while
        // attached. When everything is already granted, success runs at once with no prompt, and
        // the early return keeps it from running a second time.
        if (PermissionUtils.isAllGranted(fragment.requireContext(), permissionList)) {
            success()
            return
        }
        // success runs only from onAllowed. On rejection the user sees a toast and success is
        // never called. The message argument is the same text as the toast.
        PermissionUtils.withPermissions(fragment, permissions, "请同意权限",
            onAllowed = { success() },
            onRejected = { ToastUtils.show("请同意权限") }
        )
    }

    /**
     * 请求条码扫描权限
     */
    fun requestScanCodePermissions(fragment: Fragment, success: () -> Unit) {
        val permissions = buildMap {
            // From API 31 (S) only CAMERA is requested. On API 30 the map has two entries, so both
            // must be granted for the shortcut below to fire.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                put(Manifest.permission.CAMERA, "用于条码扫描")
            } else {
                put(Manifest.permission.CAMERA, "用于条码扫描")
                put(Manifest.permission.READ_EXTERNAL_STORAGE, "用于读取本地缓存的条码")
            }
        }
        // Only the keys are checked. The reason texts travel with the full map into
        // withPermissions.
        val permissionList = permissions.map { it.key }
        if (PermissionUtils.isAllGranted(fragment.requireContext(), permissionList)) {
            success()
            return
        }
        PermissionUtils.withPermissions(fragment, permissions, "请同意权限",
            onAllowed = { success() },
            onRejected = { ToastUtils.show("请同意权限") }
        )

    }

    /**
     * 请求搜索和连接蓝牙打印机的权限
     */
    fun requestScanBluetoothPermissions(fragment: Fragment, success: () -> Unit) {
        val permissions = buildMap {
            // BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE and BLUETOOTH_CONNECT exist only from API 31.
            // That gives five entries there, and below S only the two location permissions are
            // requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                put(Manifest.permission.BLUETOOTH_SCAN, "搜索周围的蓝牙打印机")
                put(Manifest.permission.BLUETOOTH_ADVERTISE, "搜索周围的蓝牙打印机")
                put(Manifest.permission.BLUETOOTH_CONNECT, "连接蓝牙打印机")
                put(Manifest.permission.ACCESS_FINE_LOCATION, "用于精确获取附近的蓝牙打印机")
                put(Manifest.permission.ACCESS_COARSE_LOCATION, "用于精确获取附近的蓝牙打印机")
            } else {
                put(Manifest.permission.ACCESS_FINE_LOCATION, "用于精确获取附近的蓝牙打印机")
                put(Manifest.permission.ACCESS_COARSE_LOCATION, "用于精确获取附近的蓝牙打印机")
            }
        }
        val permissionList = permissions.map { it.key }
        if (PermissionUtils.isAllGranted(fragment.requireContext(), permissionList)) {
            success()
            return
        }
        PermissionUtils.withPermissions(fragment, permissions, "请同意权限",
            onAllowed = { success() },
            onRejected = { ToastUtils.show("请同意权限") }
        )
    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermissions(fragment: Fragment, success: () -> Unit) {
        val permissions = buildMap {
            // The map is the same on every API level, with seven entries. The shortcut applies
            // only when all seven are reported granted.
            put(Manifest.permission.ACCESS_COARSE_LOCATION, "获取当前位置,用于定位门店或查找附近门店")
            put(Manifest.permission.ACCESS_FINE_LOCATION, "获取当前位置,用于定位门店或查找附近门店")
            put(Manifest.permission.ACCESS_NETWORK_STATE, "通过设备网络确定当前大致位置,用于定位门店或查找附近门店")
            put(Manifest.permission.ACCESS_WIFI_STATE, "通过设备网络确定当前大致位置,用于定位门店或查找附近门店")
            put(Manifest.permission.CHANGE_WIFI_STATE, "通过设备网络确定当前大致位置,用于定位门店或查找附近门店")
            put(Manifest.permission.READ_PHONE_STATE, "通过设备网络确定当前大致位置,用于定位门店或查找附近门店")
            put(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, "获取当前位置查,用于定位门店或查找附近门店")
        }
        val permissionList = permissions.map { it.key }
        if (PermissionUtils.isAllGranted(fragment.requireContext(), permissionList)) {
            success()
            return
        }
        PermissionUtils.withPermissions(fragment, permissions, "请同意权限",
            onAllowed = { success() },
            onRejected = { ToastUtils.show("请同意权限") }
        )
    }

    /**
     * 请求水印编辑权限
     */
    fun requestWaterMarkPermissions(fragment: Fragment, success: () -> Unit) {
        val permissions = buildMap {
            // TIRAMISU is API 33, where READ_MEDIA_IMAGES covers reading images. Below it the map
            // has three entries, including WRITE_EXTERNAL_STORAGE for saving the watermarked
            // photo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                put(Manifest.permission.CAMERA, "打开相机进行拍照")
                put(Manifest.permission.READ_MEDIA_IMAGES, "获取拍摄的照片去添加水印信息")
            } else {
                put(Manifest.permission.CAMERA, "打开相机进行拍照")
                put(Manifest.permission.READ_EXTERNAL_STORAGE, "获取拍摄的照片去添加水印信息")
                put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "保存添加水印信息后的照片")
            }
        }
        val permissionList = permissions.map { it.key }
        if (PermissionUtils.isAllGranted(fragment.requireContext(), permissionList)) {
            success()
            return
        }
        PermissionUtils.withPermissions(fragment, permissions, "请同意权限",
            onAllowed = { success() },
            onRejected = { ToastUtils.show("请同意权限") }
        )
    }

    /**
     * 请求拍照和读取相册的权限
     */
    fun requestCameraAndStoragePermissions(fragment: Fragment, success: () -> Unit) {
        val permissions = buildMap {
            // The API split is the same as in requestWaterMarkPermissions, and only the reason
            // texts differ.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                put(Manifest.permission.CAMERA, "打开相机进行拍照，用于上传保存基础信息的图片资源")
                put(Manifest.permission.READ_MEDIA_IMAGES, "获取本地照片，用于上传保存基础信息的图片资源")
            } else {
                put(Manifest.permission.CAMERA, "打开相机进行拍照，用于上传保存基础信息的图片资源")
                put(Manifest.permission.READ_EXTERNAL_STORAGE, "获取本地照片，用于上传保存基础信息的图片资源")
                put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "保存拍摄的基础信息照片")
            }
        }
        val permissionList = permissions.map { it.key }
        if (PermissionUtils.isAllGranted(fragment.requireContext(), permissionList)) {
            success()
            return
        }
        PermissionUtils.withPermissions(fragment, permissions, "请同意权限",
            onAllowed = { success() },
            onRejected = { ToastUtils.show("请同意权限") }
        )
    }

}
