/*
 * Converts PtrlCommonPhoto to and from a JSON object with six named fields through Moshi, handing
 * each field to an Int, BigDecimal or String adapter that is obtained once from the Moshi
 * instance. fromJson matches each key by its index in options and rejects explicit nulls. It
 * records in mask0 whether size was present, then builds the object either through the ordinary
 * constructor or, when size is absent, through the defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all six fields in a fixed order and
 * throws on a null value.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PtrlCommonPhotoJsonAdapter(moshi: Moshi) : JsonAdapter<PtrlCommonPhoto>() {
  /**
   * The order of these names must match the branch indexes in fromJson, from businessID at 0 to
   * url at 5; reordering one side alone would fill the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "commonPhotoType",
      "size", "sortID", "thumbnailUrl", "url")

  /**
   * Shared by businessID, commonPhotoType and sortID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "businessID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "size")

  /**
   * Shared by thumbnailUrl and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thumbnailUrl")

  /**
   * Volatile so that a constructor looked up on one thread is visible to others; a race only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PtrlCommonPhoto>? = null

  override fun toString(): String {
    val sb = StringBuilder(37)
    sb.append("GeneratedJsonAdapter(").append("PtrlCommonPhoto").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PtrlCommonPhoto {
    reader.beginObject()
    var businessID: Int? = null
    var commonPhotoType: Int? = null
    var size: BigDecimal? = null
    var sortID: Int? = null
    var thumbnailUrl: String? = null
    var url: String? = null
    // Starts with all bits set, where a set bit means the parameter takes its default; only bit 2,
    // for the third parameter size, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the input do not fail parsing.
          reader.skipValue()
        }
         0 -> {
             businessID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID",
                 "businessID", reader)
         }
         1 -> {
             commonPhotoType = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("commonPhotoType", "commonPhotoType", reader)
         }
         // Reading size clears bit 2, so -1 and inv(4) gives 0xFFFFFFFB, the value the check after
         // the loop looks for.
         2 -> {
             size = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                 reader)
             // $mask is inverted
             mask0 = mask0 and 0x00000004.inv()
         }
         3 -> {
             sortID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortID", "sortID",
                 reader)
         }
         4 -> {
             thumbnailUrl = stringAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
         }
         5 -> {
             url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
         }
      }
    }
    reader.endObject()
    // If size was read, mask0 equals 0xFFFFFFFB and size!! cannot fail. If size was absent, mask0
    // stays -1. On either path, a missing required field throws missingProperty only after the
    // whole object is consumed.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PtrlCommonPhoto(
          businessID = businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
          commonPhotoType = commonPhotoType ?: throw Util.missingProperty("commonPhotoType",
            "commonPhotoType", reader),
          sortID = sortID ?: throw Util.missingProperty("sortID", "sortID", reader),
          thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
              reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          size = size!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PtrlCommonPhoto> = this.constructorRef ?:
          PtrlCommonPhoto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Arguments follow the declared parameter order, then mask0 and a null marker; because bit 2
      // is still set, the constructor ignores the null size and uses BigDecimal.ZERO.
      return localConstructor.newInstance(
          businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
          commonPhotoType ?: throw Util.missingProperty("commonPhotoType", "commonPhotoType",
              reader),
          size,
          sortID ?: throw Util.missingProperty("sortID", "sortID", reader),
          thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Every field is always written, including size when it holds its default of zero; callers that
   * need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PtrlCommonPhoto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessID")
    intAdapter.toJson(writer, value_.businessID)
    writer.name("commonPhotoType")
    intAdapter.toJson(writer, value_.commonPhotoType)
    writer.name("size")
    bigDecimalAdapter.toJson(writer, value_.size)
    writer.name("sortID")
    intAdapter.toJson(writer, value_.sortID)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
