package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeToDoJsonAdapter(moshi: Moshi) : JsonAdapter<HomeToDo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfToDoAdapter: JsonAdapter<List<ToDo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ToDo::class.java),
            emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<HomeToDo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeToDo)"

    override fun fromJson(reader: JsonReader): HomeToDo {
        var dataList0: List<ToDo>? = null
        // Only bit 0 is used; it is cleared when the "dataList" key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is kept as null rather than rejected.
                    dataList0 = nullableListOfToDoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The bit is cleared whenever the key is present, even with a null value, and that case
        // also takes this direct path. An absent key leaves the mask at -1 and goes to the
        // reflective constructor, which applies the declared default.
        return if (mask0 == 0xfffffffe.toInt()) {
            HomeToDo(
                dataList = dataList0
            )
        } else {
            // Looked up on first use and cached in constructorRef for later calls.
            val localConstructor: Constructor<HomeToDo> = this.constructorRef ?:
                    HomeToDo::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(dataList0, mask0, null)
        }
    }

    /**
     * A null value throws; callers needing null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HomeToDo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfToDoAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
