/*
 * Moshi adapter that reads and writes NavigateToMap as a JSON object with five named fields.
 * fromJson records in a bit mask which defaulted fields were read. When all were read, it calls
 * the constructor directly; otherwise it calls the Kotlin default-argument constructor by
 * reflection so that the data class's own defaults fill the gaps. toJson always writes all five
 * fields in a fixed order.
 */
package com.tornevio.modulebase.flutter.plugin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class NavigateToMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigateToMap>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poiName", "address",
        "latitude", "longitude", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "poiName")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<NavigateToMap>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NavigateToMap").append(')')
    }

    override fun fromJson(reader: JsonReader): NavigateToMap {
        // Non-null starting values so they can be passed to the reflective constructor, where the
        // mask makes it use the class defaults instead.
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var type: Int? = 0
        // Starts with all bits set; bit 2 is cleared for latitude, bit 3 for longitude and bit 4
        // for type, matching their parameter positions.
        var mask0 = -1
        var poiName: String? = null
        var address: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped with their values, so extra keys never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> poiName = nullableStringAdapter.fromJson(reader)
                1 -> address = nullableStringAdapter.fromJson(reader)
                2 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    // An explicit JSON null for a primitive field throws instead of falling back
                    // to the default.
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                    mask0 = mask0 and (0xfffffffb).toInt()
                }

                3 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                    mask0 = mask0 and (0xfffffff7).toInt()
                }

                4 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and (0xffffffef).toInt()
                }
            }
        }
        // If latitude, longitude and type were all read, clearing their bits gives 0xffffffe3. For
        // example, JSON with only latitude leaves 0xfffffffb, so the reflective branch runs and
        // longitude and type take their defaults.
        reader.endObject()
        // All defaulted fields present: call the primary constructor directly
        return if (mask0 == (0xffffffe3).toInt()) {
            NavigateToMap(
                poiName = poiName,
                address = address,
                latitude = latitude!!,
                longitude = longitude!!,
                type = type!!
            )
        } else {
            // The constructor takes the five fields, then the int mask, then the marker; it is
            // cached in the volatile field, and two threads racing here may each look it up once.
            val localConstructor: Constructor<NavigateToMap> = this.constructorRef ?:
            NavigateToMap::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to replace with their defaults; the
            // null fills the marker slot.
            localConstructor.newInstance(
                poiName,
                address,
                latitude,
                longitude,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NavigateToMap?) {
        if (value == null) {
            // Null values are only accepted when the adapter is wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poiName")
        nullableStringAdapter.toJson(writer, value.poiName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
