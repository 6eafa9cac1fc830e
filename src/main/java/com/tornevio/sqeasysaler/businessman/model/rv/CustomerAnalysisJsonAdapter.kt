/*
 * Converts CustomerAnalysis to and from JSON objects with seven keys. fromJson matches each key
 * against options, decodes its value with the shared BigDecimal or nullable String adapter, and
 * records in a bit mask which keys arrived. The mask then picks between the plain constructor and
 * a reflective defaults constructor, which is looked up once and cached in constructorRef. toJson
 * writes every property back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CustomerAnalysisJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerAnalysis>() {
    /**
     * selectName returns an index in this key order, and the when branches in fromJson rely on
     * that same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
        "monthAdd", "unPatrol", "billIng", "coverRate", "patrol", "loseCustomer")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverRate")

    @Volatile
    private var constructorRef: Constructor<CustomerAnalysis>? = null

    /**
     * A capacity of 38 is the exact length of "GeneratedJsonAdapter(CustomerAnalysis)": 21 + 16 +
     * 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CustomerAnalysis").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerAnalysis {
        var count: BigDecimal? = null
        var monthAdd: BigDecimal? = null
        var unPatrol: BigDecimal? = null
        var billIng: BigDecimal? = null
        var coverRate: String? = null
        var patrol: BigDecimal? = null
        var loseCustomer: BigDecimal? = null
        // Starts with all bits set; a set bit means "use the default". Each key that is read
        // clears its own bit, from 0x01 for count up to 0x40 for loseCustomer.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a BigDecimal field throws instead of falling back
                    // to the zero default.
                    count = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    monthAdd = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("monthAdd", "monthAdd",
                                reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    unPatrol = bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("unPatrol", "unPatrol", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    billIng = bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("billIng", "billIng", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // An explicit null still clears bit 0x10, so null is passed as a value rather
                    // than taken as the default.
                    coverRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    patrol = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("patrol", "patrol",
                                reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    loseCustomer = bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("loseCustomer", "loseCustomer", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties present: call the primary constructor directly
        if (mask0 == 0xffffff80.toInt()) {
            // Reached only when all seven bits are cleared (mask 0xffffff80). Every BigDecimal was
            // then read and is non-null, so the !! checks cannot fail.
            return CustomerAnalysis(
                count = count!!,
                monthAdd = monthAdd!!,
                unPatrol = unPatrol!!,
                billIng = billIng!!,
                coverRate = coverRate,
                patrol = patrol!!,
                loseCustomer = loseCustomer!!
            )
        } else {
            // Two threads may both find the cache empty and each look up the constructor; either
            // result is stored.
            val localConstructor: Constructor<CustomerAnalysis> =
                this.constructorRef ?:
                CustomerAnalysis::class.java.getDeclaredConstructor(java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java, java.math.BigDecimal::class.java, java.math.BigDecimal::class.java,
                    String::class.java, java.math.BigDecimal::class.java, java.math.BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which arguments to replace. For example,
            // reading only count and coverRate leaves mask 0xffffffee, so the other five fields
            // get their ZERO defaults.
            return localConstructor.newInstance(
                count,
                monthAdd,
                unPatrol,
                billIng,
                coverRate,
                patrol,
                loseCustomer,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerAnalysis?) {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        bigDecimalAdapter.toJson(writer, value_.count)
        writer.name("monthAdd")
        bigDecimalAdapter.toJson(writer, value_.monthAdd)
        writer.name("unPatrol")
        bigDecimalAdapter.toJson(writer, value_.unPatrol)
        writer.name("billIng")
        bigDecimalAdapter.toJson(writer, value_.billIng)
        writer.name("coverRate")
        nullableStringAdapter.toJson(writer, value_.coverRate)
        writer.name("patrol")
        bigDecimalAdapter.toJson(writer, value_.patrol)
        writer.name("loseCustomer")
        bigDecimalAdapter.toJson(writer, value_.loseCustomer)
        writer.endObject()
    }
}
