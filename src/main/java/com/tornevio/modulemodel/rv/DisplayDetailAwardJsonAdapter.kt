/*
 * Converts DisplayDetailAward to and from a JSON object with eight fixed keys, using Moshi.
 * fromJson matches each key to its index in options, reads the value through one of three shared
 * delegate adapters, and clears that key's bit in mask0. The mask then decides between a direct
 * constructor call and a reflective call that fills absent properties with defaults. toJson writes
 * every property back under the same keys, in the same order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class DisplayDetailAwardJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayDetailAward>() {
    /**
     * A name's position in this list is its branch number in fromJson and the mask bit that branch
     * clears. Reordering the names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "unitID", "qty", "total", "type",
            "pTypeName", "unitName", "detailID")

    /**
     * This one Int adapter reads and writes pTypeID, unitID, type and detailID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "pTypeID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "qty")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "pTypeName")

    /**
     * Holds the reflectively found constructor so it is looked up once. Because the field is
     * volatile, a value stored by one thread is visible to others, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DisplayDetailAward>? = null

    override fun toString(): String {
        // Capacity 40 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 18 for the class name and 1 for ")".
        val s = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("DisplayDetailAward").append(')')
        .toString()
        return s
    }

    override fun fromJson(reader: JsonReader): DisplayDetailAward {
        // All bits start set, and each key that is read clears its own bit, from bit 0 for pTypeID
        // to bit 7 for detailID. A low bit still set after the loop marks an absent key.
        var mask0 = -1
        var pTypeID: Int? = 0
        var unitID: Int? = 0
        var qty: BigDecimal? = null
        var total: BigDecimal? = null
        var type: Int? = 0
        var pTypeName: String? = null
        var unitName: String? = null
        var detailID: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value both, so they never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // An explicit JSON null for a non-null property throws here instead of falling
                    // back to a default. If a key repeats, it is read again and the later value
                    // wins.
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                            "pTypeID", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID",
                            "unitID", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty",
                            "qty", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // The name fields accept null, so an explicit null is kept and still counts as
                    // present.
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID",
                            "detailID", reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits can be cleared, so this equality holds only when every key
        // appeared. For example, a body holding only pTypeID and qty leaves mask0 = 0xfffffffa and
        // takes the else branch.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            return DisplayDetailAward(
                pTypeID!!,
                unitID!!,
                qty!!,
                total!!,
                type!!,
                pTypeName,
                unitName,
                detailID!!
            )
        } else {
            // Finds the constructor that takes the eight properties plus an int mask and a marker,
            // the form Kotlin emits for default arguments. Bits still set in mask0 make it replace
            // the matching 0 or null placeholders with defaults.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            DisplayDetailAward::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return constructor.newInstance(pTypeID, unitID, qty, total, type, pTypeName, unitName,
                    detailID, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DisplayDetailAward?) {
        // Nullable values need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("qty")
        bigDecimalAdapter.toJson(writer, value_.qty)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("detailID")
        intAdapter.toJson(writer, value_.detailID)
        writer.endObject()
    }
}
