/*
 * Converts between GetAccountTotalListRv and JSON objects with the keys data, message and status,
 * using Moshi. fromJson reads each known key into a local and records in mask0 whether data was
 * seen. It then builds the object through the one-argument constructor or through a reflectively
 * found defaults constructor, and only afterwards assigns message and status onto it. toJson
 * writes the same three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAccountTotalListRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountTotalListRv>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is data, 1 is message and 2 is
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableAccountTotalDataAdapter: JsonAdapter<AccountTotalData?> =
            moshi.adapter(AccountTotalData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * Cached after the first lookup and volatile so other threads see the stored value; a thread
     * that races to look it up finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetAccountTotalListRv>? = null

    /**
     * The capacity of 43 is 21 characters of prefix, 21 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetAccountTotalListRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAccountTotalListRv {
        var data: AccountTotalData? = null
        var message: String? = null
        var message_set = false
        var status: Boolean? = null
        // All bits start set, and clearing bit 0 marks data as read; a bit still set tells the
        // defaults constructor to use the declared default for that parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = nullableAccountTotalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // message
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    // status
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
	            "status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When only data was present the mask is 0xfffffffe and the plain constructor is used. For
        // {"status":true}, mask0 stays -1, so the reflective path runs with bit 0 set.
        val localResult = if (mask0 == 0xfffffffe.toInt()) {
            GetAccountTotalListRv(
                data
            )
        }
        else {
            // The synthetic default-arguments constructor fills in fields that were absent.
            val localConstructor: Constructor<GetAccountTotalListRv> = constructorRef
                    ?: GetAccountTotalListRv::class.java.getDeclaredConstructor(AccountTotalData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null)
        }
        localResult.apply {
            // message is assigned whenever its key appeared, even as null; a missing status key
            // leaves the status the object already holds.
            if (message_set) this.message = message
            this.status = status ?: this.status
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountTotalListRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAccountTotalDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
