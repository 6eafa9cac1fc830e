/*
 * Converts PurchaseAndReturnOrderDetailRv to and from JSON with Moshi. The constructor resolves
 * one delegate adapter per property type from the given Moshi instance. fromJson streams the
 * object, matches each key against a fixed options table and records which properties appeared in
 * a bit mask. It then builds the model either through the primary constructor or, when keys were
 * missing, through Kotlin's synthetic defaults constructor, so the declared default values apply.
 * toJson writes the eight properties in declaration order and leaves null handling to the
 * delegates and the writer.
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

class PurchaseAndReturnOrderDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseAndReturnOrderDetailRv>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * names means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billIndex",
            "billDetails", "billAccount", "auditAuth", "unAuditAuth", "costViewAuth",
            "billAuditListInfos", "annexs")

    private val nullablePurchaseAndReturnOrderDetailAdapter: JsonAdapter<PurchaseAndReturnOrderDetail?>
            = moshi.adapter(PurchaseAndReturnOrderDetail::class.java, emptySet(), "billIndex")

    private val nullableListOfPurchaseAndReturnOrderCommodityDetailAdapter:
            JsonAdapter<List<PurchaseAndReturnOrderCommodityDetail>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            PurchaseAndReturnOrderCommodityDetail::class.java), emptySet(), "billDetails")

    private val nullableListOfPaymentAccountAdapter: JsonAdapter<List<PaymentAccount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAccount::class.java),
                    emptySet(), "billAccount")

    /**
     * One Boolean adapter serves both auditAuth and unAuditAuth; its label names only the first.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "auditAuth")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "costViewAuth")

    private val nullableListOfBillAuditInfoAdapter: JsonAdapter<List<BillAuditInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillAuditInfo::class.java),
                    emptySet(), "billAuditListInfos")

    private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java),
                    emptySet(), "annexs")

    @Volatile
    private var constructorRef: Constructor<PurchaseAndReturnOrderDetailRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "PurchaseAndReturnOrderDetailRv)"

    override fun fromJson(reader: JsonReader): PurchaseAndReturnOrderDetailRv {
        var billIndex: PurchaseAndReturnOrderDetail? = null
        var billDetails: List<PurchaseAndReturnOrderCommodityDetail>? = null
        var billAccount: List<PaymentAccount>? = null
        // Seeded with the class defaults. When a key is absent, its mask bit stays set and the
        // defaults constructor ignores the value passed for it.
        var auditAuth: Boolean? = false
        var unAuditAuth: Boolean? = false
        var costViewAuth: Int? = 0
        var billAuditListInfos: List<BillAuditInfo>? = null
        var annexs: List<ImageRv>? = null
        // Bits 0–7 each mark a property that is still missing, and reading a key clears its bit.
        // For example, if only billIndex and auditAuth arrive, bits 0 and 3 are cleared and
        // 0xffffffff becomes 0xfffffff6.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the key, or -1 when it matches no name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value lets extra fields in the payload pass
                    // without failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    billIndex = nullablePurchaseAndReturnOrderDetailAdapter.fromJson(reader)
                    // 1.inv() clears bit 0, the same as (1 shl 0).inv() in the later branches.
                    mask = mask and (1.inv())
                }
                1 -> {
                    billDetails =
                            nullableListOfPurchaseAndReturnOrderCommodityDetailAdapter.fromJson(reader)

                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    billAccount = nullableListOfPaymentAccountAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    // A JSON null for a non-null property raises a JsonDataException through
                    // Util.unexpectedNull instead of falling back to the default.
                    auditAuth = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("auditAuth", "auditAuth", reader)

                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    unAuditAuth = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("unAuditAuth", "unAuditAuth", reader)

                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    costViewAuth = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("costViewAuth", "costViewAuth", reader)

                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    billAuditListInfos =
                            nullableListOfBillAuditInfoAdapter.fromJson(reader)

                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    annexs = nullableListOfImageRvAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0–7 are all cleared, so all eight keys were present and the public
        // constructor can be called directly. The !! cannot fail, because these variables were
        // seeded non-null and are only reassigned with non-null values.
        if (mask == 0xffffff00.toInt()) {
            return PurchaseAndReturnOrderDetailRv(
                    billIndex = billIndex,
                    billDetails = billDetails,
                    billAccount = billAccount,
                    auditAuth = auditAuth!!,
                    unAuditAuth = unAuditAuth!!,
                    costViewAuth = costViewAuth!!,
                    billAuditListInfos = billAuditListInfos,
                    annexs = annexs
            )
        } else {
            // The synthetic defaults constructor takes the eight properties, then the mask as an
            // Int and a DefaultConstructorMarker. The listed parameter types must match that order
            // exactly, or the lookup throws.
            val localConstructor = this.constructorRef ?:
                    PurchaseAndReturnOrderDetailRv::class.java.getDeclaredConstructor(
                    PurchaseAndReturnOrderDetail::class.java, List::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            // Storing the constructor means later parses skip the reflective lookup.
            this.constructorRef = localConstructor
            // Properties whose bit is still set in mask receive their declared defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    billIndex,
                    billDetails,
                    billAccount,
                    auditAuth,
                    unAuditAuth,
                    costViewAuth,
                    billAuditListInfos,
                    annexs, mask, null
            )
        }
    }

    /**
     * Writes every property under the same key names that fromJson reads, so a written object
     * parses back into an equal model.
     */
    override fun toJson(writer: JsonWriter, value_: PurchaseAndReturnOrderDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billIndex")
        nullablePurchaseAndReturnOrderDetailAdapter.toJson(writer, value_.billIndex)

        writer.name("billDetails")
        nullableListOfPurchaseAndReturnOrderCommodityDetailAdapter.toJson(writer, value_.billDetails)

        writer.name("billAccount")
        nullableListOfPaymentAccountAdapter.toJson(writer, value_.billAccount)

        writer.name("auditAuth")
        booleanAdapter.toJson(writer, value_.auditAuth)

        writer.name("unAuditAuth")
        booleanAdapter.toJson(writer, value_.unAuditAuth)

        writer.name("costViewAuth")
        intAdapter.toJson(writer, value_.costViewAuth)

        writer.name("billAuditListInfos")
        nullableListOfBillAuditInfoAdapter.toJson(writer, value_.billAuditListInfos)

        writer.name("annexs")
        nullableListOfImageRvAdapter.toJson(writer, value_.annexs)

        writer.endObject()
    }
}
