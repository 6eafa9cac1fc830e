/*
 * Converts GetContractFulfillListRv to and from JSON with the keys data, message and status. Only
 * data is a constructor parameter, so fromJson first builds the instance from it, choosing the
 * direct or the default-filling constructor by a one-bit mask. It then assigns message and status,
 * which are mutable properties inherited from CommonRv. status may not be JSON null, while data
 * and message may be.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 *  合同履约-表格 GetContractFulfillListRv
 */
class GetContractFulfillListRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetContractFulfillListRv>() {
  /**
   * selectName returns the index of a matched name in this list, and the when branches below rely
   * on that order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "message", "status")

  private val nullableGetContractFulfillListDataAdapter:
      JsonAdapter<GetContractFulfillListData?> =
      moshi.adapter(GetContractFulfillListData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * This delegate is not nullable and yields a plain Boolean, so a JSON null for status has to be
   * caught where it is read.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetContractFulfillListRv>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetContractFulfillListRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetContractFulfillListRv {
    var `data`: GetContractFulfillListData? = null
    var message: String? = null
    var status: Boolean? = null
    // Tells an absent "message" key apart from an explicit null, since both leave message as null.
    var messageSet: Boolean = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `data` = nullableGetContractFulfillListDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          // A JSON null here raises a JsonDataException that names the status property and the
          // reader's current path.
          status = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val instance: GetContractFulfillListRv
    // Only bit 0, for data, is tracked; 0xfffffffe means the key was seen, and otherwise the
    // constructor applies data's default of null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      instance = GetContractFulfillListRv(
          `data`
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetContractFulfillListRv> =
          this.constructorRef ?:
          GetContractFulfillListRv::class.java.getDeclaredConstructor(GetContractFulfillListData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
      instance = localConstructor.newInstance(
          `data`,
          mask0,
          null
      )
    }
    // When the key is absent, the message set by the constructor stays; when it is present, even
    // as null, it overwrites that value.
    if (messageSet) {
      instance.message = message
    }
    // A missing status keeps the instance's current value rather than forcing false.
    instance.status = status ?: instance.status
    return instance
  }

  /**
   * Writes all three keys in a fixed order, and a null value throws unless the adapter is wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GetContractFulfillListRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetContractFulfillListDataAdapter.toJson(writer, value.`data`)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
