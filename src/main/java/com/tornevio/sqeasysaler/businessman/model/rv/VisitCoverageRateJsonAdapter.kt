/*
 * Converts VisitCoverageRate objects to and from JSON objects with Moshi. fromJson records which
 * of the three properties appeared in a bit mask. It calls the constructor directly when all three
 * are present; otherwise it uses the reflective defaults constructor cached in constructorRef.
 * toJson writes all three properties in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class VisitCoverageRateJsonAdapter(moshi: Moshi) : JsonAdapter<VisitCoverageRate>() {
    /**
     * The index order (customerID 0, customerName 1, patrolCustomerCount 2) must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerID", "customerName",
            "patrolCustomerCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "customerID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customerName")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "patrolCustomerCount")

    @Volatile
    private var constructorRef: Constructor<VisitCoverageRate>? = null

    override fun toString(): String =
            buildString(39) {
        append("GeneratedJsonAdapter(").append("VisitCoverageRate").append(')')
    }

    override fun fromJson(reader: JsonReader): VisitCoverageRate {
        // Holds a placeholder for the primitive Int; if customerID is absent its mask bit stays
        // set and the class default 0 is used instead.
        var customerID = 0
        var customerName: String? = null
        var patrolCustomerCount: BigDecimal? = null
        // Bit 0 tracks customerID, bit 1 customerName and bit 2 patrolCustomerCount; each starts
        // set and is cleared once its name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null for customerID or patrolCustomerCount raises a data exception,
                    // whereas customerName accepts null and still clears its bit, so an explicit
                    // null replaces the default.
                    customerID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customerID", "customerID", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    patrolCustomerCount = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("patrolCustomerCount", "patrolCustomerCount", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all clear, so every property appeared and the !! below
        // cannot fail.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            VisitCoverageRate(
                customerID = customerID,
                customerName = customerName,
                patrolCustomerCount = patrolCustomerCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VisitCoverageRate> = this.constructorRef ?:
                    VisitCoverageRate::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, {"customerID":5} clears only bit 0, giving mask 0xfffffffe. The object
            // then gets customerID 5, customerName null and patrolCustomerCount BigDecimal.ZERO,
            // and the null passed for the count is ignored.
            localConstructor.newInstance(
                    customerID,
                    customerName,
                    patrolCustomerCount,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VisitCoverageRate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // customerName is handed to the nullable string adapter even when it is null.
        writer.beginObject()
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("patrolCustomerCount")
        bigDecimalAdapter.toJson(writer, value_.patrolCustomerCount)
        writer.endObject()
    }
}
