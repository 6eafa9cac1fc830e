/*
 * Converts PreReceiptOrderDetailData to and from JSON objects with six named properties. Each
 * property's value is handed to an adapter obtained from the Moshi instance passed in. fromJson
 * walks the object once, stores each recognized value in a local and records in a bit mask which
 * names appeared. If every name appeared, it calls the public constructor directly. Otherwise it
 * looks up a constructor that takes the mask, caches it in a shared field and reuses it, so
 * missing properties take the class's declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreReceiptOrderDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreReceiptOrderDetailData>() {
    /**
     * A name's position here is the index selectName returns, so index N matches case N in
     * fromJson and mask bit 1 shl N; reordering entries means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "advancePaymentIndex",
            "annexs",
            "billAccount",
            "auditAuth",
            "unAuditAuth",
            "billAuditListInfos")

    private val advancePaymentIndexAdapter: JsonAdapter<PreReceiptAdvancePaymentIndex?> =
            moshi.adapter(PreReceiptAdvancePaymentIndex::class.java, emptySet(),
			"advancePaymentIndex")

    private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java),
			emptySet(), "annexs")

    private val listOfPaymentAccountAdapter: JsonAdapter<List<PaymentAccount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAccount::class.java),
			emptySet(), "billAccount")

    /**
     * One Boolean adapter serves both auditAuth and unAuditAuth, and both reads reject a JSON null
     * instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "auditAuth")

    private val listOfBillAuditInfoAdapter: JsonAdapter<List<BillAuditInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillAuditInfo::class.java),
			emptySet(), "billAuditListInfos")

    /**
     * Holds the constructor that takes the default mask, looked up on the first read that lacks a
     * property; Volatile lets other threads see the cached value, and threads racing on that first
     * read may each do the lookup and assign it.
     */
    @Volatile
    private var constructorRef: Constructor<PreReceiptOrderDetailData>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PreReceiptOrderDetailData").append(')')
        }

    override fun fromJson(reader: JsonReader): PreReceiptOrderDetailData {
        var advancePaymentIndex: PreReceiptAdvancePaymentIndex? = null
        var annexs: List<ImageRv>? = null
        var billAccount: List<PaymentAccount>? = null
        var auditAuth: Boolean = false
        var unAuditAuth: Boolean = false
        var billAuditListInfos: List<BillAuditInfo>? = null
        // Each read property clears its bit; bits still set select the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    advancePaymentIndex = advancePaymentIndexAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    annexs = nullableListOfImageRvAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    billAccount = listOfPaymentAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A JSON null for this non-null Boolean stops parsing with the exception built
                    // by Util.unexpectedNull, naming the property.
                    auditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditAuth",
                            "auditAuth", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    unAuditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unAuditAuth",
                            "unAuditAuth", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    billAuditListInfos = listOfBillAuditInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All six properties were present.
        if (mask0 == -64) {
            // Six cleared bits leave -1 and 0x3F.inv(), which is -64, so only a fully populated
            // object reaches this direct call.
            return PreReceiptOrderDetailData(
				advancePaymentIndex = advancePaymentIndex,
				annexs = annexs,
				billAccount = billAccount,
				auditAuth = auditAuth,
				unAuditAuth = unAuditAuth,
				billAuditListInfos = billAuditListInfos
            )
        }
        // Example: JSON holding only annexs and auditAuth clears bits 2 and 8, leaving mask0 =
        // -11; bits 1, 4, 0x10 and 0x20 stay set, so advancePaymentIndex, billAccount, unAuditAuth
        // and billAuditListInfos take their declared defaults.
        val localConstructor = this.constructorRef
                ?: PreReceiptOrderDetailData::class.java.getDeclaredConstructor(
                        PreReceiptAdvancePaymentIndex::class.java, List::class.java, List::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter, which only serves to
        // give this constructor a distinct signature.
        return localConstructor.newInstance(advancePaymentIndex, annexs, billAccount, auditAuth, unAuditAuth,
                billAuditListInfos, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PreReceiptOrderDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, and each value, including null, is
        // passed to its adapter.
        writer.beginObject()
        writer.name("advancePaymentIndex")
        advancePaymentIndexAdapter.toJson(writer, value_.advancePaymentIndex)
        writer.name("annexs")
        nullableListOfImageRvAdapter.toJson(writer, value_.annexs)
        writer.name("billAccount")
        listOfPaymentAccountAdapter.toJson(writer, value_.billAccount)
        writer.name("auditAuth")
        booleanAdapter.toJson(writer, value_.auditAuth)
        writer.name("unAuditAuth")
        booleanAdapter.toJson(writer, value_.unAuditAuth)
        writer.name("billAuditListInfos")
        listOfBillAuditInfoAdapter.toJson(writer, value_.billAuditListInfos)
        writer.endObject()
    }
}
