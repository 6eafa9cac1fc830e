/*
 * Converts RejectionDeliveryBillIn to and from a JSON object through Moshi, using the same eight
 * keys in both directions. fromJson matches each key to a position in options and passes its value
 * to one of three child adapters built once in the constructor. It holds the results in local
 * variables until the object closes, then builds the result. Five values go into the constructor
 * and must be present and non-null. clientVersion and the two login strings are assigned
 * afterwards, so a missing key leaves the value the object already holds.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RejectionDeliveryBillInJsonAdapter(moshi: Moshi) : JsonAdapter<RejectionDeliveryBillIn>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson: dstbBillId is 0 and loginTelSnNumber is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId", "dstbType",
            "billId", "billType", "rejectionDetail", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    /**
     * All five integer keys share this adapter, even though the name passed is dstbBillId's.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "dstbBillId")

    /**
     * The list adapter is built from the parameterized type List<RejectionDeliveryInfo>, and Moshi
     * picks the element adapter for each entry.
     */
    private val listOfRejectionDeliveryInfoAdapter: JsonAdapter<List<RejectionDeliveryInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RejectionDeliveryInfo::class.java), emptySet(), "rejectionDetail")

    /**
     * The nullable adapter lets an explicit JSON null through for the two login keys instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(RejectionDeliveryBillIn)"

    override fun fromJson(reader: JsonReader): RejectionDeliveryBillIn {
        var dstbBillId: Int? = null
        var dstbType: Int? = null
        var billId: Int? = null
        var billType: Int? = null
        var rejectionDetail: List<RejectionDeliveryInfo>? = null
        var clientVersion: Int? = null
        // These flags tell a missing key apart from a key given as null: a key that is present,
        // even with a null value, overwrites the property.
        var loginTelNumberSet = false
        var loginTelNumber: String? = null
        var loginTelSnNumberSet = false
        var loginTelSnNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a non-null field fails here at once, before the object
                    // ends; if a key repeats, the later value replaces the earlier one.
                    dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId",
                    "dstbBillId", reader)
                }
                1 -> {
                    dstbType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbType",
                    "dstbType", reader)
                }
                2 -> {
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                    "billId", reader)
                }
                3 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                    "billType", reader)
                }
                4 -> {
                    rejectionDetail = listOfRejectionDeliveryInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rejectionDetail", "rejectionDetail",
                            reader)
                }
                5 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                            "clientVersion", reader)
                }
                6 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                7 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop an unknown key together with its whole
                    // value, nested objects included, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws missingProperty, checked in
        // argument order; for example, a payload with billId missing fails on billId even if every
        // other key parsed.
        return RejectionDeliveryBillIn(
                dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId",
                        reader),
                dstbType = dstbType ?: throw Util.missingProperty("dstbType", "dstbType", reader),
                billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
                billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
                rejectionDetail = (rejectionDetail ?: throw Util.missingProperty("rejectionDetail",
                        "rejectionDetail", reader)).toMutableList()
        ).apply {
            // If the key was missing, clientVersion keeps the value the object got at
            // construction.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RejectionDeliveryBillIn?) {
        if (value_ == null) {
            // A null top-level value is refused; wrapping this adapter with nullSafe writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in the options order, whichever of them were present when the
        // object was read.
        writer.beginObject()
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("dstbType")
        intAdapter.toJson(writer, value_.dstbType)
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("rejectionDetail")
        listOfRejectionDeliveryInfoAdapter.toJson(writer, value_.rejectionDetail)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
