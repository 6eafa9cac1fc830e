/*
 * Reads and writes CommodityLabel as a JSON object with eight fixed keys. fromJson walks the
 * object once, storing each recognised key's value and clearing one bit of mask per key, and it
 * skips unknown keys. If all eight keys appeared, it calls the primary constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which it looks up by reflection once
 * and keeps in constructorRef, so absent keys take the class defaults. toJson writes all eight
 * keys in a fixed order, nulls included.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommodityLabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommodityLabel>() {
  /**
   * The position of each name here is its case number in fromJson's when, so reordering this list
   * sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "outID", "name", "userCode",
      "groupID", "type", "createDate", "updateDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CommodityLabel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CommodityLabel").append(')') }

  override fun fromJson(reader: JsonReader): CommodityLabel {
    // All 32 bits start set and each key seen clears its own bit, so a bit that is still set marks
    // that property as absent.
    var mask = -1
    var id: Int? = null
    var outID: Int? = null
    var name: String? = null
    var userCode: String? = null
    var groupID: Int? = null
    var type: Int? = null
    var createDate: String? = null
    var updateDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored and still clears the bit, so the property ends up null
          // instead of taking the default 0.
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          outID = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0004.inv()
        }
        3 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0008.inv()
        }
        4 -> {
          groupID = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0000_0010.inv()
        }
        5 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0000_0020.inv()
        }
        6 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0040.inv()
        }
        7 -> {
          updateDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when the low eight bits are all cleared, meaning every key was present and no
    // defaults are needed.
    if (mask == 0xffff_ff00.toInt()) {
      return CommodityLabel(
          id = id,
          outID = outID,
          name = name,
          userCode = userCode,
          groupID = groupID,
          type = type,
          createDate = createDate,
          updateDate = updateDate
      )
    } else {
      // For each mask bit still set, the synthetic constructor ignores the null passed for that
      // property and uses the declared default, so a missing id becomes 0; the final null fills
      // the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: CommodityLabel::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.Integer::class.java, String::class.java, String::class.java,
          java.lang.Integer::class.java, java.lang.Integer::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          outID,
          name,
          userCode,
          groupID,
          type,
          createDate,
          updateDate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommodityLabel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("outID")
    nullableIntAdapter.toJson(writer, value.outID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value.userCode)
    writer.name("groupID")
    nullableIntAdapter.toJson(writer, value.groupID)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value.createDate)
    writer.name("updateDate")
    nullableStringAdapter.toJson(writer, value.updateDate)
    writer.endObject()
  }
}
