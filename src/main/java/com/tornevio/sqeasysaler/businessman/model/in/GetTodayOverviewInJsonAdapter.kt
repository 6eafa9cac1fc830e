/*
 * Converts GetTodayOverviewIn to and from a JSON object with the keys queryType, clientVersion,
 * loginTelNumber and loginTelSnNumber. fromJson reads each key into a local variable and then
 * builds the object. If queryType was present it uses the plain constructor; if not, it uses a
 * defaults constructor found by reflection. It then assigns the other three properties on the
 * built instance, and toJson writes all four keys back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType")
public class GetTodayOverviewInJsonAdapter(moshi: Moshi) : JsonAdapter<GetTodayOverviewIn>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryType",
      "clientVersion",
      "loginTelNumber",
      "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "queryType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetTodayOverviewIn>? = null

  /**
   * The capacity of 40 is the exact length of "GeneratedJsonAdapter(GetTodayOverviewIn)", which is
   * 21 + 18 + 1 characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetTodayOverviewIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetTodayOverviewIn {
    var queryType: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // These flags tell an absent key from an explicit JSON null, so an explicit null is still
    // assigned, while an absent key leaves the property as it was built.
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false
    // Bit 0 is cleared once queryType is read; otherwise the constructor default is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          queryType = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("queryType", "queryType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: GetTodayOverviewIn
    // Starting from -1 and clearing bit 0 gives -2 (0xfffffffe), which means queryType was read
    // and the plain constructor can take it.
    if (mask0 == 0xfffffffe.toInt()) {
      result = GetTodayOverviewIn(
          queryType = queryType as Int
      )
    } else {
      // Here mask0 is still -1, so the synthetic (Int, Int mask, DefaultConstructorMarker)
      // constructor sees bit 0 set and uses the declared default for queryType instead of the 0
      // passed in.
      val localConstructor: Constructor<GetTodayOverviewIn> = this.constructorRef
          ?: GetTodayOverviewIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      result = localConstructor.newInstance(queryType, mask0, null)
    }
    // A null here can only mean the key was absent, because its branch throws on JSON null.
    if (clientVersion != null) {
      result.clientVersion = clientVersion
    }
    if (loginTelNumber_set) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_set) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetTodayOverviewIn?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryType")
    intAdapter.toJson(writer, value_.queryType)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
