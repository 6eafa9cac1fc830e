/*
 * Reads and writes ImageDeleteIn, a list of picture strings plus the shared clientVersion and
 * login fields. imageList is the only constructor argument and must be present and non-null. The
 * other three fields are set through apply on the finished object, and only from keys that
 * appeared. toJson writes all four keys in the options order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageDeleteInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageDeleteIn>() {
  /**
   * Keys map by position to the when branches in fromJson: imageList is 0, clientVersion 1, and
   * the two login strings 2 and 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageList", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * The list adapter's element type is String, and Moshi picks the element adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageDeleteIn").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageDeleteIn {
    var imageList: List<String>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // A set flag means the key was present, so a JSON null replaces the object's login string; an
    // absent key leaves it alone.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list itself may be empty, and [] yields an empty list, but a JSON null for it throws
        // here.
        0 -> imageList = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageList", "imageList", reader)
        // clientVersion is optional, but a null for it throws rather than being ignored.
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only imageList goes to the constructor. If it never appeared, missingProperty throws before
    // the optional fields are applied.
    return ImageDeleteIn(
        imageList = imageList ?: throw Util.missingProperty("imageList", "imageList", reader)
    ).apply {
      // With no clientVersion key, this keeps the value the object already had.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumberSet) this.loginTelNumber = loginTelNumber
      if (loginTelSnNumberSet) this.loginTelSnNumber = loginTelSnNumber
    }
  }

  override fun toJson(writer: JsonWriter, value_: ImageDeleteIn?) {
    // A null top-level value is refused; wrap the adapter with nullSafe() where nulls must be
    // handled.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageList")
    listOfStringAdapter.toJson(writer, value_.imageList)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    // A null login string goes out as a null value; whether the pair appears depends on the
    // writer's serializeNulls setting.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
