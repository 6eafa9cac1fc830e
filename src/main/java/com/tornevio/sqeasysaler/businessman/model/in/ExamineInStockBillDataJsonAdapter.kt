/*
 * Converts ExamineInStockBillData to and from JSON, and falls back to the class's default values
 * for any missing key. While reading, it records in a bit mask which keys were seen. If both keys
 * were seen, it calls the plain constructor. Otherwise it reaches the defaults-aware constructor
 * by reflection and caches that constructor for later calls. Writing always emits both keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
class ExamineInStockBillDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamineInStockBillData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("detailID", "examineQty")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "detailID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "examineQty")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ExamineInStockBillData").append(')')
    }

    override fun fromJson(reader: JsonReader): ExamineInStockBillData {
        // These locals are only placeholders when a key is absent, because the cleared or set mask
        // bit decides whether the passed value or the default is used.
        var detailID: Int? = 0
        var examineQty: BigDecimal? = null
        // Every bit starts set, and each key seen clears its own bit, with bit 0 for detailID and
        // bit 1 for examineQty. For example, if only detailID is seen, the mask is -1 and ~1,
        // which is 0xfffffffe.
        var _mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID", "detailID", reader)
                    _mask = _mask and 1.inv()
                }
                1 -> {
                    examineQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examineQty", "examineQty", reader)
                    _mask = _mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves 0xfffffffc, which is -4, so any other value means at least one
        // field still needs its default.
        if (_mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExamineInStockBillData(
                detailID = detailID as Int,
                examineQty = examineQty as BigDecimal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<ExamineInStockBillData> = this.constructorRef ?:
            ExamineInStockBillData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so the reflective lookup runs only once. If two threads race, both store
                // the same constructor.
                this.constructorRef = it
            }
            // The arguments follow the parameter types looked up above: the two fields, then the
            // mask, then null for the marker parameter.
            return localConstructor.newInstance(detailID, examineQty, _mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExamineInStockBillData?) {
        if (value_ == null) {
            // As in the other adapters, a null root value is rejected, and the nullSafe wrapper is
            // needed for nullable use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailID")
        intAdapter.toJson(writer, value_.detailID)
        writer.name("examineQty")
        bigDecimalAdapter.toJson(writer, value_.examineQty)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ExamineInStockBillData>? = null
}
