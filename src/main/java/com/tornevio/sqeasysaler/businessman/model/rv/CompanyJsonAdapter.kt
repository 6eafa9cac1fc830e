/*
 * Converts between JSON objects and Company values for Moshi. fromJson matches each key against
 * the options table, stores its value in a local variable, and clears one bit of mask0 per key
 * seen. The final mask decides whether Company is built with its regular constructor or with a
 * reflectively found defaults constructor that receives the mask. toJson writes all ten properties
 * in a fixed order. Both directions share the int and nullable-string adapters taken from Moshi at
 * construction, and the cached constructor is the only mutable state.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ClassName:      CompanyJsonAdapter
 */
class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    /**
     * Key order fixes the indices selectName returns in fromJson: index i maps to mask bit 1 shl
     * i, so id is 0x1 and deadLine is 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "agentID", "users",
            "registUsers", "activatedUsers", "isTrial", "isBuyOut", "remark", "deadLine")

    /**
     * Serves all six integer keys; fromJson's null checks reject any null it yields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Serves the four string keys, where a JSON null is kept as a Kotlin null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<Company>? = null
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Company").append(')')
        }

    override fun fromJson(reader: JsonReader): Company {
        var id: Int? = 0
        var name: String? = null
        var agentID: String? = null
        var users: Int? = 0
        var registUsers: Int? = 0
        var activatedUsers: Int? = 0
        var isTrial: Int? = 0
        var isBuyOut: Int? = 0
        var remark: String? = null
        var deadLine: String? = null
        // All bits start set and each recognised key clears its own bit. Example: a JSON object
        // with only id and name gives -1 with 0x1 and 0x2 cleared, i.e. 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already clear.
                    id = intAdapter.fromJson(reader)?.toInt()
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so null reaches Company instead
                    // of its default for name.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    agentID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    users = intAdapter.fromJson(reader)?.toInt()
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader)
                    }

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    registUsers = intAdapter.fromJson(reader)?.toInt()
                    if (registUsers == null) {
                        throw Util.unexpectedNull("registUsers", "registUsers", reader)
                    }

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    activatedUsers = intAdapter.fromJson(reader)?.toInt()
                    if (activatedUsers == null) {
                        throw Util.unexpectedNull("activatedUsers", "activatedUsers", reader)
                    }

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isTrial = intAdapter.fromJson(reader)?.toInt()
                    if (isTrial == null) {
                        throw Util.unexpectedNull("isTrial", "isTrial", reader)
                    }

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isBuyOut = intAdapter.fromJson(reader)?.toInt()
                    if (isBuyOut == null) {
                        throw Util.unexpectedNull("isBuyOut", "isBuyOut", reader)
                    }

                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    deadLine = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the ten low bits cleared, meaning every key appeared; the !! below
        // then hold because each int key passed its null check.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters present, use the fast path.
            return Company(
                    id = id!!.toInt(),
                    name = name,
                    agentID = agentID,
                    users = users!!.toInt(),
                    registUsers = registUsers!!.toInt(),
                    activatedUsers = activatedUsers!!.toInt(),
                    isTrial = isTrial!!.toInt(),
                    isBuyOut = isBuyOut!!.toInt(),
                    remark = remark,
                    deadLine = deadLine
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: Company::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Absent keys pass their placeholder start values (0 or null), and the mask tells the
            // constructor to use Company's defaults for them instead; the trailing null fills the
            // marker parameter.
            return constructor.newInstance(
                    id,
                    name,
                    agentID,
                    users,
                    registUsers,
                    activatedUsers,
                    isTrial,
                    isBuyOut,
                    remark,
                    deadLine,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every key in options order; a null Company throws instead of being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("agentID")
        nullableStringAdapter.toJson(writer, value_.agentID)

        writer.name("users")
        intAdapter.toJson(writer, value_.users)

        writer.name("registUsers")
        intAdapter.toJson(writer, value_.registUsers)

        writer.name("activatedUsers")
        intAdapter.toJson(writer, value_.activatedUsers)

        writer.name("isTrial")
        intAdapter.toJson(writer, value_.isTrial)

        writer.name("isBuyOut")
        intAdapter.toJson(writer, value_.isBuyOut)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)

        writer.name("deadLine")
        nullableStringAdapter.toJson(writer, value_.deadLine)

        writer.endObject()
    }
}
