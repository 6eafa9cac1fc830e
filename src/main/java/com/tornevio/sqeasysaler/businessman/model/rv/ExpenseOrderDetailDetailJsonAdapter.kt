/*
 * Reads and writes ExpenseOrderDetailDetail as a JSON object through Moshi, with one typed
 * sub-adapter for each kind of property. fromJson matches each JSON name to an index in options,
 * decodes the value and clears that index's bit in mask0. When every property was present it calls
 * the primary constructor directly. Otherwise it reflectively calls the class's default-argument
 * constructor, passing the mask, and caches that constructor in constructorRef. toJson writes all
 * twelve properties in the same order as options.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ExpenseOrderDetailDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpenseOrderDetailDetail>() {

    /**
     * Each name's position in this list is the index selectName returns, so the numbers in
     * fromJson's when branches and their mask bits depend on this order; inserting a name shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountID",
        "accountName",
        "bTypeID",
        "billID",
        "billType",
        "id",
        "remark",
        "totalMoney",
        "brandName",
        "brandID",
        "fulfillName",
        "fulfillID"
    )

    /**
     * One instance serves accountID, bTypeID, billID, billType, id and brandID, all of which must
     * be non-null ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "accountID")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "accountName"
    )
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(),
        "totalMoney"
    )
    /**
     * The boxed Integer type gives an adapter that can return null, so fulfillID alone among the
     * ints accepts a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
       "fulfillID"
    )
    /**
     * Concurrent first calls may each look up the constructor, and the last write wins; later
     * calls reuse the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseOrderDetailDetail>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ExpenseOrderDetailDetail" + ')'
    }

    override fun fromJson(reader: JsonReader): ExpenseOrderDetailDetail {
        // The non-null ints start at 0 only as placeholders. The 0 is passed on just when the
        // property's mask bit stays set, and the constructor's own default then replaces it.
        var accountID: Int? = 0
        var bTypeID: Int? = 0
        var billID: Int? = 0
        var billType: Int? = 0
        var id: Int? = 0
        var remark: String? = null
        var totalMoney: BigDecimal? = null
        var brandName: String? = null
        var brandID: Int? = 0
        var fulfillName: String? = null
        var fulfillID: Int? = null
        var accountName: String? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate names simply overwrite the earlier value; clearing an already-cleared bit
            // leaves mask0 unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the whole value, including any nested object or array, are
                    // consumed, so unknown keys never change mask0.
                    reader.skipValue()
                }
                0 -> {
                    accountID = intAdapter.fromJson(reader)
                    if (accountID == null) {
                        // A JSON null for a non-nullable property fails here, with the property
                        // name and reader path in the message, instead of reaching the
                        // constructor.
                        throw Util.unexpectedNull(
                            "accountID", "accountID", reader
                        )
                    }
                    // The bit cleared is 1 shl the option index, so index 0 clears 0x1 and index
                    // 11 clears 0x800.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    accountName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    bTypeID = intAdapter.fromJson(reader)
                    if (bTypeID == null) {
                        throw Util.unexpectedNull(
                            "bTypeID", "bTypeID", reader
                        )
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    billID = intAdapter.fromJson(reader)
                    if (billID == null) {
                        throw Util.unexpectedNull(
                            "billID", "billID", reader
                        )
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    billType = intAdapter.fromJson(reader)
                    if (billType == null) {
                        throw Util.unexpectedNull(
                            "billType", "billType", reader
                        )
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader)
                    if (totalMoney == null) {
                        throw Util.unexpectedNull(
                            "totalMoney", "totalMoney", reader
                        )
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    brandID = intAdapter.fromJson(reader)
                    if (brandID == null) {
                        throw Util.unexpectedNull(
                            "brandID", "brandID", reader
                        )
                    }
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    fulfillName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    fulfillID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // mask0 starts with all 32 bits set, and each of the twelve properties clears one of the
        // low twelve bits. Only when all twelve appear does it equal 0xfffff000. For example, JSON
        // lacking only "remark" (index 6) ends at 0xfffff040 and takes the reflective path.
        if (mask0 == 0xfffff000.toInt()) {
            // The casts cannot fail here, because each non-null property was either read and
            // null-checked or, being absent, would have left its bit set.
            return ExpenseOrderDetailDetail(
                accountID as Int,
                accountName,
                bTypeID as Int,
                billID as Int,
                billType as Int,
                id as Int,
                remark,
                totalMoney as BigDecimal,
                brandName,
                brandID as Int,
                fulfillName,
                fulfillID
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The twelve property types are followed by an int for the mask and Moshi's marker
                // type. This matches the parameter list Kotlin generates for a constructor with
                // default arguments.
                localConstructor = ExpenseOrderDetailDetail::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Set bits in mask0 tell the constructor which parameters to replace with their
            // defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                accountID,
                accountName,
                bTypeID,
                billID,
                billType,
                id,
                remark,
                totalMoney,
                brandName,
                brandID,
                fulfillName,
                fulfillID,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseOrderDetailDetail?) {
        if (value_ == null) {
            // Nullable values must be handled by wrapping this adapter with nullSafe(), which the
            // message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included, through the same sub-adapters used for
        // reading. A value written here can therefore be read back by fromJson with every mask bit
        // cleared.
        writer.beginObject()
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("brandID")
        intAdapter.toJson(writer, value_.brandID)
        writer.name("fulfillName")
        nullableStringAdapter.toJson(writer, value_.fulfillName)
        writer.name("fulfillID")
        nullableIntAdapter.toJson(writer, value_.fulfillID)
        writer.endObject()
    }

}
