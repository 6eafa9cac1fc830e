/*
 * Converts JSON objects to and from GetKTypeIn, which carries a query string, a state filter,
 * paging values and a type filter. fromJson reads the eight known keys into nullable locals and
 * skips any other keys. It uses mask0 to record whether type, the only constructor parameter with
 * a default, was given. When it was, the data class constructor is called directly; otherwise a
 * cached reflective call to the default-argument constructor lets type fall back to its declared
 * -1. clientVersion and the login strings are set afterwards, and toJson emits all eight keys in
 * options order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetKTypeInJsonAdapter(moshi: Moshi) : JsonAdapter<GetKTypeIn>() {
  /**
   * Index order drives the when in fromJson; the first five names are constructor parameters, and
   * the last three are assigned after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", "kptyeState",
      "pageIndex", "pageSize", "type", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * queryConditionStr is non-null in GetKTypeIn, so it gets a non-nullable adapter, unlike the
   * login strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kptyeState")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Caches the default-argument constructor (five parameters, Int mask, marker) after the first
   * lookup; first calls that race may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<GetKTypeIn>? = null

  /**
   * 32 is exactly the result length: 21 for the prefix, 10 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("GetKTypeIn"
      ).append(')') }

  override fun fromJson(reader: JsonReader): GetKTypeIn {
    var queryConditionStr: String? = null
    var kptyeState: Int? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    // If the key is absent, this 0 reaches only the reflective constructor, where the still-set
    // bit 4 makes it apply type's default of -1.
    var type: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // A set bit n means parameter n should take its default; only bit 4 (value 16, for type) is
    // ever cleared.
    var mask0 = -1
    // Non-zero once the matching optional property has been read
    var mask1 = 0
    var mask2 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> queryConditionStr = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
        1 -> kptyeState = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("kptyeState", "kptyeState", reader)
        2 -> pageIndex = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
        3 -> pageSize = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
        4 -> {
            type = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("type", "type", reader)
            // -1 with bit 4 cleared gives -17, the value tested after the loop.
            mask0 = mask0 and (16).inv()
        }
        5 -> clientVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        6 -> {
            // An explicit JSON null is kept as a real value, so mask1 tracks presence separately.
            loginTelNumber = nullableStringAdapter.fromJson(reader)
            mask1 = 0x1
        }
        7 -> {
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
    // Example: input with type 2 leaves mask0 at -17 and takes this branch; input without type
    // leaves -1 and goes to the reflective branch, yielding type -1.
    if (mask0 == (-17).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetKTypeIn(
          queryConditionStr = queryConditionStr ?: throw
              Util.missingProperty("queryConditionStr", "queryConditionStr", reader),
          kptyeState = kptyeState ?: throw Util.missingProperty("kptyeState", "kptyeState", reader),
          pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
          pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          type = type!!
      ).apply {
          // clientVersion can be non-null here only if it was read, because a JSON null for it
          // fails during reading.
          this.clientVersion = if (clientVersion != null) clientVersion else this.clientVersion
          this.loginTelNumber = if (mask1 != 0) loginTelNumber else this.loginTelNumber
          this.loginTelSnNumber = if (mask2 != 0) loginTelSnNumber else this.loginTelSnNumber
      }
    } else {
      // We have to use the constructor, either because some parameters have default values or
      // because some types require the constructor (like primitive types).
      val localConstructor: Constructor<GetKTypeIn> = this.constructorRef ?:
          GetKTypeIn::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Int::class.java, Int::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing required field fails before newInstance runs; mask0 still has bit 4 set, and
      // null fills the marker parameter.
      val result = localConstructor.newInstance(
          queryConditionStr ?: throw Util.missingProperty("queryConditionStr", "queryConditionStr",
              reader),
          kptyeState ?: throw Util.missingProperty("kptyeState", "kptyeState", reader),
          pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          type,
          mask0,
          null
      )
      // Same rules as the direct branch: the object keeps its own value unless the key was
      // present.
      result.clientVersion = if (clientVersion != null) clientVersion else result.clientVersion
      result.loginTelNumber = if (mask1 != 0) loginTelNumber else result.loginTelNumber
      result.loginTelSnNumber = if (mask2 != 0) loginTelSnNumber else result.loginTelSnNumber
      return result
    }
  }

  /**
   * Output order matches options; a null value_ fails at once, so callers that need null output
   * must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: GetKTypeIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("kptyeState")
    intAdapter.toJson(writer, value_.kptyeState)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
