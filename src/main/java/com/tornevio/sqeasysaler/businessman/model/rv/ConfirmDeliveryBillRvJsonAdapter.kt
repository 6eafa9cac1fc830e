/*
 * Converts between JSON objects and ConfirmDeliveryBillRv values for Moshi. Only data is a
 * constructor parameter, while message and status are set on the built object afterwards. fromJson
 * first constructs the result, using the plain constructor when data was present or the reflective
 * defaults constructor otherwise. It then overwrites only the properties whose keys appeared.
 * toJson writes the three keys in options order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ClassName:      ConfirmDeliveryBillRvJsonAdapter
 */
class ConfirmDeliveryBillRvJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmDeliveryBillRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
            moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "status")
    @Volatile
    private var constructorRef: Constructor<ConfirmDeliveryBillRv>? = null
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConfirmDeliveryBillRv").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfirmDeliveryBillRv {
        var data: CreateOrderRv? = null
        var message: String? = null
        // Needed because null is a valid message: it separates a JSON null, which is assigned,
        // from an absent key, which leaves the object's value.
        var message_isSet = false
        var status: Boolean? = null
        // Only bit 0x1, for data, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableCreateOrderRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_isSet = true
                }
                2 -> {
                    // An explicit JSON null throws, while an absent key leaves status null so the
                    // object keeps its own value.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        val result: ConfirmDeliveryBillRv
        // 0xfffffffe means the data key appeared, even with a null value.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present, use the fast path.
            result = ConfirmDeliveryBillRv(
                    data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: ConfirmDeliveryBillRv::class.java.getDeclaredConstructor(CreateOrderRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With bit 0x1 still set, the constructor ignores the passed null and applies the
            // class default for data.
            result = constructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        if (message_isSet) {
            result.message = message
        }
        // When the key was absent, the status already held by the constructed object is kept.
        result.status = status ?: result.status
        return result
    }

    /**
     * Always emits all three keys; a null value_ throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ConfirmDeliveryBillRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableCreateOrderRvAdapter.toJson(writer, value_.data)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
