/*
 * Reads and writes GetReturnPTypeContent as a JSON object holding two nullable strings and four
 * non-null ints. fromJson stores each matched value in a local and clears one bit of mask0 for
 * each key it sees. If all six keys appeared it calls the plain constructor; otherwise it calls
 * the Kotlin default-argument constructor with the mask. toJson writes all six keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GetReturnPTypeContent].
 */
public class GetReturnPTypeContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReturnPTypeContent>() {
  /**
   * The order of the keys here fixes the indices that selectName returns: kTypeName is 0 and id is
   * 5, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kTypeName",
      "name",
      "kTypeID",
      "isStop",
      "isFixed",
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kTypeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kTypeID")

  /**
   * The reflective constructor is looked up the first time an object arrives with keys missing,
   * then reused. Concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GetReturnPTypeContent>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetReturnPTypeContent").append(')') }

  override fun fromJson(reader: JsonReader): GetReturnPTypeContent {
    var kTypeName: String? = null
    var name: String? = null
    // These zeros are only placeholders. When a key is absent its mask bit stays set, and the
    // default-argument constructor ignores the placeholder.
    var kTypeID: Int? = 0
    var isStop: Int? = 0
    var isFixed: Int? = 0
    var id: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          kTypeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // A JSON null for any int key throws instead of storing null. A repeated key simply
          // overwrites the earlier value.
          kTypeID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
              "kTypeID", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isStop = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop"
              , reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isFixed = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFixed",
              "isFixed", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so equality means every key was present.
    // Example: if only name and id are seen, the mask is 0xffffffdd. Bits 0, 2, 3 and 4 stay set,
    // so kTypeName, kTypeID, isStop and isFixed take their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      return GetReturnPTypeContent(kTypeName, name, kTypeID!!, isStop!!, isFixed!!, id!!)
    }
    // There are unset parameters. Use the synthetic constructor, which has any necessary defaults.
    val localConstructor: Constructor<GetReturnPTypeContent> = this.constructorRef ?:
        GetReturnPTypeContent::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that tells the default-argument constructor
    // apart from the plain one.
    return localConstructor.newInstance(kTypeName, name, kTypeID, isStop, isFixed, id, mask0,
        null)
  }

  /**
   * Every key is written even when a string is null; null strings go to the nullable adapter
   * rather than being skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: GetReturnPTypeContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kTypeName")
    this.nullableStringAdapter.toJson(writer, value_.kTypeName)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("kTypeID")
    this.intAdapter.toJson(writer, value_.kTypeID)
    writer.name("isStop")
    this.intAdapter.toJson(writer, value_.isStop)
    writer.name("isFixed")
    this.intAdapter.toJson(writer, value_.isFixed)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
