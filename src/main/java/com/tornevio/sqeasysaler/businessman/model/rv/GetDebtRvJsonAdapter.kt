/*
 * Converts GetDebtRv to and from a JSON object with the keys data, message and status. A nested
 * Debt adapter from Moshi handles the data value. fromJson collects the values into local
 * variables and uses bitmasks to note which keys it saw. It picks the direct constructor or the
 * defaults constructor according to whether data appeared, then sets message and status on the
 * result. toJson writes data, message and status, in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDebtRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDebtRv>() {
    /**
     * selectName maps data to 0, message to 1 and status to 2, following the order here. Names
     * that are not listed return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message",
            "status")

    private val nullableDebtAdapter: JsonAdapter<Debt?> = moshi.adapter(Debt::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * This field keeps the reflective constructor after its first lookup, so later reads without
     * data skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetDebtRv>? = null

    /**
     * 31 is the exact length of the text built: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GetDebtRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetDebtRv {
        var data: Debt? = null
        var message: String? = null
        var status: Boolean? = null
        // mask0 = -1 marks every parameter as defaulted until data clears bit 0. mask1 records
        // whether message was present.
        var mask0 = -1
        var mask1 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDebtAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or (1 shl 0)
                }
                2 -> {
                    // A JSON null for status is refused with an error that names the key and the
                    // reader's path.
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
        // Reading {"data":{},"status":true} leaves mask0 at -2, so the direct constructor is used.
        // Reading {} keeps mask0 at -1, which sends the code down the reflective branch.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            GetDebtRv(
                data = data
            )
        } else {
            // The mask passed with data tells the constructor to fill data from its declared
            // default, because bit 0 is set. The final null fills the marker parameter.
            val localConstructor: Constructor<GetDebtRv> = this.constructorRef ?:
            GetDebtRv::class.java.getDeclaredConstructor(Debt::class.java,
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
            // The message property changes only if the key was present, even when the value read
            // was null.
            if (mask1 and (1 shl 0) != 0) {
                this.message = message
            }
            // If status was never read, the value the object was built with is kept.
            this.status = status ?: this.status
        }
        return result
    }

    /**
     * Writes all three keys every time, using each property's current value.
     */
    override fun toJson(writer: JsonWriter, value_: GetDebtRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDebtAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
