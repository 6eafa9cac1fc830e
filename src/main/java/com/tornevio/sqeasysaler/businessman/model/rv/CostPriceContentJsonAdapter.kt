/*
 * Converts CostPriceContent to and from JSON with Moshi. fromJson reads the object once, matches
 * each name against options, passes the value to one of four shared adapters and clears one mask
 * bit for each of the ten properties it sees. When all ten appear, the constructor is called
 * directly; otherwise the defaults-taking constructor is found by reflection, cached in
 * constructorRef and told which properties to default. toJson writes all ten names in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.PTypeUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CostPriceContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CostPriceContent>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * pTypeID through 9 for basePtypeUnitLists, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "stockQty",
            "availableStockQty", "costPrice", "jobNumber", "outFactoryDate", "usefulEndDate",
            "goodsStocksID", "goodsStockJobID", "basePtypeUnitLists")

    /**
     * One Int adapter serves pTypeID, goodsStocksID and goodsStockJobID; fromJson null-checks its
     * results because those properties are non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),

            "pTypeID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "stockQty")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jobNumber")

    private val nullableListOfPTypeUnitAdapter: JsonAdapter<List<PTypeUnit>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PTypeUnit::class.java),
            emptySet(), "basePtypeUnitLists")

    /**
     * Caches the defaults-aware constructor; it is volatile so that a lookup made by one thread is
     * visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CostPriceContent>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CostPriceContent").append(')')
    }

    override fun fromJson(reader: JsonReader): CostPriceContent {
        var pTypeID: Int = 0

        var stockQty: BigDecimal? = null
        var availableStockQty: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var jobNumber: String? = null
        var outFactoryDate: String? = null
        var usefulEndDate: String? = null

        var goodsStocksID: Int = 0

        var goodsStockJobID: Int = 0

        var basePtypeUnitLists: List<PTypeUnit>? = null

        // All bits start set. Each property that is read clears its own bit (pTypeID 0x1 up to
        // basePtypeUnitLists 0x200), so any bit still set marks a property that was absent from
        // the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws through
                    // Util.unexpectedNull rather than falling back to the default, as in the other
                    // Int and BigDecimal branches.
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                            "pTypeID", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    stockQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stockQty", "stockQty", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    availableStockQty = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("availableStockQty", "availableStockQty",
                            reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("costPrice", "costPrice",
                            reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> { 
                    // Nullable properties accept an explicit null, and that null still clears the
                    // property's bit.
                    jobNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> { 
                    outFactoryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> { 
                    usefulEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    goodsStocksID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("goodsStocksID", "goodsStocksID", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    goodsStockJobID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    basePtypeUnitLists = nullableListOfPTypeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to reach the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with its low ten bits cleared, which means every property was
        // present, so each !! acts on a value that was already null-checked.
        return if (mask0 == 0xfffffc00.toInt()) {
            CostPriceContent(
                pTypeID = pTypeID,
                stockQty = stockQty!!,
                availableStockQty = availableStockQty!!,
                costPrice = costPrice!!,
                jobNumber = jobNumber,
                outFactoryDate = outFactoryDate,
                usefulEndDate = usefulEndDate,
                goodsStocksID = goodsStocksID,
                goodsStockJobID = goodsStockJobID,
                basePtypeUnitLists = basePtypeUnitLists
            )
        } else {
            // Example: for {"pTypeID":5}, mask0 is 0xfffffffe, so bits 0x2 through 0x200 stay set
            // and this constructor gives the three BigDecimal properties BigDecimal.ZERO and the
            // rest their declared defaults, while pTypeID stays 5.
            val localConstructor: Constructor<CostPriceContent> = this.constructorRef ?:
            CostPriceContent::class.java.getDeclaredConstructor(Int::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.java, Int::class.java, List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the parameter types above: the ten values, then the mask as the
            // extra Int, then null for the marker parameter.
            localConstructor.newInstance(pTypeID, stockQty, availableStockQty, costPrice,
            jobNumber, outFactoryDate, usefulEndDate, goodsStocksID, goodsStockJobID,
            basePtypeUnitLists, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CostPriceContent?) {
        // Only non-null objects are written here; callers that may pass null need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // All ten names are written every time, in declaration order, and null values are passed
        // to the adapters as they are.
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)

        writer.name("stockQty")
        bigDecimalAdapter.toJson(writer, value_.stockQty)

        writer.name("availableStockQty")
        bigDecimalAdapter.toJson(writer, value_.availableStockQty)

        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)

        writer.name("jobNumber")
        nullableStringAdapter.toJson(writer, value_.jobNumber)

        writer.name("outFactoryDate")
        nullableStringAdapter.toJson(writer, value_.outFactoryDate)

        writer.name("usefulEndDate")
        nullableStringAdapter.toJson(writer, value_.usefulEndDate)

        writer.name("goodsStocksID")
        intAdapter.toJson(writer, value_.goodsStocksID)

        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value_.goodsStockJobID)

        writer.name("basePtypeUnitLists")
        nullableListOfPTypeUnitAdapter.toJson(writer, value_.basePtypeUnitLists)

        writer.endObject()
    }
}
