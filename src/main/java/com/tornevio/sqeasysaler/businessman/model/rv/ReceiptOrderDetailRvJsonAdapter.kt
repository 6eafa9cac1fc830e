/*
 * Reads and writes ReceiptOrderDetailRv as a JSON object with Moshi, one key per property. The
 * constructor resolves one delegate adapter per property type from the Moshi instance, and
 * fromJson and toJson route each field through these adapters. fromJson collects values into
 * locals and records in a bit mask which keys appeared. When all seven keys are present it calls
 * the primary constructor; otherwise it uses the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef. toJson emits the seven keys in the same order as the options list.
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

class ReceiptOrderDetailRvJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptOrderDetailRv>() {
    /**
     * Positions in this list are the indices selectName returns in fromJson, so reordering the
     * names here means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentIndex", "paymentDetail",
            "billAccount", "auditAuth", "unAuditAuth", "billAuditListInfos", "annexs")

    private val nullableReceiptOrPaymentOrderDetailAdapter:
            JsonAdapter<ReceiptOrPaymentOrderDetail?> =
            moshi.adapter(ReceiptOrPaymentOrderDetail::class.java, emptySet(), "paymentIndex")

    private val nullableListOfPaymentAndReceiptOrderDetailAdapter:
            JsonAdapter<List<PaymentAndReceiptOrderDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PaymentAndReceiptOrderDetail::class.java), emptySet(), "paymentDetail")

    private val nullableListOfPaymentAccountAdapter:
            JsonAdapter<List<PaymentAccount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAccount::class.java),
                    emptySet(), "billAccount")

    /**
     * One non-null Boolean adapter serves both auditAuth and unAuditAuth, so fromJson treats a
     * JSON null for either one as an error rather than as false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "auditAuth")

    private val nullableListOfBillAuditInfoAdapter: JsonAdapter<List<BillAuditInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillAuditInfo::class.java),
                    emptySet(), "billAuditListInfos")

    private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java),
                    emptySet(), "annexs")

    /**
     * The capacity of 42 is exactly the length of the produced text: 21 characters for the prefix,
     * 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReceiptOrderDetailRv").append(')')
    }

    /**
     * Filled lazily by the first object that is missing a key. Two threads racing here may both
     * look the constructor up, but they store the same one, and Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptOrderDetailRv>? = null

    override fun fromJson(reader: JsonReader): ReceiptOrderDetailRv {
        var paymentIndex: ReceiptOrPaymentOrderDetail? = null
        var paymentDetail: List<PaymentAndReceiptOrderDetail>? = null
        var billAccount: List<PaymentAccount>? = null
        // These false values reach the constructor only together with a set mask bit, and in that
        // case the constructor replaces them with the class's declared defaults.
        var auditAuth: Boolean? = false
        var unAuditAuth: Boolean? = false
        var billAuditListInfos: List<BillAuditInfo>? = null
        var annexs: List<ImageRv>? = null
        // All 32 bits start set. Each branch clears the bit at its field's index, from bit 0 for
        // paymentIndex through bit 6 for annexs, so any low bit still set afterwards marks a key
        // that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentIndex = nullableReceiptOrPaymentOrderDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    paymentDetail = nullableListOfPaymentAndReceiptOrderDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    billAccount = nullableListOfPaymentAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull, which
                    // names the property and the reader path, instead of storing null into a
                    // non-null parameter.
                    auditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditAuth",
                            "auditAuth", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    unAuditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unAuditAuth",
                            "unAuditAuth", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    billAuditListInfos = nullableListOfBillAuditInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    annexs = nullableListOfImageRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is the starting -1 with bits 0 to 6 cleared, which is reached only when every
        // key appeared at least once. A duplicated key simply overwrites the local and clears the
        // same bit again.
        return if (mask0 == 0xffffff80.toInt()) {
            ReceiptOrderDetailRv(
                    paymentIndex,
                    paymentDetail,
                    billAccount,
                    auditAuth!!,
                    unAuditAuth!!,
                    billAuditListInfos,
                    annexs)
        } else {
            // Example: a body holding every key except annexs leaves bit 6 set, so mask0 is
            // 0xffffffc0 and this branch runs. The parameter list mirrors the Kotlin defaults
            // constructor (seven properties, then the int mask and the marker) and must change
            // whenever the class's properties change.
            val localConstructor: Constructor<ReceiptOrderDetailRv> =
                    this.constructorRef ?: ReceiptOrderDetailRv::class.java.getDeclaredConstructor(
                            ReceiptOrPaymentOrderDetail::class.java,
                            List::class.java, List::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to ignore in favour of their
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    paymentIndex,
                    paymentDetail,
                    billAccount,
                    auditAuth,
                    unAuditAuth,
                    billAuditListInfos,
                    annexs,
                    mask0,
                    null)
        }
    }

    /**
     * Unlike fromJson, this writes every key on each call, including values that came from
     * defaults, so the output never depends on a reader applying those defaults.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptOrderDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentIndex")
        nullableReceiptOrPaymentOrderDetailAdapter.toJson(writer, value_.paymentIndex)

        writer.name("paymentDetail")
        nullableListOfPaymentAndReceiptOrderDetailAdapter.toJson(writer, value_.paymentDetail)

        writer.name("billAccount")
        nullableListOfPaymentAccountAdapter.toJson(writer, value_.billAccount)

        writer.name("auditAuth")
        booleanAdapter.toJson(writer, value_.auditAuth)

        writer.name("unAuditAuth")
        booleanAdapter.toJson(writer, value_.unAuditAuth)

        writer.name("billAuditListInfos")
        nullableListOfBillAuditInfoAdapter.toJson(writer, value_.billAuditListInfos)

        writer.name("annexs")
        nullableListOfImageRvAdapter.toJson(writer, value_.annexs)

        writer.endObject()
    }
}
