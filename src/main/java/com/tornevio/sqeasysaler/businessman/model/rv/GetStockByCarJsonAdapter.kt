/*
 * Converts JSON objects to and from GetStockByCar, whose nine fields include BigDecimal totals and
 * a list of GetStockByCarContent. fromJson reads the keys in any order and records each key it
 * sees by clearing a bit in mask0. With all nine present it calls the constructor directly.
 * Otherwise it calls Kotlin's default-arguments constructor through cached reflection, so absent
 * fields take their declared defaults. The fields hasNextPage, ptypeQty, ptypeTotal, ptypeCount
 * and costViewAuth reject a JSON null, and unknown keys are skipped.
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

class GetStockByCarJsonAdapter(moshi: Moshi) : JsonAdapter<GetStockByCar>() {

    /**
     * selectName returns indices 0 to 8 in this order, and index n clears bit 1 shl n of mask0,
     * e.g. ptypeTotal at index 4 clears 0x10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hasNextPage", "kTypeName", "personName", "ptypeQty", "ptypeTotal",
            "ptypeCount", "ptypeQtyAssistUnitName", "costViewAuth", "content"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hasNextPage"
        )
    /**
     * One instance serves kTypeName, personName and ptypeQtyAssistUnitName; the name passed in is
     * just the first field using it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "kTypeName"
        )
    /**
     * Shared by ptypeQty, ptypeTotal and ptypeCount.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(), "ptypeQty"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(), "costViewAuth"
        )
    private val nullableListOfGetStockByCarContentAdapter: JsonAdapter<List<GetStockByCarContent>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetStockByCarContent::class.java
            ),
            emptySet(), "content"
        )

    @Volatile
    private var constructorRef: Constructor<GetStockByCar>? = null

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("GetStockByCar").append(')')
        }

    override fun fromJson(reader: JsonReader): GetStockByCar {
        // hasNextPage and costViewAuth start at false and 0, not null, because their constructor
        // parameters are primitive and newInstance cannot unbox a null. The value passed is
        // ignored when their bit stays set.
        var hasNextPage: Boolean? = false
        var kTypeName: String? = null
        var personName: String? = null
        // These stay null when their key is absent; the still-set bit tells the defaults
        // constructor to use the default instead of the null passed.
        var ptypeQty: BigDecimal? = null
        var ptypeTotal: BigDecimal? = null
        var ptypeCount: BigDecimal? = null
        var ptypeQtyAssistUnitName: String? = null
        var costViewAuth: Int? = 0
        var content: List<GetStockByCarContent>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasNextPage",
                            "hasNextPage",
                            reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }
                // The also block reads kTypeName while 0x2.inv() is evaluated, so the value is
                // read and bit 1 cleared in one expression; a JSON null is kept.
                1 -> mask0 = mask0 and 0x2.inv().also {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                }
                2 -> mask0 = mask0 and 0x4.inv().also {
                    personName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    ptypeQty = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ptypeQty", "ptypeQty", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    ptypeTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ptypeTotal",
                            "ptypeTotal",
                            reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    ptypeCount = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ptypeCount",
                            "ptypeCount",
                            reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> mask0 = mask0 and 0x40.inv().also {
                    ptypeQtyAssistUnitName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    costViewAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costViewAuth",
                        "costViewAuth",
                        reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> mask0 = mask0 and 0x100.inv().also {
                    content = nullableListOfGetStockByCarContentAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 8 of -1 gives 0xfffffe00, so this branch needs all nine keys. Without
        // content, mask0 would be 0xffffff00 and the else branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetStockByCar(
                hasNextPage = hasNextPage!!,
                kTypeName = kTypeName,
                personName = personName,
                ptypeQty = ptypeQty!!,
                ptypeTotal = ptypeTotal!!,
                ptypeCount = ptypeCount!!,
                ptypeQtyAssistUnitName = ptypeQtyAssistUnitName,
                costViewAuth = costViewAuth!!,
                content = content?.toMutableList()
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetStockByCar> = this.constructorRef ?:
            com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCar::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 is passed as built, so each set bit picks the default for its parameter.
            return localConstructor.newInstance(
                hasNextPage,
                kTypeName,
                personName,
                ptypeQty,
                ptypeTotal,
                ptypeCount,
                ptypeQtyAssistUnitName,
                costViewAuth,
                content,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetStockByCar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("personName")
        nullableStringAdapter.toJson(writer, value_.personName)
        writer.name("ptypeQty")
        bigDecimalAdapter.toJson(writer, value_.ptypeQty)
        writer.name("ptypeTotal")
        bigDecimalAdapter.toJson(writer, value_.ptypeTotal)
        writer.name("ptypeCount")
        bigDecimalAdapter.toJson(writer, value_.ptypeCount)
        writer.name("ptypeQtyAssistUnitName")
        nullableStringAdapter.toJson(writer, value_.ptypeQtyAssistUnitName)
        writer.name("costViewAuth")
        intAdapter.toJson(writer, value_.costViewAuth)
        writer.name("content")
        nullableListOfGetStockByCarContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
