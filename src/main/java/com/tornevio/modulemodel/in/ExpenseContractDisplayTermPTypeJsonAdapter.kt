/*
 * Converts ExpenseContractDisplayTermPType to and from a JSON object through Moshi, with three Int
 * properties, an Int list, a String and a String list. fromJson walks the object's keys, maps each
 * to a slot through the options table, decodes it with the adapter for its type, and builds the
 * data class only after endObject, so each of the six keys must have appeared with a non-null
 * value. toJson emits the six keys in declaration order through the same adapters and refuses a
 * null value.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpenseContractDisplayTermPTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpenseContractDisplayTermPType>() {
  /**
   * Each name's position is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailID",
      "outID",
      "type",
      "displayID",
      "remark",
      "image")

  /**
   * Shared by detailID, outID and type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "detailID")

  /**
   * javaObjectType gives the boxed Integer, since a generic type argument of List cannot be a
   * primitive.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "displayID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "image")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ExpenseContractDisplayTermPType").append(')') 
  }

  override fun fromJson(reader: JsonReader): ExpenseContractDisplayTermPType {
    var detailID: Int? = null
    var outID: Int? = null
    var type: Int? = null
    var displayID: List<Int>? = null
    var remark: String? = null
    var image: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID",
            "detailID", reader)

        1 -> outID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID", "outID",
            reader)

        2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        // Only a null result is rejected, so an empty array [] is accepted and yields an empty
        // list.
        3 -> displayID = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayID",
            "displayID", reader)

        4 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
            reader)

        5 -> image = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after an unknown name must be skipped as well, or the next hasNext would
          // start inside it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"detailID":1,"outID":2,"type":3,"displayID":[4],"remark":"x"} the loop finishes with
    // image still null, and construction throws missingProperty for image.
    return ExpenseContractDisplayTermPType(
        detailID = detailID ?: throw Util.missingProperty("detailID", "detailID", reader),
        outID = outID ?: throw Util.missingProperty("outID", "outID", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        displayID = displayID ?: throw Util.missingProperty("displayID", "displayID", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseContractDisplayTermPType?) {
    // Writing nothing for null would leave the enclosing JSON malformed, so callers needing null
    // use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed regardless of the order keys arrived in.
    writer.name("detailID")
    intAdapter.toJson(writer, value_.detailID)
    writer.name("outID")
    intAdapter.toJson(writer, value_.outID)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("displayID")
    listOfIntAdapter.toJson(writer, value_.displayID)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("image")
    listOfStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
