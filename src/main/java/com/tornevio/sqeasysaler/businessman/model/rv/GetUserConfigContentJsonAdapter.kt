/*
 * Reads and writes GetUserConfigContent as a JSON object with Moshi. fromJson matches each key by
 * its index in the options table and stores the value in a local. It records which keys appeared
 * in a bit mask. If every key appeared, it builds the object with the plain constructor; otherwise
 * it uses a cached reflective default-argument constructor. toJson writes all nine keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUserConfigContentJsonAdapter(moshi: Moshi) : JsonAdapter<GetUserConfigContent>() {
  /**
   * Key order here sets the indices selectName returns, so it must stay in step with the when
   * branches in fromJson and with the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderID", "name", "value",
      "panelType", "fieldType", "fieldValue", "description", "sortID", "remark")

  /**
   * Non-null adapter for orderID; the two adapters below accept and return null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "panelType")

  @Volatile
  private var constructorRef: Constructor<GetUserConfigContent>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetUserConfigContent").append(')') }

  override fun fromJson(reader: JsonReader): GetUserConfigContent {
    var orderID: Int? = 0
    var name: String? = null
    var value: String? = null
    var panelType: Int? = null
    var fieldType: Int? = null
    var fieldValue: String? = null
    var description: String? = null
    var sortID: Int? = null
    var remark: String? = null
    // Bit i stays set until the key at options index i is read; starting at -1 sets all 32 bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderID = intAdapter.fromJson(reader)
          if (orderID == null) {
            // A JSON null for orderID is rejected here with the field name and the reader's path,
            // before the !! below could see it.
            throw Util.unexpectedNull("orderID", "orderID", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit null, so that null is kept
          // instead of the class default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          panelType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fieldType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fieldValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sortID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Unknown keys are read past and ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffe00 only when the nine low bits are all cleared, meaning every key
    // appeared; a repeated key just overwrites its local, so the last value wins.
    if (mask0 == 0xfffffe00.toInt()) {
      return GetUserConfigContent(orderID!!, name, value, panelType, fieldType, fieldValue,
          description, sortID, remark)
    } else {
      // The reflective lookup happens once and is then kept in constructorRef; @Volatile lets
      // other threads see the stored reference.
      val localConstructor: Constructor<GetUserConfigContent> =
          this.constructorRef ?:
          GetUserConfigContent::class.java.getDeclaredConstructor(Int::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Example: {"name":"a"} leaves mask0 at 0xfffffffd, so only bit 1 is off, and bits 0 and 2
      // to 8 tell the default-argument constructor to use the class defaults for those eight
      // fields. The trailing null fills the marker parameter.
      return localConstructor.newInstance(orderID, name, value, panelType, fieldType, fieldValue,
          description, sortID, remark, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetUserConfigContent?) {
    if (value_ == null) {
      // Null input is refused; wrapping this adapter with nullSafe() lets null be written instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderID")
    intAdapter.toJson(writer, value_.orderID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("panelType")
    nullableIntAdapter.toJson(writer, value_.panelType)
    writer.name("fieldType")
    nullableIntAdapter.toJson(writer, value_.fieldType)
    writer.name("fieldValue")
    nullableStringAdapter.toJson(writer, value_.fieldValue)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("sortID")
    nullableIntAdapter.toJson(writer, value_.sortID)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
