/*
 * Reads and writes ExpenseContractDetail as a JSON object with Moshi's streaming reader and
 * writer. fromJson walks the object's names once and matches each against options by index. It
 * converts each value with a shared Int or nullable String adapter and clears one bit of mask for
 * each property that has a Kotlin default. After the object ends, a mask showing that every
 * defaulted property was present leads to a direct constructor call. Otherwise the Kotlin defaults
 * constructor is found by reflection, cached in constructorRef and passed mask so it fills in the
 * absent properties itself; toJson writes all eighteen properties in declaration order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpenseContractDetail>() {
    /**
     * Index order here matches the when branches in fromJson and the parameter order of
     * ExpenseContractDetail, so position N in this list both selects branch N and owns bit 1 shl N
     * of mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "billCode", "name",
        "billDate", "createDate", "eTypeID", "eTypeName", "customerID", "customerName", "beginDate",
        "endDate", "isDraft", "remark", "clauseQty", "dateType", "clausetypecollection", "isVoid",
        "patrolCustomerID")

    /**
     * One adapter serves all eight Int properties; it yields null for a JSON null, which fromJson
     * turns into an error because none of those properties is nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by all ten String? properties, so a JSON null is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billCode")

    @Volatile
    private var constructorRef: Constructor<ExpenseContractDetail>? = null

    /**
     * The capacity 43 only pre-sizes the builder for the fixed text appended below.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ExpenseContractDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpenseContractDetail {
        reader.beginObject()
        // Defaulted Int locals start at 0 rather than null so that, when a key is absent, the
        // reflective call still passes a non-null value for an int parameter; the defaults
        // constructor ignores that value because the property's mask bit stays set.
        var id: Int? = 0
        var billCode: String? = null
        var name: String? = null
        var billDate: String? = null
        var createDate: String? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var customerID: Int? = 0
        var customerName: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var isDraft: Int? = 0
        var remark: String? = null
        var clauseQty: Int? = 0
        var dateType: Int? = 0
        var clausetypecollection: String? = null
        // isVoid has no Kotlin default, so it starts null and an absent key is reported as a
        // missing property after the object ends.
        var isVoid: Int? = null
        var patrolCustomerID: Int? = 0
        // -1 sets every bit; bit N is cleared when the name at index N in options is read, so a
        // bit still set after the loop marks a property the constructor must default.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 for a name not in the list; a repeated
            // name runs its branch again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value must be consumed so the next
                    // hasNext and selectName start at the following name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-nullable Int fails here rather than falling back to
                    // the default 0.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0 (value 1); each later branch clears 1 shl its index, e.g. 2048
                    // for isDraft at index 11.
                    mask = mask and (1.inv())
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    eTypeID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    customerID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    beginDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
                11 -> {
                    isDraft = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDraft", "isDraft", reader)
                    mask = mask and (2048.inv())
                }
                12 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4096.inv())
                }
                13 -> {
                    clauseQty = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clauseQty", "clauseQty", reader)
                    mask = mask and (8192.inv())
                }
                14 -> {
                    dateType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateType", "dateType", reader)
                    mask = mask and (16384.inv())
                }
                15 -> {
                    clausetypecollection = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32768.inv())
                }
                16 -> {
                    // isVoid is required, so no bit is cleared here; bit 16 (65536) therefore
                    // stays set whatever the input.
                    isVoid = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVoid", "isVoid", reader)
                    // $mask is unchanged.
                }
                17 -> {
                    patrolCustomerID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                    mask = mask and (131072.inv())
                }
            }
        }
        reader.endObject()
        // -196608 is -1 with bits 0 to 15 and bit 17 cleared, meaning every defaulted property was
        // read; if only id were absent, mask would be -196607 and the else branch would run.
        if (mask == -196608) {
            // Each !! here holds because those locals start non-null and are only reassigned from
            // adapter results already checked for null.
            return ExpenseContractDetail(
                id = id!!,
                billCode = billCode,
                name = name,
                billDate = billDate,
                createDate = createDate,
                eTypeID = eTypeID!!,
                eTypeName = eTypeName,
                customerID = customerID!!,
                customerName = customerName,
                beginDate = beginDate,
                endDate = endDate,
                isDraft = isDraft!!,
                remark = remark,
                clauseQty = clauseQty!!,
                dateType = dateType!!,
                clausetypecollection = clausetypecollection,
                isVoid = isVoid ?: throw Util.missingProperty("isVoid", "isVoid", reader),
                patrolCustomerID = patrolCustomerID!!
            )
        } else {
            // The signature is the eighteen property types followed by the Int mask and the marker
            // type, which is how Kotlin declares the synthetic constructor that applies default
            // arguments.
            val localConstructor = this.constructorRef ?:
            ExpenseContractDetail::class.java.getDeclaredConstructor(Int::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.java, String::class.java, Int::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.java, String::class.java,
                Int::class.java, Int::class.java, String::class.java, Int::class.java, Int::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The constructor reads mask bit by bit: a set bit makes it use the declared default
            // and ignore the passed value, while the trailing null fills the marker parameter;
            // isVoid is still checked first.
            return localConstructor.newInstance(
                id,
                billCode,
                name,
                billDate,
                createDate,
                eTypeID,
                eTypeName,
                customerID,
                customerName,
                beginDate,
                endDate,
                isDraft,
                remark,
                clauseQty,
                dateType,
                clausetypecollection,
                isVoid ?: throw Util.missingProperty("isVoid", "isVoid", reader),
                patrolCustomerID,
                mask,
                null
            )
        }
    }

    /**
     * Every property is written in declaration order, null strings included; whether a null is
     * emitted or dropped is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExpenseContractDetail?) {
        // A null object is rejected outright; wrapping this adapter with nullSafe() writes JSON
        // null for it instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("beginDate")
        nullableStringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("clauseQty")
        intAdapter.toJson(writer, value_.clauseQty)
        writer.name("dateType")
        intAdapter.toJson(writer, value_.dateType)
        writer.name("clausetypecollection")
        nullableStringAdapter.toJson(writer, value_.clausetypecollection)
        writer.name("isVoid")
        intAdapter.toJson(writer, value_.isVoid)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.endObject()
    }
}
