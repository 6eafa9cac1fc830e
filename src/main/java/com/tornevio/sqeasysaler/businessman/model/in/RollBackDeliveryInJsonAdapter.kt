/*
 * Converts RollBackDeliveryIn to and from a JSON object with Moshi. fromJson reads keys in any
 * order into local variables. It then builds the object from the two required ids and afterwards
 * copies clientVersion and the two login strings onto it. toJson writes all five keys in a fixed
 * order. The Int and nullable String adapters are fetched once from the Moshi instance passed to
 * the constructor and reused by both directions.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RollBackDeliveryInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RollBackDeliveryIn>() {

    /**
     * The order here sets the indices selectName returns: 0 dstbBillId, 1 hxBillID, 2
     * clientVersion, 3 and 4 the login strings. Reordering the names means renumbering the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId",
        "hxBillID",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber")
    /**
     * One Int adapter serves all three numeric fields, both when reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "dstbBillId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * A capacity of 40 is exactly the result's length: 21 characters of prefix, 18 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RollBackDeliveryIn").append(')')
    }

    override fun fromJson(reader: JsonReader): RollBackDeliveryIn {
        reader.beginObject()
        var dstbBillId: Int? = null
        var hxBillID: Int? = null
        var clientVersion: Int? = null
        // The Set flags tell an absent key from an explicit JSON null, since both leave the String
        // variable null.
        var loginTelNumberSet = false
        var loginTelNumber: String? = null
        var loginTelSnNumberSet = false
        var loginTelSnNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any Int key fails at once with unexpectedNull, for example
                // {"dstbBillId":null}; it is not treated as missing.
                0 -> dstbBillId = intAdapter.fromJson(reader) ?: 
                    throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                1 -> hxBillID = intAdapter.fromJson(reader) ?: 
                    throw Util.unexpectedNull("hxBillID", "hxBillID", reader)
                2 -> clientVersion = intAdapter.fromJson(reader) ?: 
                    throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the reader lands on the next name;
                    // {"extra":[1,2]} is consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required ids are checked only after endObject, so a body without hxBillID is read to
        // the end and then throws missingProperty. The other three properties are not constructor
        // parameters and are assigned afterwards.
        return RollBackDeliveryIn(
            dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId",
                reader),
            hxBillID = hxBillID ?: throw Util.missingProperty("hxBillID", "hxBillID",
                reader)
        ).apply {
            // An absent clientVersion keeps whatever the new object already holds.
            // {"dstbBillId":5,"hxBillID":7} leaves it unchanged, while adding "clientVersion":3
            // sets 3.
            this.clientVersion = clientVersion ?: this.clientVersion
            // Only a key present in the input overwrites the field, so an explicit null clears it
            // and an absent key leaves the constructed value.
            if (loginTelNumberSet) {
                val loginTelNumberValue = loginTelNumber
                this.loginTelNumber = loginTelNumberValue
            }
            if (loginTelSnNumberSet) {
                val loginTelSnNumberValue = loginTelSnNumber
                this.loginTelSnNumber = loginTelSnNumberValue
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RollBackDeliveryIn?) {
        // A null value is rejected here; callers who need nulls written wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call, in the same order as options, even for fields
        // that were absent when read.
        writer.beginObject()
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("hxBillID")
        intAdapter.toJson(writer, value_.hxBillID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
