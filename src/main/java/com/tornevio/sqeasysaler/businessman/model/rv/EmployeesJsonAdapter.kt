/*
 * Converts Employees to and from JSON objects with Moshi. fromJson walks the object's keys,
 * matching each against options and decoding it with intAdapter or nullableStringAdapter. It
 * records in mask0 which of the 17 properties were present. It then builds the result either
 * directly or through Kotlin's default-argument constructor, which is cached in constructorRef.
 * toJson writes all 17 properties in a fixed order, reusing the same two adapters taken once from
 * the Moshi passed in.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Employees>() {
    /**
     * Each key's position here is the index that selectName returns, from 0 for "id" to 16 for
     * "activeDate". The when branches and the bits of mask0 depend on this order, so a change here
     * must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "companyID", "workEID", "name", "telNumber", "telSnNumber", "passWord",
        "phoneModel", "isAdmin", "canLodePC", "isDeleted", "clientVersion",
        "remark", "avatar", "createDate", "modifyDate", "activeDate")

    /**
     * One instance serves all six Int properties. The "id" argument only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    /**
     * One instance serves all eleven String? properties, with "name" used only as the lookup
     * label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Employees>? = null

    /**
     * 31 is the exact length of the text appended below: 20 + 1 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Employees").append(')')
    }

    /**
     * Expects the reader at the start of a JSON object and consumes it through its closing brace.
     * Keys may arrive in any order, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Employees {
        // Int locals start at 0 and are only ever assigned non-null values, so the !! calls below
        // never fail.
        var id: Int? = 0
        var companyID: Int? = 0
        var workEID: Int? = 0
        var name: String? = null
        var telNumber: String? = null
        var telSnNumber: String? = null
        var passWord: String? = null
        var phoneModel: String? = null
        var isAdmin: Int? = 0
        var canLodePC: Int? = 0
        var isDeleted: Int? = 0
        var clientVersion: String? = null
        var remark: String? = null
        var avatar: String? = null
        var createDate: String? = null
        var modifyDate: String? = null
        var activeDate: String? = null

        // All 32 bits start set. Reading the key at option index n clears bit n. After the loop,
        // any set bit among the low 17 marks a property that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, including nested objects or arrays, are
                    // consumed so the loop can reach the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null Int property is not stored; it raises a
                    // JsonDataException that names the property and the reader path.
                    id = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)

                    // (1 shl 0).inv() has every bit set except bit 0, so this clears only the bit
                    // for "id". Each branch does the same with its own index.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    companyID = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("companyID", "companyID", reader)

                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    workEID = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("workEID", "workEID", reader)

                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // String keys accept JSON null and still clear their bit, so an explicit null
                    // counts as present.
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    telNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    telSnNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    passWord = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    phoneModel = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    isAdmin = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isAdmin", "isAdmin", reader)

                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    canLodePC = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("canLodePC", "canLodePC", reader)

                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isDeleted = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isDeleted", "isDeleted", reader)

                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    clientVersion = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    avatar = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    createDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    modifyDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    activeDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing parse.
        reader.endObject()

        // 0xfffe0000 has the low 17 bits cleared and the upper 15 bits set, which means every key
        // was seen. For example, a payload missing only "remark" leaves bit 12 set, so mask0 is
        // 0xfffe1000 and the reflective branch runs.
        return if (mask0 == 0xfffe0000.toInt()) {
            Employees(
                id = id!!,
                companyID = companyID!!,
                workEID = workEID!!,
                name = name,
                telNumber = telNumber,
                telSnNumber = telSnNumber,
                passWord = passWord,
                phoneModel = phoneModel,
                isAdmin = isAdmin!!,
                canLodePC = canLodePC!!,
                isDeleted = isDeleted!!,
                clientVersion = clientVersion,
                remark = remark,
                avatar = avatar,
                createDate = createDate,
                modifyDate = modifyDate,
                activeDate = activeDate
            )
        } else {
            // Looks up the synthetic default-argument constructor. Its parameters are the 17
            // property types in declaration order, then an Int bitmask, then a
            // DefaultConstructorMarker. This list must change whenever Employees gains, loses or
            // reorders a property.
            val localConstructor: Constructor<Employees> = this.constructorRef ?:
                Employees::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 is passed as the bitmask. Each parameter whose bit is still set takes the
            // default declared in Employees, and the local passed for it is ignored. The trailing
            // null fills the marker slot.
            localConstructor.newInstance(
                id,
                companyID,
                workEID,
                name,
                telNumber,
                telSnNumber,
                passWord,
                phoneModel,
                isAdmin,
                canLodePC,
                isDeleted,
                clientVersion,
                remark,
                avatar,
                createDate,
                modifyDate,
                activeDate,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 17 keys in declaration order on every call. Null strings are passed to
     * nullableStringAdapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: Employees?) {
        // Callers that may hold a null Employees must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("companyID")
        this.intAdapter.toJson(writer, value_.companyID)

        writer.name("workEID")
        this.intAdapter.toJson(writer, value_.workEID)

        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("telNumber")
        this.nullableStringAdapter.toJson(writer, value_.telNumber)

        writer.name("telSnNumber")
        this.nullableStringAdapter.toJson(writer, value_.telSnNumber)

        writer.name("passWord")
        this.nullableStringAdapter.toJson(writer, value_.passWord)

        writer.name("phoneModel")
        this.nullableStringAdapter.toJson(writer, value_.phoneModel)

        writer.name("isAdmin")
        this.intAdapter.toJson(writer, value_.isAdmin)

        writer.name("canLodePC")
        this.intAdapter.toJson(writer, value_.canLodePC)

        writer.name("isDeleted")
        this.intAdapter.toJson(writer, value_.isDeleted)

        writer.name("clientVersion")
        this.nullableStringAdapter.toJson(writer, value_.clientVersion)

        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)

        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("createDate")
        this.nullableStringAdapter.toJson(writer, value_.createDate)

        writer.name("modifyDate")
        this.nullableStringAdapter.toJson(writer, value_.modifyDate)

        writer.name("activeDate")
        this.nullableStringAdapter.toJson(writer, value_.activeDate)

        writer.endObject()
    }
}
