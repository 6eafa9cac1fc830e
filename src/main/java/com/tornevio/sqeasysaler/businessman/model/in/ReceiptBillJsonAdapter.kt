/*
 * Converts ReceiptBill to and from a JSON object with Moshi. Reading walks the object's names,
 * matches each against a fixed options table, decodes the value with the matching per-type adapter
 * and keeps it in a local. Once the object closes, any required field that never arrived raises an
 * error. Writing emits the six fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ReceiptBillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptBill>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson, so index 0 is
     * outBillID and 5 is remark. Reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outBillID",
            "outBillCode", "outBillDate", "billType", "totalMoney", "remark")

    /**
     * This adapter serves both outBillID and billType, and stringAdapter below serves both
     * outBillCode and outBillDate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "outBillID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "outBillCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

    /**
     * It is typed as nullable so that a null remark is kept rather than rejected like the other
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "remark")

    override fun toString(): String = "GeneratedJsonAdapter(ReceiptBill)"

    /**
     * Each local starts as null to mean the key has not been seen yet. If a key appears twice, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): ReceiptBill {
        var outBillID: Int? = null
        var outBillCode: String? = null
        var outBillDate: String? = null
        var billType: Int? = null
        var totalMoney: BigDecimal? = null
        var remark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here through unexpectedNull. A key
                // that is missing altogether fails only after the loop, through missingProperty.
                0 -> outBillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outBillID",
                        "outBillID", reader)
                1 -> outBillCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("outBillCode", "outBillCode", reader)
                2 -> outBillDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("outBillDate", "outBillDate", reader)
                3 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)
                4 -> totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalMoney", "totalMoney", reader)
                // remark accepts null without error, and it stays null if the key is absent.
                5 -> remark = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Names outside options arrive as -1 and are dropped: skipName consumes the
                    // key and skipValue consumes its whole value, including nested arrays or
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order only after the whole object has been read.
        // For example, {"outBillID":1} gets through the loop but throws missingProperty for
        // outBillCode, the first missing argument.
        return ReceiptBill(
            outBillID = outBillID ?: throw Util.missingProperty("outBillID", "outBillID", reader),
            outBillCode = outBillCode ?: throw Util.missingProperty("outBillCode", "outBillCode",
                    reader),
            outBillDate = outBillDate ?: throw Util.missingProperty("outBillDate", "outBillDate",
                    reader),
            billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
            totalMoney = totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney",
                    reader),
            remark = remark
        )
    }

    /**
     * value_ must not be null. A null is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outBillID")
        intAdapter.toJson(writer, value_.outBillID)
        writer.name("outBillCode")
        stringAdapter.toJson(writer, value_.outBillCode)
        writer.name("outBillDate")
        stringAdapter.toJson(writer, value_.outBillDate)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
