/*
 * Reads and writes GetInStockInspectionDetailRv as JSON with Moshi, handing each of the keys
 * "data", "message" and "status" to its own sub-adapter taken from the Moshi instance. fromJson
 * builds the object from data alone. It then sets message and status as properties, but only if
 * their keys appeared. A bit mask records whether data was read; if it was not, a constructor that
 * applies the class default is found by reflection and cached. toJson always writes all three keys
 * in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetInStockInspectionDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInStockInspectionDetailRv>() {
    /**
     * Order matters: selectName returns 0, 1 or 2 for these keys in this order, matching the
     * branches in fromJson, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetInStockInspectionDetailDataAdapter: JsonAdapter<GetInStockInspectionDetailData?> =
            moshi.adapter(GetInStockInspectionDetailData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * Holds the mask-taking constructor after its reflective lookup; volatile so a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<GetInStockInspectionDetailRv>? = null

    override fun fromJson(reader: JsonReader): GetInStockInspectionDetailRv {
        var data: GetInStockInspectionDetailData? = null
        var message: String? = null
        var status_set = false
        var status: Boolean? = null
        reader.beginObject()
        // All bits start set; bit 0 stands for "data" and is cleared only when that key is read,
        // so -2 means data was supplied and -1 means its default must be used.
        var mask0 = -1
        var status_done = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetInStockInspectionDetailDataAdapter.fromJson(reader)
                    // Clear the bit so the default for "data" is not applied.
                    mask0 = mask0 and 1.inv()
                    }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    status_done = true
                    }
                2 -> {
                    status = booleanAdapter.fromJson(reader)
                    // A JSON null for status is rejected with an exception naming the field, since
                    // the property is a non-null Boolean.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    status_set = true
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
                }
            }
            reader.endObject()
            val _result = if (mask0 == -2) {
            GetInStockInspectionDetailRv(
                    data = data
                    )
        } else {
            // The extra Int and marker parameters pick the constructor that takes the mask; with
            // mask -1 it fills data with its declared default.
            val localConstructor: Constructor<GetInStockInspectionDetailRv> = this.constructorRef ?:
                GetInStockInspectionDetailRv::class.java.getDeclaredConstructor(GetInStockInspectionDetailData::class.java,Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .apply { this@GetInStockInspectionDetailRvJsonAdapter.constructorRef = this }
            localConstructor.newInstance(
                    data,
                    mask0,
                    null
                    )
            }
            // Assigned after construction and only when the key was present, so an absent key
            // leaves the object's initial value in place.
            if (status_done) {
                    _result.message = message
                    }
            if (status_set) {
                    _result.status = status as Boolean
                    }
            return _result
            }

    override fun toJson(writer: JsonWriter, value_: GetInStockInspectionDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetInStockInspectionDetailDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetInStockInspectionDetailRv").append(')')
    }
}
