/*
 * Contract for the handlers that Flutter tries in turn when a Flutter page asks for a native
 * route.
 */
package com.tornevio.modulebase.flutter

import com.idlefish.flutterboost.FlutterBoostRouteOptions

interface FlutterNativeRouterProvider {
    //返回true，本次事件处理完毕
    //返回false，交给别的handler处理
    fun pushNativeRoute(options: FlutterBoostRouteOptions): Boolean
}
