/*
 * Reads and writes ArrearsTotal as a JSON object with customerNumber, arrearsTotal and yrTotal.
 * fromJson reads the object once, keeping each known value and clearing a mask bit for each total
 * it meets. Afterwards the mask decides between the plain constructor and the reflective defaults
 * constructor. customerNumber has no mask bit, so it is always required. toJson writes the three
 * fields in a fixed order and uses one decimal adapter for both totals.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ArrearsTotalJsonAdapter(moshi: Moshi) : JsonAdapter<ArrearsTotal>() {
    /**
     * The index of each name is what selectName returns, so the when branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customerNumber", "arrearsTotal", "yrTotal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "customerNumber")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "arrearsTotal")

    @Volatile
    private var constructorRef: Constructor<ArrearsTotal>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ArrearsTotal").append(')')
        }

    override fun fromJson(reader: JsonReader): ArrearsTotal {
        var customerNumber: Int? = null
        var arrearsTotal: BigDecimal? = null
        var yrTotal: BigDecimal? = null
        // Starts with all bits set: bit 1 tracks arrearsTotal, bit 2 tracks yrTotal, and a set bit
        // means that key was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerNumber = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key is handled after the
                    // loop.
                    if (customerNumber == null) {
                        throw Util.unexpectedNull("customerNumber", "customerNumber", reader)
                    }
                }
                1 -> {
                    arrearsTotal = bigDecimalAdapter.fromJson(reader)
                    if (arrearsTotal == null) {
                        throw Util.unexpectedNull("arrearsTotal", "arrearsTotal", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    yrTotal = bigDecimalAdapter.fromJson(reader)
                    if (yrTotal == null) {
                        throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both totals were read. Example: a body
        // with only customerNumber and arrearsTotal leaves 0xfffffffd, so the else branch runs and
        // the set bit 2 makes the constructor use yrTotal's default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("NAME_SHADOWING")
            val customerNumber = customerNumber ?: throw
                    Util.missingProperty("customerNumber", "customerNumber", reader)
            @Suppress("NAME_SHADOWING")
            val arrearsTotal = arrearsTotal as BigDecimal
            @Suppress("NAME_SHADOWING")
            val yrTotal = yrTotal as BigDecimal
            return ArrearsTotal(
                 customerNumber,
                arrearsTotal,
                yrTotal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
            val localConstructor: Constructor<ArrearsTotal> =
                this.constructorRef ?:
                        ArrearsTotal::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            BigDecimal::class.java, BigDecimal::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // mask0 goes in as the trailing Int and null fills the marker parameter; an absent
            // customerNumber still fails here because it has no default bit.
            return localConstructor.newInstance(
                customerNumber ?: throw Util.missingProperty("customerNumber", "customerNumber",
                    reader),
                arrearsTotal,
                yrTotal,
                mask0,
                 /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ArrearsTotal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNumber")
        intAdapter.toJson(writer, value_.customerNumber)
        writer.name("arrearsTotal")
        bigDecimalAdapter.toJson(writer, value_.arrearsTotal)
        writer.name("yrTotal")
        bigDecimalAdapter.toJson(writer, value_.yrTotal)
        writer.endObject()
    }
}
