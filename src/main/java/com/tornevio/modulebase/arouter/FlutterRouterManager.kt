/*
 * Keeps Flutter page route names and opens those pages through FlutterBoost. startFlutterActivity
 * first adds an optional native router handler and the given plugins. It then fills the caller's
 * argument object with session, user and decimal settings through packFlutterArgument, and passes
 * the result to the page as a map. The argument is changed in place, so the caller's object keeps
 * these values afterwards.
 */
package com.tornevio.modulebase.arouter

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.flutter.CommonToFlutterArgument
import com.tornevio.modulebase.flutter.DecimalConfigEntity
import com.tornevio.modulebase.flutter.Flutter
import com.tornevio.modulebase.flutter.FlutterNativeRouterProvider
import com.tornevio.modulebase.flutter.plugin.BaseFlutterPlugin
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.moshi.MoshiUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object FlutterRouterManager {
    const val ATTENDANCE = "/attendanceScreen" //考勤

    const val ATTENDANCE_REPORT = "/attendanceReport" //考勤报表

    const val ATTENDANCE_AUDIT = "/attendanceAudit" //考勤调整

    const val ATTENDANCE_ONLY_REPORT = "/onlyGroupReport" //单独分组的考勤报表

    const val NEW_CUSTOMER_RADAR = "/newCustomerRadarPage" //新客雷达
    //管理员统计模块-时间分组界面
    const val ADMINISTRATORS_STATISTICS_DATE_GROUPING_PAGE = "/administratorsStatisticsDategroupingPage" //管理员统计模块
    //客户Dis统计行程统计
    const val CUSTOMER_DIS_PAGE = "/customerdispage" //客户Dis统计行程统计

    /**
     * 导业务员提成统计
     */
    const val CLERK_COMMISSION_STATISTICS = "/clerkCommissionStatisticsPage" //业务员提成统计

    /**
     * path defaults to "/" when no page name is given, and routHandler is registered only when it
     * is non-null.
     */
    fun <T:CommonToFlutterArgument>startFlutterActivity(
        path: String = "/",
        flutterPlugin: Array<Class<out BaseFlutterPlugin>>,
        data: T,
        routHandler: FlutterNativeRouterProvider? = null
    ) {
        routHandler?.let { Flutter.addRouterHandler(it) }
        // Duplicate plugin classes are dropped, and each remaining class is created with a
        // no-argument newInstance, so a class without such a constructor makes this throw. New
        // instances are added to the engine on every call.
        FlutterBoost.instance().engine.plugins.add(flutterPlugin.toSet().map { it.newInstance() }.toSet())
        // The argument is turned into JSON with Gson and parsed back into a Map by MoshiUtils,
        // because FlutterBoost route arguments take a map rather than an object.
        FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName(path).arguments(MoshiUtils.jsonToMap(GsonUtils.toJson(packFlutterArgument(data)))).build())
    }

    private fun <T:CommonToFlutterArgument>packFlutterArgument(argument: T):T{
        // Two user sources are read: the native session supplies the employee fields, while the
        // login phone numbers come from the copy stored in MMKV under "UserInfo".
        val userEntity = UserInfoManager.getUserInfo()
        val userEntityFromFlutter =
            MMkvUtils.decodeParcelable("UserInfo", BaseFlutterPlugin.UserInfoEntity::class.java)

        return argument.apply {
            fromNative = true
            baseUrl = UrlManager.getBaseUrl()
            // A missing token or user string reaches Flutter as "" instead of null, e.g. no stored
            // token gives token "".
            token = MMkvUtils.decodeString("Token") ?: ""
            loginTelNumber = userEntityFromFlutter?.loginTelNumber ?: ""
            loginTelSnNumber = userEntityFromFlutter?.loginTelSnNumber ?: ""
            clientVersion = AppUtils.getAppVersionCode()
            eTypeId = userEntity?.workEID.orZero()
            eTypeName = userEntity?.name ?: ""
            isAttEType = userEntity?.isAttEType.orZero()
            // The five DecimalConfigManager values are read at call time, so later changes are not
            // seen by a page that is already open.
            decimalConfig = DecimalConfigEntity(
                DecimalConfigManager.DIT_PRICE,
                DecimalConfigManager.DIT_AMOUNT,
                DecimalConfigManager.DIT_QTY,
                DecimalConfigManager.DIT_DISCOUNT,
                DecimalConfigManager.DIT_OTHER
            )
        }
    }
}
