/*
 * Reads and writes DepartmentListData as a JSON object with the keys content, hasNextPage and
 * totalElements, using one Moshi adapter per field. fromJson clears one bit of a mask for each key
 * it reads. When all three keys are present it calls the class's constructor directly. Otherwise
 * it calls a reflective defaults constructor, which is looked up once and then cached.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DepartmentListDataJsonAdapter(moshi: Moshi) : JsonAdapter<DepartmentListData>() {
  /**
   * The index of each name here is the value selectName returns and the branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage",
      "totalElements")

  private val nullableListOfDepartmentAdapter:
      JsonAdapter<List<Department>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Department::class.java), emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  @Volatile
  private var constructorRef: Constructor<DepartmentListData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DepartmentListData").append(')')
  }

  override fun fromJson(reader: JsonReader): DepartmentListData {
    // These are placeholders; when a field's mask bit stays set, the defaults constructor ignores
    // them.
    var hasNextPage: Boolean? = false
    var totalElements: Int? = 0
    reader.beginObject()
    // Bit 0 stands for content, bit 1 for hasNextPage and bit 2 for totalElements; a set bit means
    // the key was not read.
    var mask0 = -1
    var content: List<Department>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            content = nullableListOfDepartmentAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                "hasNextPage", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
                "totalElements", reader)
            mask0 = mask0 and 4.inv()
        }
        -1 -> {
            // Unknown keys are skipped with their values.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared equals 0xfffffff8, so every key was read and the !! checks
    // cannot fail.
    if (mask0 == 0xfffffff8.toInt()) {
        return DepartmentListData(content, hasNextPage!!, totalElements!!)
    }
    // The trailing Int parameter receives the mask and the marker parameter receives null.
    val localConstructor: Constructor<DepartmentListData> = this.constructorRef ?:
        DepartmentListData::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // With only content read, mask0 is -2, so hasNextPage and totalElements take their Kotlin
    // defaults.
    return localConstructor.newInstance(
        content,
        hasNextPage,
        totalElements,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartmentListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfDepartmentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.endObject()
  }
}
