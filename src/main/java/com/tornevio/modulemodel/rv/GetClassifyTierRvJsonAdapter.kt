/*
 * Reads and writes GetClassifyTierRv as a JSON object keyed data, message and status, using one
 * Moshi sub-adapter per value. fromJson gathers the keys into locals and tracks the presence of
 * data in bit 0 of mask0. It picks the plain constructor when data was present, or else a
 * reflectively found defaults constructor kept in constructorRef. message and status are applied
 * to the result only after construction.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetClassifyTierRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetClassifyTierRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableClassifyTierListAdapter: JsonAdapter<ClassifyTierList?> =
      moshi.adapter(ClassifyTierList::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetClassifyTierRv>? = null

  /**
   * Capacity 39 is the exact length of the built text: 21 for the prefix, 17 for the type name and
   * 1 for the closing bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetClassifyTierRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetClassifyTierRv {
    var data: ClassifyTierList? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its later value overwrites the earlier one, and skipped unknown keys
      // cannot disturb the others.
      when (reader.selectName(options)) {
        0 -> {
          data = nullableClassifyTierListAdapter.fromJson(reader)
          // $mask = $mask and (1.inv())
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // The flag separates an explicit null from an absent key, so message is overwritten only
          // when the key was present.
          message_set = true
        }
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
    // For example, {"message":"ok"} never clears bit 0, so mask0 stays -1 and the reflective
    // branch runs with data left to its default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val localData = data
      return GetClassifyTierRv(
        localData
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<GetClassifyTierRv> = this.constructorRef ?:
          GetClassifyTierRv::class.java.getDeclaredConstructor(ClassifyTierList::class.java,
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
        // A present status has already been checked non-null, so only a missing key falls back to
        // the existing value.
        this.status = status ?: this.status
      }
    }
  }

  /**
   * Callers that may pass null need the nullSafe wrapper, because this method throws instead of
   * writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetClassifyTierRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableClassifyTierListAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
