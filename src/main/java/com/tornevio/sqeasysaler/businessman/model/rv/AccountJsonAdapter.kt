/*
 * Converts Account objects to and from JSON objects with Moshi, one adapter per value type.
 * fromJson reads names in any order, skips unknown ones, and records in a bit mask which of the 13
 * known fields appeared. If every field appeared, it calls Account's constructor directly.
 * Otherwise it calls the defaults constructor through reflection, cached in constructorRef, so
 * missing fields take their declared defaults. toJson writes every field back under the same
 * names.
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

class AccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Account>() {

    /**
     * selectName returns a name's position in this list, and fromJson's branches 0 to 12 depend on
     * that order, so adding or moving a name means renumbering both the branches and the mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "parID", "level",
        "pyCode", "userCode", "remark", "isSys", "parCode", "childList", "isSelect", "money",
        "viewType")

    /**
     * Shared by all five Int fields: id, parID, level, isSys and viewType; the field name passed
     * in is used when reporting errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    /**
     * Shared by name, pyCode, userCode, remark and parCode; a JSON null is kept as null rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Asks Moshi for a List of Account, so nested child accounts are read and written by recursion
     * to any depth.
     */
    private val nullableListOfAccountAdapter: JsonAdapter<List<Account>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
        "childList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSelect")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "money")

    @Volatile
    private var constructorRef: Constructor<Account>? = null

    /**
     * Capacity 29 is the exact length of GeneratedJsonAdapter(Account): 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')')
    }

    override fun fromJson(reader: JsonReader): Account {
        var id: Int? = 0
        var name: String? = null
        var parID: Int? = 0
        var level: Int? = 0
        var pyCode: String? = null
        var userCode: String? = null
        var remark: String? = null
        var isSys: Int? = 0
        var parCode: String? = null
        var childList: List<Account>? = null
        var isSelect: Boolean? = false
        var money: BigDecimal? = null
        var viewType: Int? = 0
        // Starts with all 32 bits set; each field found clears its own bit, from id at bit 0 up to
        // viewType at bit 12, so low bits still set mark fields absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one and its bit simply
            // stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name leaves the reader on the next name, even
                    // when the unknown value is a nested object or array.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field throws through
                    // Util.unexpectedNull, naming the field and the reader's position, instead of
                    // building an Account with a missing value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    parID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parID", "parID",
                        reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
                        reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    pyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isSys = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSys", "isSys",
                        reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    parCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    childList = nullableListOfAccountAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isSelect = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSelect", "isSelect", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    money = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
                        "money", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    viewType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType",
                        "viewType", reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 0 to 12 are all cleared, that is, when all 13 fields were
        // read, and that also makes each !! below non-null, since the non-null branches throw on
        // null.
        if (mask == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return Account(
                id = id!!,
                name = name,
                parID = parID!!,
                level = level!!,
                pyCode = pyCode,
                userCode = userCode,
                remark = remark,
                isSys = isSys!!,
                parCode = parCode,
                childList = childList,
                isSelect = isSelect!!,
                money = money!!,
                viewType = viewType!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Account> = this.constructorRef ?:
            Account::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java,
                List::class.java, Boolean::class.javaPrimitiveType, BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Passes the read values, then mask, then a null marker. With only id and name in the
            // JSON, mask is 0xfffffffc, so bits 2 to 12 tell the constructor to use declared
            // defaults for the other 11 parameters instead of the local values.
            return localConstructor.newInstance(
                id,
                name,
                parID,
                level,
                pyCode,
                userCode,
                remark,
                isSys,
                parCode,
                childList,
                isSelect,
                money,
                viewType,
                mask,
                null
                        )
        }
    }

    override fun toJson(writer: JsonWriter, value: Account?) {
        // Writing null needs the adapter wrapped with nullSafe(), which handles null before this
        // method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 13 names in a fixed order; whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parID")
        intAdapter.toJson(writer, value.parID)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("pyCode")
        nullableStringAdapter.toJson(writer, value.pyCode)
        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value.userCode)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("isSys")
        intAdapter.toJson(writer, value.isSys)
        writer.name("parCode")
        nullableStringAdapter.toJson(writer, value.parCode)
        writer.name("childList")
        nullableListOfAccountAdapter.toJson(writer, value.childList)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value.isSelect)
        writer.name("money")
        bigDecimalAdapter.toJson(writer, value.money)
        writer.name("viewType")
        intAdapter.toJson(writer, value.viewType)
        writer.endObject()
    }
}
