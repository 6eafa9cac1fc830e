/*
 * Handles the Flutter route for adding or editing a customer from the radar. It converts the route
 * arguments into an AddCustomerFromRadarEntity and opens the native fragment at the same path.
 * That route is always reported as handled, even when the mapping yields null and nothing opens.
 * Other page names return false.
 */
package com.tornevio.sqeasysaler.businessman.flutter

import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.flutter.FlutterNativeRouterProvider
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulemodel.entity.flutter.AddCustomerFromRadarEntity
import com.idlefish.flutterboost.FlutterBoostRouteOptions

class NewCustomerRadarRouterProvider : FlutterNativeRouterProvider {
    override fun pushNativeRoute(options: FlutterBoostRouteOptions): Boolean {
        return when (options.pageName()) {
            "/businessman/addOrModifyCustomer" -> {
                MoshiUtils.fromMap(options.arguments(), AddCustomerFromRadarEntity::class.java)?.apply {
                    ARouterManager.startFragment("/businessman/addOrModifyCustomer", this)
                }
                true
            }
            else -> false
        }
    }
}
