/*
 * Converts between JSON objects and ProductExpenseType values for Moshi. It handles twelve keys:
 * seven integer ones that may be absent but never null, and five string ones that may be null.
 * fromJson records in a bit mask which keys it met. When every key appeared it calls the primary
 * constructor; otherwise it uses a Kotlin defaults constructor, found by reflection and cached in
 * constructorRef, which fills missing properties with their declared defaults. toJson writes all
 * twelve keys back in one fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductExpenseTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductExpenseType>() {
    /**
     * Positions in this list are the indices selectName returns, so branches 0 to 11 and mask bit
     * 1 shl index follow this order; reordering or inserting a name shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountType",
            "createDate", "eTypeID", "expensesType", "id", "isFixed", "isStop", "name", "pyCode",
            "remark", "updateDate", "userCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "accountType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createDate")

    /**
     * Defaults constructor, looked up by the first call that misses a key; two threads racing on
     * that first call may each look it up, and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProductExpenseType>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("ProductExpenseType")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProductExpenseType {
        // These starting values reach the object only through the primary constructor, which runs
        // solely when every key was read, so they never override a declared default.
        var accountType: Int? = 0
        var createDate: String? = null
        var eTypeID: Int? = 0
        var expensesType: Int? = 0
        var id: Int? = 0
        var isFixed: Int? = 0
        var isStop: Int? = 0
        var name: String? = null
        var pyCode: String? = null
        var remark: String? = null
        var updateDate: String? = null
        var userCode: String? = null
        // All bits start set and each recognised key clears bit 1 shl its index, so a bit still
        // set means that key was absent; a repeated key clears the same bit and its later value
        // wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for an integer key throws a JsonDataException naming
                    // the key instead of counting as absent.
                    accountType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
                            "accountType", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // String keys accept JSON null and still count as present, so null replaces
                    // the property's default.
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                            "eTypeID", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    expensesType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesType",
                            "expensesType", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isFixed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFixed",
                            "isFixed", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop",
                            "isStop", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    pyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    updateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Only the twelve low bits are used, so all keys present leaves 0xfffff000; if only id was
        // sent, mask0 is 0xffffffef and the other eleven properties take their defaults in the
        // else branch.
        if (mask0 == 0xfffff000.toInt()) {
            return ProductExpenseType(
                accountType = accountType!!,
                createDate = createDate,
                eTypeID = eTypeID!!,
                expensesType = expensesType!!,
                id = id!!,
                isFixed = isFixed!!,
                isStop = isStop!!,
                name = name,
                pyCode = pyCode,
                remark = remark,
                updateDate = updateDate,
                userCode = userCode
            )
        } else {
            val constructorRef1 = constructorRef
            // The synthetic constructor takes the twelve properties in declaration order, then the
            // int mask and the marker type.
            val localConstructor: Constructor<ProductExpenseType> = constructorRef1 ?:
                    ProductExpenseType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Arguments whose mask bit is set are ignored in favour of defaults; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                accountType,
                createDate,
                eTypeID,
                expensesType,
                id,
                isFixed,
                isStop,
                name,
                pyCode,
                remark,
                updateDate,
                userCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductExpenseType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options; whether null strings appear as null or are
        // left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accountType")
        intAdapter.toJson(writer, value_.accountType)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("expensesType")
        intAdapter.toJson(writer, value_.expensesType)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isFixed")
        intAdapter.toJson(writer, value_.isFixed)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pyCode")
        nullableStringAdapter.toJson(writer, value_.pyCode)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("updateDate")
        nullableStringAdapter.toJson(writer, value_.updateDate)
        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value_.userCode)
        writer.endObject()
    }
}
