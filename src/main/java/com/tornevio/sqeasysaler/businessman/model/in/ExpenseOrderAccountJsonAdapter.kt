/*
 * Converts ExpenseOrderAccount to and from JSON with Moshi. fromJson reads accountID and total in
 * any order and skips unknown names. It clears one mask bit per field read, then uses the primary
 * constructor when both appeared, or Kotlin's defaults constructor otherwise, so a missing field
 * takes its declared default. toJson writes both fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ExpenseOrderAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseOrderAccount>() {
    /**
     * selectName returns 0 for accountID and 1 for total, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountID",
        "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "accountID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "total")

    /**
     * The reflective constructor lookup is cached after first use; volatile makes the reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseOrderAccount>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpenseOrderAccount)"
    }

    override fun fromJson(reader: JsonReader): ExpenseOrderAccount {
        var accountID: Int? = 0
        // total starts as null and is passed as a placeholder only when bit 1 stays set, where the
        // constructor substitutes BigDecimal.ZERO.
        var total: BigDecimal? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
                        "accountID", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null total throws instead of defaulting to zero.
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both fields clears bits 0 and 1 of -1, giving 0xfffffffc.
        return if (mask0 == 0xfffffffc.toInt()) {
            ExpenseOrderAccount(
                accountID = accountID!!,
                total = total!!
            )
        } else {
            // For example, if only total appeared, mask0 is 0xfffffffe, so accountID takes its
            // default 0 and the placeholder passed below is ignored.
            val localConstructor: Constructor<ExpenseOrderAccount> = this.constructorRef ?:
            ExpenseOrderAccount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                accountID,
                total,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseOrderAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
