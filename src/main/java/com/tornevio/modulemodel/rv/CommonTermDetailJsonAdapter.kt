/*
 * Converts CommonTermDetail to and from a JSON object with fourteen named keys using Moshi. While
 * reading, each recognised key's value goes into a local and clears that property's bit in an int
 * mask, and unknown keys are skipped. Afterwards the constructor is called directly if every
 * defaulted property was present. Otherwise a cached reflective constructor receives the mask, so
 * the class's own defaults fill in the absent properties. orderNum has no default and must appear,
 * and writing emits all fourteen keys in a fixed order through the same delegate adapters.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonTermDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CommonTermDetail>() {

    /**
     * The key order sets the indexes that selectName returns in fromJson, so inserting or
     * reordering names here means renumbering the when branches and their mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "billID", "orderNum", "clauseName", "expensesID", "expensesName", "clauseType",
        "remark", "supplierID", "supplierName", "templateID", "displayRuleList", "lastCalculateDate",
        "historyCalculateList"
    )

    /**
     * Shared by all seven Int properties for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id"
    )

    /**
     * Shared by the five String properties, and a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "clauseName"
    )

    /**
     * The element type is built with Types.newParameterizedType because a plain List class literal
     * loses the generic argument.
     */
    private val nullableListOfDisplayDetailAwardAdapter: JsonAdapter<List<DisplayDetailAward>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DisplayDetailAward::class.java),
            emptySet(), "displayRuleList"
        )

    private val nullableListOfExpenseContractCalculateRecordAdapter:
            JsonAdapter<List<ExpenseContractCalculateRecord>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExpenseContractCalculateRecord::class.java),
        emptySet(), "historyCalculateList"
    )

    /**
     * Caches the defaults-aware constructor after its first lookup, and Volatile makes a value
     * stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CommonTermDetail>? = null

    override fun toString(): String {
        // 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the closing
        // parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("CommonTermDetail")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommonTermDetail {
        // Defaulted Int locals start at 0 rather than null so the `as Int` casts below succeed,
        // and when a key is absent its bit stays set and the constructor replaces this placeholder
        // with the class default.
        var id: Int? = 0
        var billID: Int? = 0
        // orderNum starts null and never touches the mask because it has no default, so bit 0x4
        // always stays set, and a null here after reading means the key was absent.
        var orderNum: Int? = null
        var clauseName: String? = null
        var expensesID: Int? = 0
        var expensesName: String? = null
        var clauseType: Int? = 0
        var remark: String? = null
        var supplierID: Int? = 0
        var supplierName: String? = null
        var templateID: Int? = 0
        var displayRuleList: List<DisplayDetailAward>? = null
        var lastCalculateDate: String? = null
        var historyCalculateList: List<ExpenseContractCalculateRecord>? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit n matches the n-th constructor parameter, so id clears bit 0 (0x1),
                    // billID bit 1 (0x2), and so on up to historyCalculateList at bit 13 (0x2000).
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    billID = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("billID", "billID", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                // An explicit JSON null fails here instead of falling back to a default, as with
                // every Int key.
                2 -> orderNum = intAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("orderNum", "orderNum", reader)

                3 -> {
                    // String and list keys accept a JSON null, and the property is then null with
                    // its bit still cleared, so the default is not applied.
                    clauseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    expensesID = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("expensesID", "expensesID", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    expensesName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    clauseType = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("clauseType", "clauseType", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    supplierID = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("supplierID", "supplierID", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    templateID = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("templateID", "templateID", reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    displayRuleList = nullableListOfDisplayDetailAwardAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    lastCalculateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    historyCalculateList =
                        nullableListOfExpenseContractCalculateRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the name and its whole value, including any nested object or array,
                    // leaving the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3ffb sets bits 0 to 13 except bit 2 (orderNum), and its inverse is the mask once all
        // thirteen defaulted keys have cleared their bits. For example, JSON with only id and
        // orderNum leaves mask0 at ~0x1, which differs, so the reflective path runs.
        if (mask0 == 0x3ffb.inv()) {
            // Every parameter with a default value was present
            return CommonTermDetail(
                id = id as Int,
                billID = billID as Int,
                orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
                clauseName = clauseName,
                expensesID = expensesID as Int,
                expensesName = expensesName,
                clauseType = clauseType as Int,
                remark = remark,
                supplierID = supplierID as Int,
                supplierName = supplierName,
                templateID = templateID as Int,
                displayRuleList = displayRuleList,
                lastCalculateDate = lastCalculateDate,
                historyCalculateList = historyCalculateList,
            )
        }
        // Looks up the synthetic constructor Kotlin emits for default arguments: the fourteen
        // declared parameter types, then an int for the mask, then the default-constructor marker
        // type.
        val localConstructor: Constructor<CommonTermDetail> = this.constructorRef
            ?: CommonTermDetail::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                List::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is passed as that int, and each set bit makes the constructor ignore the passed
        // value and use the declared default. The orderNum check still throws if that key was
        // missing.
        return localConstructor.newInstance(
            id,
            billID,
            orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
            clauseName,
            expensesID,
            expensesName,
            clauseType,
            remark,
            supplierID,
            supplierName,
            templateID,
            displayRuleList,
            lastCalculateDate,
            historyCalculateList,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommonTermDetail?) {
        // Nullable values have to go through nullSafe(), which handles null before this adapter is
        // reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null, with names and order mirroring
        // options, although reading does not depend on that order.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("orderNum")
        intAdapter.toJson(writer, value_.orderNum)
        writer.name("clauseName")
        nullableStringAdapter.toJson(writer, value_.clauseName)
        writer.name("expensesID")
        intAdapter.toJson(writer, value_.expensesID)
        writer.name("expensesName")
        nullableStringAdapter.toJson(writer, value_.expensesName)
        writer.name("clauseType")
        intAdapter.toJson(writer, value_.clauseType)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("supplierID")
        intAdapter.toJson(writer, value_.supplierID)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value_.supplierName)
        writer.name("templateID")
        intAdapter.toJson(writer, value_.templateID)
        writer.name("displayRuleList")
        nullableListOfDisplayDetailAwardAdapter.toJson(writer, value_.displayRuleList)
        writer.name("lastCalculateDate")
        nullableStringAdapter.toJson(writer, value_.lastCalculateDate)
        writer.name("historyCalculateList")
        nullableListOfExpenseContractCalculateRecordAdapter.toJson(
            writer,
            value_.historyCalculateList
        )
        writer.endObject()
    }
}
