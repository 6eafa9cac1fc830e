/*
 * Converts ExamineBillIn to and from a JSON object with Moshi, using one value adapter per field
 * type taken from the Moshi instance when the adapter is built. Reading walks the object's keys,
 * matches each against a fixed table of names by index, and keeps the values in locals. It then
 * builds the object from the three constructor fields and assigns the other three afterwards.
 * Writing emits all six keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
class ExamineBillInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamineBillIn>() {

    /**
     * The position of each name here is the index selectName returns, and the when branches below
     * depend on it, so reordering this list changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "dstbBillId", "examineDetails", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "billId")

    /**
     * Shared by dstbBillId and clientVersion. A null result from it is never stored, because each
     * caller turns it into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dstbBillId")

    private val listOfExamineDetailAdapter: JsonAdapter<List<ExamineDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, ExamineDetail::class.java), emptySet(), "examineDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ExamineBillIn").append(')')
    }

    override fun fromJson(reader: JsonReader): ExamineBillIn {
        reader.beginObject()
        var billId: String? = null
        var dstbBillId: Int? = null
        var examineDetails: List<ExamineDetail>? = null
        var clientVersion_value: Int? = null
        var loginTelNumber: String? = null
        // These flags tell an absent key apart from a key given as JSON null. An explicit null
        // still overwrites the property, while an absent key leaves the value the object has after
        // construction.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null on a required field fails here with unexpectedNull rather than
                    // later with missingProperty. If a key repeats, the last value read wins.
                    billId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId", reader)
                }
                1 -> {
                    dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                }
                2 -> {
                    examineDetails = listOfExamineDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examineDetails", "examineDetails", reader)
                }
                3 -> {
                    clientVersion_value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                4 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                5 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, or the next hasNext call
                    // would land on that value instead of the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only keys that never appeared reach these throws, since null values have already failed
        // inside the loop.
        val result = ExamineBillIn(
            billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
            dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader),
            examineDetails = examineDetails ?: throw Util.missingProperty("examineDetails", "examineDetails", reader),
        )
        // clientVersion is not a constructor parameter, so it is assigned here, and an absent key
        // keeps the value the object was built with.
        result.clientVersion = clientVersion_value ?: result.clientVersion
        if (loginTelNumberSet) { result.loginTelNumber = loginTelNumber }
        if (loginTelSnNumberSet) { result.loginTelSnNumber = loginTelSnNumber }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ExamineBillIn?) {
        if (value_ == null) {
            // Only a non-null root object can be written, and callers that may pass null need the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billId")
        stringAdapter.toJson(writer, value_.billId)
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("examineDetails")
        listOfExamineDetailAdapter.toJson(writer, value_.examineDetails)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        // A null login value is still handed to the writer, and the writer's serializeNulls
        // setting decides whether the key appears in the output.
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
