/*
 * Mutable holder of connection, login, client and type settings plus an optional decimal config,
 * parcelable for Android and serialized to JSON by Moshi; every property has a default, so any can
 * be left out.
 */
package com.tornevio.modulebase.flutter

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
open class CommonToFlutterArgument(
    var fromNative :Boolean = true,
    var baseUrl:String? = null,
    var token :String?= null,
    var loginTelNumber :String?= null,
    var loginTelSnNumber :String?= null,
    var clientVersion :Int = 0,
    var eTypeId:Int = 0,
    var eTypeName :String = "",
    var isAttEType: Int = 0,
    var decimalConfig : DecimalConfigEntity? = null
) :Parcelable
