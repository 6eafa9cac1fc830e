/*
 * Converts CustomerClassifyContent to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table and passes its value to a delegate adapter for that type. Each field
 * that is read clears one bit of a mask. If all six fields arrive, the primary constructor is
 * called; otherwise the Kotlin defaults constructor receives the mask, so missing fields take
 * their declared defaults. Writing always emits all six keys in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CustomerClassifyContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerClassifyContent>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 5 depend on this order;
   * a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "createDate",
      "updateDate", "remark", "selected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "selected")

  /**
   * Caches the reflective lookup of the defaults constructor; concurrent first calls may each look
   * it up, and the stored one is reused afterward.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerClassifyContent>? = null

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CustomerClassifyContent").append(')') }

  override fun fromJson(reader: JsonReader): CustomerClassifyContent {
    // The locals start at the declared defaults, but only the mask decides whether they are used;
    // a duplicate key overwrites its local, so the last value wins.
    var id: Int? = 0
    var name: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    var remark: String? = null
    var selected: Boolean? = false
    // All bits set means every field is missing; reading the field at option index n clears bit n.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id or selected throws instead of falling back to the
          // default, because both are non-null types.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          updateDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          selected = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selected", "selected", reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // An unknown key is dropped together with its whole value, including any nested content.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 5 of -1 gives -64. For example, reading only id and name leaves -4, and
    // its set bits 2 to 5 send createDate, updateDate, remark and selected to their defaults.
    return if (mask0 == -64) {
      CustomerClassifyContent(
          id = id!!,
          name = name,
          createDate = createDate,
          updateDate = updateDate,
          remark = remark,
          selected = selected!!
      )
    } else {
      // Some fields were absent: the synthetic defaults constructor fills them from the mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
          ?: CustomerClassifyContent::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
      // The mask tells the constructor which passed values to ignore, and the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          id,
          name,
          createDate,
          updateDate,
          remark,
          selected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerClassifyContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("updateDate")
    nullableStringAdapter.toJson(writer, value_.updateDate)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
