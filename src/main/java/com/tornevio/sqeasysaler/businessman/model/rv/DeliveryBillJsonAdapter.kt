/*
 * Converts between a JSON object and DeliveryBill through Moshi, reading and writing twelve named
 * fields. fromJson matches each key against options, decodes its value with the Int, nullable
 * String or BigDecimal adapter, and clears one bit of mask0 for each field it saw. When every
 * field appeared, it calls the constructor directly. Otherwise it looks up and caches in
 * constructorRef the constructor that also takes the mask, so that Kotlin applies parameter
 * defaults for the absent fields. toJson writes all twelve keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class DeliveryBillJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryBill>() {

    /**
     * The position of each name here is the index that selectName returns, and that index picks
     * both the when branch and the mask0 bit, so adding or reordering a name means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "dstbBillId",
            "billId",
            "dstbBillCode",
            "deliveryID",
            "deliveryName",
            "customerID",
            "customerName",
            "dstbTotalMoney",
            "hxBillId",
            "redFlag",
            "redWord",
            "focusType")

    /**
     * The lookup depends only on the type and the empty annotation set, so this one adapter serves
     * all seven Int fields even though the name passed is dstbBillId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "dstbBillId")

    /**
     * Serves the four String fields; a JSON null decodes to null here instead of failing, so these
     * fields get no null check in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dstbBillCode")

    /**
     * Only dstbTotalMoney uses this, and branch 7 rejects a null result from it.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "dstbTotalMoney")

    @Volatile
    private var constructorRef: Constructor<DeliveryBill>? = null

    override fun toString(): String {
        // The capacity of 34 is the exact length: 21 characters for the prefix, 12 for
        // DeliveryBill and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("DeliveryBill").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeliveryBill {
        // These starting values reach the object only through the mask constructor, and only for
        // fields whose mask bit stays set, in which case that constructor uses the parameter
        // default instead.
        var dstbBillId: Int? = 0
        var billId: Int? = 0
        var dstbBillCode: String? = null
        var deliveryID: Int? = 0
        var deliveryName: String? = null
        var customerID: Int? = 0
        var customerName: String? = null
        var dstbTotalMoney: BigDecimal? = null
        var hxBillId: Int? = 0
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var focusType: String? = null
        // All bits start set, meaning that every field counts as absent; bit i belongs to option
        // i.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dstbBillId = intAdapter.fromJson(reader)
                    if (dstbBillId == null) {
                        throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                    }
                    // 0xfffffffe clears bit 0, and each later branch clears bit i for option i,
                    // for example 0xfffffdff clears bit 9 for redFlag. A repeated key overwrites
                    // the earlier value, and clearing a bit that is already clear changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    billId = intAdapter.fromJson(reader)
                    if (billId == null) {
                        throw Util.unexpectedNull("billId", "billId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null is accepted and still clears bit 2, so an explicit null replaces
                    // any default for dstbBillCode.
                    dstbBillCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deliveryID = intAdapter.fromJson(reader)
                    if (deliveryID == null) {
                        throw Util.unexpectedNull("deliveryID", "deliveryID", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    deliveryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    customerID = intAdapter.fromJson(reader)
                    if (customerID == null) {
                        throw Util.unexpectedNull("customerID", "customerID", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    dstbTotalMoney = bigDecimalAdapter.fromJson(reader)
                    if (dstbTotalMoney == null) {
                        throw Util.unexpectedNull("dstbTotalMoney", "dstbTotalMoney", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    hxBillId = intAdapter.fromJson(reader)
                    if (hxBillId == null) {
                        throw Util.unexpectedNull("hxBillId", "hxBillId", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    redFlag = intAdapter.fromJson(reader)
                    if (redFlag == null) {
                        throw Util.unexpectedNull("redFlag", "redFlag", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    redWord = intAdapter.fromJson(reader)
                    if (redWord == null) {
                        throw Util.unexpectedNull("redWord", "redWord", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    focusType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well as the name, or the next selectName
                    // would land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object, which
        // matters when the object sits inside a list.
        reader.endObject()
        // Only when all twelve low bits are cleared does mask0 equal 0xfffff000. For example, JSON
        // holding only dstbBillId and billId leaves 0xfffffffc, so the else branch runs with bits
        // 2 to 11 still set.
        if (mask0 == 0xfffff000.toInt()) {
            return DeliveryBill(
                    dstbBillId = dstbBillId as Int,
                    billId = billId as Int,
                    dstbBillCode = dstbBillCode,
                    deliveryID = deliveryID as Int,
                    deliveryName = deliveryName,
                    customerID = customerID as Int,
                    customerName = customerName,
                    dstbTotalMoney = dstbTotalMoney as BigDecimal,
                    hxBillId = hxBillId as Int,
                    redFlag = redFlag as Int,
                    redWord = redWord as Int,
                    focusType = focusType
            )
        } else {
            // The parameter types must follow DeliveryBill's constructor order, then the Int mask,
            // then the marker type; the lookup throws if no such constructor exists.
            val localConstructor: Constructor<DeliveryBill> = this.constructorRef ?:
            DeliveryBill::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes after the twelve values, and the marker argument is always null.
            return localConstructor.newInstance(
                    dstbBillId,
                    billId,
                    dstbBillCode,
                    deliveryID,
                    deliveryName,
                    customerID,
                    customerName,
                    dstbTotalMoney,
                    hxBillId,
                    redFlag,
                    redWord,
                    focusType,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every key even when its value is null; whether a null string field shows up as JSON
     * null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("dstbBillCode")
        nullableStringAdapter.toJson(writer, value_.dstbBillCode)
        writer.name("deliveryID")
        intAdapter.toJson(writer, value_.deliveryID)
        writer.name("deliveryName")
        nullableStringAdapter.toJson(writer, value_.deliveryName)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("dstbTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
        writer.name("hxBillId")
        intAdapter.toJson(writer, value_.hxBillId)
        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)
        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)
        writer.name("focusType")
        nullableStringAdapter.toJson(writer, value_.focusType)
        writer.endObject()
    }
}
