/*
 * Converts between JSON objects and GoodsRecordContent with Moshi's reader and writer, using three
 * member adapters taken once from the supplied Moshi instance and shared by all properties of the
 * same type. Reading walks the object's keys, fills one local per property, and records in a bit
 * mask which of the sixteen keys appeared. A fully populated object goes straight to the primary
 * constructor, while a partial one goes through a reflectively found constructor that takes the
 * mask and fills absent properties with their declared defaults. Writing emits all sixteen keys in
 * a fixed order, and neither direction accepts a null object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GoodsRecordContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoodsRecordContent>() {
    /**
     * The position of each name is both the index selectName returns and the mask bit fromJson
     * clears, so reordering or inserting names means renumbering the when branches and their bits
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode", "kTypeID", "kTypeName",
    "modifyDate", "billType", "billTypeName", "enterQty", "outQty", "stocksQty", "costPrice", "costTotal",
    "unitName", "redFlag", "redWord", "allotType")

    /**
     * One adapter for primitive int serves every Int property, although it is looked up under the
     * name billID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "billID")

    /**
     * Shared by the five String? properties; unlike the Int and BigDecimal branches, a null it
     * returns is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "billCode")

    /**
     * Serves the five BigDecimal properties enterQty through costTotal, each of which must be
     * non-null.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "enterQty")

    /**
     * Cached defaults constructor, looked up only when the first partial object is read; volatile
     * so other threads see the stored reference, and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsRecordContent>? = null

    /**
     * Capacity 40 is the exact result length: 21 characters for the prefix and opening
     * parenthesis, 18 for the class name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GoodsRecordContent").append(')')
    }

    override fun fromJson(reader: JsonReader): GoodsRecordContent {
        // Int locals start at 0 rather than null so that newInstance can still pass a value for a
        // primitive int parameter when its key is absent; the mask then makes the constructor use
        // the default instead. Reference-typed locals can start at null.
        var billID: Int? = 0
        var billCode: String? = null
        var kTypeID: Int? = 0
        var kTypeName: String? = null
        var modifyDate: String? = null
        var billType: Int? = 0
        var billTypeName: String? = null
        var enterQty: BigDecimal? = null
        var outQty: BigDecimal? = null
        var stocksQty: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var unitName: String? = null
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var allotType: Int? = 0
        // All 32 bits start set, and each key read clears the bit at its option index, so bits 0
        // to 15 end clear only for keys that appeared. A repeated key overwrites the local and
        // clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this or any other Int or BigDecimal property ends the parse
                    // with a JsonDataException naming the property and the reader's path, instead
                    // of reaching the constructor.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                    "billID", reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    // A JSON null here still counts as present and clears the bit, so the property
                    // becomes null rather than taking its default.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
                    "kTypeID", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    modifyDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                    "billType", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    enterQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enterQty",
                    "enterQty", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    outQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outQty",
                    "outQty", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    stocksQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stocksQty",
                    "stocksQty", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costPrice",
                    "costPrice", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costTotal",
                    "costTotal", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag",
                    "redFlag", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord",
                    "redWord", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    allotType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allotType",
                    "allotType", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff0000 means bits 0 to 15 are all clear, so all sixteen keys were read. For example,
        // JSON with only billID and billCode leaves mask0 at 0xfffffffc (-4), which takes the
        // reflective path.
        return if (mask0 == 0xffff0000.toInt()) {
            // Every non-null property reached here was assigned by a branch that rejects null, so
            // these casts cannot fail.
            GoodsRecordContent(
                billID = billID as Int,
                billCode = billCode,
                kTypeID = kTypeID as Int,
                kTypeName = kTypeName,
                modifyDate = modifyDate,
                billType = billType as Int,
                billTypeName = billTypeName,
                enterQty = enterQty as BigDecimal,
                outQty = outQty as BigDecimal,
                stocksQty = stocksQty as BigDecimal,
                costPrice = costPrice as BigDecimal,
                costTotal = costTotal as BigDecimal,
                unitName = unitName,
                redFlag = redFlag as Int,
                redWord = redWord as Int,
                allotType = allotType as Int
            )
        } else {
            // The parameter types must match, in order, the parameters of GoodsRecordContent's
            // constructor, followed by an int for the mask and the marker type that selects the
            // defaults constructor. If the class's properties change, this list must change with
            // them or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<GoodsRecordContent> = this.constructorRef ?:
                GoodsRecordContent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    it
                }
            // Set mask bits tell the constructor which arguments to ignore in favour of their
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                billID,
                billCode,
                kTypeID,
                kTypeName,
                modifyDate,
                billType,
                billTypeName,
                enterQty,
                outQty,
                stocksQty,
                costPrice,
                costTotal,
                unitName,
                redFlag,
                redWord,
                allotType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsRecordContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written in the same order as the options, whatever their values;
        // whether a null String? value appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value_.kTypeID)
        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("modifyDate")
        nullableStringAdapter.toJson(writer, value_.modifyDate)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("enterQty")
        bigDecimalAdapter.toJson(writer, value_.enterQty)
        writer.name("outQty")
        bigDecimalAdapter.toJson(writer, value_.outQty)
        writer.name("stocksQty")
        bigDecimalAdapter.toJson(writer, value_.stocksQty)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("costTotal")
        bigDecimalAdapter.toJson(writer, value_.costTotal)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)
        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)
        writer.name("allotType")
        intAdapter.toJson(writer, value_.allotType)
        writer.endObject()
    }
}
