/*
 * Converts GetAccountReconciliationDetailContent to and from JSON objects with Moshi, handing each
 * property to a per-type adapter created once from the Moshi instance. fromJson reads the nine
 * known keys in any order and records in a bit mask which ones were present. It then builds the
 * object directly when all nine were seen, or through a cached reflective constructor that fills
 * in defaults otherwise. toJson writes the same nine keys in a fixed order. Non-null properties
 * reject JSON null with an error, while billCode, billTypeName, billDate and content accept it.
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

class GetAccountReconciliationDetailContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationDetailContent>() {
    /**
     * selectName returns indexes in this order, and the when branches and mask bits in fromJson
     * depend on it: billId is index 0 and bit 0, isExpand is index 8 and bit 8. Reordering the
     * names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billCode", "billType",
        "billTypeName", "billDate", "arTotal", "totalMoney", "content", "isExpand")

    /**
     * Shared by billId and billType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "arTotal")

    private val nullableListOfGetAccountReconciliationDetailChildContentAdapter:
            JsonAdapter<List<GetAccountReconciliationDetailChildContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetAccountReconciliationDetailChildContent::class.java), emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isExpand")

    /**
     * Looked up on the first use of the defaults path and reused afterwards; concurrent first
     * calls may each do the lookup, but each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetAccountReconciliationDetailContent>? = null

    /**
     * The capacity of 59 only presizes the builder and does not limit the output.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("GetAccountReconciliationDetailContent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetAccountReconciliationDetailContent {
        // These starting values are placeholders only: a missing key leaves its mask bit set, so
        // the constructor uses its own default instead, and billType starting from billId's 0 has
        // no effect.
        var billId: Int? = 0
        var billCode: String? = null
        var billType: Int? = billId
        var billTypeName: String? = null
        var billDate: String? = null
        var arTotal: BigDecimal? = null
        var totalMoney: BigDecimal? = null
        var content: List<GetAccountReconciliationDetailChildContent>? = null
        var isExpand: Boolean? = false
        // Each cleared bit marks a property read from JSON; the rest fall back to constructor defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
                        reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType",
                        reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal",
                        "arTotal", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
                        "totalMoney", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    content = nullableListOfGetAccountReconciliationDetailChildContentAdapter
                        .fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    isExpand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExpand",
                        "isExpand", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only clearing all nine bits 0 to 8 gives 0xfffffe00. Example: JSON holding only billId
        // and arTotal leaves -1 & 0xfffffffe & 0xffffffdf = 0xffffffde, so the defaults
        // constructor path is taken.
        return if (mask == 0xfffffe00.toInt()) {
            // Every property was read, so the non-null assertions cannot fail; only this path
            // copies content into a mutable list.
            GetAccountReconciliationDetailContent(
                billId = billId!!,
                billCode = billCode,
                billType = billType!!,
                billTypeName = billTypeName,
                billDate = billDate,
                arTotal = arTotal!!,
                totalMoney = totalMoney!!,
                content = content?.toMutableList(),
                isExpand = isExpand!!
            )
        } else {
            // The Kotlin defaults constructor takes the nine properties plus the mask and a
            // marker; each set bit makes it ignore the value passed for that property and use the
            // declared default.
            val localConstructor: Constructor<GetAccountReconciliationDetailContent> =
                this.constructorRef ?:
                        GetAccountReconciliationDetailContent::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            BigDecimal::class.java, BigDecimal::class.java, List::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and the mask is passed unchanged.
            localConstructor.newInstance(
                billId,
                billCode,
                billType,
                billTypeName,
                billDate,
                arTotal,
                totalMoney,
                content,
                isExpand,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationDetailContent?) {
        // A null value is rejected here; an adapter wrapped with nullSafe() handles null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in the same order as options; a null in a nullable
        // property is passed on to the matching nullable adapter.
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("arTotal")
        bigDecimalAdapter.toJson(writer, value_.arTotal)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("content")
        nullableListOfGetAccountReconciliationDetailChildContentAdapter.toJson(writer, value_.content)
        writer.name("isExpand")
        booleanAdapter.toJson(writer, value_.isExpand)
        writer.endObject()
    }
}
