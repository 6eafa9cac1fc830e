/*
 * Reads and writes GetPriceTypesRv as a JSON object with data, message and status, and hands the
 * nested data object to Moshi's PriceTypesRv adapter. Parsing collects the three values and
 * records in a bitmask whether data was present. It then builds the instance and copies message
 * and status onto it. Writing emits all three names in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPriceTypesRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetPriceTypesRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullablePriceTypesRvAdapter: JsonAdapter<PriceTypesRv?> =
      moshi.adapter(PriceTypesRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetPriceTypesRv>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetPriceTypesRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPriceTypesRv {
    var data: PriceTypesRv? = null
    var message: String? = null
    var messageSet: Boolean = false
    var status: Boolean? = null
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
          data = nullablePriceTypesRvAdapter.fromJson(reader)
          // Clearing bit 0 records that the data key was present even if its JSON value was null,
          // so an explicit null replaces the default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GetPriceTypesRv(data).also {
          if (messageSet) it.message = message
          it.status = status ?: it.status
      }
    }
    // Used when data was missing. For example, {"status":true} leaves mask0 at -1, and this
    // synthetic constructor takes that mask plus a marker argument and applies the Kotlin default
    // for data.
    val localConstructor: Constructor<GetPriceTypesRv> = this.constructorRef ?:
        GetPriceTypesRv::class.java.getDeclaredConstructor(PriceTypesRv::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        data,
        mask0,
        null
    ).also {
        // message is assigned only if its key appeared, so an absent key keeps the value left by
        // construction, while an explicit null still clears it.
        if (messageSet) it.message = message
        it.status = status ?: it.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetPriceTypesRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePriceTypesRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
