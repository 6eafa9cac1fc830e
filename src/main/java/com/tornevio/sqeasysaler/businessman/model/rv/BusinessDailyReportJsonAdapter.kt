/*
 * Maps BusinessDailyReport to and from a JSON object with the keys id, name, number and money, and
 * uses one shared Int adapter for both id and number. fromJson clears one mask bit for each key it
 * sees. It calls the direct constructor only when all four keys arrive; otherwise a cached
 * reflective defaults constructor supplies the missing values. toJson emits all four keys in the
 * same order as the options list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class BusinessDailyReportJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessDailyReport>() {
    /**
     * Indices 0 to 3 follow this order and match the mask bits 1, 2, 4 and 8 that are cleared
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "number", "money")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, kotlin.collections.emptySet(), "money")

    @Volatile
    private var constructorRef: Constructor<BusinessDailyReport>? = null

    override fun fromJson(reader: JsonReader): BusinessDailyReport {
        // id and number start at 0 because the defaults constructor takes primitive ints, which
        // cannot receive null even when their bits mark them as defaulted.
        var id: Int? = 0
        var name: String? = null
        var number: Int? = 0
        var money: BigDecimal? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Explicit nulls for id, number and money throw; only name accepts null.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    money = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the four low bits are cleared. Example: {"id":3,"money":1.5} gives -1 &
        // ~1 & ~8 = 0xfffffff6, which leaves bits 1 and 2 set. So name and number take their
        // declared defaults, and the placeholder 0 for number is discarded.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BusinessDailyReport(
                id = id!!,
                name = name,
                number = number!!,
                money = money!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BusinessDailyReport> =
                this.constructorRef ?:
                BusinessDailyReport::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    BigDecimal::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order mirrors the parameter types looked up above: the four properties,
            // then the mask, then null for the marker.
            localConstructor.newInstance(
                id,
                name,
                number,
                money,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusinessDailyReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("money")
        bigDecimalAdapter.toJson(writer, value_.money)
        writer.endObject()
    }

    /**
     * 41 is 21 for the prefix, plus 19 for the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BusinessDailyReport").append(')')
    }
}
