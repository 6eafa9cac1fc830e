/*
 * Converts GetETypeIn, including the three fields it inherits from CommonIn, to and from a JSON
 * object with Moshi. fromJson reads keys into locals and records in a bit mask which defaulted
 * constructor arguments appeared. When all of them did, it calls the constructor directly;
 * otherwise it calls the defaults-aware constructor found by reflection and cached in
 * constructorRef. Inherited fields are assigned after construction, and toJson writes all ten keys
 * in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetETypeInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetETypeIn>() {
  /**
   * Positions 0 to 9 here are the numbers matched by the when branches in fromJson; the first
   * seven follow the constructor's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", "isStop",
      "pageIndex", "pageSize", "isQueryWorkEID", "groupID", "type", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "queryConditionStr")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java,
      emptySet(), "isStop")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "loginTelNumber")

  /**
   * Set on the first use of the defaults path; volatile so other threads see the stored reference,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetETypeIn>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetETypeIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetETypeIn {
    var queryConditionStr: kotlin.String? = null
    var isStop: kotlin.Int? = null
    var pageIndex: kotlin.Int? = null
    // Zero is only a placeholder: when the key is absent, the mask bit stays set and the
    // constructor's default replaces it.
    var pageSize: kotlin.Int = 0
    var isQueryWorkEID: kotlin.Int = 0
    var groupID: kotlin.Int = 0
    var type: kotlin.Int = 0
    var clientVersion: kotlin.Int? = null
    var loginTelNumber: kotlin.String? = null
    var loginTelSnNumber: kotlin.String? = null
    var loginTelNumberSet: kotlin.Boolean = false
    var loginTelSnNumberSet: kotlin.Boolean = false
    // All bits set means every argument is still unread; each defaulted parameter clears its own
    // bit when its key is read, from pageSize at bit 3 to type at bit 6.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> queryConditionStr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
        1 -> isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
            reader)
        2 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        3 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isQueryWorkEID = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isQueryWorkEID", "isQueryWorkEID", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          groupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupID", "groupID",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        8 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        9 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    val result: GetETypeIn = if (mask0 == 0xffffff87.toInt()) {
      GetETypeIn(
        queryConditionStr = queryConditionStr ?: throw
            Util.missingProperty("queryConditionStr", "queryConditionStr", reader),
        isStop = isStop ?: throw Util.missingProperty("isStop", "isStop", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize,
        isQueryWorkEID = isQueryWorkEID,
        groupID = groupID,
        type = type
      )
    } else {
      // The parameter list mirrors the eight constructor arguments, plus the Int mask and the
      // marker type that Kotlin adds to the synthetic defaults constructor; the final null passed
      // below fills that marker.
      val localConstructor: Constructor<GetETypeIn> = this.constructorRef ?:
          GetETypeIn::class.java.getDeclaredConstructor(kotlin.String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        queryConditionStr ?: throw Util.missingProperty("queryConditionStr", "queryConditionStr",
            reader),
        isStop ?: throw Util.missingProperty("isStop", "isStop", reader),
        pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize,
        isQueryWorkEID,
        groupID,
        type,
        mask0,
        null
      )
    }
    // A present clientVersion can never be null, so null here means the key was absent and the
    // inherited value stays.
    if (clientVersion != null) {
      result.clientVersion = clientVersion
    }
    // The set flags keep an explicit JSON null distinct from an absent key; only the former
    // overwrites the inherited value.
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetETypeIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("isQueryWorkEID")
    intAdapter.toJson(writer, value_.isQueryWorkEID)
    writer.name("groupID")
    intAdapter.toJson(writer, value_.groupID)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    // Whether a null string is written as null or dropped follows the writer's serializeNulls
    // setting.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
