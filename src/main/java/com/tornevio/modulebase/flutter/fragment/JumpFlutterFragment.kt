/*
 * A trampoline fragment: on creation it reads JumpFlutterArguments, starts a Flutter activity
 * through FlutterRouterManager and then finishes its host activity in every case.
 */
package com.tornevio.modulebase.flutter.fragment

import android.os.Bundle
import com.tornevio.modulebase.arouter.FlutterRouterManager
import com.tornevio.modulebase.flutter.CommonToFlutterArgument
import com.tornevio.modulebase.fragment.BaseFragment

class JumpFlutterFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tryGetArgument<JumpFlutterArguments<CommonToFlutterArgument>>()?.let {
            // A missing route falls back to an empty string, a missing plugin list to an empty
            // array, and missing data to a new CommonToFlutterArgument.
            val route = it.route ?: ""
            val pluginArgs =
                (it.flutterPlugin?.toTypedArray()) ?: emptyArray()
            val jsonString = it.data ?: CommonToFlutterArgument()
            FlutterRouterManager.startFlutterActivity(
                route,
                pluginArgs,
                jsonString,it.routHandlerClass?.newInstance()
            )
            requireActivity().finish()
        } ?: run {
            requireActivity().finish()
        }
    }
}
