/*
 * Converts ImageIn objects to and from JSON objects with Moshi. fromJson reads names in any order
 * through the options table and hands each value to the shared int, string, BigDecimal or nullable
 * int adapter. A bit mask records whether sortID appeared. The object is then built with the plain
 * constructor, or, when sortID is absent, with a defaults constructor that is found by reflection
 * and cached in constructorRef. toJson writes the seven fields back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ImageInJsonAdapter(moshi: Moshi) : JsonAdapter<ImageIn>() {

  /**
   * selectName returns the position in this list, so the order here must match the when branches 0
   * to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("outID",
      "type",
      "url",
      "thumbnailUrl",
      "size",
      "remark",
      "sortID")

  /**
   * Shared by outID and type; stringAdapter below likewise serves url, thumbnailUrl and remark.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "outID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "size")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortID")

  /**
   * Filled on the first decode that lacks sortID and reused afterwards; volatile so a reference
   * stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ImageIn>? = null

  /**
   * Capacity 29 is the exact length: 21 characters for the prefix, 7 for ImageIn, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ImageIn").append(')') }

  override fun fromJson(reader: JsonReader): ImageIn {
    var outID: Int? = null
    var type: Int? = null
    var url: String? = null
    var thumbnailUrl: String? = null
    var size: BigDecimal? = null
    var remark: String? = null
    var sortID: Int? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field other than sortID throws here; a repeated name
        // simply overwrites the earlier value.
        0 -> outID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID", "outID",
            reader)
        1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl",
            "thumbnailUrl", reader)
        4 -> size = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        5 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
            reader)
        6 -> {
          sortID = nullableIntAdapter.fromJson(reader)
          // Clears bit 6 (value 64), the only bit this adapter tracks, since sortID is the one
          // parameter read as optional.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: sortID present leaves mask0 at 0xffffffbf and takes this branch; sortID absent
    // leaves -1 and falls through to the defaults constructor. A required field that is still
    // absent throws missingProperty in either branch.
    if (mask0 == 0xffffffbf.toInt()) {
      // Every defaulted parameter was given, so the primary constructor can be called directly.
      return ImageIn(
        outID = outID ?: throw Util.missingProperty("outID", "outID", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        sortID = sortID
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values.
      val localConstructor: Constructor<ImageIn> = this.constructorRef
          ?: ImageIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              BigDecimal::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their declared defaults;
      // the final null fills the marker parameter that sets this synthetic signature apart.
      return localConstructor.newInstance(
          outID ?: throw Util.missingProperty("outID", "outID", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
          size ?: throw Util.missingProperty("size", "size", reader),
          remark ?: throw Util.missingProperty("remark", "remark", reader),
          sortID,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field, sortID included, in the same order as options; a null root value throws
   * instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: ImageIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("outID")
    intAdapter.toJson(writer, value_.outID)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("size")
    bigDecimalAdapter.toJson(writer, value_.size)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("sortID")
    nullableIntAdapter.toJson(writer, value_.sortID)
    writer.endObject()
  }
}
