/*
 * Reads and writes GetSaleReportAttrRv as JSON with Moshi, matching the keys "data", "message" and
 * "status" by index and passing each value to an adapter for that type. While reading, it records
 * which fields appeared: a bit mask for the constructor parameter data, a flag for message and a
 * nullable local for status. Message and status are not constructor parameters, so they are
 * assigned after construction, and a missing key keeps the class default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSaleReportAttrRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSaleReportAttrRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status")

    private val nullableSaleReportAttrRvAdapter: JsonAdapter<SaleReportAttrRv?> =
            moshi.adapter(SaleReportAttrRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * Caches the reflective constructor lookup. Volatile lets other threads see it, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetSaleReportAttrRv>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("GetSaleReportAttrRv").append(')') }

    override fun fromJson(reader: JsonReader): GetSaleReportAttrRv? {
        var data: SaleReportAttrRv? = null
        var message: String? = null
        var messageSet: Boolean = false
        var status: Boolean? = null
        // Bit 0 set means data was absent. The value -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Clearing bit 0 marks data as supplied, even when its JSON value is null.
                    data = nullableSaleReportAttrRvAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The flag separates an explicit JSON null, which overwrites message, from a
                    // missing key, which keeps the default.
                    messageSet = true
                }
                2 -> {
                    // An explicit null status throws. A missing status leaves this local null, so
                    // the default stays.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFE only when data was read, so the plain constructor can be
        // used. For example, {"status":true} leaves the mask at -1 and takes the else branch.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return GetSaleReportAttrRv(
                data = data
            ).apply {
                this.message = if (messageSet) message else this.message
                this.status = status ?: this.status
            }
        } else {
            // Kotlin's default-argument constructor takes the mask, and the set bit 0 makes it use
            // data's default. The trailing marker argument is passed as null.
            val localConstructor: Constructor<GetSaleReportAttrRv> = this.constructorRef ?:
                    GetSaleReportAttrRv::class.java.getDeclaredConstructor(SaleReportAttrRv::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            ).apply {
                this.message = if (messageSet) message else this.message
                this.status = status ?: this.status
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetSaleReportAttrRv?) {
        // A null value is rejected, and wrapping with nullSafe() is the way to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSaleReportAttrRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
