/*
 * Converts AddOrUpdateBillRecepitIndexIn to and from JSON with Moshi. fromJson reads keys in any
 * order into nullable locals, then builds the object from the four constructor properties. After
 * that it sets the three settable fields only when the JSON supplied them. toJson writes all seven
 * properties in a fixed order, passing each value to the adapter built for it at construction. The
 * options list, the when branches and the property types must stay in step for this to work.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddOrUpdateBillRecepitIndexInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOrUpdateBillRecepitIndexIn>() {
    /**
     * selectName returns the index of a name in this list, or -1 for an unknown name. Indices 0–3
     * are constructor properties and 4–6 are settable properties, so reordering these names means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billPaymentIndex",
            "details", "billAccount", "annexs", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    /**
     * Each delegate adapter is looked up once, when this adapter is built. The last argument names
     * the property in Moshi's lookup error messages.
     */
    private val receiptPaymentAdapter: JsonAdapter<ReceiptPayment> =
            moshi.adapter(ReceiptPayment::class.java, emptySet(), "billPaymentIndex")

    private val listOfReceiptBillAdapter: JsonAdapter<List<ReceiptBill>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptBill::class.java),
            emptySet(), "details")

    private val listOfReceiptPayAccountAdapter: JsonAdapter<List<ReceiptPayAccount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptPayAccount::class.java),
            emptySet(), "billAccount")

    private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java), emptySet(),
            "annexs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "clientVersion")

    /**
     * One nullable adapter handles both loginTelNumber and loginTelSnNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * The capacity 51 is the exact output length: 21 for "GeneratedJsonAdapter(", 29 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AddOrUpdateBillRecepitIndexIn").append(')')
    }

    override fun fromJson(reader: JsonReader): AddOrUpdateBillRecepitIndexIn {
        // A null local means the key has not been seen yet. Required properties are checked only
        // after the whole object has been read.
        var billPaymentIndex: ReceiptPayment? = null
        var details: List<ReceiptBill>? = null
        var billAccount: List<ReceiptPayAccount>? = null
        var annexs: List<Annex>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The _set flags tell an absent key apart from an explicit JSON null, since the nullable
        // value alone cannot.
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property fails at once with
                    // unexpectedNull. If a key repeats, the last value wins.
                    billPaymentIndex = receiptPaymentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("billPaymentIndex", "billPaymentIndex", reader)
                }
                1 -> {
                    details = listOfReceiptBillAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("details", "details", reader)
                }
                2 -> {
                    billAccount = listOfReceiptPayAccountAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("billAccount", "billAccount", reader)
                }
                3 -> {
                    annexs = listOfAnnexAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("annexs", "annexs", reader)
                }
                4 -> {
                    // clientVersion may be left out, but an explicit null still throws here
                    // because the property is a non-null Int.
                    clientVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                5 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped along with its whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required properties are reported in declaration order. If both details and
        // annexs are absent, the error names details.
        return AddOrUpdateBillRecepitIndexIn(
                billPaymentIndex = billPaymentIndex ?: throw
                        Util.missingProperty("billPaymentIndex", "billPaymentIndex", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader),
                billAccount = billAccount ?: throw
                        Util.missingProperty("billAccount", "billAccount", reader),
                annexs = annexs ?: throw Util.missingProperty("annexs", "annexs", reader)
                ).also {
                            // An absent clientVersion keeps the value the new object already
                            // holds. {"clientVersion":3} sets it to 3.
                            it.clientVersion = clientVersion ?: it.clientVersion
                            // With {"loginTelNumber":null}, the flag is true and the field is
                            // overwritten with null. If the key is absent, the object's own value
                            // stays.
                            if (loginTelNumber_set) {
                                it.loginTelNumber = loginTelNumber
                            }
                            if (loginTelSnNumber_set) {
                                it.loginTelSnNumber = loginTelSnNumber
                            }
                        }

    }

    override fun toJson(writer: JsonWriter, value_: AddOrUpdateBillRecepitIndexIn?) {
        // Non-null values are required here. For nullable input, callers wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. With Moshi's default
        // serializeNulls setting off, a null login string is left out of the output.
        writer.beginObject()
        writer.name("billPaymentIndex")
        receiptPaymentAdapter.toJson(writer, value_.billPaymentIndex)
        writer.name("details")
        listOfReceiptBillAdapter.toJson(writer, value_.details)
        writer.name("billAccount")
        listOfReceiptPayAccountAdapter.toJson(writer, value_.billAccount)
        writer.name("annexs")
        listOfAnnexAdapter.toJson(writer, value_.annexs)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
