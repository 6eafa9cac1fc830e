/*
 * Reads and writes GetPtrlLineIn as JSON through Moshi. Both constructor fields, queryConditionStr
 * and isStop, have default values, so fromJson records which of them are present in a bitmask and
 * picks a constructor from that. The other three fields, which GetPtrlLineIn gets from CommonIn,
 * are assigned on the finished object. toJson emits all five keys every time.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPtrlLineInJsonAdapter(moshi: Moshi) : JsonAdapter<GetPtrlLineIn>() {
  /**
   * The index order here must match the numbered branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", "isStop",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * This adapter is non-null, so a JSON null for queryConditionStr raises an error instead of
   * falling back to the empty-string default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isStop")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetPtrlLineIn>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetPtrlLineIn").append(')') }

  override fun fromJson(reader: JsonReader): GetPtrlLineIn {
    // queryConditionStr starts as null and isStop as 0 only as placeholders. When a key is
    // missing, its mask bit stays set and the constructor ignores the placeholder.
    var queryConditionStr: String? = null
    var isStop: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var loginTelNumberSet_ = false
    var loginTelSnNumberSet_ = false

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
          // Read the value as non-null. Report an error if it has a null value.
          queryConditionStr = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // Read the value as non-null. Report an error if it has a null value.
          isStop = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isStop", "isStop", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // Read the value as non-null. Report an error if it has a null value.
          clientVersion = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        3 -> {
          // Nullable property; remember that it was present so it is applied after construction.
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet_ = true
        }
        4 -> {
          // Nullable property; remember that it was present so it is applied after construction.
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet_ = true
        }
      }
    }
    reader.endObject()
    // For example, JSON with only isStop clears bit 1 but not bit 0, which gives 0xfffffffe. The
    // reflective path then substitutes the empty string for queryConditionStr and keeps the isStop
    // value that was read. When both keys are present, the direct call avoids reflection.
    val localResult = if (mask0 == 0xfffffffc.toInt()) {
      GetPtrlLineIn(queryConditionStr!!, isStop!!)
    }
    else {
      // The constructor is looked up once and kept in constructorRef, so later objects parsed by
      // this adapter reuse it.
      val localConstructor: Constructor<GetPtrlLineIn> = this.constructorRef ?:
          GetPtrlLineIn::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(queryConditionStr, isStop, mask0, null)
    }
    // This runs after construction because clientVersion is not a constructor parameter. When the
    // key is absent, the instance's existing value is simply written back.
    localResult.clientVersion = clientVersion ?: localResult.clientVersion
    if (loginTelNumberSet_) {
      localResult.loginTelNumber = loginTelNumber
    }

    if (loginTelSnNumberSet_) {
      localResult.loginTelSnNumber = loginTelSnNumber
    }

    return localResult
  }

  /**
   * Every key is written, even when its value came from a default, so a round trip turns defaults
   * into explicit values.
   */
  override fun toJson(writer: JsonWriter, value_: GetPtrlLineIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)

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
