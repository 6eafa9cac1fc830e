/*
 * Converts GetAllDisplayTypeRv to and from a JSON object with the keys data, message and status.
 * Each value goes to a sub-adapter taken from Moshi. fromJson reads the keys in any order into
 * locals and records in mask0 whether data arrived. It then builds the object through the direct
 * constructor or the cached reflective one, and sets message and status afterwards.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAllDisplayTypeRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetAllDisplayTypeRv>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableAllDisplayTypeRvAdapter: JsonAdapter<AllDisplayTypeRv?> =
      moshi.adapter(AllDisplayTypeRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetAllDisplayTypeRv>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetAllDisplayTypeRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetAllDisplayTypeRv {
    var data: AllDisplayTypeRv? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    // All bits start set, and reading data clears bit 0, so a body containing data leaves
    // 0xfffffffe.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableAllDisplayTypeRvAdapter.fromJson(reader)
          // $mask = $mask and (1.inv())
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // An explicit JSON null for status fails here, while an absent status leaves this local
        // null.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val localData = data
      return GetAllDisplayTypeRv(
        localData
      ).apply {
        if (message_set) {
          this.message = message
        }
        // An absent status keeps whatever value the newly built object already holds.
        this.status = status ?: this.status
      }
    } else {
      // When data was absent, mask0 still has bit 0 set, so the Kotlin defaults constructor gives
      // data its declared default. The constructor is looked up once and cached in constructorRef,
      // though concurrent first calls may each look it up.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<GetAllDisplayTypeRv> = this.constructorRef ?:
          GetAllDisplayTypeRv::class.java.getDeclaredConstructor(AllDisplayTypeRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    }
  }

  /**
   * toJson always writes all three keys in this fixed order, whatever the input held.
   */
  override fun toJson(writer: JsonWriter, value_: GetAllDisplayTypeRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAllDisplayTypeRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
