/*
 * Converts ExpenseType objects to and from JSON objects with Moshi. fromJson matches each key
 * against the options list and decodes its value with one of three shared delegate adapters. For
 * each constructor parameter it sees, it clears a bit in a mask. When all twelve constructor
 * fields are present it calls the plain constructor; otherwise it looks up, caches and calls the
 * constructor that takes the mask and fills in defaults. The selected flag is not a constructor
 * argument, so it is copied onto the built object afterwards, and toJson writes every key in
 * options order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseType>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountType", "createDate", "eTypeID", "expensesType", "id", "isFixed", "isStop", "name",
        "pyCode", "remark", "updateDate", "userCode", "selected"
    )
    /**
     * One Int adapter serves every Int property, not just accountType; the name passed here is
     * used in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "accountType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createDate")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "selected")
    @Volatile
    private var constructorRef: Constructor<ExpenseType>? = null
    /**
     * A capacity of 33 is the exact length of "GeneratedJsonAdapter(ExpenseType)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ExpenseType").append(')')
    }
    override fun fromJson(reader: JsonReader): ExpenseType {
        // The 0 placeholders are what the defaults constructor receives for absent keys, where a
        // set mask bit makes it ignore them; they also keep the !! calls below from failing.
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
        var selected: Boolean? = null
        // Each constructor parameter read from JSON clears its bit; set bits use the default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for an Int field throws the JsonDataException from
                    // unexpectedNull instead of being stored.
                    accountType = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accountType", "accountType", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    createDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    eTypeID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    expensesType = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expensesType", "expensesType", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isFixed = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isFixed", "isFixed", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    isStop = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isStop", "isStop", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    pyCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    updateDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    userCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                // selected clears no mask bit because it is assigned after construction rather
                // than passed to a constructor.
                12 -> selected = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selected", "selected", reader)
            }
        }
        reader.endObject()
        // With bits 0 to 11 all cleared, -1 keeps only its high bits, which is -4096. Example: if
        // only remark is absent, bit 512 stays set and mask is -3584, so the defaults path below
        // runs.
        if (mask == -4096) {
            return ExpenseType(
                accountType!!,
                createDate,
                eTypeID!!,
                expensesType!!,
                id!!,
                isFixed!!,
                isStop!!,
                name,
                pyCode,
                remark,
                updateDate,
                userCode
            ).apply {
                // When the key was missing, the value the constructor gave is kept.
                this.selected = selected ?: this.selected
            }
        }
        // Some properties are missing: use the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: ExpenseType::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the lookup signature: the twelve fields, then the mask, then null
        // for the marker parameter.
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
            mask,
            null
        ).apply {
            this.selected = selected ?: this.selected
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseType?) {
        // Null is rejected here, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key name is written on each call, in the same order as the options list.
        writer.beginObject()
        writer.name("accountType")
        this.intAdapter.toJson(writer, value_.accountType)
        writer.name("createDate")
        this.nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("eTypeID")
        this.intAdapter.toJson(writer, value_.eTypeID)
        writer.name("expensesType")
        this.intAdapter.toJson(writer, value_.expensesType)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("isFixed")
        this.intAdapter.toJson(writer, value_.isFixed)
        writer.name("isStop")
        this.intAdapter.toJson(writer, value_.isStop)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pyCode")
        this.nullableStringAdapter.toJson(writer, value_.pyCode)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("updateDate")
        this.nullableStringAdapter.toJson(writer, value_.updateDate)
        writer.name("userCode")
        this.nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
