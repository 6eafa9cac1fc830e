/*
 * Converts BillDetailReconciliation to and from JSON objects, using one shared Int adapter for
 * both properties. Reading records in a bit mask which of the two keys appeared. When both did, it
 * calls the primary constructor; otherwise it uses a reflectively found defaults constructor
 * cached in a volatile field.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillDetailReconciliationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillDetailReconciliation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("billID", "billType")

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.java, emptySet(), "billID")

    @Volatile
    private var constructorRef: Constructor<BillDetailReconciliation>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BillDetailReconciliation").append(')')
    }

    override fun fromJson(reader: JsonReader): BillDetailReconciliation {
        // The starting value of 0 is only a placeholder for an absent key, which the defaults
        // constructor replaces as the mask directs.
        var billID: Int? = 0
        var billType: Int? = billID
        // Bit 0 tracks billID and bit 1 tracks billType; both start set and are cleared when their
        // key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billID",
                        "billID",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billType", "billType", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. Example: JSON with only billID leaves the mask
        // at 0xfffffffe, so the defaults constructor fills in billType.
        if (mask0 == 0xfffffffc.toInt()) {
            return BillDetailReconciliation(
                billID = billID!!,
                billType = billType!!
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor = constructorRef ?:
            BillDetailReconciliation::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The arguments are the two values, then the mask, then null for the marker parameter,
            // matching the lookup signature above.
            return localConstructor.newInstance(
                billID,
                billType, 
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so wrap the adapter with nullSafe for nullable use; both fields are
     * written unconditionally.
     */
    override fun toJson(writer: JsonWriter, value_: BillDetailReconciliation?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.endObject()
    }
}
