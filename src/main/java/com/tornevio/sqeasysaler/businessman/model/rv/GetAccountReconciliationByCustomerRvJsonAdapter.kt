/*
 * Moshi adapter that turns JSON objects into GetAccountReconciliationByCustomerRv and back.
 * fromJson matches each key by its index in options and records which keys were present: the
 * constructor parameter data goes into a bitmask, and message and status go into plain locals. It
 * then builds the object, either directly or through the cached defaults-aware constructor. After
 * that it assigns message and status as properties, because they are not constructor parameters.
 * toJson writes all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAccountReconciliationByCustomerRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationByCustomerRv>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that the when branches in fromJson
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetAccountReconciliationByCustomerAdapter:
            JsonAdapter<GetAccountReconciliationByCustomer?> =
            moshi.adapter(GetAccountReconciliationByCustomer::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * Looked up lazily on first use; if two threads race, each may look it up, and either result
     * works.
     */
    @Volatile
    private var constructorRef: Constructor<GetAccountReconciliationByCustomerRv>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("GetAccountReconciliationByCustomerRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAccountReconciliationByCustomerRv {
        var data: GetAccountReconciliationByCustomer? = null
        var message: String? = null
        var status: Boolean? = null
        // Bit 0 stands for the data parameter; a set bit tells the defaults constructor to use
        // data's default instead of the passed value.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetAccountReconciliationByCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Remember that "message" was present so it is applied after construction
                    mask1 = mask1 or (1 shl 0)
                }
                // An explicit JSON null for status fails, while a missing status key just leaves
                // the local null.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetAccountReconciliationByCustomerRv
        // 0xfffffffe is -1 with bit 0 cleared, which means data was read from the JSON.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = GetAccountReconciliationByCustomerRv(data)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetAccountReconciliationByCustomerRv> =
                    this.constructorRef ?: GetAccountReconciliationByCustomerRv::class.java.getDeclaredConstructor(GetAccountReconciliationByCustomer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // If "data" is absent, mask0 stays -1, so the constructor ignores the passed null and
            // applies data's declared default.
            result = localConstructor.newInstance(data, mask0, null)
        }
        if (mask1 and (1 shl 0) != 0) {
            result.message = message
        }
        // When status was absent, the value the object already holds is kept.
        result.status = status ?: result.status
        return result
    }

    /**
     * A null data or message is still written, under its key.
     */
    override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationByCustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetAccountReconciliationByCustomerAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
