/*
 * Converts GetReceivedMoneyListData to and from a JSON object with four keys, passing each value
 * to an adapter taken from the given Moshi instance. fromJson reads the keys in any order into
 * locals and clears one mask bit for each key it sees. If all four keys appeared, it calls the
 * plain constructor. Otherwise it uses a constructor that fills in defaults, found by reflection
 * and cached in constructorRef. toJson writes all four keys in a fixed order.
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

class GetReceivedMoneyListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReceivedMoneyListData>() {
    /**
     * Key order fixes the indexes selectName returns, so branches 0 to 3 in fromJson must match
     * this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receivedList",
        "baseAccoutInfos", "typeTotalMoney", "accountTotalMoney")

    private val nullableListOfGetReceivedMoneyReceivedListAdapter:
            JsonAdapter<List<GetReceivedMoneyReceivedList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                GetReceivedMoneyReceivedList::class.java), emptySet(),
                "receivedList")

    private val nullableListOfGetReceivedMoneyReceivedAccountListAdapter:
            JsonAdapter<List<GetReceivedMoneyReceivedAccountList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                GetReceivedMoneyReceivedAccountList::class.java), emptySet(),
                "baseAccoutInfos")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "typeTotalMoney")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetReceivedMoneyListData").append(')') }

    override fun fromJson(reader: JsonReader): GetReceivedMoneyListData {
        var receivedList: List<GetReceivedMoneyReceivedList>? = null
        var baseAccoutInfos: List<GetReceivedMoneyReceivedAccountList>? = null
        var typeTotalMoney: BigDecimal? = null
        var accountTotalMoney: BigDecimal? = null
        // Bits 0 to 3 track the keys in options order: each starts set and is cleared when its key
        // is read, so reading only receivedList and typeTotalMoney gives -1 and ~0x1 and ~0x4 =
        // -6.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    receivedList = nullableListOfGetReceivedMoneyReceivedListAdapter.fromJson(reader)
                    mask = mask and (0x1.inv())
                }
                1 -> {
                    baseAccoutInfos = nullableListOfGetReceivedMoneyReceivedAccountListAdapter.fromJson(reader)
                    mask = mask and (0x2.inv())
                }
                2 -> {
                    // A JSON null for a total throws, whereas an absent key leaves its bit set so
                    // the constructor's default applies.
                    typeTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeTotalMoney",
                        "typeTotalMoney", reader)
                    mask = mask and (0x4.inv())
                }
                3 -> {
                    accountTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountTotalMoney",
                        "accountTotalMoney", reader)
                    mask = mask and (0x8.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, so this branch runs only when all four keys
        // were read; the totals were then checked non-null, which is why the casts hold.
        return if (mask == -16) {
            GetReceivedMoneyListData(
                receivedList = receivedList,
                baseAccoutInfos = baseAccoutInfos,
                typeTotalMoney = typeTotalMoney as BigDecimal,
                accountTotalMoney = accountTotalMoney as BigDecimal
            )
        } else {
            // Otherwise the synthetic constructor receives the values, the mask, whose set bits
            // select declared defaults, and a null marker; it is found by reflection once and kept
            // in constructorRef.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
            GetReceivedMoneyListData::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                receivedList, baseAccoutInfos, typeTotalMoney, accountTotalMoney, mask, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<GetReceivedMoneyListData>? = null

    override fun toJson(writer: JsonWriter, value: GetReceivedMoneyListData?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receivedList")
        nullableListOfGetReceivedMoneyReceivedListAdapter.toJson(writer, value.receivedList)
        writer.name("baseAccoutInfos")
        nullableListOfGetReceivedMoneyReceivedAccountListAdapter.toJson(writer, value.baseAccoutInfos)
        writer.name("typeTotalMoney")
        bigDecimalAdapter.toJson(writer, value.typeTotalMoney)
        writer.name("accountTotalMoney")
        bigDecimalAdapter.toJson(writer, value.accountTotalMoney)
        writer.endObject()
    }
}
