/*
 * Converts BaseCustomerClassifyEntity to and from JSON with Moshi. fromJson reads each recognised
 * key into a nullable local and skips unknown keys. It constructs the entity only after the object
 * ends, and it requires all six fields. toJson writes the six fields back in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseCustomerClassifyEntityJsonAdapter(
    moshi: Moshi
): JsonAdapter<BaseCustomerClassifyEntity>() {
  /**
   * Position in this list equals the branch number in fromJson's when; for example, parID is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "parID", "level",
      "userCode", "parCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 48 is the exact length of GeneratedJsonAdapter(BaseCustomerClassifyEntity): 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BaseCustomerClassifyEntity").append(')') }

  override fun fromJson(reader: JsonReader): BaseCustomerClassifyEntity {
    var id: Int? = null
    var name: String? = null
    var parID: Int? = null
    var level: Int? = null
    var userCode: String? = null
    var parCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every field is non-null, so a JSON null for any key throws unexpectedNull immediately
        // rather than at construction; a repeated key keeps its last value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> parID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parID", "parID",
            reader)
        3 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        4 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode",
            "userCode", reader)
        5 -> parCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parCode",
            "parCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty naming it. The checks run in parameter order, so if
    // both id and name are missing, id is reported.
    return BaseCustomerClassifyEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        parID = parID ?: throw Util.missingProperty("parID", "parID", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
        parCode = parCode ?: throw Util.missingProperty("parCode", "parCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BaseCustomerClassifyEntity?) {
    // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("parID")
    intAdapter.toJson(writer, value.parID)
    writer.name("level")
    intAdapter.toJson(writer, value.level)
    writer.name("userCode")
    stringAdapter.toJson(writer, value.userCode)
    writer.name("parCode")
    stringAdapter.toJson(writer, value.parCode)
    writer.endObject()
  }
}
