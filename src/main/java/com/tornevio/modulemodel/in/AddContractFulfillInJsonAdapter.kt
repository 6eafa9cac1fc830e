/*
 * Converts between a JSON object and AddContractFulfillIn. The constructor fields are index and
 * details, while clientVersion, loginTelNumber and loginTelSnNumber are assigned as properties
 * after construction. fromJson tracks details with a mask bit because it has a default, and it
 * requires index. It also records whether each login field was present, so absent keys leave the
 * constructed object's values untouched. The constructor is called directly when details is
 * present and reflectively through the default-argument constructor when it is not.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddContractFulfillInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddContractFulfillIn>() {
  /**
   * The first two names map to constructor parameters and the last three map to properties set
   * after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "details", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val addContractFulfillDataAdapter: JsonAdapter<AddContractFulfillData> =
      moshi.adapter(AddContractFulfillData::class.java, emptySet(), "index")

  private val listOfAddContractFulfillDetailAdapter: JsonAdapter<List<AddContractFulfillDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddContractFulfillDetail::class.java), emptySet(), "details")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<AddContractFulfillIn>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddContractFulfillIn").append(')') }

  override fun fromJson(reader: JsonReader): AddContractFulfillIn? {
    var index: AddContractFulfillData? = null
    var details: List<AddContractFulfillDetail>? = null
    // Here null means the key was absent, because an explicit null throws.
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var mask0 = -1
    // These flags separate an absent key from an explicit null, since both leave the string
    // variables null.
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No mask bit is cleared for index, so its absence is caught only when the object is
          // built.
          index = addContractFulfillDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("index", "index", reader)
        }
        1 -> {
          details = listOfAddContractFulfillDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("details", "details", reader)
          // Bit 1 matches details, the second constructor parameter.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          clientVersion = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        4 -> {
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
    val result: AddContractFulfillIn = when {
      // This is 0xfffffffd only when bit 1 is cleared, that is, when details was read. With no
      // details key, mask0 stays -1 and the reflective path runs.
      mask0 == 0xfffffffd.toInt() -> {
        val result1 = AddContractFulfillIn(
          index = index ?: throw Util.missingProperty("index", "index", reader),
          details = details as List<AddContractFulfillDetail>
        )
        result1
      }
      else -> {
        // MutableList::class.java is used for the List parameter, because both map to the same
        // Java list type.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AddContractFulfillIn> = this.constructorRef ?:
            AddContractFulfillIn::class.java.getDeclaredConstructor(AddContractFulfillData::class.java,
            MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        val result1 = localConstructor.newInstance(
            index ?: throw Util.missingProperty("index", "index",
            reader),
            details,
            mask0,
            null
        )
        result1
      }
    }
    // Without a clientVersion key, the object keeps its existing value.
    result.clientVersion = clientVersion ?: result.clientVersion
    // An explicit JSON null is assigned and overwrites the object's existing value.
    if (loginTelNumber_set) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_set) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  /**
   * All five keys are always written. The login fields go through the nullable adapter, so null
   * values are passed to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: AddContractFulfillIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
    }
    writer.beginObject()
    writer.name("index")
    addContractFulfillDataAdapter.toJson(writer, value_.index)
    writer.name("details")
    listOfAddContractFulfillDetailAdapter.toJson(writer, value_.details)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
