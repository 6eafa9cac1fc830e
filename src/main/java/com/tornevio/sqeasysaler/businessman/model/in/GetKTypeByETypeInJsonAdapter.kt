/*
 * Converts JSON objects to and from GetKTypeByETypeIn for Moshi. fromJson matches each key against
 * options, reads values into nullable locals and records in masks which optional inputs appeared.
 * It then builds the object with the ordinary constructor when isStop was present, and otherwise
 * with the Kotlin default-argument constructor found by reflection and cached in constructorRef.
 * Either way, clientVersion and the two login strings are copied onto the new object afterwards.
 * toJson writes all six properties back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetKTypeByETypeInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetKTypeByETypeIn>() {
  /**
   * Positions here are the indexes selectName returns, so this order must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeID", "pageIndex", "isStop",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * One adapter serves all four Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "eTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Holds the default-argument constructor once the first fromJson that needs it has looked it up;
   * concurrent first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetKTypeByETypeIn>? = null

  /**
   * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name, 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetKTypeByETypeIn").append(')') }

  override fun fromJson(reader: JsonReader): GetKTypeByETypeIn {
    var eTypeID: Int? = null
    var pageIndex: Int? = null
    var isStop: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // Starts with every bit set; bit 2 (value 4) belongs to isStop, and a set bit makes the
    // default-argument constructor use that parameter's declared default instead of the passed
    // value.
    var mask0 = -1
    // Non-zero once the matching optional property has been read
    var mask1 = 0
    var mask2 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            eTypeID = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
        }
        1 -> {
            pageIndex = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
        }
        2 -> {
            isStop = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isStop", "isStop", reader)
            // Clears bit 2, turning -1 into -5 to mark isStop as supplied.
            mask0 = mask0 and (4).inv()
        }
        3 -> clientVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        4 -> {
            // JSON null is accepted here, so the value cannot signal absence and mask1 records
            // presence instead.
            loginTelNumber = nullableStringAdapter.fromJson(reader)
            mask1 = 0x1
        }
        5 -> {
            loginTelSnNumber = nullableStringAdapter.fromJson(reader)
            mask2 = 0x1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 means isStop arrived, so no parameter needs its default; isStop!! cannot fail because the
    // bit is cleared only after a non-null read.
    if (mask0 == (-5).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetKTypeByETypeIn(
          eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
          pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
          isStop = isStop!!
      ).apply {
          // Properties outside the constructor keep their initial values unless the JSON supplied
          // them; for the login strings an explicit null does overwrite.
          this.clientVersion = if (clientVersion != null) clientVersion else this.clientVersion
          this.loginTelNumber = if (mask1 != 0) loginTelNumber else this.loginTelNumber
          this.loginTelSnNumber = if (mask2 != 0) loginTelSnNumber else this.loginTelSnNumber
      }
    } else {
      // We have to use the constructor, either because some parameters have default values or
      // because some types require the constructor (like primitive types).
      val localConstructor: Constructor<GetKTypeByETypeIn> = this.constructorRef ?:
          GetKTypeByETypeIn::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Arguments follow the reflected signature: three parameters, then the mask that selects
      // isStop's default, then null for the marker slot.
      val result = localConstructor.newInstance(
          eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
          pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
          isStop,
          mask0,
          null
      )
      result.clientVersion = if (clientVersion != null) clientVersion else result.clientVersion
      result.loginTelNumber = if (mask1 != 0) loginTelNumber else result.loginTelNumber
      result.loginTelSnNumber = if (mask2 != 0) loginTelSnNumber else result.loginTelSnNumber
      return result
    }
  }

  /**
   * Writes every property, including null login strings, in options order; a null value_ is
   * refused rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: GetKTypeByETypeIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
