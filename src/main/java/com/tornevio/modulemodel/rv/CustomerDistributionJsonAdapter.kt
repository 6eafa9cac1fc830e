/*
 * Converts CustomerDistribution objects to and from JSON objects keyed name, latitude and
 * longitude, using String and Double adapters taken from Moshi at construction. Reading records in
 * a bit mask which keys appeared. It then picks the plain constructor or a reflective constructor
 * that fills in defaults.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerDistributionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerDistribution>() {

    /**
     * Index order matches the branches in fromJson: 0 is name, 1 is latitude, 2 is longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "latitude", "longitude")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<CustomerDistribution>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CustomerDistribution").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerDistribution {
        reader.beginObject()
        var name: String? = null
        var latitude = 0.0
        var longitude = 0.0
        // Starts with all bits set; reading name, latitude or longitude clears bit 0, 1 or 2, so a
        // bit still set marks a field left to its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null for a coordinate raises an error instead of becoming 0.0.
                    latitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    longitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // True only when all three low bits are cleared; a missing longitude leaves 0xfffffffc and
        // takes the reflective path.
        if (mask == 0xfffffff8.toInt()) {
            return CustomerDistribution(name, latitude, longitude)
        } else {
            val localConstructor: Constructor<CustomerDistribution> =
                constructorRef ?: CustomerDistribution::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // The mask tells this constructor which arguments to default, and the trailing null
            // fills its marker parameter.
            return localConstructor.newInstance(name, latitude, longitude, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerDistribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as options, whatever their values.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
