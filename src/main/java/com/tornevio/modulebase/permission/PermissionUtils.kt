/*
 * Wraps PermissionX in static helpers that check grant state and request runtime permissions from
 * a Fragment or FragmentActivity. Each request builder asks PermissionX to explain the reason
 * before requesting. It then calls exactly one of two callbacks, depending on whether every
 * requested permission ended up granted. The single-permission overloads wrap the name in a
 * one-element list and delegate to the matching list overload.
 */
package com.tornevio.modulebase.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionUtils {

    /**
     * 判断权限是否已经给予
     * @param context Context
     * @param permission String
     * @return Boolean
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean {
        return PermissionX.isGranted(context, permission)
    }

    /**
     * 判断权限是否都已经给予
     * @param context Context
     * @param permissions List<String>
     * @return Boolean
     */
    @JvmStatic
    fun isAllGranted(context: Context, permissions: List<String>): Boolean {
        // An empty list counts as all granted, so emptyList() returns true without consulting
        // PermissionX.
        if (permissions.isEmpty()) {
            return true
        }
        // Stops at the first denied permission: for [A granted, B denied, C] it returns false
        // without checking C.
        for (permission in permissions) {
            if (!isGranted(context, permission)) {
                return false
            }
        }
        return true
    }

    /**
     * The explanation dialog shows title as its text with fixed allow/deny button labels.
     */
    @JvmStatic
    fun withPermissions(
        fragment: Fragment,
        permissions: List<String>,
        title: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        PermissionX.init(fragment)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, title, "允许", "拒绝")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Only a full grant reaches here. A partial grant, such as 2 of 3 permissions,
                    // goes to onDenied because the granted and denied lists are ignored.
                    onGranted()
                } else {
                    onDenied()
                }
            }
    }

    @JvmStatic
    fun withPermissions(
        fragment: Fragment,
        permissions: Map<String, String>,
        tips: String,
        onAllowed: () -> Unit,
        onRejected: () -> Unit
    ) {
        // Only the map keys are requested; the whole map, the denied list and tips go to
        // PermissionRequestDialog to build the explanation.
        PermissionX.init(fragment)
            .permissions(permissions.map { it.key })
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    PermissionRequestDialog(
                        fragment.requireContext(),
                        permissions,
                        deniedList,
                        tips,
                        "允许",
                        "拒绝",
                        -1,
                        -1
                    )
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onAllowed()
                } else {
                    onRejected()
                }
            }
    }

    /**
     * onDeniedAction defaults to a no-op, so callers may omit it.
     */
    @JvmStatic
    fun withPermission(
        fragment: Fragment,
        permissions: String,
        tips: String,
        onGrantedAction: () -> Unit,
        onDeniedAction: () -> Unit = {}
    ) {
        withPermissions(fragment, listOf(permissions), tips, onGrantedAction, onDeniedAction)
    }

    /**
     * Same flow as the Fragment list overload, but PermissionX is initialised from the activity.
     */
    @JvmStatic
    fun withPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        tips: String,
        onGrantedAction: () -> Unit,
        onDeniedAction: () -> Unit
    ) {
        PermissionX.init(activity)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, tips, "允许", "拒绝")
            }
            .request { allGranted, _, _ ->   // 分别为是否已授予所有权限，已授予的权限以及被拒绝的权限。
                if (allGranted) {
                    onGrantedAction()
                } else {
                    onDeniedAction()
                }
            }
    }

    @JvmStatic
    fun withPermission(
        activity: FragmentActivity,
        permissions: String,
        tips: String,
        onGrantedAction: () -> Unit,
        onDeniedAction: () -> Unit
    ) {
        // Unlike the Fragment variant, onDeniedAction has no default here, so callers must always
        // pass it.
        withPermissions(activity, listOf(permissions), tips, onGrantedAction, onDeniedAction)
    }
}
