/*
 * Converts LabelGroupItem to and from JSON objects with Moshi. fromJson matches each key against
 * options, hands the value to an int, nullable string or boolean adapter, and clears that key's
 * bit in a mask. After the object closes, the mask decides the path. If all eight keys were seen,
 * it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor through
 * reflection, so missing keys get their declared defaults. toJson writes the same eight keys in
 * the same fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelGroupItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LabelGroupItem>() {
  /**
   * The index of each name here is the case number in fromJson's when and the bit position in the
   * mask, so reordering this list needs the cases and masks changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userCode",
      "groupID", "type", "isSelect", "createDate", "updateDate")

  /**
   * This single int adapter serves id, groupID and type alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelect")

  @Volatile
  private var constructorRef: Constructor<LabelGroupItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LabelGroupItem").append(')') }

  override fun fromJson(reader: JsonReader): LabelGroupItem {
    // These starting values only fill the slots; whenever a key was absent, the constructor
    // ignores them because its mask bit is still set.
    var id: Int? = 0
    var name: String? = null
    var userCode: String? = null
    var groupID: Int? = 0
    var type: Int? = 0
    var isSelect: Boolean? = false
    var createDate: String? = null
    var updateDate: String? = null

    reader.beginObject()
    // Every bit starts set, meaning "use the default"; each key read clears its own bit, bit 0 for
    // id up to bit 7 for updateDate.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their values so the loop stays aligned on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null Int throws instead of falling back to the default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          groupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupID", "groupID",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          updateDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only id and name leaves the mask at 0xfffffffc. That is not equal to
    // 0xffffff00, so the reflective path runs with bits 2 to 7 still set.
    if (mask == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LabelGroupItem(
          id = id!!,
          name = name,
          userCode = userCode,
          groupID = groupID!!,
          type = type!!,
          isSelect = isSelect!!,
          createDate = createDate,
          updateDate = updateDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LabelGroupItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          id,
          name,
          userCode,
          groupID,
          type,
          isSelect,
          createDate,
          updateDate,
          mask,
          null
      )
    }
  }

  /**
   * A null value is rejected here; a null-tolerant adapter must wrap this one.
   */
  override fun toJson(writer: JsonWriter, value_: LabelGroupItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value_.userCode)
    writer.name("groupID")
    intAdapter.toJson(writer, value_.groupID)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value_.isSelect)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("updateDate")
    nullableStringAdapter.toJson(writer, value_.updateDate)
    writer.endObject()
  }
}
