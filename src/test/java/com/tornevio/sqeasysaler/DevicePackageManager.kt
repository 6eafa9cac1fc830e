package com.tornevio.sqeasysaler

import android.app.ApplicationPackageManager
import android.content.pm.PermissionGroupInfo
import android.content.res.ApkAssets
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.xmlpull.v1.XmlPullParser

/**
 * Host set-up for the tests and the start (robolectric.properties, `shadows=`): the package
 * manager of a device knows the permission groups the platform declares, which permission
 * dialogs look up for a group's label and icon; Robolectric's knows only two. The groups are read
 * once from the `<permission-group>` entries of the platform's own manifest in android-all.
 */
@Implements(value = ApplicationPackageManager::class, isInAndroidSdk = false)
class DevicePackageManager : ShadowApplicationPackageManager() {

    @Implementation
    override fun getPermissionGroupInfo(name: String, flags: Int): PermissionGroupInfo =
        platformGroups[name]?.let { PermissionGroupInfo(it) } ?: super.getPermissionGroupInfo(name, flags)

    companion object {
        private const val ANDROID = "http://schemas.android.com/apk/res/android"

        private val platformGroups: Map<String, PermissionGroupInfo> by lazy {
            val manifest = ApkAssets.loadFromPath(RuntimeEnvironment.getAndroidFrameworkJarPath().toString())
                .openXml("AndroidManifest.xml")
            val groups = HashMap<String, PermissionGroupInfo>()
            while (manifest.next() != XmlPullParser.END_DOCUMENT) {
                if (manifest.eventType != XmlPullParser.START_TAG || manifest.name != "permission-group") continue
                val group = PermissionGroupInfo().apply {
                    name = manifest.getAttributeValue(ANDROID, "name")
                    packageName = "android"
                    labelRes = manifest.getAttributeResourceValue(ANDROID, "label", 0)
                    icon = manifest.getAttributeResourceValue(ANDROID, "icon", 0)
                    descriptionRes = manifest.getAttributeResourceValue(ANDROID, "description", 0)
                    priority = manifest.getAttributeIntValue(ANDROID, "priority", 0)
                }
                groups[group.name] = group
            }
            manifest.close()
            groups
        }
    }
}
