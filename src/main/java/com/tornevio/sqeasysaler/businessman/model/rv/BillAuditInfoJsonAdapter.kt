/*
 * Converts BillAuditInfo to and from JSON through Moshi, using the keys eTypeID, euditLevel and
 * eTypeName. fromJson reads each known key into a local and clears a bit for it. It builds the
 * object directly when all three keys were read, otherwise through a cached reflective constructor
 * that applies defaults. toJson writes all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillAuditInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillAuditInfo>() {

    /**
     * Each name's position here is the number selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eTypeID", "euditLevel",
        "eTypeName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "eTypeID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "eTypeName")

    /**
     * Filled on first use; a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BillAuditInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BillAuditInfo)"

    override fun fromJson(reader: JsonReader): BillAuditInfo {
        var eTypeID: Int? = 0
        var euditLevel: Int? = 0
        var eTypeName: String? = null
        // Bit mask of properties read from JSON; cleared bits mean "value present".
        var `_set` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either Int key throws instead of keeping the default.
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                        "eTypeID", reader)
                    `_set` = `_set` and 1.inv()
                }

                1 -> {
                    euditLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("euditLevel",
                        "euditLevel", reader)
                    `_set` = `_set` and 2.inv()
                }

                2 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    `_set` = `_set` and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys appeared; for example, an
        // object with only eTypeID leaves -2 and takes the else branch.
        if (`_set` == -8) {
            return BillAuditInfo(eTypeID as Int, euditLevel as Int, eTypeName)
        } else {
            val localConstructor: Constructor<BillAuditInfo> = this.constructorRef ?:
            BillAuditInfo::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // Bits still set in the mask tell the constructor which parameters take their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(eTypeID, euditLevel, eTypeName, `_set`, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillAuditInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)

        writer.name("euditLevel")
        intAdapter.toJson(writer, value_.euditLevel)

        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)

        writer.endObject()
    }
}
