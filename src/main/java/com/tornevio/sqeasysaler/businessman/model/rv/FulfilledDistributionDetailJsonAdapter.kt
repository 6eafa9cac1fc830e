/*
 * Converts FulfilledDistributionDetail objects to and from JSON objects with Moshi, using one
 * shared adapter per field type taken from the Moshi instance at construction. fromJson reads keys
 * in any order into locals and records in a bit mask which of the 20 keys appeared. When all 20
 * appeared it calls the primary constructor directly; otherwise it calls the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * the same 20 keys back in a fixed order. Unknown keys are skipped on read, and an explicit null
 * is rejected for every Int and BigDecimal field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class FulfilledDistributionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FulfilledDistributionDetail>() {
    @Volatile
    private var constructorRef: Constructor<FulfilledDistributionDetail>? = null

    /**
     * selectName returns a key's position in this list, or -1 for an unknown key. Each position is
     * both a when branch in fromJson and the bit cleared in mask0, so reordering these names means
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId", "dstbBillCode",
      "billId", "customerId", "customerName", "kTypeId", "kTypeName", "eTypeID", "eTypeName",
      "dstbTotalMoney", "dstbType", "dstbTypeName", "deliveryID", "deliveryName", "billDate",
      "dstbBillDate", "paymentMoney", "dstbBillDetails", "printAuth", "backAuth")

    /**
     * One adapter serves all nine Int fields. fromJson still checks each result for null and
     * throws, because the matching constructor parameters cannot take null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dstbBillId")

    /**
     * Shared by all eight String fields. A JSON null is kept as null and still counts as present,
     * so it replaces the constructor default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dstbBillCode")

    /**
     * Used for dstbTotalMoney and paymentMoney, and fromJson requires both to be non-null whenever
     * they are present.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "dstbTotalMoney")

    /**
     * Reads the dstbBillDetails array as a List of DstbBillDetails, using the element adapter that
     * Moshi supplies; a JSON null yields a null list.
     */
    private val nullableListOfDstbBillDetailsAdapter: JsonAdapter<List<DstbBillDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DstbBillDetails::class.java),
      emptySet(), "dstbBillDetails")

    /**
     * Returns "GeneratedJsonAdapter(FulfilledDistributionDetail)"; 49 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FulfilledDistributionDetail").append(')') }

    /**
     * Reads one JSON object and builds a FulfilledDistributionDetail from it. It throws if the
     * next token is not an object or if a required field is explicitly null.
     */
    override fun fromJson(reader: JsonReader): FulfilledDistributionDetail {
        // Int locals start at 0 rather than null so that, when a key is absent, a boxed 0 can
        // still be passed to the primitive int parameter in the reflective call, where null would
        // make newInstance fail. The constructor then applies its own default in place of that 0.
        var dstbBillId: Int? = 0
        var dstbBillCode: String? = null
        var billId: Int? = 0
        var customerId: Int? = 0
        var customerName: String? = null
        var kTypeId: Int? = 0
        var kTypeName: String? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var dstbTotalMoney: BigDecimal? = null
        var dstbType: Int? = 0
        var dstbTypeName: String? = null
        var deliveryID: Int? = 0
        var deliveryName: String? = null
        var billDate: String? = null
        var dstbBillDate: String? = null
        var paymentMoney: BigDecimal? = null
        var dstbBillDetails: List<DstbBillDetails>? = null
        var printAuth: Int? = 0
        var backAuth: Int? = 0
        // Bit i stands for option i. All 32 bits start set and each key that is read clears its
        // bit, so any set bits among the low 20 mark the absent keys.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    dstbBillId = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for a required Int is an error here, not a fallback to
                    // the default.
                    if (dstbBillId == null) {
                        throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                    }
                    // Clears bit 0, since 0xfffffffe has every bit set except the lowest.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dstbBillCode = this.nullableStringAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the value was null, so an explicit null wins over
                    // any default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    billId = this.intAdapter.fromJson(reader)
                    if (billId == null) {
                        throw Util.unexpectedNull("billId", "billId", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customerId = this.intAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    customerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    kTypeId = this.intAdapter.fromJson(reader)
                    if (kTypeId == null) {
                        throw Util.unexpectedNull("kTypeId", "kTypeId", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    kTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    eTypeID = this.intAdapter.fromJson(reader)
                    if (eTypeID == null) {
                        throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    eTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    dstbTotalMoney = this.bigDecimalAdapter.fromJson(reader)
                    if (dstbTotalMoney == null) {
                        throw Util.unexpectedNull("dstbTotalMoney", "dstbTotalMoney", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    dstbType = this.intAdapter.fromJson(reader)
                    if (dstbType == null) {
                        throw Util.unexpectedNull("dstbType", "dstbType", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    dstbTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    deliveryID = this.intAdapter.fromJson(reader)
                    if (deliveryID == null) {
                        throw Util.unexpectedNull("deliveryID", "deliveryID", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    deliveryName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    billDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    dstbBillDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    paymentMoney = this.bigDecimalAdapter.fromJson(reader)
                    if (paymentMoney == null) {
                        throw Util.unexpectedNull("paymentMoney", "paymentMoney", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // A missing key and a JSON null both leave null here, but only a missing key
                    // leaves bit 17 set, so only that case gets the constructor default.
                    dstbBillDetails = this.nullableListOfDstbBillDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    printAuth = this.intAdapter.fromJson(reader)
                    if (printAuth == null) {
                        throw Util.unexpectedNull("printAuth", "printAuth", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    backAuth = this.intAdapter.fromJson(reader)
                    if (backAuth == null) {
                        throw Util.unexpectedNull("backAuth", "backAuth", reader)
                    }
                    // backAuth clears bit 19, the last of the 20 bits tracked.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfff00000 is the starting -1 with bits 0 to 19 cleared, which means every key was read.
        // The !! calls then cannot fail, because each required value was checked for null when it
        // was read. For example, if only printAuth is missing, bit 18 stays set, mask0 is
        // 0xfff40000, and the else branch runs.
        if (mask0 == 0xfff00000.toInt()) {
            return FulfilledDistributionDetail(
                dstbBillId!!,
                dstbBillCode,
                billId!!,
                customerId!!,
                customerName,
                kTypeId!!,
                kTypeName,
                eTypeID!!,
                eTypeName,
                dstbTotalMoney!!,
                dstbType!!,
                dstbTypeName,
                deliveryID!!,
                deliveryName,
                billDate,
                dstbBillDate,
                paymentMoney!!,
                dstbBillDetails,
                printAuth!!,
                backAuth!!
            )
        } else {
            // The constructor looked up here is Kotlin's default-argument one: the 20 field types,
            // then an int mask and a marker parameter.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            // The lookup happens once per adapter instance and the result is reused for every
            // later read that lacks a key.
            if (constructorRef == null) {
                constructorRef =
                    FulfilledDistributionDetail::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        BigDecimal::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // A set bit in positions 0 to 19 of mask0 makes the constructor use that parameter's
            // default instead of the placeholder passed here. The trailing null fills the marker
            // parameter.
            return constructorRef.newInstance(dstbBillId, dstbBillCode, billId, customerId,
                customerName, kTypeId, kTypeName, eTypeID, eTypeName, dstbTotalMoney, dstbType,
                dstbTypeName, deliveryID, deliveryName, billDate, dstbBillDate, paymentMoney,
                dstbBillDetails, printAuth, backAuth, mask0, null)
        }
    }

    /**
     * Writes value_ as one JSON object containing all 20 keys in the options order, using the same
     * adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FulfilledDistributionDetail?) {
        // Null is refused here, so callers that may hold null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dstbBillId")
        this.intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("dstbBillCode")
        this.nullableStringAdapter.toJson(writer, value_.dstbBillCode)
        writer.name("billId")
        this.intAdapter.toJson(writer, value_.billId)
        writer.name("customerId")
        this.intAdapter.toJson(writer, value_.customerId)
        writer.name("customerName")
        this.nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("kTypeId")
        this.intAdapter.toJson(writer, value_.kTypeId)
        writer.name("kTypeName")
        this.nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("eTypeID")
        this.intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        this.nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("dstbTotalMoney")
        this.bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
        writer.name("dstbType")
        this.intAdapter.toJson(writer, value_.dstbType)
        writer.name("dstbTypeName")
        this.nullableStringAdapter.toJson(writer, value_.dstbTypeName)
        writer.name("deliveryID")
        this.intAdapter.toJson(writer, value_.deliveryID)
        writer.name("deliveryName")
        this.nullableStringAdapter.toJson(writer, value_.deliveryName)
        writer.name("billDate")
        this.nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("dstbBillDate")
        this.nullableStringAdapter.toJson(writer, value_.dstbBillDate)
        writer.name("paymentMoney")
        this.bigDecimalAdapter.toJson(writer, value_.paymentMoney)
        writer.name("dstbBillDetails")
        // The list adapter writes each DstbBillDetails element through Moshi's adapter for that
        // type.
        this.nullableListOfDstbBillDetailsAdapter.toJson(writer, value_.dstbBillDetails)
        writer.name("printAuth")
        this.intAdapter.toJson(writer, value_.printAuth)
        writer.name("backAuth")
        this.intAdapter.toJson(writer, value_.backAuth)
        writer.endObject()
    }
}
