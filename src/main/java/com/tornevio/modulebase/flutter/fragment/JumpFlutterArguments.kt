/*
 * Packs a Flutter route name, an optional list of plugin classes, an optional router-provider
 * class and a typed payload into a Parcel, so a launch request can travel as fragment arguments.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, and the plugin list
 * is written with a presence flag and then a count.
 */
package com.tornevio.modulebase.flutter.fragment

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulebase.flutter.CommonToFlutterArgument
import com.tornevio.modulebase.flutter.FlutterNativeRouterProvider
import com.tornevio.modulebase.flutter.plugin.BaseFlutterPlugin

open class JumpFlutterArguments<T : CommonToFlutterArgument>(
    val route: String? = null,
    val flutterPlugin: List<Class<out BaseFlutterPlugin>>? = null,
    var routHandlerClass: Class<out FlutterNativeRouterProvider>? = null,
    val data: T? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(route)
        // A 0 flag marks a null list, so the reader can tell null apart from empty. For example,
        // two plugins are written as 1, 2 and then the two classes.
        if (flutterPlugin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flutterPlugin.size)
            flutterPlugin.forEach {
                parcel.writeSerializable(it)
            }
        }
        // Class objects are Serializable, so the plugin and handler classes are written as
        // serialized Class references.
        parcel.writeSerializable(routHandlerClass)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JumpFlutterArguments<CommonToFlutterArgument>> {
        /**
         * Fields are read back in the exact order writeToParcel wrote them. The result is typed as
         * JumpFlutterArguments<CommonToFlutterArgument>, whatever T was when it was written.
         */
        override fun createFromParcel(parcel: Parcel): JumpFlutterArguments<CommonToFlutterArgument> {
            return JumpFlutterArguments(
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else {
                        // List(n) reads n serialized classes in sequence, matching the count
                        // written before them.
                        List(parcel.readInt()) { parcel.readSerializable() as Class<out BaseFlutterPlugin> }
                    }
                },
                parcel.readSerializable() as Class<out FlutterNativeRouterProvider>?,
                parcel.readParcelable(JumpFlutterArguments::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<JumpFlutterArguments<CommonToFlutterArgument>?> {
            return arrayOfNulls(size)
        }
    }
}
