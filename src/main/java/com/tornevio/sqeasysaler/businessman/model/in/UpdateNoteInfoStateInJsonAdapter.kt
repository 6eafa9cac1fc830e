/*
 * Converts UpdateNoteInfoStateIn to and from a JSON object using Moshi. fromJson reads each known
 * key into a local variable, skips unknown keys, then builds the object from id and status and
 * assigns the other fields only when the input supplied them. toJson always writes all five keys
 * in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "unused", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "RemoveRedundantQualifierName",
    "PrivatePropertyName")
public class UpdateNoteInfoStateInJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNoteInfoStateIn>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * A single non-null Int adapter serves id, status and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("UpdateNoteInfoStateIn").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateNoteInfoStateIn {
    var id: Int? = null
    var status: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags tell an absent key apart from an explicit JSON null: a null that is present
    // overwrites the property, while an absent key leaves the value set by the constructor.
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null Int throws unexpectedNull instead of being stored.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        2 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        4 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is read, so an absent id or status
    // throws missingProperty at this point.
    return UpdateNoteInfoStateIn(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    ).apply {
      // clientVersion needs no flag, because a present null already threw; null here always means
      // the key was absent.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumber_set) this.loginTelNumber = loginTelNumber
      if (loginTelSnNumber_set) this.loginTelSnNumber = loginTelSnNumber
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateNoteInfoStateIn?): Unit {
    if (value_ == null) {
      // Null values are rejected here; callers that need null support wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    // Null strings are still written as keys, for example "loginTelNumber":null.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
