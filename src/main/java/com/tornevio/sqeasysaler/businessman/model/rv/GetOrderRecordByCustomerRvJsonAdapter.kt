/*
 * Converts GetOrderRecordByCustomerRv to and from JSON with the keys data, message and status.
 * data is a constructor parameter, so it goes through the bit mask and, when absent, through the
 * cached reflective defaults constructor. message and status are not constructor parameters, so
 * fromJson assigns them on the built object afterwards. toJson writes all three keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetOrderRecordByCustomerRvJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetOrderRecordByCustomerRv>() {
    /**
     * selectName indices are 0 for data, 1 for message and 2 for status, matching the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetOrderRecordByCustomerAdapter:
            JsonAdapter<GetOrderRecordByCustomer?> = moshi.adapter(GetOrderRecordByCustomer::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<GetOrderRecordByCustomerRv>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetOrderRecordByCustomerRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrderRecordByCustomerRv {
        // Records whether message appeared at all, since a null local cannot tell an explicit JSON
        // null from an absent key.
        var isSubMessage: Boolean = false
        var data: GetOrderRecordByCustomer? = null
        var message: String? = null
        var status: Boolean? = null
        reader.beginObject()
        // Only bit 1 (data) is ever cleared, because the message and status branches leave the
        // mask alone.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.nullableGetOrderRecordByCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    isSubMessage = true
                }
                2 -> {
                    // A JSON null throws here, so status stays null only when the key is absent.
                    status = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        val rv: GetOrderRecordByCustomerRv
        // 0xfffffffe means data was read, even if its value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            rv = GetOrderRecordByCustomerRv(
                data = data,
            )
        } else {
            // Example: {"status":true} leaves mask0 = -1, so data takes its declared default null
            // through this constructor, and status is applied afterwards.
            val localConstructor: Constructor<GetOrderRecordByCustomerRv> = this.constructorRef ?:
            GetOrderRecordByCustomerRv::class.java.getDeclaredConstructor(GetOrderRecordByCustomer::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            rv = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // Assigned only if the key appeared, so an explicit null overwrites the value while an
        // absent key keeps what the object already holds.
        if (isSubMessage) rv.message = message
        // A missing status keeps the object's existing value.
        rv.status = status ?: rv.status
        return rv
    }

    override fun toJson(writer: JsonWriter, value_: GetOrderRecordByCustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        this.nullableGetOrderRecordByCustomerAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
