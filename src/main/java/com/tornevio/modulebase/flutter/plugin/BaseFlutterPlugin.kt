/*
 * Base Flutter plugin that opens a MethodChannel when attached and answers three shared methods
 * itself: network base info read from MMKV, the base URL, and map navigation. Any other method
 * name falls through to the subclass's handleMethodCall. On attach it stores the binding,
 * registers itself as the handler, and then runs the subclass's attach and platform-view hooks. On
 * detach it clears the handler and the binding before the subclass detach hook runs.
 */
package com.tornevio.modulebase.flutter.plugin

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.tornevio.modulebase.flutter.plugin.model.NavigateToMap
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.utils.MapUtil
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

abstract class BaseFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private val TAG = "BaseInfoFlutterPlugin"

    /**
     * The channel this plugin answers on; a subclass with its own channel overrides the name.
     */
    protected open val channelName = "sqEasySalerChannel"

    /**
     * This is assigned only in onAttachedToEngine, so calling onDetachedFromEngine before any
     * attach would throw UninitializedPropertyAccessException.
     */
    private lateinit var mChannel: MethodChannel

    //注册
    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        Log.d(TAG,"onAttachedToEngine--------->")
        pluginBinding = binding
        mChannel = MethodChannel(binding.binaryMessenger, channelName)
        mChannel.setMethodCallHandler(this)
        handleAttachedToEngine(binding)
        registerPlatformView(binding)
    }

    /**
     * A lazy map from method name to handler, built on the first call; its keys are the companion
     * constants. Each handler here replies through result.success.
     */
    private val handlerMapList by lazy {
        mapOf(
            getNetWorkBaseInfoMethodName to { _: MethodCall, result: MethodChannel.Result ->
                val userInfo =
                    MMkvUtils.decodeParcelable("UserInfo", UserInfoEntity::class.java)
                //返回网络基础信息
                result.success(
                    mapOf(
                        "token" to (MMkvUtils.decodeString("Token") ?: ""),
                        "loginTelNumber" to (userInfo?.loginTelNumber ?: ""), //账号ID
                        "loginTelSnNumber" to (userInfo?.loginTelSnNumber ?: ""), //账号名字
                        "clientVersion" to AppUtils.getAppVersionCode().toString() //客户端版本号
                    )
                )
            },
            getBaseUrlMethodName to { _: MethodCall, result: MethodChannel.Result ->
                result.success(UrlManager.getBaseUrl())
            },
            navigateToMapMethodName to { call: MethodCall, result: MethodChannel.Result ->
                (call.arguments as? Map<*, *>)?.let { paramsMap ->
                    MoshiUtils.fromMap(paramsMap, NavigateToMap::class.java)?.let { params ->
                        FlutterBoost.instance().currentActivity()?.let { context ->
                            MapUtil.goToGaodeOrBaiduMap(
                                context,
                                params.poiName.orEmpty(),
                                params.address.orEmpty(),
                                params.latitude,
                                params.longitude,
                                if (params.type == NavigateToMap.GAODE_TYPE) "com.autonavi.minimap" else "com.baidu.BaiduMap"
                            )
                        }
                    }
                }
                // The reply is null even when navigation was skipped, so the Dart caller cannot
                // tell whether a map was opened.
                result.success(null)
            }
        )
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Log.d(TAG,"onMethodCall--------->")
        // Shared names win over the subclass: calls to getNetWorkBaseInfo, getBaseUrl or
        // navigateToMap never reach handleMethodCall.
        handlerMapList[call.method]?.invoke(call,result) ?: run {
            handleMethodCall(call,result)
        }
    }

    abstract fun handleMethodCall(call: MethodCall, result: MethodChannel.Result)

    //注销
    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        Log.d(TAG,"onDetachedFromEngine--------->")
        // The handler is cleared first, so no further calls reach this instance while the subclass
        // releases its resources.
        mChannel.setMethodCallHandler(null)
        pluginBinding = null
        handleDetachedFromEngine(binding)
    }


    abstract fun handleAttachedToEngine(binding: FlutterPluginBinding)

    abstract fun handleDetachedFromEngine(binding: FlutterPluginBinding)

    abstract fun registerPlatformView(binding: FlutterPluginBinding)

    /**
     * The !! in createFromParcel holds because writeToParcel writes two non-null strings in the
     * same order they are read.
     */
    data class UserInfoEntity(
        val loginTelNumber: String, //登录帐号
        val loginTelSnNumber: String, //登录名称
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(loginTelNumber)
            parcel.writeString(loginTelSnNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfoEntity> {
            override fun createFromParcel(parcel: Parcel): UserInfoEntity {
                return UserInfoEntity(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserInfoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * 获取网络信息
         */
        private const val getNetWorkBaseInfoMethodName = "getNetWorkBaseInfo"

        /**
         * 获取网络地址
         */
        private const val getBaseUrlMethodName = "getBaseUrl"

        /**
         * 打开地图
         */
        private const val navigateToMapMethodName = "navigateToMap"
    }

    /**
     * Holds the binding only between attach and detach; it is null at all other times.
     */
    private var pluginBinding: FlutterPluginBinding? = null

}
