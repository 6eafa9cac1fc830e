/*
 * Reads and writes GetReceiptOrderDetailRv as a JSON object with "data", "message" and "status"
 * keys. Parsing collects each known key into a local, then constructs the object with data only.
 * It uses a direct call when data was present and the reflective defaults constructor otherwise.
 * Finally it copies message and status onto the object, since both are properties inherited from
 * CommonRv rather than constructor parameters. The nested ReceiptOrderDetailRv goes through
 * Moshi's adapter for that type, and writing emits data, message and status in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReceiptOrderDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReceiptOrderDetailRv>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "message",
        "status")

    private val nullableReceiptOrderDetailRvAdapter:
            JsonAdapter<ReceiptOrderDetailRv?> =
        moshi.adapter<ReceiptOrderDetailRv?>(ReceiptOrderDetailRv::class.java, emptySet(),
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "status")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later parses skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetReceiptOrderDetailRv>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetReceiptOrderDetailRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetReceiptOrderDetailRv {
        var data: ReceiptOrderDetailRv? = null
        var message: String? = null
        var status: Boolean? = null
        // mask0 covers the constructor's single parameter, data; mask1 covers message, which is
        // applied after construction.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.nullableReceiptOrderDetailRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0001.inv()
                }
                2 -> {
                    // Only JSON null fails here, with a JsonDataException naming status; leaving
                    // the key out keeps the default.
                    status = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status",
                                reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            GetReceiptOrderDetailRv(
                data = data
            )
        } else {
            val localConstructor = this.constructorRef
                ?: GetReceiptOrderDetailRv::class.java.getDeclaredConstructor(ReceiptOrderDetailRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The int argument carries mask0, whose set bits select defaults, and the final null
            // fills the marker parameter.
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }.apply {
            // True when bit 0 was cleared, meaning the key appeared, even with a null value;
            // otherwise the constructed message is left alone.
            if ((mask1 and 0x0001) == 0) {
                this.message = message
            }
            // A status read from JSON wins; a null local means the key never appeared.
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetReceiptOrderDetailRv?) {
        // Null objects are refused rather than written as JSON null; nullSafe() adds that handling
        // around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableReceiptOrderDetailRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
