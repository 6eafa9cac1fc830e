/*
 * Turns four Flutter route names for picking an EType or an audit EType into native navigation.
 * Each route reads the current selection and a group id from the route arguments. It packs them
 * into a CommonFlutterSelectEntity, with a single or multi selection flag. It then opens the same
 * native fragment route, passing along the request code and the current Flutter activity. Page
 * names it does not know return false.
 */
package com.tornevio.sqeasysaler.businessman.flutter

import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.flutter.FlutterNativeRouterProvider
import com.tornevio.sqeasysaler.businessman.flutter.select.CommonFlutterSelectEntity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

class AttendanceRouterProvider : FlutterNativeRouterProvider {
    override fun pushNativeRoute(options: FlutterBoostRouteOptions): Boolean {
        // `arguments` is read by key below, and each read value is cast. A missing key or a value
        // of the wrong type throws at the cast instead of being skipped.
        val arguments = options.arguments()
        when (options.pageName()) {
            "/selectETypeFromNative" -> {
                // The single-select routes put the id in `selectId`, while the multi-select routes
                // put a list in `selectIds`.
                val selectedId = arguments["selectedId"] as Int
                val groupId = arguments["groupId"] as Int
                val entity = CommonFlutterSelectEntity(
                    selectId = selectedId,
                    type = CommonFlutterSelectEntity.SELECT_ETYPE,
                    isSingle = true,
                    groupId = groupId
                )
                // All four branches open the same fragment route. The entity's `type` and
                // `isSingle` fields are what tell the four cases apart.
                ARouterManager.startFragment(
                    "selectETypeOrAuditETypeFromNative",
                    entity,
                    options.requestCode(),
                    FlutterBoost.instance().currentActivity()
                )
                return true
            }
            "/selectETypesFromNative" -> {
                // The cast to `List<Int>` is unchecked, so the element types are only checked
                // later, when an element is read as an Int.
                val selectedIds = arguments["selectedIds"] as List<Int>
                val groupId = arguments["groupId"] as Int
                val entity = CommonFlutterSelectEntity(
                    type = CommonFlutterSelectEntity.SELECT_ETYPE,
                    isSingle = false,
                    selectIds = selectedIds,
                    groupId = groupId
                )
                ARouterManager.startFragment(
                    "selectETypeOrAuditETypeFromNative",
                    entity,
                    options.requestCode(),
                    FlutterBoost.instance().currentActivity()
                )
                return true
            }
            "/selectAuditETypeFromNative" -> {
                val selectedId = arguments["selectedId"] as Int
                val groupId = arguments["groupId"] as Int
                // No `isSingle` is passed here, so this single audit pick uses whatever default
                // the entity constructor declares.
                val entity = CommonFlutterSelectEntity(
                    selectId = selectedId,
                    type = CommonFlutterSelectEntity.SELECT_AUDIT_ETYPE,
                    groupId = groupId
                )
                ARouterManager.startFragment(
                    "selectETypeOrAuditETypeFromNative",
                    entity,
                    options.requestCode(),
                    FlutterBoost.instance().currentActivity()
                )
                return true
            }
            "/selectAuditETypesFromNative" -> {
                val selectedIds = arguments["selectedIds"] as List<Int>
                val groupId = arguments["groupId"] as Int
                // Unlike the other branches, `type` is given as a bare number here rather than as
                // a named constant.
                val entity = CommonFlutterSelectEntity(
                    selectIds = selectedIds,
                    type = 3,
                    isSingle = false,
                    groupId = groupId
                )
                ARouterManager.startFragment(
                    "selectETypeOrAuditETypeFromNative",
                    entity,
                    options.requestCode(),
                    FlutterBoost.instance().currentActivity()
                )
                return true
            }
            else -> return false
        }
    }

}
