/*
 * Moshi adapter that turns a NotDistributionIn into a JSON object and reads one back. fromJson
 * reads the name/value pairs into nullable locals and checks the required ones once the object is
 * closed. It then builds the instance from the seven constructor fields. Last, it copies the three
 * CommonIn fields onto that instance, so defaults survive when a key is absent. toJson writes all
 * ten fields in a fixed order through one adapter per value type.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class NotDistributionInJsonAdapter(moshi: Moshi) : JsonAdapter<NotDistributionIn>() {
    /**
     * Name positions here must match the branch numbers in fromJson, from 0 to 9; inserting or
     * reordering a name sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billCode",
            "deliveryID", "dstbTotalMoney", "remark", "billType", "kTypeID", "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    /**
     * One adapter serves every Int field, both on read and on write.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "billId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "billCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "dstbTotalMoney")

    /**
     * Same String type as stringAdapter, but JSON null is accepted, because only the two login
     * fields may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Capacity 39 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 17 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NotDistributionIn").append(')')
    }

    /**
     * A present key with a JSON null value fails at once with unexpectedNull, and a missing
     * required key fails after the loop with missingProperty. A repeated key overwrites the
     * earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): NotDistributionIn {
        var billId: Int? = null
        var billCode: String? = null
        var deliveryID: Int? = null
        var dstbTotalMoney: BigDecimal? = null
        var remark: String? = null
        var billType: Int? = null
        var kTypeID: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an absent key apart from an explicit null, since both leave the local
        // null.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                        "billId", reader)
                1 -> billCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billCode", "billCode", reader)
                2 -> deliveryID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryID", "deliveryID", reader)
                3 -> dstbTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbTotalMoney", "dstbTotalMoney", reader)
                4 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                        "remark", reader)
                5 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)
                6 -> kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
                        "kTypeID", reader)
                // clientVersion is optional on input, but if it is present it may not be null.
                7 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                8 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                9 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so extra
                    // fields are ignored.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so malformed trailing JSON fails before any
        // missing-field check.
        reader.endObject()
        val result = NotDistributionIn(
                billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
                billCode = billCode ?: throw Util.missingProperty("billCode", "billCode", reader),
                deliveryID = deliveryID ?: throw Util.missingProperty("deliveryID", "deliveryID",
                        reader),
                dstbTotalMoney = dstbTotalMoney ?: throw Util.missingProperty("dstbTotalMoney",
                        "dstbTotalMoney", reader),
                remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
                billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
                kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader)
        )
        // A missing clientVersion leaves the value the instance already holds from CommonIn.
        result.apply {
            this.clientVersion = clientVersion ?: this.clientVersion
        }
        result.apply {
            // If {"loginTelNumber": null} is sent, the field becomes null; if the key is left out,
            // the existing value stays.
            this.loginTelNumber = if (loginTelNumber_set) loginTelNumber else this.loginTelNumber
        }
        result.apply {
            this.loginTelSnNumber = if (loginTelSnNumber_set) loginTelSnNumber else this.loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: NotDistributionIn?) {
        // A null value throws here instead of writing nothing, so callers that need null must use
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("billCode")
        stringAdapter.toJson(writer, value_.billCode)
        writer.name("deliveryID")
        intAdapter.toJson(writer, value_.deliveryID)
        writer.name("dstbTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value_.kTypeID)
        // The inherited fields are written after the constructor fields, in the same order as the
        // names in options.
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
