/*
 * Converts FlutterSelectDateRangeResult to and from a JSON object with the keys startDate,
 * endDate, range and selectType, using Moshi. fromJson matches each name against a prebuilt
 * options table, reads the values through shared String and Int adapters, and records in a bitmask
 * which of the three strings arrived. With all three present it calls the constructor directly;
 * otherwise it goes through a reflective defaults constructor that is looked up once and kept in
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonFlutterSelectDateDialog_FlutterSelectDateRangeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult>() {
    /**
     * The position of each name here is the index selectName returns, so the 0 to 3 branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "range",
        "selectType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "selectType")

    /**
     * Volatile makes a constructor found on one thread visible to others; two threads racing may
     * each look it up, and either result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult>? = null

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult {
        var startDate: String? = null
        var endDate: String? = null
        var range: String? = null
        var selectType: Int? = null
        // Starts as all ones, and each string that is read clears its own bit (bit 0 startDate,
        // bit 1 endDate, bit 2 range); selectType has no bit, so it is required in both paths.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default
                    // value.
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    range = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range", "range", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    selectType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectType", "selectType",
                        reader)
                }
            }
        }
        reader.endObject()
        // Worked case: reading all three strings gives -1 and ~1 and ~2 and ~4, which is
        // 0xfffffff8, so the direct path runs. If range is absent, bit 2 stays set, the mask is
        // 0xfffffffc, and the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters are present
            return CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult(
                startDate = startDate as String,
                endDate = endDate as String,
                range = range as String,
                selectType = selectType ?: throw Util.missingProperty("selectType", "selectType", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult> =
                this.constructorRef ?: CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Kotlin's defaults constructor uses the mask to decide which arguments to take from
            // their declared defaults, so absent strings may be passed as null. The final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    startDate, endDate, range,
                    selectType ?: throw Util.missingProperty("selectType", "selectType", reader), mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("range")
        stringAdapter.toJson(writer, value_.range)
        writer.name("selectType")
        intAdapter.toJson(writer, value_.selectType)
        writer.endObject()
    }
}
