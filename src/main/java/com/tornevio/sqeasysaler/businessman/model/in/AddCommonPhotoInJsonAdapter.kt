/*
 * Moshi adapter that turns AddCommonPhotoIn into JSON and back. fromJson reads each key and sends
 * it to a matching child adapter through the option indexes. It gathers the values in locals,
 * builds the object from the required list, and then copies in the inherited fields only when
 * their keys were present. toJson writes all four fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AddCommonPhotoInJsonAdapter(moshi: Moshi) : JsonAdapter<AddCommonPhotoIn>() {
  /**
   * The order of these names sets the indexes 0 to 3 that selectName returns, so reordering them
   * would route values to the wrong when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ptrlCommonPhoto",
      "clientVersion",
      "loginTelNumber",
      "loginTelSnNumber")

  private val listOfPtrlCommonPhotoAdapter: JsonAdapter<List<PtrlCommonPhoto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PtrlCommonPhoto::class.java),
      emptySet(), "ptrlCommonPhoto")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddCommonPhotoIn").append(')')
    }

  override fun fromJson(reader: JsonReader): AddCommonPhotoIn {
    var ptrlCommonPhoto: List<PtrlCommonPhoto>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // These flags tell an explicit JSON null apart from a missing key: a missing key keeps the
    // inherited default, while a null overwrites it.
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ptrlCommonPhoto = listOfPtrlCommonPhotoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ptrlCommonPhoto", "ptrlCommonPhoto", reader)
        // An explicit null for clientVersion fails here, but a missing key is allowed and falls
        // back at the apply step.
        1 -> clientVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
    // The list is the only constructor argument and has no default, so input such as
    // {"clientVersion":3} throws missingProperty.
    return AddCommonPhotoIn(
        ptrlCommonPhoto = ptrlCommonPhoto ?: throw Util.missingProperty("ptrlCommonPhoto",
            "ptrlCommonPhoto", reader)
    ).apply {
            // A null local here means the key was never read, so the value the constructor set
            // stays in place.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumber_set) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
  }

  override fun toJson(writer: JsonWriter, value_: AddCommonPhotoIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ptrlCommonPhoto")
    listOfPtrlCommonPhotoAdapter.toJson(writer, value_.ptrlCommonPhoto)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    // A null login string is passed on as a JSON null, and Moshi's writer drops the name unless
    // serializeNulls is turned on.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
