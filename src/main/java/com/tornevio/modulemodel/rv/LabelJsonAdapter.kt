/*
 * Maps Label to and from a flat JSON object with eight keys, sharing one adapter per value type
 * across the fields. fromJson reads keys in any order and skips unknown ones. It rejects an
 * explicit null for the Int and Boolean fields and clears one bit of mask0 for each key it reads.
 * When every key was present it calls the constructor directly; otherwise it passes the mask to
 * the default-args constructor so that absent properties get their declared defaults. toJson
 * writes all eight keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userCode",
      "groupID", "type", "isSelect", "createDate", "updateDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelect")

  @Volatile
  private var constructorRef: Constructor<Label>? = null

  /**
   * The capacity 27 matches "GeneratedJsonAdapter(" (21) plus "Label" (5) plus ")" (1).
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Label").append(')')
  }

  public override fun fromJson(reader: JsonReader): Label {
    var mask0 = -1
    // The initial 0 keeps the primitive int slot of the reflective call non-null when "id" is
    // absent, and the set mask bit makes the constructor use the declared default instead.
    var id: Int? = 0
    var name: String? = null
    var userCode: String? = null
    var groupID: Int? = 0
    var type: Int? = 0
    var isSelect: Boolean? = false
    var createDate: String? = null
    var updateDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws through Util.unexpectedNull with the field name, because id is
          // non-nullable. A repeated key simply overwrites the earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          groupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupID",
              "groupID", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          updateDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF00 means all eight low bits were cleared. For example, input without "name" leaves
    // bit 0x2 set and gives 0xFFFFFF02, so the reflective path runs and name takes its default.
    if (mask0 == 0xFFFFFF00.toInt()) {
      return Label(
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
      // Missing fields keep their defaults through the synthetic default-args constructor.
      val localConstructor: Constructor<Label> = this.constructorRef ?:
          Label::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          id,
          name,
          userCode,
          groupID,
          type,
          isSelect,
          createDate,
          updateDate,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Label?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and nullable strings are passed to
    // the writer even when they are null.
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
