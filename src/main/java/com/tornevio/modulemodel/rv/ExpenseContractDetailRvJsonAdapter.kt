/*
 * Converts ExpenseContractDetailRv to and from a JSON object with six fixed keys. The constructor
 * resolves one Moshi adapter per property, and fromJson hands each recognized key to its adapter
 * while clearing that key's bit in an int mask. The mask then picks the path: if every key was
 * seen, the primary constructor is called; otherwise a defaults constructor, found by reflection,
 * receives the mask so unseen properties get their declared defaults. toJson writes all six keys
 * in option order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseContractDetailRv>() {
    /**
     * Positions here are the indices selectName returns, so this order must match the when
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "index",
            "rebateInfoList",
            "displayInfoList",
            "currencyInfoList",
            "annexUrls",
            "orderNumList"
        )

    private val nullableExpenseContractDetailAdapter:
            JsonAdapter<ExpenseContractDetail?> =
        moshi.adapter(
            ExpenseContractDetail::class.java,
            emptySet(), "index"
        )

    private val nullableListOfRebateDetailAdapter:
            JsonAdapter<List<RebateDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RebateDetail::class.java
            ),
            emptySet(), "rebateInfoList"
        )

    private val nullableListOfDisplayTermDetailAdapter:
            JsonAdapter<List<DisplayTermDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DisplayTermDetail::class.java
            ),
            emptySet(), "displayInfoList"
        )

    private val nullableListOfCommonTermDetailAdapter:
            JsonAdapter<List<CommonTermDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommonTermDetail::class.java
            ),
            emptySet(), "currencyInfoList"
        )

    private val nullableListOfImageRvAdapter:
            JsonAdapter<List<ImageRv>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageRv::class.java
            ),
            emptySet(), "annexUrls"
        )

    /**
     * Int is boxed via javaObjectType because a List type argument cannot be primitive.
     */
    private val nullableListOfIntAdapter:
            JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            emptySet(), "orderNumList"
        )

    /**
     * Caches the defaults constructor after the first partial object; concurrent first calls may
     * each look it up, and the later write replaces an equal Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseContractDetailRv>? = null

    override fun fromJson(reader: JsonReader): ExpenseContractDetailRv {
        // All bits start set; bit n is cleared when option n is read, so a low bit still set marks
        // that key as absent.
        var mask = -1
        reader.beginObject()

        var index: ExpenseContractDetail? = null
        var rebateInfoList: List<RebateDetail>? = null
        var displayInfoList: List<DisplayTermDetail>? = null
        var currencyInfoList: List<CommonTermDetail>? = null
        var annexUrls: List<ImageRv>? = null
        var orderNumList: List<Int>? = null

        while (reader.hasNext()) {
            // A key repeated in the object is read again, and its later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested content included, must be
                    // consumed so the reader sits at the next key.
                    reader.skipValue()
                }
                0 -> {
                    index = nullableExpenseContractDetailAdapter.fromJson(reader)
                    mask = mask and (0x00000001.inv())
                }
                1 -> {
                    rebateInfoList = nullableListOfRebateDetailAdapter.fromJson(reader)
                    mask = mask and (0x00000002.inv())
                }
                2 -> {
                    displayInfoList = nullableListOfDisplayTermDetailAdapter.fromJson(reader)
                    mask = mask and (0x00000004.inv())
                }
                3 -> {
                    currencyInfoList = nullableListOfCommonTermDetailAdapter.fromJson(reader)
                    mask = mask and (0x00000008.inv())
                }
                4 -> {
                    annexUrls = nullableListOfImageRvAdapter.fromJson(reader)
                    mask = mask and (0x00000010.inv())
                }
                5 -> {
                    orderNumList = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and (0x0000020.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, which happens only when all six keys
        // were read.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters present, invoke constructor directly.
            return ExpenseContractDetailRv(
                index = index,
                rebateInfoList = rebateInfoList,
                displayInfoList = displayInfoList,
                currencyInfoList = currencyInfoList,
                annexUrls = annexUrls,
                orderNumList = orderNumList
            )
        }
        // Looks up Kotlin's synthetic constructor: six values, an int of flags and a marker, with
        // a property's default applied wherever its flag bit is set. Example: with only index and
        // annexUrls present, mask is 0xffffffee, so bits 1, 2, 3 and 5 stay set and those lists
        // take their defaults.
        val constructor = constructorRef ?:
        ExpenseContractDetailRv::class.java.getDeclaredConstructor(
            ExpenseContractDetail::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter.
        return constructor.newInstance(
            index,
            rebateInfoList,
            displayInfoList,
            currencyInfoList,
            annexUrls,
            orderNumList,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseContractDetailRv?) {
        // A null value is rejected here, not written as JSON null; nullable values need a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether such a key reaches the output
        // depends on how the field adapter and writer handle null.
        writer.beginObject()
        writer.name("index")
        nullableExpenseContractDetailAdapter.toJson(writer, value_.index)

        writer.name("rebateInfoList")
        nullableListOfRebateDetailAdapter.toJson(writer, value_.rebateInfoList)

        writer.name("displayInfoList")
        nullableListOfDisplayTermDetailAdapter.toJson(writer, value_.displayInfoList)

        writer.name("currencyInfoList")
        nullableListOfCommonTermDetailAdapter.toJson(writer, value_.currencyInfoList)

        writer.name("annexUrls")
        nullableListOfImageRvAdapter.toJson(writer, value_.annexUrls)

        writer.name("orderNumList")
        nullableListOfIntAdapter.toJson(writer, value_.orderNumList)

        writer.endObject()
    }

    /**
     * The capacity 45 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ExpenseContractDetailRv").append(')')
    }
}
