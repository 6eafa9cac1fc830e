/*
 * Converts between JSON objects and GetAccountReconciliationDetailChildContent through Moshi.
 * fromJson matches each name against the options table and reads known values with one of three
 * shared adapters. For each field it reads, it clears that field's bit in a 32-bit mask, so the
 * mask records which of the 15 fields were absent. When none are absent it calls the constructor
 * directly. Otherwise it calls the Kotlin default-arguments constructor by reflection, passing the
 * mask so absent fields take their declared defaults, and caches that constructor. toJson writes
 * all 15 properties back under the same names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetAccountReconciliationDetailChildContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAccountReconciliationDetailChildContent>() {
    /**
     * The order of names here fixes the index that selectName returns. That index picks the when
     * branch below and the mask bit, 1 shl index, that the branch clears. Inserting a name shifts
     * every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "pTypeName", "barcode",
        "pTypeID", "discount", "uQty", "uDiscountPrice", "uDiscountTotal", "saleType", "saleTypeName",
        "isGift", "accountName", "total", "unitName", "viewType")

    /**
     * Each adapter serves every property of its type, and the field name passed is only the first
     * property that uses it. The branches for Int and BigDecimal fields throw on a null result,
     * while String fields keep null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "billID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pTypeName")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "discount")

    /**
     * Holds the reflective default-arguments constructor, looked up on the first read that lacks a
     * field and reused afterwards. It is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<GetAccountReconciliationDetailChildContent>? = null

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("GetAccountReconciliationDetailChildContent").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAccountReconciliationDetailChildContent {
        // Int holders start at 0, not null. On the reflective path an absent field's placeholder
        // is still passed to newInstance, which cannot unbox null into a primitive Int parameter.
        // BigDecimal and String parameters are objects, so null is accepted there.
        var billID: Int? = 0
        var pTypeName: String? = null
        var barcode: String? = null
        var pTypeID: Int? = 0
        var discount: BigDecimal? = null
        var uQty: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var uDiscountTotal: BigDecimal? = null
        var saleType: Int? = 0
        var saleTypeName: String? = null
        var isGift: Int? = 0
        var accountName: String? = null
        var total: BigDecimal? = null
        var unitName: String? = null
        var viewType: Int? = 0
        // All 32 bits start set, and each field read clears bit 1 shl its options index, so a set
        // bit among the low 15 means that field was absent. A name seen twice keeps its last value
        // and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 for a name not in the
            // table. Unknown names are skipped with their whole value, nested objects included, so
            // extra fields never fail the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billID = this.intAdapter.fromJson(reader)
                    if (billID == null) {
                        // A JSON null for a required field throws a JsonDataException naming the
                        // field and the reader path instead of storing null. The same check guards
                        // every Int and BigDecimal field.
                        throw Util.unexpectedNull("billID", "billID", reader)
                    }
                    // Clears bit 0x1 to mark billID as present. Each branch clears its own bit,
                    // from 0x2 for index 1 up to 0x4000 for index 14.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // String fields accept JSON null and stay null, but they still clear their
                    // bit. An explicit null therefore counts as present and overrides any default.
                    pTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    barcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    pTypeID = this.intAdapter.fromJson(reader)
                    if (pTypeID == null) {
                        throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    discount = this.bigDecimalAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    uQty = this.bigDecimalAdapter.fromJson(reader)
                    if (uQty == null) {
                        throw Util.unexpectedNull("uQty", "uQty", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    uDiscountPrice = this.bigDecimalAdapter.fromJson(reader)
                    if (uDiscountPrice == null) {
                        throw Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    uDiscountTotal = this.bigDecimalAdapter.fromJson(reader)
                    if (uDiscountTotal == null) {
                        throw Util.unexpectedNull("uDiscountTotal", "uDiscountTotal", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    saleType = this.intAdapter.fromJson(reader)
                    if (saleType == null) {
                        throw Util.unexpectedNull("saleType", "saleType", reader)
                    }
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    saleTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    isGift = this.intAdapter.fromJson(reader)
                    if (isGift == null) {
                        throw Util.unexpectedNull("isGift", "isGift", reader)
                    }
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    accountName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    total = this.bigDecimalAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    unitName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    viewType = this.intAdapter.fromJson(reader)
                    if (viewType == null) {
                        throw Util.unexpectedNull("viewType", "viewType", reader)
                    }
                    mask0 = mask0 and 0x00004000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has only the low 15 bits clear, so equality means every field appeared.
        // Example: with barcode (0x4) and viewType (0x4000) absent, mask0 ends as 0xffffc004 and
        // the reflective branch runs instead.
        if (mask0 == 0xffff8000.toInt()) {
            // The !! casts here cannot fail, because each required field was both seen, per the
            // mask, and checked non-null when read.
            return GetAccountReconciliationDetailChildContent(
                billID = billID!!,
                pTypeName = pTypeName,
                barcode = barcode,
                pTypeID = pTypeID!!,
                discount = discount!!,
                uQty = uQty!!,
                uDiscountPrice = uDiscountPrice!!,
                uDiscountTotal = uDiscountTotal!!,
                saleType = saleType!!,
                saleTypeName = saleTypeName,
                isGift = isGift!!,
                accountName = accountName,
                total = total!!,
                unitName = unitName,
                viewType = viewType!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Parameter types follow the primary constructor in order, then one Int for the
                // mask and the default-constructor marker. A change to the class's parameters must
                // be matched here and in the newInstance arguments.
                localConstructor =
                    GetAccountReconciliationDetailChildContent::class.java.getDeclaredConstructor(
                        Int::class.java, String::class.java,
                        String::class.java, Int::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        Int::class.java, String::class.java, Int::class.java,
                        String::class.java, BigDecimal::class.java,
                        String::class.java, Int::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Threads racing past the null check each look up and store the same constructor,
                // which only repeats the lookup.
                this.constructorRef = localConstructor
            }
            // Passing mask0 makes the synthetic constructor substitute declared defaults for every
            // parameter whose bit is still set, ignoring the placeholder value given for it. The
            // final null fills the marker slot.
            return localConstructor!!.newInstance(
                billID,
                pTypeName,
                barcode,
                pTypeID,
                discount,
                uQty,
                uDiscountPrice,
                uDiscountTotal,
                saleType,
                saleTypeName,
                isGift,
                accountName,
                total,
                unitName,
                viewType,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetAccountReconciliationDetailChildContent?
    ) {
        // Only non-null values are handled, and a null value throws NullPointerException instead
        // of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order under the same names fromJson reads. Null
        // strings are passed to the writer as null, and whether their name is emitted then depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("billID")
        this.intAdapter.toJson(writer, value_.billID)
        writer.name("pTypeName")
        this.nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("barcode")
        this.nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("pTypeID")
        this.intAdapter.toJson(writer, value_.pTypeID)
        writer.name("discount")
        this.bigDecimalAdapter.toJson(writer, value_.discount)
        writer.name("uQty")
        this.bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("uDiscountPrice")
        this.bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
        writer.name("uDiscountTotal")
        this.bigDecimalAdapter.toJson(writer, value_.uDiscountTotal)
        writer.name("saleType")
        this.intAdapter.toJson(writer, value_.saleType)
        writer.name("saleTypeName")
        this.nullableStringAdapter.toJson(writer, value_.saleTypeName)
        writer.name("isGift")
        this.intAdapter.toJson(writer, value_.isGift)
        writer.name("accountName")
        this.nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("total")
        this.bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("unitName")
        this.nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("viewType")
        this.intAdapter.toJson(writer, value_.viewType)
        writer.endObject()
    }
}
