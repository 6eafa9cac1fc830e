/*
 * Converts GetWaitDistributionRv objects to and from JSON with Moshi, using the keys "data",
 * "message" and "status". fromJson reads each known key through an adapter for its type and builds
 * the object from data alone. It then sets message and status on the result. toJson writes the
 * three keys back in that fixed order. A bitmask records whether data was seen, and the reflective
 * constructor needed when it was not is looked up once and kept in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWaitDistributionRvJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetWaitDistributionRv>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetWaitDistributionAdapter:
      JsonAdapter<GetWaitDistribution?> =
          moshi.adapter<GetWaitDistribution?>(GetWaitDistribution::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "status")

  /**
   * Volatile so a constructor stored by one thread is visible to others; if two threads race, each
   * looks it up and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetWaitDistributionRv>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetWaitDistributionRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetWaitDistributionRv {
    var data: GetWaitDistribution? = null
    var message: String? = null
    // All bits start set, and reading data clears bit 0. Example: {"data":{}} gives -1 and not 1 =
    // -2, which equals 0xfffffffe, so the plain constructor runs. For {} the mask stays -1, and
    // the set bit 0 makes the defaults constructor use data's default.
    var mask0 = -1
    var status: Boolean? = null
    // Separates an explicit "message": null from a missing key, so only a present key overwrites
    // the object's message.
    var messageref: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = this.nullableGetWaitDistributionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          messageref = true
        }
        // A JSON null for status fails here, while a missing status leaves the value the
        // constructor gave.
        2 -> status = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        else -> { }
      }
    }
    reader.endObject()
    val result: GetWaitDistributionRv = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetWaitDistributionRv(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetWaitDistributionRv> = this.constructorRef ?:
          GetWaitDistributionRv::class.java.getDeclaredConstructor(GetWaitDistribution::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached so later parses that lack data skip the getDeclaredConstructor lookup.
              this.constructorRef = it
          }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Java parameter defaults resolution
    if (messageref) {
      result.message = message
    }
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetWaitDistributionRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableGetWaitDistributionAdapter.toJson(writer, value_.data)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    this.booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
