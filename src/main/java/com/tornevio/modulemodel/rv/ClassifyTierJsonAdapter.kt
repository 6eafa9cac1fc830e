/*
 * Decodes and encodes ClassifyTier objects as JSON objects with 19 fixed keys, for Moshi. fromJson
 * walks the object once. It matches each key against the options table, reads the value through
 * one of four delegate adapters and clears that key's bit in a mask. After the loop the mask
 * chooses the constructor: the primary one when every key was seen, or a reflected defaults
 * constructor, cached in constructorRef, when some keys were missing. toJson writes all 19 keys
 * back in options order. Nested childList entries go through Moshi's List adapter, which resolves
 * the ClassifyTier adapter for each element.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ClassifyTier].
 */
class ClassifyTierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifyTier>() {
    /**
     * The key order here fixes three things at once: the index selectName returns, the when branch
     * that handles it and the mask bit it clears. Key n owns bit 1 shl n, so countOfGroup at index
     * 14 owns 0x4000. Reordering one of these without the others sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "parID",
            "level", "pyCode", "userCode", "remark", "isSys", "childList", "parCode", "url",
            "telNumber", "defaultIcon", "selectedIcon", "countOfGroup", "currentSelected",
            "itemDepth", "itemExpand", "itemGroupPosition")

    /**
     * Serves all nine Int fields; fromJson rejects a JSON null for any of them rather than storing
     * it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Shared by the seven String fields, which accept a JSON null and keep it as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Decodes childList with ClassifyTier elements resolved through Moshi, so nested levels are
     * read under the same rules.
     */
    private val nullableListOfClassifyTierAdapter: JsonAdapter<List<ClassifyTier>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClassifyTier::class.java),
            emptySet(), "childList")

    /**
     * Shared by currentSelected and itemExpand; as with intAdapter, the caller checks its result
     * for null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "currentSelected")

    /**
     * Lazily cached defaults constructor. Concurrent first calls may each look it up, and
     * whichever store lands last is used from then on.
     */
    @Volatile
    private var constructorRef: Constructor<ClassifyTier>? = null

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(ClassifyTier): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClassifyTier").append(')') }

    override fun fromJson(reader: JsonReader): ClassifyTier? {
        // These are placeholders only. A value still unread here reaches the constructor with its
        // mask bit set, so the class default replaces it.
        var id: Int? = 0
        var name: String? = null
        var parID: Int? = 0
        var level: Int? = 0
        var pyCode: String? = null
        var userCode: String? = null
        var remark: String? = null
        var isSys: Int? = 0
        var childList: List<ClassifyTier>? = null
        var parCode: String? = null
        var url: String? = null
        var telNumber: String? = null
        var defaultIcon: Int? = 0
        var selectedIcon: Int? = 0
        var countOfGroup: Int? = 0
        var currentSelected: Boolean? = false
        var itemDepth: Int? = 0
        var itemExpand: Boolean? = false
        var itemGroupPosition: Int? = 0
        // Starts with all 32 bits set, and each key read clears its own bit, so any set bit among
        // the low 19 marks an absent key. A repeated key overwrites the earlier value and clears
        // the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, and ignored, so extra fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull, which
                    // names the field and the reader path; every Int and Boolean branch below does
                    // the same.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null is accepted and clears the bit, so it overrides any class
                    // default, unlike an absent key.
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    parID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parID",
                            "parID", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    level = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                            "level", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pyCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isSys = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSys",
                            "isSys", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    childList = this.nullableListOfClassifyTierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    parCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    telNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    defaultIcon = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "defaultIcon", "defaultIcon", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    selectedIcon = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selectedIcon", "selectedIcon", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    countOfGroup = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countOfGroup", "countOfGroup", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    currentSelected = this.booleanAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("currentSelected", "currentSelected", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    itemDepth = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "itemDepth", "itemDepth", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    itemExpand = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "itemExpand", "itemExpand", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    itemGroupPosition = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("itemGroupPosition", "itemGroupPosition",
                                    reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xfff80000 is -1 with the low 19 bits cleared, meaning every key was seen, so the
        // primary constructor is called directly without reflection. One missing key, say id,
        // leaves 0xfff80001 and takes the else branch.
        if (mask0 == 0xfff80000.toInt()) {
            return ClassifyTier(id!!.toInt(), name, parID!!.toInt(), level!!.toInt(), pyCode,
                    userCode, remark, isSys!!.toInt(), childList, parCode, url, telNumber,
                    defaultIcon!!.toInt(), selectedIcon!!.toInt(), countOfGroup!!.toInt(),
                    currentSelected!!, itemDepth!!.toInt(), itemExpand!!, itemGroupPosition!!.toInt())
        } else {
            // Some fields were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ClassifyTier> =
                    this.constructorRef ?: ClassifyTier::class.java.getDeclaredConstructor(
                    Integer.TYPE, String::class.java, Integer.TYPE, Integer.TYPE, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE,
                    MutableList::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean::class.javaPrimitiveType,
                    Integer.TYPE, Boolean::class.javaPrimitiveType, Integer.TYPE, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the 19 values, then mask0 telling the constructor which of them to
            // replace with defaults, then null for the marker parameter. With mask0 at 0xfff80001,
            // only id takes its default.
            return localConstructor.newInstance(id, name, parID, level, pyCode, userCode, remark,
                    isSys, childList, parCode, url, telNumber, defaultIcon, selectedIcon, countOfGroup,
                    currentSelected, itemDepth, itemExpand, itemGroupPosition, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassifyTier?) {
        if (value_ == null) {
            // This adapter refuses to write a null ClassifyTier; callers that need to write null
            // wrap it with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 keys are written every time, in options order. Nulls in the nullable fields are
        // passed to their adapters, and whether they appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parID")
        this.intAdapter.toJson(writer, value_.parID)
        writer.name("level")
        this.intAdapter.toJson(writer, value_.level)
        writer.name("pyCode")
        this.nullableStringAdapter.toJson(writer, value_.pyCode)
        writer.name("userCode")
        this.nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("isSys")
        this.intAdapter.toJson(writer, value_.isSys)
        writer.name("childList")
        this.nullableListOfClassifyTierAdapter.toJson(writer, value_.childList)
        writer.name("parCode")
        this.nullableStringAdapter.toJson(writer, value_.parCode)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("telNumber")
        this.nullableStringAdapter.toJson(writer, value_.telNumber)
        writer.name("defaultIcon")
        this.intAdapter.toJson(writer, value_.defaultIcon)
        writer.name("selectedIcon")
        this.intAdapter.toJson(writer, value_.selectedIcon)
        writer.name("countOfGroup")
        this.intAdapter.toJson(writer, value_.countOfGroup)
        writer.name("currentSelected")
        this.booleanAdapter.toJson(writer, value_.currentSelected)
        writer.name("itemDepth")
        this.intAdapter.toJson(writer, value_.itemDepth)
        writer.name("itemExpand")
        this.booleanAdapter.toJson(writer, value_.itemExpand)
        writer.name("itemGroupPosition")
        this.intAdapter.toJson(writer, value_.itemGroupPosition)
        writer.endObject()
    }
}
