/*
 * Turns a JSON object into a ConfigurationFieldData and back, handling only the "dataList" key,
 * whose list goes through a list adapter obtained from the Moshi instance. While reading, a bit
 * mask records whether dataList appeared. If it did, the constructor is called directly. Otherwise
 * a constructor found by reflection receives the mask so the class's own default applies, and that
 * constructor is looked up once and kept in a shared field.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigurationFieldDataJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ConfigurationFieldData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfConfigurationFieldContentAdapter: JsonAdapter<List<ConfigurationFieldContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ConfigurationFieldContent::class.java), emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<ConfigurationFieldData>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ConfigurationFieldData").append(')')
        }

    override fun fromJson(reader: JsonReader): ConfigurationFieldData {
        var dataList: List<ConfigurationFieldContent>? = null
        // Starting from -1 sets every bit; bit 0 stays set for as long as dataList has not been
        // seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names other than "dataList" are dropped together with their values, so extra
                    // keys never fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    dataList = nullableListOfConfigurationFieldContentAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, the exact value the check after the
                    // loop compares against.
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, can invoke the constructor directly.
            ConfigurationFieldData(
                dataList = dataList?.toMutableList()
            )
        } else {
            // The lookup runs only while the field is empty; @Volatile makes the stored reference
            // visible to other threads, and concurrent first calls each store the same
            // constructor.
            val localConstructor: Constructor<ConfigurationFieldData> = this.constructorRef ?:
                ConfigurationFieldData::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                dataList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurationFieldData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the list is null, with the value left to the list adapter.
        writer.name("dataList")
        nullableListOfConfigurationFieldContentAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
