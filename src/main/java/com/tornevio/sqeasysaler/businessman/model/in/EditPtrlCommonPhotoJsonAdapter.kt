/*
 * Turns EditPtrlCommonPhoto into JSON and back with Moshi. fromJson accepts the names in any order
 * and matches each one to its place in options. It hands each value to a shared int, string or
 * BigDecimal adapter and skips unknown names. A bit mask records which defaulted fields were seen,
 * and that mask decides whether the plain constructor or the reflective defaults constructor
 * builds the result. toJson always writes all six fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

class EditPtrlCommonPhotoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EditPtrlCommonPhoto>() {
  /**
   * The order here matters: selectName returns the position of the matched name, and the branches
   * of the when below depend on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commonPhotoType", "url",
      "thumbnailUrl", "sortID", "size", "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "commonPhotoType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "size")

  /**
   * The constructor is found by reflection on first use and then reused; it is volatile so that
   * other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<EditPtrlCommonPhoto>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EditPtrlCommonPhoto").append(')')
  }

  override fun fromJson(reader: JsonReader): EditPtrlCommonPhoto {
    var commonPhotoType: Int? = null
    var url: String? = null
    var thumbnailUrl: String? = null
    var sortID: Int? = null
    var size: BigDecimal? = null
    var id: Int? = 0
    // Each set bit means a parameter still takes its Kotlin default; bit 4 stands for size and bit
    // 5 for id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          commonPhotoType = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, even for size and id, because they only take
          // defaults when the key is absent.
          if (commonPhotoType == null) {
              throw Util.unexpectedNull("commonPhotoType", "commonPhotoType", reader)
          }
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
          }
        }
        2 -> {
          thumbnailUrl = stringAdapter.fromJson(reader)
          if (thumbnailUrl == null) {
              throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
          }
        }
        3 -> {
          sortID = intAdapter.fromJson(reader)
          if (sortID == null) {
              throw Util.unexpectedNull("sortID", "sortID", reader)
          }
        }
        4 -> {
          size = bigDecimalAdapter.fromJson(reader)
          if (size == null) {
              throw Util.unexpectedNull("size", "size", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // This branch runs only when both size and id were read: -1 with 0x10 and 0x20 cleared gives
    // 0xffffffcf, so every argument is known.
    if (mask0 == 0xffffffcf.toInt()) {
      return EditPtrlCommonPhoto(
        commonPhotoType = commonPhotoType ?: throw Util.missingProperty("commonPhotoType",
            "commonPhotoType", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader),
        sortID = sortID ?: throw Util.missingProperty("sortID", "sortID", reader),
        size = size as BigDecimal,
        id = id as Int
      )
    } else {
      // This is the signature of the synthetic constructor: the six properties, then the int mask,
      // then the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EditPtrlCommonPhoto> = constructorRef ?:
          EditPtrlCommonPhoto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // For example, JSON with id but no size leaves the mask at 0xffffffdf; bit 4 is still set,
      // so the constructor ignores the null size and uses BigDecimal.ZERO.
      return localConstructor.newInstance(
          commonPhotoType ?: throw Util.missingProperty("commonPhotoType", "commonPhotoType",
              reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
          sortID ?: throw Util.missingProperty("sortID", "sortID", reader),
          size,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EditPtrlCommonPhoto?) {
    // Only non-null values are accepted; to write nullable values, wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commonPhotoType")
    intAdapter.toJson(writer, value_.commonPhotoType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("sortID")
    intAdapter.toJson(writer, value_.sortID)
    writer.name("size")
    bigDecimalAdapter.toJson(writer, value_.size)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
