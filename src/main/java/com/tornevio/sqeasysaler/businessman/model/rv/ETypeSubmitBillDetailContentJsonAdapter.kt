/*
 * Converts ETypeSubmitBillDetailContent to and from JSON objects with Moshi, handling 34 named
 * properties. Reading matches each key against a fixed name table, decodes the value with one of
 * four shared delegate adapters, and records which properties appeared as cleared bits in two Int
 * masks. When every property appeared, fromJson calls the primary constructor directly. Otherwise
 * it passes the masks to a reflectively found defaults constructor, which it caches in a volatile
 * field. Writing emits every property in the same fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only during construction to look up the delegate adapters, so
 * building this adapter does every type lookup once, up front.
 */
class ETypeSubmitBillDetailContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ETypeSubmitBillDetailContent>() {
    /**
     * The position of each name here is the index that selectName returns, and that index picks a
     * when branch in fromJson and a mask bit. Reordering or inserting a name shifts every later
     * branch and bit, so this list, the branches and the masks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "billCode", "billDate",
        "billID", "outBillID", "billSKTotal", "billTotal", "billType", "billTypeName",
        "changeTotalMoney", "customerID", "customerName", "eTypeID", "eTypeName", "exchangeQty",
        "exchangeTotal", "giftQty", "lossCostTotal", "lossQty", "lossTotal", "qkTotal",
        "refundTotalMoney", "remark", "returnQty", "returnTotal", "saleQty", "saleTotal",
        "saleTotalMoney", "total", "type", "saleTypeArray", "redFlag", "redWord", "focusType")

    /**
     * A single Int adapter serves every Int property. The "id" argument names only this lookup, so
     * "billID", "redFlag" and the other Int properties reuse it unchanged.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Every nullable String property shares this adapter, so a JSON null for billCode, remark or
     * focusType is stored as a Kotlin null, not an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billCode")

    /**
     * BigDecimal properties are decoded through this adapter, and a null result is turned into an
     * exception in fromJson rather than stored.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "billSKTotal")

    /**
     * The element type is the boxed Integer, because a List cannot hold primitive ints. A JSON
     * null for saleTypeArray yields a null list.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "saleTypeArray")

    // Cached synthetic defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<ETypeSubmitBillDetailContent>? = null

    /**
     * The capacity 50 only presizes the builder. The result is the fixed text
     * GeneratedJsonAdapter(ETypeSubmitBillDetailContent).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ETypeSubmitBillDetailContent").append(')')
    }

    /**
     * Reads one JSON object. Keys may come in any order, unknown keys are skipped, and a repeated
     * key keeps its last value. Properties that never appear are left for the defaults constructor
     * to fill.
     */
    override fun fromJson(reader: JsonReader): ETypeSubmitBillDetailContent {
        // Int locals start at 0, not null, because the defaults constructor takes primitive ints
        // that cannot receive null. For an absent property the placeholder 0 is passed, but the
        // constructor ignores it because that property's mask bit is still set.
        var id: Int? = 0
        var billCode: String? = null
        var billDate: String? = null
        var billID: Int? = 0
        var outBillID: Int? = 0
        var billSKTotal: BigDecimal? = null
        var billTotal: BigDecimal? = null
        var billType: Int? = 0
        var billTypeName: String? = null
        var changeTotalMoney: BigDecimal? = null
        var customerID: Int? = 0
        var customerName: String? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var exchangeQty: BigDecimal? = null
        var exchangeTotal: BigDecimal? = null
        var giftQty: BigDecimal? = null
        var lossCostTotal: BigDecimal? = null
        var lossQty: BigDecimal? = null
        var lossTotal: BigDecimal? = null
        var qkTotal: BigDecimal? = null
        var refundTotalMoney: BigDecimal? = null
        var remark: String? = null
        var returnQty: BigDecimal? = null
        var returnTotal: BigDecimal? = null
        var saleQty: BigDecimal? = null
        var saleTotal: BigDecimal? = null
        var saleTotalMoney: BigDecimal? = null
        var total: BigDecimal? = null
        var type: String? = null
        var saleTypeArray: List<Int>? = null
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var focusType: String? = null
        // Each mask starts with all 32 bits set, meaning "absent". Reading property i clears bit
        // i: properties 0 to 31 live in mask0, and properties 32 and 33 live in mask1 as bits 0
        // and 1.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 when the key is not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed for an unknown key, or the next
                    // selectName would land on the value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result for a non-null Int property throws, naming both the property
                    // and the JSON key, with the reader's path. The same pattern guards every Int
                    // and BigDecimal branch below.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Clearing bit 0 marks id as supplied, so the constructor uses the parsed
                    // value instead of its default. A duplicate key clears the same bit again,
                    // which changes nothing.
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    // Nullable properties record presence in the mask too, so an explicit JSON
                    // null is kept as null rather than replaced by a default.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                            "billID", reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    outBillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outBillID",
                        "outBillID", reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    // From here through total, each BigDecimal branch follows one shape: decode,
                    // throw on null, then clear that property's own bit (0x20, 0x40 and so on).
                    billSKTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billSKTotal", "billSKTotal",
                        reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    billTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billTotal", "billTotal", reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
                7 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
                    mask0 = mask0 and (0x00000080).inv()
                }
                8 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000100).inv()
                }
                9 -> {
                    changeTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeTotalMoney", "changeTotalMoney", reader)
                    mask0 = mask0 and (0x00000200).inv()
                }
                10 -> {
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask0 = mask0 and (0x00000400).inv()
                }
                11 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000800).inv()
                }
                12 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask0 = mask0 and (0x00001000).inv()
                }
                13 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00002000).inv()
                }
                14 -> {
                    exchangeQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeQty", "exchangeQty", reader)
                    mask0 = mask0 and (0x00004000).inv()
                }
                15 -> {
                    exchangeTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeTotal", "exchangeTotal", reader)
                    mask0 = mask0 and (0x00008000).inv()
                }
                16 -> {
                    giftQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftQty", "giftQty", reader)
                    mask0 = mask0 and (0x00010000).inv()
                }
                17 -> {
                    lossCostTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lossCostTotal", "lossCostTotal", reader)
                    mask0 = mask0 and (0x00020000).inv()
                }
                18 -> {
                    lossQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lossQty", "lossQty", reader)
                    mask0 = mask0 and (0x00040000).inv()
                }
                19 -> {
                    lossTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lossTotal", "lossTotal", reader)
                    mask0 = mask0 and (0x00080000).inv()
                }
                20 -> {
                    qkTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qkTotal", "qkTotal", reader)
                    mask0 = mask0 and (0x00100000).inv()
                }
                21 -> {
                    refundTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
                    mask0 = mask0 and (0x00200000).inv()
                }
                22 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00400000).inv()
                }
                23 -> {
                    returnQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnQty", "returnQty", reader)
                    mask0 = mask0 and (0x00800000).inv()
                }
                24 -> {
                    returnTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTotal", "returnTotal", reader)
                    mask0 = mask0 and (0x01000000).inv()
                }
                25 -> {
                    saleQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleQty", "saleQty", reader)
                    mask0 = mask0 and (0x02000000).inv()
                }
                26 -> {
                    saleTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotal", "saleTotal", reader)
                    mask0 = mask0 and (0x04000000).inv()
                }
                27 -> {
                    saleTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
                    mask0 = mask0 and (0x08000000).inv()
                }
                28 -> {
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and (0x10000000).inv()
                }
                29 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000000).inv()
                }
                30 -> {
                    // An absent saleTypeArray key and an explicit JSON null both leave the local
                    // null. Only the cleared bit 0x40000000 tells the two cases apart.
                    saleTypeArray = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000000).inv()
                }
                31 -> {
                    redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag",
                        "redFlag", reader)
                    // 0x80000000 does not fit in a signed Int, so Kotlin types that literal as
                    // Long. toInt() turns it into the Int with only the sign bit set, and inv()
                    // then clears bit 31 of mask0.
                    mask0 = mask0 and (0x80000000).toInt().inv()
                }
                32 -> {
                    redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord", reader)
                    // redWord is the 33rd property, so it starts the second mask at bit 0.
                    mask1 = mask1 and (0x00000001).inv()
                }
                33 -> {
                    focusType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000002).inv()
                }
            }
        }
        // The object must be closed before the constructor runs, so the reader ends just past this
        // object even if construction later fails.
        reader.endObject()
        // mask0 == 0 means properties 0 to 31 were all read. mask1 == -4 (binary ...11111100)
        // means bits 0 and 1 were cleared, so redWord and focusType were also read, while the
        // unused upper bits stay set. For example, with only focusType missing, mask1 is -1 and
        // ~1, which is -2. That fails the test and takes the defaults path.
        if (mask0 == 0 && mask1 == -4) {
            // Every property was read on this path, so each !! and as cast meets a value that came
            // from the JSON, and no default is needed.
            return ETypeSubmitBillDetailContent(
                id = id!!,
                billCode = billCode,
                billDate = billDate,
                billID = billID!!,
                outBillID = outBillID!!,
                billSKTotal = billSKTotal as BigDecimal,
                billTotal = billTotal as BigDecimal,
                billType = billType!!,
                billTypeName = billTypeName,
                changeTotalMoney = changeTotalMoney as BigDecimal,
                customerID = customerID!!,
                customerName = customerName,
                eTypeID = eTypeID!!,
                eTypeName = eTypeName,
                exchangeQty = exchangeQty as BigDecimal,
                exchangeTotal = exchangeTotal as BigDecimal,
                giftQty = giftQty as BigDecimal,
                lossCostTotal = lossCostTotal as BigDecimal,
                lossQty = lossQty as BigDecimal,
                lossTotal = lossTotal as BigDecimal,
                qkTotal = qkTotal as BigDecimal,
                refundTotalMoney = refundTotalMoney as BigDecimal,
                remark = remark,
                returnQty = returnQty as BigDecimal,
                returnTotal = returnTotal as BigDecimal,
                saleQty = saleQty as BigDecimal,
                saleTotal = saleTotal as BigDecimal,
                saleTotalMoney = saleTotalMoney as BigDecimal,
                total = total as BigDecimal,
                type = type,
                saleTypeArray = saleTypeArray,
                redFlag = redFlag!!,
                redWord = redWord!!,
                focusType = focusType
            )
        } else {
            // The lookup asks for the constructor whose parameters are the 34 property types, then
            // two Int masks, then the marker type, in declaration order. Any change to the class's
            // parameters must be mirrored here. If two threads reach this at once, both may look
            // it up and both store the same constructor.
            val localConstructor: Constructor<ETypeSubmitBillDetailContent> = this.constructorRef ?: ETypeSubmitBillDetailContent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments go in parameter order, ending with mask0, mask1 and null for the marker
            // slot. Under Kotlin's defaults-constructor convention, a set bit i makes parameter i
            // take its declared default. The placeholder 0 or null passed for that position is
            // then ignored.
            return localConstructor.newInstance(
            id,
            billCode,
            billDate,
            billID,
            outBillID,
            billSKTotal,
            billTotal,
            billType,
            billTypeName,
            changeTotalMoney,
            customerID,
            customerName,
            eTypeID,
            eTypeName,
            exchangeQty,
            exchangeTotal,
            giftQty,
            lossCostTotal,
            lossQty,
            lossTotal,
            qkTotal,
            refundTotalMoney,
            remark,
            returnQty,
            returnTotal,
            saleQty,
            saleTotal,
            saleTotalMoney,
            total,
            type,
            saleTypeArray,
            redFlag,
            redWord,
            focusType,
            mask0,
            mask1,
            null
        )
    }
    }

    /**
     * Writing accepts only a non-null value. Callers that may hold null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ETypeSubmitBillDetailContent?) {
        // The exception text tells the caller to wrap with nullSafe(), instead of emitting a JSON
        // null here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 34 names are written every time, in the same order as the options table, whether or
        // not a value equals its default.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("billCode")
        // Null String, list and other nullable values are handed to the nullable adapters as null.
        // Whether the name then appears with a JSON null depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("outBillID")
        intAdapter.toJson(writer, value_.outBillID)
        writer.name("billSKTotal")
        bigDecimalAdapter.toJson(writer, value_.billSKTotal)
        writer.name("billTotal")
        bigDecimalAdapter.toJson(writer, value_.billTotal)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("changeTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.changeTotalMoney)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("exchangeQty")
        bigDecimalAdapter.toJson(writer, value_.exchangeQty)
        writer.name("exchangeTotal")
        bigDecimalAdapter.toJson(writer, value_.exchangeTotal)
        writer.name("giftQty")
        bigDecimalAdapter.toJson(writer, value_.giftQty)
        writer.name("lossCostTotal")
        bigDecimalAdapter.toJson(writer, value_.lossCostTotal)
        writer.name("lossQty")
        bigDecimalAdapter.toJson(writer, value_.lossQty)
        writer.name("lossTotal")
        bigDecimalAdapter.toJson(writer, value_.lossTotal)
        writer.name("qkTotal")
        bigDecimalAdapter.toJson(writer, value_.qkTotal)
        writer.name("refundTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.refundTotalMoney)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("returnQty")
        bigDecimalAdapter.toJson(writer, value_.returnQty)
        writer.name("returnTotal")
        bigDecimalAdapter.toJson(writer, value_.returnTotal)
        writer.name("saleQty")
        bigDecimalAdapter.toJson(writer, value_.saleQty)
        writer.name("saleTotal")
        bigDecimalAdapter.toJson(writer, value_.saleTotal)
        writer.name("saleTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.saleTotalMoney)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("saleTypeArray")
        // A null saleTypeArray goes to the list adapter as null, the same as the nullable String
        // properties above.
        nullableListOfIntAdapter.toJson(writer, value_.saleTypeArray)
        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)
        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)
        writer.name("focusType")
        nullableStringAdapter.toJson(writer, value_.focusType)
        // Closes the object opened at beginObject. Without it the writer would leave the object
        // open and could not finish the document.
        writer.endObject()
    }
}
