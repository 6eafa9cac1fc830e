/*
 * Lets Flutter platform views open a native Fragment and get a result back. The fragment class and
 * an optional Parcelable are wrapped into an Intent for a portrait or landscape container
 * activity. That Intent is started from FlutterBoost's current activity. The result is delivered
 * to that activity's onActivityResult with the given requestCode.
 */
package com.tornevio.modulebase.flutter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.tornevio.modulebase.activity.ContainerLandscapeActivity
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulebase.activity.FragmentEntity
import com.tornevio.modulebase.fragment.BaseFragment
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.platform.PlatformView

/**
 * 支持跳转原生
 */
abstract class SupportJumpPlatformView: PlatformView {
    fun startFragmentForResult(
        fragmentClass: Class<out Fragment>,
        data: Parcelable? = null,
        requestCode: Int,
        orientation: BaseFragment.ScreenOrientation = BaseFragment.ScreenOrientation.Portrait
    ) {
        // The data is stored under "ArgumentKey"; a null data still adds the key, with a null
        // value.
        val args: Bundle = Bundle().apply {
            putParcelable("ArgumentKey", data)
        }
        val intent = buildTargetIntent(fragmentClass, args,orientation)
        FlutterBoost.instance().currentActivity().startActivityForResult(intent,requestCode)
    }
    private fun buildTargetIntent(
        fragmentClass: Class<out Fragment>,
        fragmentBundle: Bundle,
        orientation: BaseFragment.ScreenOrientation
    ): Intent {
        val entity =
            FragmentEntity(fragmentClass, fragmentBundle)
        val currentActivity = FlutterBoost.instance().currentActivity()
        // Orientation only chooses the container class; both containers receive the same
        // FragmentEntity extra.
        val intent = when (orientation) {
            BaseFragment.ScreenOrientation.Portrait -> {
                Intent(currentActivity, ContainerPortraitActivity::class.java)
            }

            BaseFragment.ScreenOrientation.Landscape -> {
                Intent(currentActivity, ContainerLandscapeActivity::class.java)
            }
        }
        intent.putExtra("FragmentEntity", entity)
        return intent
    }
}
