/*
 * Reads and writes GetGoodsStockRv as a JSON object holding data, message and status. The nested
 * data object is handed to the GetGoodsStock adapter obtained from Moshi. message and status are
 * not constructor arguments and are assigned on the result after it is built. Keys may arrive in
 * any order and unknown ones are skipped, while toJson writes the names in the order data,
 * message, status.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGoodsStockRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetGoodsStockRv>() {
    /**
     * These positions are the selectName results matched in fromJson, so reordering them changes
     * which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetGoodsStockAdapter: JsonAdapter<GetGoodsStock?> =
            moshi.adapter(GetGoodsStock::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetGoodsStockRv").append(')') }

    override fun fromJson(reader: JsonReader): GetGoodsStockRv {
        var data: GetGoodsStock? = null
        var message: String? = null
        var status: Boolean? = null
        // Starts with all 32 bits set, and clearing bit 0 records that data was supplied.
        var mask0 = -1
        // Set whenever the message key appears, even when its value is null.
        var message_flag = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { data = nullableGetGoodsStockAdapter.fromJson(reader)
                    mask0 = mask0 and ((1).inv()) }
                1 -> { message = nullableStringAdapter.fromJson(reader); message_flag = true }
                // status must be a JSON boolean, and a null throws here instead of reaching the
                // result.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means data was read, so the public constructor is used. Otherwise the cached
        // reflective constructor receives the mask and a null marker, so data gets its default.
        val result: GetGoodsStockRv = if (mask0 == 0xfffffffe.toInt()) {
            GetGoodsStockRv(data = data)
        } else {
            val localConstructor: Constructor<GetGoodsStockRv> = this.constructorRef ?:
                    GetGoodsStockRv::class.java.getDeclaredConstructor(GetGoodsStock::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(data, mask0, null)
        }
        // An absent message leaves whatever the constructed object holds, while a present null
        // clears it.
        if (message_flag) { result.message = message }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetGoodsStockRv?) {
        // A null value can't be written directly, and the message points to nullSafe() as the way
        // to allow nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetGoodsStockAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<GetGoodsStockRv>? = null
}
