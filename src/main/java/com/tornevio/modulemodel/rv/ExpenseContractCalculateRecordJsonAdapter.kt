/*
 * Converts ExpenseContractCalculateRecord to and from JSON objects with Moshi. fromJson matches
 * each key against the options table and reads values through shared Int and String adapters. It
 * records in a bit mask which of the eight properties appeared. When all eight appear, it calls
 * the primary constructor. Otherwise it looks up, caches and calls a constructor that fills in the
 * class defaults for the missing ones, and toJson writes all eight properties back in the same
 * order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractCalculateRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseContractCalculateRecord>() {
    /**
     * Key order fixes the indexes selectName returns, so case 0 is billID through case 7 is
     * itemType; reordering here means changing the when branches and mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "name", "billType",
            "billCode", "createDate", "beginDate", "endDate", "itemType")

    /**
     * One adapter is shared by billID, billType and itemType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "billID")

    /**
     * Shared by all five nullable String properties, so explicit JSON nulls are accepted for them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Caches the reflective constructor lookup; volatile makes a stored value visible across
     * threads, and a race just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseContractCalculateRecord>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ExpenseContractCalculateRecord")
                .append(')')
    }

    /**
     * Locals start at the class defaults, and for absent keys the defaults constructor ignores
     * them because their mask bits stay set.
     */
    override fun fromJson(reader: JsonReader): ExpenseContractCalculateRecord {
        var billID: Int? = 0
        var name: String? = null
        var billType: Int? = 0
        var billCode: String? = null
        var createDate: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var itemType: Int? = 0
        // Each property read clears its bit; unset bits tell the defaults constructor which values to keep
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, leaving the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for an Int property throws rather than falling back to
                    // 0.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                            "billID", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType"
                            , "billType", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    beginDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                            "itemType", reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // All eight low bits cleared means every key was present. Example: only billID and name
        // clear bits 0x1 and 0x2, giving 0xfffffffc, so the else branch runs.
        return if (mask == 0xffffff00.toInt()) {
            ExpenseContractCalculateRecord(
                    billID = billID!!,
                    name = name,
                    billType = billType!!,
                    billCode = billCode,
                    createDate = createDate,
                    beginDate = beginDate,
                    endDate = endDate,
                    itemType = itemType!!
            )
        } else {
            // Looks up the constructor taking the eight properties plus an Int mask and a marker,
            // which applies the class defaults wherever mask bits are set.
            val localConstructor: Constructor<ExpenseContractCalculateRecord> =
                    this.constructorRef ?:
                            ExpenseContractCalculateRecord::class.java.getDeclaredConstructor(Int::
                            class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
                                    , String::class.java, String::class.java, String::class.java,
                                    String::class.java, Int::class.javaPrimitiveType, Int::class.java
                                    , Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // Set bits in the passed mask select defaults, and null fills the marker argument.
            localConstructor.newInstance(
                    billID,
                    name,
                    billType,
                    billCode,
                    createDate,
                    beginDate,
                    endDate,
                    itemType,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes all eight keys in declaration order, using the same adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ExpenseContractCalculateRecord?) {
        if (value == null) {
            // A null record is rejected here, and nullSafe() is needed to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value.billID)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("billType")
        intAdapter.toJson(writer, value.billType)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value.billCode)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value.createDate)
        writer.name("beginDate")
        nullableStringAdapter.toJson(writer, value.beginDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("itemType")
        intAdapter.toJson(writer, value.itemType)
        writer.endObject()
    }
}
