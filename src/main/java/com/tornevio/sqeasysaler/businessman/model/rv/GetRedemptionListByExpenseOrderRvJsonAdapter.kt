/*
 * Converts GetRedemptionListByExpenseOrderRv to and from JSON, reading data as a constructor
 * argument and message and status as properties inherited from CommonRv. fromJson tracks only data
 * in its bitmask. It builds the object through either the plain one-argument constructor or the
 * cached synthetic default-argument constructor, and only afterwards assigns the inherited
 * properties, so their parsed values override whatever construction set. toJson always writes all
 * three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetRedemptionListByExpenseOrderRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRedemptionListByExpenseOrderRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val dataAdapter: JsonAdapter<GetRedemptionListByExpenseOrderData?> =
      moshi.adapter(GetRedemptionListByExpenseOrderData::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetRedemptionListByExpenseOrderRv>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetRedemptionListByExpenseOrderRv").append(')') }

  override fun fromJson(reader: JsonReader): GetRedemptionListByExpenseOrderRv {
    var data: GetRedemptionListByExpenseOrderData? = null
    var message: String? = null
    var status: Boolean? = null
    // Needed because message is nullable: the flag tells an explicit JSON null, which is applied,
    // apart from an absent key, which leaves the CommonRv value unchanged.
    var messageSet: Boolean = false

    // Only bit 0, for data, is ever cleared; message and status are not constructor parameters and
    // never touch the mask.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If we are at the end or don't care about this name, skip.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          // An explicit null status throws here, so after the loop a null status can only mean the
          // key was absent.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
      }
    }
    reader.endObject()

    val result: GetRedemptionListByExpenseOrderRv
    // Matches only when the data key appeared, even with a null value; otherwise bit 0 stays set
    // and the constructor falls back to the declared default of data.
    if (mask == 0xfffffffe.toInt()) {
     // All parameters with reflection-default values are present, so we can use the 1-arg
      // constructor, which doesn't allocate a vararg Array.
      result = GetRedemptionListByExpenseOrderRv(
          data = data)
    } else {
      // We have to use the constructor that takes a DefaultConstructorMarker as the last parameter,
      // so we have to use a Constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetRedemptionListByExpenseOrderRv::class.java.getDeclaredConstructor(
          GetRedemptionListByExpenseOrderData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          data,

          mask,
          // DefaultConstructorMarker
          null, )
    }
    // Properties inherited from CommonRv are applied after construction.
    if (messageSet) {
      result.message = message
    }
    // A missing status keeps whatever value the constructed object already holds from CommonRv.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetRedemptionListByExpenseOrderRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
