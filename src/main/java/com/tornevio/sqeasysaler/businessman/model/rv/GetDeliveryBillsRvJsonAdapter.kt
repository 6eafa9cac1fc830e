/*
 * Converts GetDeliveryBillsRv to and from a JSON object with the keys data, message and status.
 * The DeliveryBillsRv adapter from Moshi handles the data value. fromJson reads the keys into
 * local variables and tracks with bit flags which ones were present. If data was present it
 * constructs the object directly; if not, it uses the reflective defaults constructor. It then
 * sets message and status on the new instance. toJson emits the three keys in a fixed order,
 * whatever values they hold.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDeliveryBillsRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeliveryBillsRv>() {
    /**
     * The indices 0, 1 and 2 come from this order of names. An unknown name gives -1, and both the
     * name and its value are then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message",
            "status")

    private val nullableDeliveryBillsRvAdapter: JsonAdapter<DeliveryBillsRv?> =
            moshi.adapter(DeliveryBillsRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetDeliveryBillsRv>? = null

    /**
     * The builder is sized to 40 characters, which is 21 + 18 + 1, the length of the final string.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetDeliveryBillsRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetDeliveryBillsRv {
        var data: DeliveryBillsRv? = null
        var message: String? = null
        var status: Boolean? = null
        // Clearing bit 0 of mask0 records that data was supplied. Setting bit 0 of mask1 records
        // that message was supplied, even as null.
        var mask0 = -1
        var mask1 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDeliveryBillsRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or (1 shl 0)
                }
                2 -> {
                    // A null status in the JSON throws rather than being stored. A missing status
                    // key is allowed.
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
        // mask0 equals -2 only when the data key was read, and then the plain constructor receives
        // the parsed value, which may be null.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            GetDeliveryBillsRv(
                data = data
            )
        } else {
            // Without data, the defaults constructor is called with mask0 still at -1. Bit 0 being
            // set makes it use the default value for data.
            val localConstructor: Constructor<GetDeliveryBillsRv> = this.constructorRef ?: 
            GetDeliveryBillsRv::class.java.getDeclaredConstructor(DeliveryBillsRv::class.java,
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
            // Assigning only when bit 0 of mask1 is set keeps the object's own message whenever
            // the key was missing.
            if (mask1 and (1 shl 0) != 0) {
                this.message = message
            }
            // A missing status falls back to the value already held by the new instance.
            this.status = status ?: this.status
        }
        return result
    }

    /**
     * Throws on a null value instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GetDeliveryBillsRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDeliveryBillsRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
