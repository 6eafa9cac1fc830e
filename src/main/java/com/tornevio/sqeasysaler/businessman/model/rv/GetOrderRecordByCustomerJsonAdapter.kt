/*
 * Converts GetOrderRecordByCustomer to and from a JSON object with the keys hasNextPage and
 * content. fromJson reads keys in any order and tracks in a bit mask which ones appeared. It uses
 * the plain constructor when both appeared, and otherwise a cached reflective call to Kotlin's
 * defaults constructor, so absent keys take the declared defaults. toJson always emits both keys
 * in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetOrderRecordByCustomerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetOrderRecordByCustomer>() {
    /**
     * Index 0 is hasNextPage and index 1 is content, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "hasNextPage")

    private val nullableListOfOrderRecordByCustomerAdapter:
            JsonAdapter<List<OrderRecordByCustomer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderRecordByCustomer::class.java), emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<GetOrderRecordByCustomer>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetOrderRecordByCustomer").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrderRecordByCustomer {
        // This false is only a placeholder: when the key is absent, the mask makes the constructor
        // use the declared default true instead.
        var hasNextPage: Boolean? = false
        var content: List<OrderRecordByCustomer>? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for hasNextPage throws rather than falling back to the default.
                    hasNextPage = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    content = this.nullableListOfOrderRecordByCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 1 and 2 cleared, meaning both keys were read.
        if (mask0 == 0xfffffffc.toInt()) {
            return GetOrderRecordByCustomer(
                hasNextPage = hasNextPage!!,
                content = content,
            )
        } else {
            // Example: {"content":[]} leaves mask0 = 0xfffffffd with bit 1 still set, so
            // hasNextPage comes out true from the class default. A content key that is present but
            // null still clears its bit and stays null.
            val localConstructor: Constructor<GetOrderRecordByCustomer> = this.constructorRef ?:
            GetOrderRecordByCustomer::class.java.getDeclaredConstructor(Boolean::class.java,
                MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                hasNextPage,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOrderRecordByCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hasNextPage")
        this.booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        this.nullableListOfOrderRecordByCustomerAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
