/*
 * Moshi adapter that reads and writes a YunPrinter as a flat JSON object with ten keys. fromJson
 * matches each key to an index through options, reads the value with one of three shared delegate
 * adapters and records in the bitmask mask0 which constructor parameters were actually present.
 * That mask decides whether the object is built through the normal constructor or through the
 * Kotlin default-arguments constructor, found by reflection and cached in constructorRef. The
 * check property is not a constructor parameter and is assigned after construction. toJson writes
 * all ten keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class YunPrinterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<YunPrinter>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson switch on, so the two must be kept in the same order; a key not in this list
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "companyID", "deviceID",
      "checkCode", "statusCode", "deviceName", "isDeleted", "remark", "type", "check")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "check")

  @Volatile
  private var constructorRef: Constructor<YunPrinter>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("YunPrinter").append(')') }

  override fun fromJson(reader: JsonReader): YunPrinter {
    var id: Int? = 0
    var companyID: Int? = 0
    var deviceID: String? = null
    var checkCode: String? = null
    var statusCode: Int? = 0
    var deviceName: String? = null
    var isDeleted: Int? = 0
    var remark: String? = null
    var type: Int? = 0
    var check: Boolean? = null
    // Bits 0 to 8 stand for the nine constructor parameters in declaration order, and a bit is
    // cleared once its key is read; for example, reading only id and type clears bits 0 and 8,
    // leaving 0xfffffefe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null Int field is rejected with an exception naming the field
          // and the reader path, rather than being replaced by the default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          companyID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("companyID", "companyID", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Nullable strings accept a JSON null, and the bit is still cleared, so an explicit null
          // overrides any default value the constructor declares.
          deviceID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          checkCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          statusCode = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("statusCode", "statusCode", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isDeleted = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // check has no mask bit because it is set after construction, not passed to the
        // constructor.
        9 -> {
          check = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("check", "check", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All constructor parameters present: call the constructor directly
    val localInstance = if (mask0 == 0xfffffe00.toInt()) {
      YunPrinter(
        id as Int,
        companyID as Int,
        deviceID,
        checkCode,
        statusCode as Int,
        deviceName,
        isDeleted as Int,
        remark,
        type as Int
      )
    } else {
      // The synthetic constructor takes the nine values, then the mask and a marker; Kotlin
      // substitutes the declared default for each parameter whose bit is still set, so the
      // placeholder zeros and nulls held by the locals are ignored.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<YunPrinter> = this.constructorRef ?:
          YunPrinter::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          String::class.java, String::class.java, Int::class.java, String::class.java, Int::class.java,
          String::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        id,
        companyID,
        deviceID,
        checkCode,
        statusCode,
        deviceName,
        isDeleted,
        remark,
        type,
        mask0,
        null
      )
    }
    // When the key was absent, the value produced during construction is kept.
    localInstance.check = check ?: localInstance.check
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value_: YunPrinter?) {
    // A null value is rejected; callers that need JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("companyID")
    intAdapter.toJson(writer, value_.companyID)
    writer.name("deviceID")
    nullableStringAdapter.toJson(writer, value_.deviceID)
    writer.name("checkCode")
    nullableStringAdapter.toJson(writer, value_.checkCode)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    writer.name("isDeleted")
    intAdapter.toJson(writer, value_.isDeleted)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("check")
    booleanAdapter.toJson(writer, value_.check)
    writer.endObject()
  }
}
