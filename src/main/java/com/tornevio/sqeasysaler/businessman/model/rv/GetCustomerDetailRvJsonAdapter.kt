/*
 * Converts GetCustomerDetailRv to and from a JSON object with the keys data, message and status,
 * and hands each value to an adapter obtained from Moshi. fromJson reads the keys in any order
 * into local variables and records in two bitmasks which keys were present. It then builds the
 * object with one of two constructors, chosen by whether data appeared. It sets message and status
 * afterwards, on the object it built. toJson always writes all three keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCustomerDetailRv>() {
    /**
     * The order of these keys sets the index that selectName returns: data is 0, message is 1 and
     * status is 2. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message",
            "status")

    private val nullableGetCustomerContentAdapter: JsonAdapter<GetCustomerContent?> =
            moshi.adapter(GetCustomerContent::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetCustomerDetailRv>? = null

    /**
     * The capacity of 41 equals the length of the result: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetCustomerDetailRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCustomerDetailRv {
        var data: GetCustomerContent? = null
        var message: String? = null
        var status: Boolean? = null
        // Bit 0 of mask0 starts set and is cleared when data is read. Bit 0 of mask1 is set when
        // message is read. This lets the code tell an explicit JSON null apart from a key that is
        // missing.
        var mask0 = -1
        var mask1 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetCustomerContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or (1 shl 0)
                }
                2 -> {
                    // A JSON null for status throws an exception that names the key. data and
                    // message accept null.
                    status = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -2 means that only bit 0 was cleared, so data was present and the primary
        // constructor can be called directly. For example, {"message":"ok"} leaves mask0 at -1, so
        // the else branch runs.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            GetCustomerDetailRv(
                data = data
            )
        } else {
            // When data is absent, the code calls the constructor that takes the value, an int
            // mask and a marker. Because bit 0 of mask0 is still set, that constructor uses the
            // declared default for data and ignores the null that is passed in.
            val localConstructor: Constructor<GetCustomerDetailRv> = this.constructorRef ?:
            GetCustomerDetailRv::class.java.getDeclaredConstructor(GetCustomerContent::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        result.apply {
            // message is assigned only when its key was read. An explicit null overwrites the
            // current value, but a missing key leaves the value the new object already holds.
            if (mask1 and (1 shl 0) != 0) {
                this.message = message
            }
            // A missing status key leaves the object's current status in place.
            this.status = status ?: this.status
        }
        return result
    }

    /**
     * A null value is refused here. To write nulls, use the nullSafe() wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GetCustomerDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetCustomerContentAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
