/*
 * Reads and writes ModifyAuditedPurchaseAndReturnOrderIn as a nine-key JSON object, passing each
 * value to a nested adapter that is built once per instance from the shared Moshi. fromJson
 * collects keys in any order into nullable locals and requires the six constructor keys. It then
 * copies clientVersion and the two login strings onto the new object. toJson writes all nine keys
 * in the order of options. The positions in options, the when-branches and the constructor
 * arguments must stay aligned whenever a property is added or renamed.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModifyAuditedPurchaseAndReturnOrderInJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModifyAuditedPurchaseAndReturnOrderIn>() {
    /**
     * Positions 0 to 5 are constructor parameters, and positions 6 to 8 are properties set on the
     * result afterwards.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "index",
        "billAccount",
        "billBuyDetail",
        "annexs",
        "editPTypeID",
        "deleteDetailID",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    private val createPurchaseAndReturnOrderAdapter: JsonAdapter<CreatePurchaseAndReturnOrder> =
        moshi.adapter(
            CreatePurchaseAndReturnOrder::class.java,
        emptySet(),
        "index"
    )

    private val listOfAccountInAdapter: JsonAdapter<List<AccountIn>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AccountIn::class.java),
        emptySet(),
        "billAccount"
    )

    private
    val listOfCreatePurchaseAndReturnOrderDetailInAdapter: JsonAdapter<List<CreatePurchaseAndReturnOrderDetailIn>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CreatePurchaseAndReturnOrderDetailIn::class.java),
        emptySet(),
        "billBuyDetail"
    )

    private val listOfAnnexAdapter: JsonAdapter<List<Annex>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Annex::class.java),
        emptySet(),
        "annexs"
    )

    /**
     * Elements use the boxed Integer type because list elements are objects. This single adapter
     * decodes both editPTypeID and deleteDetailID.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "editPTypeID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "clientVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("ModifyAuditedPurchaseAndReturnOrderIn")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): ModifyAuditedPurchaseAndReturnOrderIn {
        var index: CreatePurchaseAndReturnOrder? = null
        var billAccount: List<AccountIn>? = null
        var billBuyDetail: List<CreatePurchaseAndReturnOrderDetailIn>? = null
        var annexs: List<Annex>? = null
        var editPTypeID: List<Int>? = null
        var deleteDetailID_: List<Int>? = null
        var clientVersion_: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags let an explicit null login value clear the property, while an absent key
        // leaves the value set during construction.
        var isSetLoginTelNumber = false
        var isSetLoginTelSnNumber = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = createPurchaseAndReturnOrderAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("index", "index", reader)
                // A JSON null for any list is rejected here, but an empty array is accepted and
                // yields an empty list.
                1 ->
            billAccount = listOfAccountInAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "billAccount",
                    "billAccount",
                    reader
                )

                2 ->
                billBuyDetail = listOfCreatePurchaseAndReturnOrderDetailInAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "billBuyDetail",
                    "billBuyDetail",
                    reader
                )

                3 ->
            annexs = listOfAnnexAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("annexs", "annexs", reader)
                4 ->
            editPTypeID = listOfIntAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("editPTypeID", "editPTypeID", reader)
                // This key shares the editPTypeID adapter, so an input of [3, 7] decodes to
                // listOf(3, 7) for either key.
                5 ->
                    deleteDetailID_ = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleteDetailID", "deleteDetailID", reader)

                6 ->
                    clientVersion_ = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                7 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    isSetLoginTelNumber = true
                }
                8 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    isSetLoginTelSnNumber = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed name first and then value, so input with extra
                    // fields still parses.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for the caller.
        reader.endObject()
        // Each missing required key fails through Util.missingProperty with its JSON name. Only
        // the first missing key in argument order is reported: for example, input lacking both
        // annexs and editPTypeID reports annexs.
        return ModifyAuditedPurchaseAndReturnOrderIn(
            index = index ?: throw Util.missingProperty("index", "index", reader),
            billAccount = billAccount ?: throw Util.missingProperty("billAccount", "billAccount", reader),
        billBuyDetail =
            billBuyDetail ?: throw Util.missingProperty("billBuyDetail", "billBuyDetail", reader),
        annexs = annexs ?: throw Util.missingProperty("annexs", "annexs", reader),
            editPTypeID = editPTypeID ?: throw Util.missingProperty("editPTypeID", "editPTypeID", reader),
            deleteDetailID = deleteDetailID_ ?: throw Util.missingProperty("deleteDetailID", "deleteDetailID", reader)
        ).also {
            // An absent clientVersion keeps the value the object received during construction.
            it.clientVersion = clientVersion_ ?: it.clientVersion
            if (isSetLoginTelNumber) it.loginTelNumber = loginTelNumber
            if (isSetLoginTelSnNumber) it.loginTelSnNumber = loginTelSnNumber
        }
    }

    override fun toJson(writer: JsonWriter, value_: ModifyAuditedPurchaseAndReturnOrderIn?) {
        // Nulls are refused here, so a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("index")
        createPurchaseAndReturnOrderAdapter.toJson(writer, value_.index)
        writer.name("billAccount")
        listOfAccountInAdapter.toJson(writer, value_.billAccount)
        writer.name("billBuyDetail")
        listOfCreatePurchaseAndReturnOrderDetailInAdapter.toJson(writer, value_.billBuyDetail)
        writer.name("annexs")
        listOfAnnexAdapter.toJson(writer, value_.annexs)
        writer.name("editPTypeID")
        listOfIntAdapter.toJson(writer, value_.editPTypeID)
        writer.name("deleteDetailID")
        listOfIntAdapter.toJson(writer, value_.deleteDetailID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        // Null login strings are written as JSON null, which JsonWriter omits along with the key
        // unless serializeNulls is enabled.
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
