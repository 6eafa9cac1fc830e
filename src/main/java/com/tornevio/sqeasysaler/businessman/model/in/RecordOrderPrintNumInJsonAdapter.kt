/*
 * Converts RecordOrderPrintNumIn to and from JSON. fromJson reads keys by their index in options
 * into locals and records in a bit mask which constructor parameters arrived. If any are missing,
 * it calls the synthetic defaults constructor so Kotlin's default values apply; otherwise it calls
 * the primary constructor. The three inherited fields are assigned after construction. toJson
 * writes all five keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordOrderPrintNumInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordOrderPrintNumIn>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("billType", "billID", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "billType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<RecordOrderPrintNumIn>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RecordOrderPrintNumIn").append(')') }

    override fun fromJson(reader: JsonReader): RecordOrderPrintNumIn {
        // These start at 0 like the declared defaults, but the defaults constructor ignores these
        // slots while their mask bit is still set.
        var billType: Int? = 0
        var billID: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var shouldSetLoginTelNumber: Boolean = false
        var loginTelSnNumber: String? = null
        var shouldSetLoginTelSnNumber: Boolean = false
        // Each set bit marks a parameter that still needs its default: bit 0 is billType and bit 1
        // is billID.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                            "billType", reader)
                    // Clearing bit 0 marks billType as supplied, so -1 (all ones) becomes
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                            "billID", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientVersion", "clientVersion", reader)
                }
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    shouldSetLoginTelNumber = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    shouldSetLoginTelSnNumber = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: RecordOrderPrintNumIn
        // With both bits cleared the mask is 0xfffffffc (-1 & ~1 & ~2 = -4), meaning both values
        // came from JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            // All constructor parameters were present, no defaults needed.
            result = RecordOrderPrintNumIn(billType = billType as Int, billID = billID as Int)
        } else {
            val localConstructor: Constructor<RecordOrderPrintNumIn> = this.constructorRef ?:
                    RecordOrderPrintNumIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in as the third argument and null fills the marker slot. If only
            // billID was sent, mask0 is 0xfffffffd, so bit 0 stays set and billType takes its
            // default of 0.
            result = localConstructor.newInstance(billType, billID, mask0,
                    null)
        }
        // clientVersion rejects JSON null, so an absent key keeps the value the object already
        // has.
        result.clientVersion = clientVersion ?: result.clientVersion
        // The flag lets an explicit null overwrite the field while an absent key leaves it
        // untouched.
        if(shouldSetLoginTelNumber) result.loginTelNumber = loginTelNumber
        if(shouldSetLoginTelSnNumber) result.loginTelSnNumber = loginTelSnNumber

        return result
    }

    override fun toJson(writer: JsonWriter, value_: RecordOrderPrintNumIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
