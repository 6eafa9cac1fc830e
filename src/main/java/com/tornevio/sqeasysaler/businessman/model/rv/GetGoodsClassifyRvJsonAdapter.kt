/*
 * Converts GetGoodsClassifyRv to and from a JSON object with the keys data, message and status.
 * fromJson reads the keys in any order into local variables and builds the object through its
 * constructor. It then assigns message and status as properties on the result, and toJson writes
 * all three keys back in a fixed order. Each field adapter is fetched from the Moshi instance
 * once, when this adapter is created, and reused on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGoodsClassifyRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetGoodsClassifyRv>() {
    /**
     * Name order fixes the indexes that selectName returns: 0 is data, 1 is message and 2 is
     * status, while unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetGoodsClassifyListAdapter: JsonAdapter<GetGoodsClassifyList?> =
            moshi.adapter(GetGoodsClassifyList::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetGoodsClassifyRv>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetGoodsClassifyRv").append(')') }

    override fun fromJson(reader: JsonReader): GetGoodsClassifyRv {
        var data: GetGoodsClassifyList? = null
        var message: String? = null
        var status: Boolean? = null
        // Bit mask of constructor parameters still to default: -1 sets every bit, and reading data
        // clears bit 0.
        var mask0 = -1
        // Tells an explicit JSON null for message apart from an absent key, so only a key that is
        // present overwrites the value.
        var message_flag = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { data = nullableGetGoodsClassifyListAdapter.fromJson(reader)
                    mask0 = mask0 and ((1).inv()) }
                1 -> { message = nullableStringAdapter.fromJson(reader); message_flag = true }
                // A JSON null for status is rejected, so status stays null only when the key is
                // absent.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is 0xfffffffe, which means data was read, so the plain constructor
        // gets every argument. Otherwise the mask goes to the defaults-aware constructor, which
        // uses the declared default for data.
        val result: GetGoodsClassifyRv = if (mask0 == 0xfffffffe.toInt()) {
            GetGoodsClassifyRv(data)
        } else {
            val localConstructor: Constructor<GetGoodsClassifyRv> = this.constructorRef ?:
                    GetGoodsClassifyRv::class.java.getDeclaredConstructor(GetGoodsClassifyList::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(data, mask0, null)
        }
        if (message_flag) { result.message = message }
        // An absent status keeps the value the new object already holds.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetGoodsClassifyRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetGoodsClassifyListAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
