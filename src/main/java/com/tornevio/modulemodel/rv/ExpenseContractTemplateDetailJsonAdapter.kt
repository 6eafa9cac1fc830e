/*
 * Converts ExpenseContractTemplateDetail to and from a JSON object whose keys match its property
 * names. fromJson reads the keys in any order, drops unknown keys, and rejects an explicit null
 * for any Int property. It keeps a bit mask of which defaulted properties actually appeared. If
 * every one appeared, it calls the normal constructor. Otherwise it calls, by reflection, the
 * constructor Kotlin adds for default arguments, and caches that constructor after the first
 * lookup. toJson always writes all eleven keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractTemplateDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseContractTemplateDetail>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "billCode", "eTypeID", "eTypeName", "remark", "supplierID",
            "supplierName", "name", "type", "expensesID", "expensesName")

    /**
     * One Int adapter reads and writes all five Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    /**
     * One adapter serves all six String? properties, so a JSON null yields null here instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "billCode")

    @Volatile
    private var constructorRef: Constructor<ExpenseContractTemplateDetail>? = null

    /**
     * Builds a fixed label naming the adapted class; 51 is just the initial buffer capacity.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ExpenseContractTemplateDetail").append(')') }

    override fun fromJson(reader: JsonReader): ExpenseContractTemplateDetail {
        // These values are only placeholders for absent keys: the mask tells the defaults
        // constructor to replace them. type starts as null so that a missing key can be detected.
        var id: Int? = 0
        var billCode: String? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var remark: String? = null
        var supplierID: Int? = 0
        var supplierName: String? = null
        var name: String? = null
        var type: Int? = null
        var expensesID: Int? = 0
        var expensesName: String? = null
        // All bits start set. Each defaulted property that is read clears its own bit, and any bit
        // still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An absent id is allowed, but an explicit JSON null is not, because the
                    // property is a non-null Int.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0. The bit number follows the parameter's position in the
                    // constructor, not its position in options.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    eTypeID = intAdapter.fromJson(reader)
                    if (eTypeID == null) {
                        throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    supplierID = intAdapter.fromJson(reader)
                    if (supplierID == null) {
                        throw Util.unexpectedNull("supplierID", "supplierID", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                // type has no default, so it gets no mask bit, and bit 8 stays set in every path.
                8 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                9 -> {
                    expensesID = intAdapter.fromJson(reader)
                    if (expensesID == null) {
                        throw Util.unexpectedNull("expensesID", "expensesID", reader)
                    }
                    // Bit 9 rather than 8, because bit 8 matches type's slot in the constructor's
                    // parameter list.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    expensesName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff900 has bits 0 to 7, 9 and 10 clear, which means all ten defaulted keys were
        // read. For example, if remark is missing, bit 4 stays set, the mask is 0xfffff910, and
        // the reflective path runs. The !! calls hold on the direct path because each bit is
        // cleared only after its null check has passed. A missing type fails on either path.
        if (mask0 == 0xfffff900.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExpenseContractTemplateDetail(
                id = id!!,
                billCode = billCode,
                eTypeID = eTypeID!!,
                eTypeName = eTypeName,
                remark = remark,
                supplierID = supplierID!!,
                supplierName = supplierName,
                name = name,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                expensesID = expensesID!!,
                expensesName = expensesName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExpenseContractTemplateDetail> = this.constructorRef ?:
                    ExpenseContractTemplateDetail::class.java.getDeclaredConstructor(Int::class.java,
                        String::class.java, Int::class.java, String::class.java, String::class.java,
                        Int::class.java, String::class.java, String::class.java, Int::class.java,
                        Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The arguments are the eleven values, then the mask, then null for the marker
            // parameter. An absent Int still passes its placeholder 0, which the constructor
            // overrides because its bit is set.
            return localConstructor.newInstance(
                id,
                billCode,
                eTypeID,
                eTypeName,
                remark,
                supplierID,
                supplierName,
                name,
                type ?: throw Util.missingProperty("type", "type", reader),
                expensesID,
                expensesName,
                mask0,
                null
            )
        }
    }

    /**
     * A null object throws instead of writing JSON null, so callers that may hold null need
     * nullSafe(). Null String properties are passed to the string adapter, which writes them as
     * null values.
     */
    override fun toJson(writer: JsonWriter, value_: ExpenseContractTemplateDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("supplierID")
        intAdapter.toJson(writer, value_.supplierID)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value_.supplierName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("expensesID")
        intAdapter.toJson(writer, value_.expensesID)
        writer.name("expensesName")
        nullableStringAdapter.toJson(writer, value_.expensesName)
        writer.endObject()
    }
}
