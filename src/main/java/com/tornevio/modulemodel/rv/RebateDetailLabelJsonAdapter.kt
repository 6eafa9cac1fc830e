/*
 * Converts RebateDetailLabel objects to and from JSON objects through one shared Int adapter.
 * fromJson reads type and outID in any order and clears a mask bit for each field it sees. When
 * both fields are present, it calls the constructor directly. Otherwise it calls the synthetic
 * defaults constructor by reflection, passing the mask so that absent fields get their defaults,
 * and caches that constructor in constructorRef. toJson writes both fields back under the same
 * names.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RebateDetailLabelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RebateDetailLabel>() {
    /**
     * The index of each name here is the when branch that handles it: 0 for type, 1 for outID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "outID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "type")

    @Volatile
    private var constructorRef: Constructor<RebateDetailLabel>? = null

    /**
     * 39 is the exact result length: 21 for "GeneratedJsonAdapter(", 17 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RebateDetailLabel").append(')') }

    override fun fromJson(reader: JsonReader): RebateDetailLabel {
        var type: Int? = 0
        var outID: Int? = 0
        // Bit 0 tracks type and bit 1 tracks outID; each is cleared when its field appears.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for type fails with unexpectedNull instead of falling back to
                    // the default.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    outID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID", "outID",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. Example: {"type":2} leaves 0xfffffffe, so the
        // reflective branch runs with bit 1 set and outID gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RebateDetailLabel(
                type = type!!,
                outID = outID!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val constructor = this.constructorRef ?:
                RebateDetailLabel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask selects which parameters take defaults, and the trailing null fills the
            // DefaultConstructorMarker slot.
            return constructor.newInstance(
                type,
                outID,
                mask0,
                null
            )
        }
    }

    /**
     * Null throws NullPointerException; use nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: RebateDetailLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("outID")
        intAdapter.toJson(writer, value_.outID)
        writer.endObject()
    }
}
