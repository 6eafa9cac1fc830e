/*
 * Converts DataList objects to and from JSON for Moshi, mapping 21 JSON keys one-to-one onto
 * DataList properties. Reading walks the object once. Each key is dispatched by its index in
 * options to a shared per-type adapter, and one bit of a mask is cleared for each property seen.
 * After the object ends, the mask decides how the DataList is built: the primary constructor is
 * called directly when every property was present, and otherwise DataList's synthetic defaults
 * constructor is used, found by reflection and cached, so that missing properties take their
 * Kotlin default values. Writing emits the same 21 keys in options order, with nested children
 * going through the DataList adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi 代码生成的 JsonAdapter，用于 [DataList]
 */
class DataListJsonAdapter(moshi: Moshi) : JsonAdapter<DataList>() {
    /**
     * Key order matters: selectName returns a position in this list, and the when branches and
     * mask bits in fromJson are numbered by it, so inserting or reordering a name means
     * renumbering those branches and bit values; for example "label" sits at index 12 and clears
     * bit 0x1000.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "patrolItemID",
            "customFieldControlType",
            "selControlGroupID",
            "controlGroupID",
            "isFixed",
            "isUserAdd",
            "customitemList",
            "customitemName",
            "fixedFieldName",
            "isRequired",
            "dateFormat",
            "isAllowLocalPhoto",
            "label",
            "value",
            "userValueId",
            "sort",
            "businessID",
            "isDeleted",
            "id",
            "deleteImageList",
            "children",
        )

    /**
     * One Int adapter serves every Int property, and the name given here is only the first
     * property that uses it; the ?: throw checks after each read turn a null result into an error
     * naming the actual property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "patrolItemID")

    /**
     * Used only for isUserAdd, the one Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isUserAdd")

    /**
     * Nullable list adapter, so a JSON null for customitemList is stored as null without error.
     */
    private val nullableListOfCustomerSingleCheckAdapter: JsonAdapter<List<CustomerSingleCheck>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CustomerSingleCheck::class.java,
            ),
            emptySet(),
            "customitemList",
        )

    /**
     * Shared by the three nullable String properties customitemName, fixedFieldName and label, for
     * which a JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customitemName")

    /**
     * Used only for value, whose JSON null is rejected by the check in fromJson, unlike the three
     * nullable String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Unlike the other two lists, deleteImageList is non-nullable, so fromJson rejects a JSON null
     * for it.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "deleteImageList",
        )

    /**
     * children holds nested DataList objects, so each of them is decoded by the same rules as its
     * parent.
     */
    private val nullableListOfDataListAdapter: JsonAdapter<List<DataList>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DataList::class.java),
            emptySet(),
            "children",
        )

    @Volatile
    private var constructorRef: Constructor<DataList>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DataList").append(')')
    }

    /**
     * Reads one JSON object into a DataList. Keys may come in any order, unknown keys are skipped,
     * and a repeated key overwrites the earlier value. A JSON null for any non-nullable property
     * throws through Util.unexpectedNull, naming the property and the reader's path.
     */
    override fun fromJson(reader: JsonReader): DataList {
        // These initial values only matter for properties missing from the JSON; they are then
        // passed to the defaults constructor, which ignores them because that property's mask bit
        // is still set.
        var patrolItemID: Int? = 0
        var customFieldControlType: Int? = 0
        var selControlGroupID: Int? = 0
        var controlGroupID: Int? = 0
        var isFixed: Int? = 0
        var isUserAdd: Boolean? = false
        var customitemList: List<CustomerSingleCheck>? = null
        var customitemName: String? = null
        var fixedFieldName: String? = null
        var isRequired: Int? = 0
        var dateFormat: Int? = 0
        var isAllowLocalPhoto: Int? = 0
        var label: String? = null
        var value: String? = null
        var userValueId: Int? = 0
        var sort: Int? = 0
        var businessID: Int? = 0
        var isDeleted: Int? = 0
        var id: Int? = 0
        var deleteImageList: MutableList<String>? = null
        var children: List<DataList>? = null
        // mask0 starts with every bit set; bit n is cleared when the key at options index n is
        // read, so any set bit among the low 21 marks a property that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    patrolItemID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "patrolItemID",
                            "patrolItemID",
                            reader,
                        )
                    // Clearing bit 0 records that patrolItemID was present; each later branch
                    // clears the bit matching its index, for example index 5 clears 0x20.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    customFieldControlType =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customFieldControlType",
                            "customFieldControlType",
                            reader,
                        )
                    mask0 = mask0 and 0x000000002.inv()
                }
                2 -> {
                    selControlGroupID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selControlGroupID",
                            "selControlGroupID",
                            reader,
                        )
                    mask0 = mask0 and 0x000000004.inv()
                }
                3 -> {
                    controlGroupID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "controlGroupID",
                            "controlGroupID",
                            reader,
                        )
                    mask0 = mask0 and 0x000000008.inv()
                }
                4 -> {
                    isFixed =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isFixed",
                            "isFixed",
                            reader,
                        )
                    mask0 = mask0 and 0x000000010.inv()
                }
                5 -> {
                    isUserAdd =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isUserAdd",
                            "isUserAdd",
                            reader,
                        )
                    mask0 = mask0 and 0x000000020.inv()
                }
                6 -> {
                    // There is no null check here because customitemList is nullable, yet the bit
                    // is still cleared, so an explicit null overrides any default.
                    customitemList = this.nullableListOfCustomerSingleCheckAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000040.inv()
                }
                7 -> {
                    customitemName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000080.inv()
                }
                8 -> {
                    fixedFieldName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000100.inv()
                }
                9 -> {
                    isRequired =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isRequired",
                            "isRequired",
                            reader,
                        )
                    mask0 = mask0 and 0x000000200.inv()
                }
                10 -> {
                    dateFormat =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dateFormat",
                            "dateFormat",
                            reader,
                        )
                    mask0 = mask0 and 0x000000400.inv()
                }
                11 -> {
                    isAllowLocalPhoto =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAllowLocalPhoto",
                            "isAllowLocalPhoto",
                            reader,
                        )
                    mask0 = mask0 and 0x000000800.inv()
                }
                12 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000001000.inv()
                }
                13 -> {
                    value = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )
                    mask0 = mask0 and 0x000002000.inv()
                }
                14 -> {
                    userValueId =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userValueId",
                            "userValueId",
                            reader,
                        )
                    mask0 = mask0 and 0x000004000.inv()
                }
                15 -> {
                    sort = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sort",
                        "sort",
                        reader,
                    )
                    mask0 = mask0 and 0x000008000.inv()
                }
                16 -> {
                    businessID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "businessID",
                            "businessID",
                            reader,
                        )
                    mask0 = mask0 and 0x000010000.inv()
                }
                17 -> {
                    isDeleted =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDeleted",
                            "isDeleted",
                            reader,
                        )
                    mask0 = mask0 and 0x000020000.inv()
                }
                18 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    mask0 = mask0 and 0x000040000.inv()
                }
                19 -> {
                    deleteImageList =
                        this.mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deleteImageList",
                            "deleteImageList",
                            reader,
                        )
                    mask0 = mask0 and 0x000080000.inv()
                }
                20 -> {
                    // As with customitemList, an explicit null for children is kept instead of the
                    // default.
                    children = this.nullableListOfDataListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000100000.inv()
                }
                else -> {}
            }
        }
        // endObject comes after the loop so this object is fully consumed before any enclosing
        // adapter continues reading.
        reader.endObject()
        // The 21 keys clear bits 0 to 20, so if every property was read, -1 becomes 0xffe00000;
        // any missing key leaves its bit set and fails this test. When it passes, the !! calls
        // below cannot fail, because each non-nullable local was assigned a checked non-null
        // value.
        if (mask0 == 0xffe00000.toInt()) {
            // All parameters have default values, invoke directly.
            return DataList(
                patrolItemID = patrolItemID!!,
                customFieldControlType = customFieldControlType!!,
                selControlGroupID = selControlGroupID!!,
                controlGroupID = controlGroupID!!,
                isFixed = isFixed!!,
                isUserAdd = isUserAdd!!,
                customitemList = customitemList,
                customitemName = customitemName,
                fixedFieldName = fixedFieldName,
                isRequired = isRequired!!,
                dateFormat = dateFormat!!,
                isAllowLocalPhoto = isAllowLocalPhoto!!,
                label = label,
                value = value!!,
                userValueId = userValueId!!,
                sort = sort!!,
                businessID = businessID!!,
                isDeleted = isDeleted!!,
                id = id!!,
                deleteImageList = deleteImageList!!,
                children = children,
            )
        } else {
            // The parameter list mirrors DataList's synthetic constructor: the 21 property types
            // in declaration order, then an int for the mask, then the marker type.
            // List::class.java stands for all three list properties because generic types are
            // erased.
            val localConstructor: Constructor<DataList> =
                this.constructorRef
                    ?: DataList::class.java.getDeclaredConstructor(
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        java.lang.Boolean.TYPE,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        List::class.java,
                        List::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).apply {
                        this@DataListJsonAdapter.constructorRef = this
                    }
            // mask0 is passed as the bitmask argument and null as the marker; for example, if only
            // id and value were read, only bits 18 and 13 are clear, and every other property gets
            // its default.
            return localConstructor.newInstance(
                patrolItemID,
                customFieldControlType,
                selControlGroupID,
                controlGroupID,
                isFixed,
                isUserAdd,
                customitemList,
                customitemName,
                fixedFieldName,
                isRequired,
                dateFormat,
                isAllowLocalPhoto,
                label,
                value,
                userValueId,
                sort,
                businessID,
                isDeleted,
                id,
                deleteImageList,
                children,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property in options order; nullable properties pass through their nullable
     * adapters so a null reaches the writer as is, while a null DataList itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: DataList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patrolItemID")
        this.intAdapter.toJson(writer, value_.patrolItemID)
        writer.name("customFieldControlType")
        this.intAdapter.toJson(writer, value_.customFieldControlType)
        writer.name("selControlGroupID")
        this.intAdapter.toJson(writer, value_.selControlGroupID)
        writer.name("controlGroupID")
        this.intAdapter.toJson(writer, value_.controlGroupID)
        writer.name("isFixed")
        this.intAdapter.toJson(writer, value_.isFixed)
        writer.name("isUserAdd")
        this.booleanAdapter.toJson(writer, value_.isUserAdd)
        writer.name("customitemList")
        this.nullableListOfCustomerSingleCheckAdapter.toJson(writer, value_.customitemList)
        writer.name("customitemName")
        this.nullableStringAdapter.toJson(writer, value_.customitemName)
        writer.name("fixedFieldName")
        this.nullableStringAdapter.toJson(writer, value_.fixedFieldName)
        writer.name("isRequired")
        this.intAdapter.toJson(writer, value_.isRequired)
        writer.name("dateFormat")
        this.intAdapter.toJson(writer, value_.dateFormat)
        writer.name("isAllowLocalPhoto")
        this.intAdapter.toJson(writer, value_.isAllowLocalPhoto)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("userValueId")
        this.intAdapter.toJson(writer, value_.userValueId)
        writer.name("sort")
        this.intAdapter.toJson(writer, value_.sort)
        writer.name("businessID")
        this.intAdapter.toJson(writer, value_.businessID)
        writer.name("isDeleted")
        this.intAdapter.toJson(writer, value_.isDeleted)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("deleteImageList")
        // deleteImageList is non-nullable, so the non-nullable list adapter is enough here.
        this.mutableListOfStringAdapter.toJson(writer, value_.deleteImageList)
        writer.name("children")
        // Each child is written through the DataList adapter, producing nested objects of the same
        // shape.
        this.nullableListOfDataListAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
