/*
 * Converts CarSaleOrderDetail to and from a six-key JSON object with Moshi. fromJson passes each
 * known key to a delegate adapter built once in the constructor, and records in a bitmask which
 * keys it saw. If all six keys appeared, it calls the plain constructor. Otherwise it calls the
 * Kotlin defaults constructor, looked up by reflection and cached, so that absent properties take
 * their declared defaults. toJson writes all six keys in a fixed order through the same delegates.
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

class CarSaleOrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CarSaleOrderDetail>() {
    /**
     * The order matters: selectName returns an index into this list, and the when branches and
     * mask bits in fromJson follow it, with 0 for "billSaleIndex" up to 5 for "auditAuth".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("billSaleIndex", "billSaleDetails", "billAccount", "annexs",
            "unAuditAuth", "auditAuth")

    private val nullableCarSaleIndexAdapter: JsonAdapter<CarSaleIndex?> =
            moshi.adapter(CarSaleIndex::class.java, emptySet(), "billSaleIndex")

    private val nullableListOfBillSaleDetailAdapter: JsonAdapter<List<BillSaleDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillSaleDetail::class.java),
            emptySet(), "billSaleDetails")

    private val nullableListOfPaymentAccountAdapter: JsonAdapter<List<PaymentAccount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAccount::class.java),
            emptySet(), "billAccount")

    private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java),
            emptySet(), "annexs")

    /**
     * This one adapter serves both unAuditAuth and auditAuth, for reading and for writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "unAuditAuth")

    @Volatile
    private var constructorRef: Constructor<CarSaleOrderDetail>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CarSaleOrderDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): CarSaleOrderDetail {
        var billSaleIndex: CarSaleIndex? = null
        var billSaleDetails: List<BillSaleDetail>? = null
        var billAccount: List<PaymentAccount>? = null
        var annexs: List<ImageRv>? = null
        var unAuditAuth: Boolean? = false
        var auditAuth: Boolean? = false
        // Bit i belongs to option i. The mask starts with every bit set, and reading a key clears
        // its bit, so any bit still set marks a key that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1, and both the name and its value are skipped. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billSaleIndex = nullableCarSaleIndexAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    billSaleDetails = nullableListOfBillSaleDetailAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    billAccount = nullableListOfPaymentAccountAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    annexs = nullableListOfImageRvAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    // A JSON null for either boolean key throws instead of falling back to a
                    // default.
                    unAuditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unAuditAuth",
                            "unAuditAuth", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    auditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditAuth",
                            "auditAuth", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so every key was present. The !! assertions
        // hold here because each boolean branch either assigns a value or throws.
        if (mask == -64) {
            return CarSaleOrderDetail(
                    billSaleIndex,
                    billSaleDetails,
                    billAccount,
                    annexs,
                    unAuditAuth!!,
                    auditAuth!!
            )
        } else {
            // The defaults constructor takes the six properties, then the mask, then a marker;
            // each set bit selects that property's declared default. For example, JSON holding
            // only "billSaleIndex" and "auditAuth" gives -1 & ~0x01 & ~0x20 = -34, so bits 1 to 4
            // stay set and billSaleDetails, billAccount, annexs and unAuditAuth are defaulted.
            val localConstructor: Constructor<CarSaleOrderDetail> = this.constructorRef ?:
            CarSaleOrderDetail::class.java.getDeclaredConstructor(
                    CarSaleIndex::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The placeholder false for an absent boolean is ignored because its bit is set; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                    billSaleIndex,
                    billSaleDetails,
                    billAccount,
                    annexs,
                    unAuditAuth,
                    auditAuth,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarSaleOrderDetail?) {
        // Writing null needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billSaleIndex")
        nullableCarSaleIndexAdapter.toJson(writer, value_.billSaleIndex)
        writer.name("billSaleDetails")
        nullableListOfBillSaleDetailAdapter.toJson(writer, value_.billSaleDetails)
        writer.name("billAccount")
        nullableListOfPaymentAccountAdapter.toJson(writer, value_.billAccount)
        writer.name("annexs")
        nullableListOfImageRvAdapter.toJson(writer, value_.annexs)
        writer.name("unAuditAuth")
        booleanAdapter.toJson(writer, value_.unAuditAuth)
        writer.name("auditAuth")
        booleanAdapter.toJson(writer, value_.auditAuth)
        writer.endObject()
    }
}
