/*
 * Requests single location fixes from the AMap client, hands each result to an OnLocationListener,
 * and keeps the coordinates of the last successful fix for distance checks. The constructor
 * registers for lifecycle events, applies the default options and installs the result callback.
 * Callers set the listener and then call start(). When a fix succeeds but is a base-station fix
 * coarser than 100 m, one more attempt is made with GPS first; otherwise the default options are
 * restored and the result is delivered. Pausing stops locating, and destroying releases the
 * client.
 */
package com.tornevio.modulecomponent.widget.map.manager

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.tornevio.modulebase.manager.BuglyManager
import com.tencent.bugly.crashreport.BuglyLog

/**
 * isGPSFirst is the GPS-first setting restored after each delivered result.
 */
class LocationManger(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val isGPSFirst:Boolean = false): LifecycleEventObserver {
    companion object{
        /**
         * Compared against locationType only for logging; a type with no constant here, such as 3,
         * matches no branch and is not logged.
         */
        private const val ERROR_LOCATION = 0         // 定位错误
        private const val GPS_LOCATION = 1           // GPS定位成功
        private const val LAST_LOCATION = 2          // 取上次定位结果
        private const val CACHE_LOCATION = 4         // 取设备的缓存定位结果
        private const val WIFI_LOCATION = 5          // WIFI定位
        private const val BASE_STATION_LOCATION = 6  // 基站定位成功
    }
    /**
     * Stays null until a fix succeeds; calculateDistance returns 0 while it is null.
     */
    private var latLngNow: LatLng? = null
    /**
     * Counts GPS-first retries for the current request; with maxGpsCount 1, a poor base-station
     * fix triggers at most one restart. It is reset to 0 whenever a result is delivered.
     */
    private var tryUseGpsCount = 0
    private val maxGpsCount = 1
    /**
     * Not synchronized, so first access must happen on one thread; the client is built from the
     * application context, not the passed one.
     */
    private val mLocationClient: AMapLocationClient by lazy(LazyThreadSafetyMode.NONE) {
        AMapLocationClient(context.applicationContext)
    }
    private val mLocationOption: AMapLocationClientOption by lazy(LazyThreadSafetyMode.NONE) {
        AMapLocationClientOption()
    }
    private var cacheAMapLocation: AMapLocation? = null
    /**
     * Must be set before the first callback arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onLocationListener: OnLocationListener

    fun setOnLocationListener(listener: OnLocationListener) {
        onLocationListener = listener
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        setLocationOption(isGPSFirst)
        mLocationClient.setLocationListener { aMapLocation: AMapLocation? ->
            if (null != aMapLocation) {
                BuglyLog.e("定位数据 ->${this::class.simpleName}", aMapLocation.toStr())
                //解析定位结果，如果不是想要的结果，请在高德定位SDK开发指南里面查询错误码
                when (aMapLocation.locationType) {
                    BASE_STATION_LOCATION -> {
                        BuglyLog.d("LocationManger", "基站定位")
                    }
                    ERROR_LOCATION -> {
                        BuglyLog.d("LocationManger", "定位失败")
                    }
                    GPS_LOCATION -> {
                        BuglyLog.d("LocationManger", "GPS定位")
                    }
                    LAST_LOCATION -> {
                        BuglyLog.d("LocationManger", "取上次定位结果")
                    }
                    CACHE_LOCATION -> {
                        BuglyLog.d("LocationManger", "取缓存的定位")
                    }
                    WIFI_LOCATION -> {
                        BuglyLog.d("LocationManger", "WIFI定位")
                    }
                }
                // Cached before the retry decision, so even a base-station fix that triggers a
                // retry is kept.
                if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    cacheAMapLocation = aMapLocation
                }
                //基站定位且精度很差,gps优先，重新定位
                if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS
                    && aMapLocation.locationType == BASE_STATION_LOCATION
                    && tryUseGpsCount < maxGpsCount
                    && aMapLocation.accuracy > 100) {
                    // Example: success, type 6, accuracy 250 m, count 0 → count becomes 1 and
                    // locating restarts with GPS first; the next result goes to the else branch
                    // even if it is still a base-station fix.
                    tryUseGpsCount++
                    Log.d(this::class.java.simpleName, "基于基站的定位，设置gps优先，重新定位")
                    BuglyLog.d(this::class.java.simpleName, "基于基站的定位，设置gps优先，重新定位")
                    mLocationClient.stopLocation()
                    setLocationOption(true)
                    start()
                } else {
                    tryUseGpsCount = 0
                    // Restoring the default options means a later start() uses isGPSFirst again,
                    // not the GPS-first retry setting.
                    mLocationClient.stopLocation()
                    setLocationOption()
                    // This checks the current result. latLngNow comes from the stored fix.
                    if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        latLngNow = LatLng(cacheAMapLocation!!.latitude, cacheAMapLocation!!.longitude)
                        onLocationListener.onSuccess(aMapLocation)
                    } else {
                        BuglyLog.e(
                            "定位数据",
                            "location Error, ErrCode:" + aMapLocation.errorCode + ", \n errInfo: " + aMapLocation.errorInfo + ",\n errorDetail:" + aMapLocation.locationDetail + "，\n str = " + aMapLocation.toStr()
                        )
                        BuglyManager.send("定位失败！")
                        onLocationListener.onError(aMapLocation)
                    }
                }
            } else {
                BuglyLog.e("定位数据 -> LocationManger", "获取失败 null")
                BuglyManager.send("定位失败！")
                // Passes null, which is why onError takes a nullable argument.
                onLocationListener.onError(aMapLocation)
            }
        }
    }

    /**
     * 初始化定位
     */
    private fun setLocationOption(isGPSFirst: Boolean = this.isGPSFirst) {
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        // One result per start(), so the 1000 ms interval below has no effect.
        mLocationOption.isOnceLocation = true//可选，是否单次定位
        mLocationOption.isGpsFirst = isGPSFirst//可选，设置是否gps优先，只在高精度模式下有效
        mLocationOption.gpsFirstTimeout = 3000L//可选，设置gps优先时，gps定位超时时间，单位毫秒
        mLocationOption.isOnceLocationLatest = true//可选，设置是否等待wifi刷新
        //可选，设置是否返回逆地理地址信息
        mLocationOption.isNeedAddress = true
        //可选，设置是否允许模拟位置
        mLocationOption.isMockEnable = false
        //可选，设置网络请求超时时间
        mLocationOption.httpTimeOut = 20000L
        //可选，设置定位缓存机制
        mLocationOption.isLocationCacheEnable = false

        mLocationOption.interval = 1000L//连续定位时生效

        mLocationOption.isWifiScan = true //可选，设置是否开启wifi扫描

        mLocationClient.setLocationOption(mLocationOption)
    }

    /**
     * 距离计算
     * 返回单位：米
     */
    fun calculateDistance(latLng: LatLng): Float {
        var distance: Float = 0f
        if (latLngNow != null) {
            distance = AMapUtils.calculateLineDistance(latLng, latLngNow)
        } else {
            Log.e("LocationManger", "计算距离未获取到定位数据")
        }
        return distance
    }

    /**
     * Takes effect on the next start(), but the next delivered result resets the option to
     * isGPSFirst.
     */
    fun setGpsFirst(gpsFirst: Boolean) {
        mLocationOption.isGpsFirst = (gpsFirst)
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.stopLocation()//停止定位

    }


    fun start() {
        mLocationClient.startLocation()
    }

    private fun stop() {
        mLocationClient.stopLocation()
    }

    private fun destroy() {
        mLocationClient.onDestroy()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Nothing restarts locating on resume; callers must call start() again.
            Lifecycle.Event.ON_PAUSE -> {
                stop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The client is released before the observer is removed, so no later events reach
                // this object.
                destroy()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

}
