/*
 * Converts FiledPhoto to and from a JSON object with nine keys. The three Int fields share one
 * adapter and the six String fields share another. While reading, each recognised key clears its
 * own bit in mask0. When all nine bits are cleared the public constructor is called directly.
 * Otherwise the Kotlin defaults constructor is found once by reflection, cached in constructorRef
 * and given the mask, so absent keys take their declared defaults. toJson always writes all nine
 * names in the same order as the options table.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiledPhotoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FiledPhoto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches and the
   * mask bits below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "businessID",
      "commonPhotoType", "commonPhotoTypeName", "createDate", "url", "customerName", "etypeName",
      "createDateStr")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commonPhotoTypeName")

  @Volatile
  private var constructorRef: Constructor<FiledPhoto>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FiledPhoto").append(')')
  }

  override fun fromJson(reader: JsonReader): FiledPhoto {
     // These starting values only fill primitive slots for the reflective call; an absent key
     // keeps its mask bit set, so the constructor default is used instead.
     var id: Int? = 0
     var businessID: Int? = 0
     var commonPhotoType: Int? = 0
     var commonPhotoTypeName: String? = null
     var createDate: String? = null
     var url: String? = null
     var customerName: String? = null
     var etypeName: String? = null
     var createDateStr: String? = null
    reader.beginObject()
    // Bit n is cleared for the option at index n, so bits 0 to 8 cover id through createDateStr;
    // unknown keys leave the mask untouched.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The Int fields reject an explicit null through Util.unexpectedNull, while the String
          // branches below accept null and still clear their bit.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          businessID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID",
              "businessID", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          commonPhotoType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commonPhotoType",
              "commonPhotoType", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          commonPhotoTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          etypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          createDateStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the nine low bits cleared. Example: JSON with only id and url gives -1
    // and ~0x1 and ~0x20 = 0xffffffde, so the reflective path runs and seven fields get their
    // defaults.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FiledPhoto(
          id = id!!,
          businessID = businessID!!,
          commonPhotoType = commonPhotoType!!,
          commonPhotoTypeName = commonPhotoTypeName,
          createDate = createDate,
          url = url,
          customerName = customerName,
          etypeName = etypeName,
          createDateStr = createDateStr
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor: Constructor<FiledPhoto>? = this.constructorRef
      if (localConstructor == null) {
        @Suppress("UNCHECKED_CAST")
        localConstructor =  FiledPhoto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          id,
          businessID,
          commonPhotoType,
          commonPhotoTypeName,
          createDate,
          url,
          customerName,
          etypeName,
          createDateStr,
          mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FiledPhoto?) {
    // A null value throws; nullSafe() wraps the adapter when null output is needed.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("businessID")
    intAdapter.toJson(writer, value.businessID)
    writer.name("commonPhotoType")
    intAdapter.toJson(writer, value.commonPhotoType)
    writer.name("commonPhotoTypeName")
    // Whether a null string appears as a name with a null value or is omitted depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.commonPhotoTypeName)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value.createDate)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value.customerName)
    writer.name("etypeName")
    nullableStringAdapter.toJson(writer, value.etypeName)
    writer.name("createDateStr")
    nullableStringAdapter.toJson(writer, value.createDateStr)
    writer.endObject()
  }
}
