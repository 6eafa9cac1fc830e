/*
 * Converts Distribution objects to and from JSON objects whose 23 keys are listed in options,
 * using Moshi's Int, nullable String and BigDecimal adapters for the values. Reading walks the
 * object once and stores each recognised value in a local variable. It also clears one bit per key
 * seen in an Int mask. If every key was present, the primary constructor is called directly;
 * otherwise a reflected constructor that takes the mask is looked up once, cached, and used so
 * that Distribution's own defaults fill the absent properties. Writing always emits all 23 keys in
 * options order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only during construction, to obtain the three value adapters;
 * afterwards the only mutable state is the cached constructor.
 */
class DistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Distribution>() {
    /**
     * The position of each name here is the index that selectName returns and the when branches in
     * fromJson match on, and it is also the bit cleared in mask, so reordering or inserting a name
     * requires renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pTypeID", "pTypeName",
        "uQty", "unitID", "unitName", "saleType", "kTypeID", "goodsStockID", "goodsStockJobID",
        "unitRate", "isGift", "dstbQty", "excStatus", "consultUPrice", "surplusQty", "uPrice",
        "uDiscountPrice", "discount", "selfQty", "totalPrice", "expensesID", "expensesName")

    /**
     * Shared by all eleven Int properties; a JSON null for any of them is rejected in fromJson
     * rather than by this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for pTypeName, unitName and expensesName, the only properties that accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pTypeName")

    /**
     * Shared by the nine BigDecimal properties, each of which rejects a JSON null in fromJson.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "uQty")

    /**
     * Holds the mask-taking constructor after its first reflective lookup. If two threads race,
     * each finds the same constructor and stores it, so later calls skip the
     * getDeclaredConstructor lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Distribution>? = null

    /**
     * The capacity of 34 only pre-sizes the builder; the result is the fixed text
     * "GeneratedJsonAdapter(Distribution)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Distribution").append(')')
    }

    @Suppress("UNCHECKED_CAST", "NON_NULLABLE_BOXED_MAP", "NON_NULLABLE_EQUALITY_CHECK")
    override fun fromJson(reader: JsonReader): Distribution {
        reader.beginObject()

        // These starting values are placeholders so the locals are definitely assigned. When a key
        // is absent, the default-filling constructor ignores the placeholder and uses
        // Distribution's default instead.
        var id: Int? = 0
        var pTypeID: Int? = 0
        var pTypeName: String? = null
        var uQty: BigDecimal? = null
        var unitID: Int? = 0
        var unitName: String? = null
        var saleType: Int? = 0
        var kTypeID: Int? = 0
        var goodsStockID: Int? = 0
        var goodsStockJobID: Int? = 0
        var unitRate: BigDecimal? = null
        var isGift: Int? = 0
        var dstbQty: BigDecimal? = null
        var excStatus: Int? = 0
        var consultUPrice: BigDecimal? = null
        var surplusQty: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var discount: BigDecimal? = null
        var selfQty: BigDecimal? = null
        var totalPrice: BigDecimal? = null
        var expensesID: Int? = 0
        var expensesName: String? = null


        // Starts with all 32 bits set; bits 0 to 22 each stand for one key and are cleared when
        // that key is read, while bits 23 to 31 stay set.
        var mask: Int = -1

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects or arrays, are
                    // consumed and dropped so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A duplicate key simply overwrites the earlier value; its bit is already
                    // clear, so clearing it again changes nothing.
                    id = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    // 0xfffffffe has only bit 0 clear, so this marks index 0 ("id") as supplied;
                    // each later branch clears the bit equal to its index.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pTypeID = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null is stored as-is here, and the key still counts as supplied, so
                    // the property becomes null rather than its default.
                    pTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    uQty = this.bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty",
                        "uQty", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    unitID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID",
                        "unitID", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    unitName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    saleType = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("saleType", "saleType", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    kTypeID = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    goodsStockID = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    goodsStockJobID = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    unitRate = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unitRate", "unitRate", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    isGift = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isGift", "isGift", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    dstbQty = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dstbQty", "dstbQty", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    excStatus = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("excStatus", "excStatus", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    consultUPrice = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("consultUPrice", "consultUPrice", reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    surplusQty = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("surplusQty", "surplusQty", reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    uPrice = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uPrice", "uPrice", reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    uDiscountPrice = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    discount = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discount", "discount", reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    selfQty = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selfQty", "selfQty", reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    totalPrice = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    expensesID = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("expensesID", "expensesID", reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    expensesName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }

            }
        }
        reader.endObject()
        // With all 23 keys read, bits 0 to 22 are clear, leaving 0xff800000. Every non-null local
        // then holds a real value, so the !! assertions cannot fail.
        if (mask == 0xff800000.toInt()) {
            return Distribution(
              id = id!!,
              pTypeID = pTypeID!!,
              pTypeName = pTypeName,
              uQty = uQty!!,
              unitID = unitID!!,
              unitName = unitName,
              saleType = saleType!!,
              kTypeID = kTypeID!!,
              goodsStockID = goodsStockID!!,
              goodsStockJobID = goodsStockJobID!!,
              unitRate = unitRate!!,
              isGift = isGift!!,
              dstbQty = dstbQty!!,
              excStatus = excStatus!!,
              consultUPrice = consultUPrice!!,
              surplusQty = surplusQty!!,
              uPrice = uPrice!!,
              uDiscountPrice = uDiscountPrice!!,
              discount = discount!!,
              selfQty = selfQty!!,
              totalPrice = totalPrice!!,
              expensesID = expensesID!!,
              expensesName = expensesName,
            )
        } else {
            // Reached when at least one key was absent; for example, a missing "isGift" (index 11)
            // leaves mask at 0xff800800.
            var localConstructor: Constructor<Distribution>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must follow Distribution's constructor order exactly,
                // followed by the Int mask and Kotlin's default-constructor marker, or the lookup
                // throws NoSuchMethodException.
                localConstructor = Distribution::class.java.getDeclaredConstructor(
                    Int::class.java, Int::class.java, String::class.java,
                    BigDecimal::class.java, Int::class.java, String::class.java, Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java, BigDecimal::class.java,
                    Int::class.java, BigDecimal::class.java, Int::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    Int::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Kotlin's default-argument constructor reads each set low bit of mask as "use the
            // declared default", so for the 0xff800800 example it discards the placeholder 0 for
            // isGift and keeps every other passed value; the trailing null fills the marker
            // parameter.
            return localConstructor!!.newInstance(id!!, pTypeID!!,
                pTypeName, uQty, unitID, unitName,
                saleType, kTypeID, goodsStockID,
                goodsStockJobID, unitRate, isGift,
                dstbQty, excStatus, consultUPrice,
                surplusQty, uPrice, uDiscountPrice,
                discount, selfQty, totalPrice,
                expensesID, expensesName, mask, null)
        }
    }

    /**
     * A null Distribution is refused outright; callers wanting null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Distribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, absent-at-read ones included, so a read followed
        // by a write produces all 23 keys with defaults filled in.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("pTypeID")
        this.intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        // Whether a null pTypeName, unitName or expensesName appears as a null value or is omitted
        // is decided by the writer's null-serialisation setting, not here.
        this.nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("uQty")
        this.bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("unitID")
        this.intAdapter.toJson(writer, value_.unitID)
        writer.name("unitName")
        this.nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("saleType")
        this.intAdapter.toJson(writer, value_.saleType)
        writer.name("kTypeID")
        this.intAdapter.toJson(writer, value_.kTypeID)
        writer.name("goodsStockID")
        this.intAdapter.toJson(writer, value_.goodsStockID)
        writer.name("goodsStockJobID")
        this.intAdapter.toJson(writer, value_.goodsStockJobID)
        writer.name("unitRate")
        this.bigDecimalAdapter.toJson(writer, value_.unitRate)
        writer.name("isGift")
        this.intAdapter.toJson(writer, value_.isGift)
        writer.name("dstbQty")
        this.bigDecimalAdapter.toJson(writer, value_.dstbQty)
        writer.name("excStatus")
        this.intAdapter.toJson(writer, value_.excStatus)
        writer.name("consultUPrice")
        this.bigDecimalAdapter.toJson(writer, value_.consultUPrice)
        writer.name("surplusQty")
        this.bigDecimalAdapter.toJson(writer, value_.surplusQty)
        writer.name("uPrice")
        this.bigDecimalAdapter.toJson(writer, value_.uPrice)
        writer.name("uDiscountPrice")
        this.bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
        writer.name("discount")
        this.bigDecimalAdapter.toJson(writer, value_.discount)
        writer.name("selfQty")
        this.bigDecimalAdapter.toJson(writer, value_.selfQty)
        writer.name("totalPrice")
        this.bigDecimalAdapter.toJson(writer, value_.totalPrice)
        writer.name("expensesID")
        this.intAdapter.toJson(writer, value_.expensesID)
        writer.name("expensesName")
        this.nullableStringAdapter.toJson(writer, value_.expensesName)
        writer.endObject()
    }
}
