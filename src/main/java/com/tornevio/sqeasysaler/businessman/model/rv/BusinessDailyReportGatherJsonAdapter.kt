/*
 * Converts BusinessDailyReportGather to and from a JSON object with the keys totalMoney and
 * detailInfos. fromJson reads the keys in any order, skips unknown ones and tracks the keys it has
 * seen in a bitmask. When both keys were present, it calls the constructor directly. Otherwise it
 * calls a defaults constructor that is found by reflection and cached, so a missing totalMoney
 * becomes BigDecimal.ZERO and a missing detailInfos becomes null. toJson writes both keys in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class BusinessDailyReportGatherJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessDailyReportGather>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalMoney", "detailInfos")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, kotlin.collections.emptySet(), "totalMoney")
    private val nullableListOfBusinessDailyReportAdapter: JsonAdapter<List<BusinessDailyReport>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BusinessDailyReport::class.java), kotlin.collections.emptySet(), "detailInfos")

    @Volatile
    private var constructorRef: Constructor<BusinessDailyReportGather>? = null

    override fun fromJson(reader: JsonReader): BusinessDailyReportGather {
        var totalMoney: BigDecimal? = null
        var detailInfos: List<BusinessDailyReport>? = null
        // Bit 0 stands for totalMoney and bit 1 for detailInfos; each bit is cleared once its key
        // is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for totalMoney throws, because the property is non-null; only an
                    // absent key falls back to zero.
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
                        "totalMoney",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    detailInfos = nullableListOfBusinessDailyReportAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared. Example: {"detailInfos":[]} leaves the mask
        // at -1 & ~2 = 0xfffffffd. Bit 0 is still set, so the reflective path runs and totalMoney
        // gets BigDecimal.ZERO.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BusinessDailyReportGather(
                totalMoney = totalMoney!!,
                detailInfos = detailInfos
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BusinessDailyReportGather> =
                this.constructorRef ?:
                BusinessDailyReportGather::class.java.getDeclaredConstructor(
                    BigDecimal::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // totalMoney may be null here; while bit 0 is set, the constructor ignores this
            // argument and uses the default.
            localConstructor.newInstance(
                totalMoney,
                detailInfos,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusinessDailyReportGather?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("detailInfos")
        nullableListOfBusinessDailyReportAdapter.toJson(writer, value_.detailInfos)
        writer.endObject()
    }

    /**
     * 47 is the length of the result: a 21-character prefix, a 25-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BusinessDailyReportGather").append(')')
    }
}
