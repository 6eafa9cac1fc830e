/*
 * Converts a LoadingBill to and from a JSON object with Moshi, using eighteen fixed key names.
 * fromJson reads the keys in any order into locals, using the per-type adapters held in fields. It
 * also records in a bit mask which constructor parameters with defaults appeared. It then builds
 * the object through either the full constructor or a constructor found by reflection that fills
 * in defaults, and sets isLoading as a property afterwards. toJson writes every key back in one
 * fixed order, and the cached constructor is the adapter's only mutable state.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class LoadingBillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoadingBill>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order. Adding or moving a key means renumbering those branches and their mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detailId", "pTypeID",
        "pTypeName", "pTypeCode", "barCode", "dstbQty", "unitID", "unitName", "uRate",
        "goodsStockID", "goodsStockJobID", "jobNumber", "outFactoryDate", "usefulEndDate",
        "assistUnitName", "saleType", "isGift", "isLoading")

    /**
     * Shared by all seven Int keys. Every use in fromJson turns a JSON null into an unexpectedNull
     * error instead of accepting it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "detailId")

    /**
     * Serves the eight String keys, which are the only keys that accept a JSON null and keep it as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "pTypeName")

    /**
     * Used for dstbQty and uRate, and in both cases a JSON null is rejected.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "dstbQty")

    /**
     * Only isLoading goes through this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isLoading")

    @Volatile
    private var constructorRef: Constructor<LoadingBill>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LoadingBill"})"

    /**
     * Throws on a JSON null for any key that is not a String, and when goodsStockID or
     * goodsStockJobID is absent. Any other absent key falls back to LoadingBill's own default.
     */
    override fun fromJson(reader: JsonReader): LoadingBill {
        // The 0 and null starting values are placeholders. When a key is absent its mask bit stays
        // set, and the constructor then uses its own default instead of the value passed.
        var detailId: Int? = 0
        var pTypeID: Int? = 0
        var pTypeName: String? = null
        var pTypeCode: String? = null
        var barCode: String? = null
        var dstbQty: BigDecimal? = null
        var unitID: Int? = 0
        var unitName: String? = null
        var uRate: BigDecimal? = null
        // These two keys have no mask bit and no default, so every object must contain them.
        var goodsStockID: Int? = null
        var goodsStockJobID: Int? = null
        var jobNumber: String? = null
        var outFactoryDate: String? = null
        var usefulEndDate: String? = null
        var assistUnitName: String? = null
        var saleType: Int? = 0
        var isGift: Int? = 0
        // isLoading is not a constructor argument, and null here means the key was absent.
        var isLoading: Boolean? = null
        // A cleared bit marks a constructor parameter with a default that was read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index within options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detailId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailId",
                        "detailId", reader)
                    // Each bit value is 1 shifted left by the parameter's position. For example,
                    // 0x20 is bit 5, which belongs to dstbQty, the sixth parameter.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                        "pTypeID", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    barCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dstbQty", "dstbQty", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID",
                        "unitID", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    uRate = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uRate", "uRate", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // No bit is cleared here because this parameter has no default. As a result,
                    // bits 9 and 10 stay set in every case, which is why the expected mask
                    // contains 0x600.
                    goodsStockID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
                }
                10 -> {
                    goodsStockJobID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                }
                11 -> {
                    jobNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    outFactoryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    usefulEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    assistUnitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    saleType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("saleType", "saleType", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    isGift = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isGift", "isGift", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // isLoading needs no mask bit because it is assigned after construction.
                    isLoading = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLoading", "isLoading", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffe0600 is -1 with bits 0-8 and 11-16 cleared, since bits 9-10 and 17-31 never
        // change. For example, an object missing only barCode leaves mask0 = 0xfffe0610, so the
        // else branch runs with bit 4 set and barCode takes its default.
        val result = if (mask0 == 0xfffe0600.toInt()) {
            // Every parameter with a default was present, call the constructor directly.
            LoadingBill(
                detailId as Int,
                pTypeID as Int,
                pTypeName, pTypeCode, barCode,
                dstbQty as BigDecimal,
                unitID as Int,
                unitName,
                uRate as BigDecimal,
                goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID", reader),
                goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID", "goodsStockJobID", reader),
                jobNumber, outFactoryDate, usefulEndDate, assistUnitName,
                saleType as Int,
                isGift as Int)
        } else {
            // Use the synthetic constructor that fills in the defaults for unset parameters.
            val localConstructor: Constructor<LoadingBill> = this.constructorRef
                ?: LoadingBill::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
                    Int::class.java, String::class.java, BigDecimal::class.java, Int::class.java,
                    Int::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the seventeen parameters in declaration order, then the mask, then null in
            // the marker slot. Through reflection, an exception thrown inside LoadingBill's
            // constructor arrives wrapped in InvocationTargetException, unlike on the direct path.
            localConstructor.newInstance(
                detailId, pTypeID, pTypeName, pTypeCode, barCode, dstbQty, unitID,
                unitName, uRate,
                goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID", reader),
                goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID", "goodsStockJobID", reader),
                jobNumber, outFactoryDate, usefulEndDate, assistUnitName, saleType, isGift, mask0,
                null)
        }
        // When the key was absent, the value set during construction is kept instead of being
        // overwritten.
        result.isLoading = isLoading ?: result.isLoading
        return result
    }

    /**
     * Writes each property under the same name fromJson reads, through the adapter for its type,
     * in the order of options.
     */
    override fun toJson(writer: JsonWriter, value_: LoadingBill?) {
        // Only a non-null LoadingBill can be written; nullable output needs the adapter wrapped
        // with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("detailId")
        intAdapter.toJson(writer, value_.detailId)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value_.pTypeCode)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value_.barCode)
        writer.name("dstbQty")
        bigDecimalAdapter.toJson(writer, value_.dstbQty)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("uRate")
        bigDecimalAdapter.toJson(writer, value_.uRate)
        writer.name("goodsStockID")
        // goodsStockID and goodsStockJobID are always written because fromJson requires them.
        intAdapter.toJson(writer, value_.goodsStockID)
        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value_.goodsStockJobID)
        writer.name("jobNumber")
        nullableStringAdapter.toJson(writer, value_.jobNumber)
        writer.name("outFactoryDate")
        nullableStringAdapter.toJson(writer, value_.outFactoryDate)
        writer.name("usefulEndDate")
        nullableStringAdapter.toJson(writer, value_.usefulEndDate)
        writer.name("assistUnitName")
        nullableStringAdapter.toJson(writer, value_.assistUnitName)
        writer.name("saleType")
        intAdapter.toJson(writer, value_.saleType)
        writer.name("isGift")
        intAdapter.toJson(writer, value_.isGift)
        writer.name("isLoading")
        // isLoading comes last, after all the keys that map to constructor parameters.
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.endObject()
    }
}
