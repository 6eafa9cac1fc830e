/*
 * Converts FilterItem to and from JSON with Moshi and delegates each field to a per-type adapter.
 * fromJson records which of the nine keys appeared in a bitmask. If every key appeared, it calls
 * the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through
 * cached reflection, so absent fields take their declared defaults. toJson writes all nine names
 * in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterItem>() {
    /**
     * The key order sets the indexes that selectName returns, and those indexes must match the
     * when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filterType", "placeHolder", "selectType", "title", "type", "ids", "value", "parCode", "labelResults")
    /**
     * This adapter uses the primitive int type, so a JSON null for filterType cannot become a
     * value and is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "filterType")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "placeHolder")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "ids")
    /**
     * This adapter is typed as MutableList, which is why toJson copies labelResults before writing
     * it.
     */
    private val nullableMutableListOfGetLabelsListUiEntityAdapter: JsonAdapter<MutableList<LabelGroup.GetLabelsListUiEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, LabelGroup.GetLabelsListUiEntity::class.java), emptySet(), "labelResults")

    /**
     * The constructor is looked up once and then reused. Volatile makes it visible across threads,
     * and a race only repeats the harmless lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FilterItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FilterItem)"

    override fun fromJson(reader: JsonReader): FilterItem {
        var filterType: Int? = 0
        var placeHolder: String? = null
        var selectType: String? = null
        var title: String? = null
        var type: String? = null
        var ids: List<Int>? = null
        var value: String? = null
        var parCode: String? = null
        var labelResults: MutableList<LabelGroup.GetLabelsListUiEntity>? = null
        // The mask starts with every bit set. Bit n is cleared when the key at options index n is
        // read, so a bit still set marks a field that was absent from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here throws instead of falling back to the default of
                    // 0.
                    filterType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType", "filterType", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    placeHolder = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    selectType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    ids = this.nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    parCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    labelResults = this.nullableMutableListOfGetLabelsListUiEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // When all nine keys appear, the mask is -1 with bits 0 to 8 cleared, which equals -1 -
        // 511 = -512.
        return if (mask0 == -512) {
            FilterItem(
                filterType = filterType!!,
                placeHolder = placeHolder,
                selectType = selectType,
                title = title,
                type = type,
                ids = ids,
                value = value,
                parCode = parCode,
                labelResults = labelResults,
            )
        } else {
            // This is Kotlin's defaults constructor: the nine parameters, then the mask Int, then
            // the marker type.
            val localConstructor: Constructor<FilterItem> = this.constructorRef ?: FilterItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in the mask tells Kotlin to use that parameter's declared default. For
            // example, JSON holding only filterType and title gives mask -1 & ~1 & ~8 = -10, so
            // the other seven fields use their defaults. filterType's local value of 0 is only a
            // placeholder when its bit is set.
            localConstructor.newInstance(
                filterType,
                placeHolder,
                selectType,
                title,
                type,
                ids,
                value,
                parCode,
                labelResults,
                mask0,
                null)
        }
    }

    /**
     * A null FilterItem is refused outright. Callers needing null support must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FilterItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filterType")
        this.intAdapter.toJson(writer, value_.filterType)
        writer.name("placeHolder")
        this.nullableStringAdapter.toJson(writer, value_.placeHolder)
        writer.name("selectType")
        this.nullableStringAdapter.toJson(writer, value_.selectType)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ids")
        this.nullableListOfIntAdapter.toJson(writer, value_.ids)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("parCode")
        this.nullableStringAdapter.toJson(writer, value_.parCode)
        writer.name("labelResults")
        // toMutableList copies the list to match the adapter's MutableList type, so the
        // FilterItem's own list is never handed to the adapter.
        this.nullableMutableListOfGetLabelsListUiEntityAdapter.toJson(writer, value_.labelResults?.toMutableList())
        writer.endObject()
    }
}
