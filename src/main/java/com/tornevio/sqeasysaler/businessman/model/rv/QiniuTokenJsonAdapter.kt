/*
 * Converts QiniuToken objects to and from JSON objects keyed photoDomain, photoBucket, upToken and
 * empName, reading and writing all four through one shared nullable String adapter. fromJson
 * records in a bit mask which keys appeared, then uses either the plain constructor or a cached
 * Kotlin default-argument constructor, so that absent keys take the class defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QiniuTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QiniuToken>() {
  /**
   * The order of these names matters, because selectName returns the index into this list and the
   * when branches in fromJson match those indexes as 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("photoDomain", "photoBucket", "upToken", "empName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "photoDomain")

  @Volatile
  private var constructorRef: Constructor<QiniuToken>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("QiniuToken").append(')') }

  override fun fromJson(reader: JsonReader): QiniuToken {
    var photoDomain: String? = null
    var photoBucket: String? = null
    var upToken: String? = null
    var empName: String? = null
    // Bits 0 to 3 start set, and each is cleared when its key is read, even if the value is JSON
    // null, so an explicit null is kept rather than replaced by a default; all four read gives
    // -16.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          photoDomain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          photoBucket = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          upToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          empName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Keys not in options give -1, and both the name and the value are skipped so unknown
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields were read, so the primary constructor can be used directly.
    if (mask0 == -16) {
      return QiniuToken(
        photoDomain = photoDomain,
        photoBucket = photoBucket,
        upToken = upToken,
        empName = empName
      )
    }
    // Set bits tell Kotlin's default-argument constructor which parameters take their defaults;
    // for example, reading only upToken gives -1 and not 4 = -5, which leaves bits 0, 1 and 3 set.
    val localConstructor = constructorRef
        ?: QiniuToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    return localConstructor.newInstance(
      photoDomain,
      photoBucket,
      upToken,
      empName,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QiniuToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photoDomain")
    nullableStringAdapter.toJson(writer, value_.photoDomain)
    writer.name("photoBucket")
    nullableStringAdapter.toJson(writer, value_.photoBucket)
    writer.name("upToken")
    nullableStringAdapter.toJson(writer, value_.upToken)
    writer.name("empName")
    nullableStringAdapter.toJson(writer, value_.empName)
    writer.endObject()
  }
}
