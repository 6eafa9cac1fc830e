/*
 * Opens a place in the AMap or Baidu Maps app through a deep-link URI and treats the input as
 * GCJ-02: AMap gets it as is, and Baidu gets a BD-09 conversion from CoordinateUtils. A zero
 * coordinate falls back to an address search, and a missing app only shows a toast. bd2Gcj and
 * gcj2Bd do the same offset math themselves.
 */
package com.tornevio.modulebase.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.AppUtils
import com.tornevio.modulebase.coordinate.CoordinateUtils
import com.tornevio.modulebase.toast.ToastUtils
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtil {
    /**
     * AMap package name; it serves as the type selector, the install check and the explicit intent
     * target.
     */
    const val GAO = "com.autonavi.minimap"

    /**
     * Baidu Maps package name; it serves only as the type selector and the install check.
     */
    const val BAIDU = "com.baidu.BaiduMap"
    fun goToGaodeOrBaiduMap(
        activity: Context,
        poiName: String,
        address: String,
        lat: Double,
        lng: Double,
        type: String
    ) {
        //com.autonavi.minimap (高德)
        if (type == GAO) {
            val isGaoInstall = AppUtils.isAppInstalled(GAO)
            if (isGaoInstall) {
                var sb: StringBuffer
                // A zero in either coordinate counts as no location, so the place is searched by
                // address.
                if (lat != 0.0 && lng != 0.0) {
                    sb = StringBuffer("androidamap://viewMap?sourceApplication=")
                        .append(address.queryValue())
                        .append("&poiname=")
                        .append((if (poiName.isNotEmpty()) poiName else address).queryValue())
                        .append("&lat=")
                        .append(lat)
                        .append("&lon=").append(lng)
                } else {
                    sb =
                        StringBuffer("androidamap://poi?sourceApplication=softname&keywords=").append(
                            address.queryValue()
                        )
                }
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(sb.toString())
                intent.data = uri
                // Restricting the intent to the AMap package means only that app can resolve the
                // link.
                intent.setPackage(GAO)
                activity.startActivity(intent)
            } else {
                ToastUtils.show("您的手机没有安装高德地图")
            }
        }
        else if (type == BAIDU) {
            val isBaiDuInstall =
                AppUtils.isAppInstalled(BAIDU)
            if (isBaiDuInstall) {
                var sb: StringBuilder
                // Converted before the zero check, so the BD-09 pair is computed even when the
                // search branch ignores it.
                val baidu = CoordinateUtils.gcj02ToBd09(lat, lng)
                if (lat != 0.0 && lng != 0.0) {
                    sb =
                        StringBuilder("baidumap://map/marker?location=").append(baidu[0])
                            .append(",")
                            .append(baidu[1])
                            .append("&title=").append(address.queryValue()).append("&src=")
                            .append(activity.packageName)
                } else {
                    sb =
                        StringBuilder("baidumap://map/place/search?query=").append(
                            address.queryValue()
                        ).append("&src=").append(activity.packageName)
                }
                // No action or package is set, so the system resolves this intent from the
                // baidumap URI alone.
                val intent = Intent()
                intent.data = Uri.parse(sb.toString())
                activity.startActivity(intent)
            } else {
                ToastUtils.show("您的手机没有安装百度地图")
            }
        }
    }

    // Escapes the characters that would end or split a query value; other text stays as typed.
    private fun String.queryValue() = replace(Regex("[%&#?+]")) { Uri.encode(it.value) }

    /**
     * 百度坐标系 (BD-09) 与 国测局坐标系 (GCJ-02)的转换
     * 即 百度 转 谷歌、高德
     * @param bd
     */
    fun bd2Gcj(bd: LatLng): LatLng {
        // Strips Baidu's fixed offset (0.0065 lon, 0.006 lat), then removes its small radius and
        // angle corrections. For example, BD (0.006, 0.0065) gives x = y = 0 and z = 0, and so GCJ
        // (0, 0).
        val bd_lon = bd.longitude
        val bd_lat = bd.latitude
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * PI * 3000.0 / 180.0)
        val theta = atan2(y, x) - 0.000003 * cos(x * PI * 3000.0 / 180.0)
        val gg_lng = z * cos(theta)
        val gg_lat = z * sin(theta)
        return LatLng(gg_lat, gg_lng)
    }


    /**
     * 国测局坐标系 (GCJ-02) 与 百度坐标系 (BD-09) 的转换
     * 即谷歌、高德 转 百度
     */
    fun gcj2Bd(bd: LatLng): LatLng {
        val x = bd.longitude
        val y = bd.latitude
        // Mirror of bd2Gcj: the radius and angle corrections are added and the fixed offset is
        // applied last, so GCJ (0, 0) becomes BD lat 0.006, lng 0.0065.
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * PI * 3000.0 / 180.0)
        val theta = atan2(y, x) + 0.000003 * cos(x * PI * 3000.0 / 180.0)
        val bd_lng = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        return LatLng(bd_lat, bd_lng)
    }
}
