/*
 * Converts AddCustomFieldValueIn to and from JSON with Moshi, delegating each field to a child
 * adapter taken from the Moshi instance at construction. Reading gathers the two constructor
 * fields and the three inherited CommonIn properties into locals. It then builds the object and
 * overwrites inherited properties only for keys that appeared. Writing emits all five keys in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCustomFieldValueInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCustomFieldValueIn>() {
  /**
   * Positions in this list are the indices selectName returns, so they must stay aligned with the
   * when branches in fromJson; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("indexInfo",
      "customFieldValueList", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val nullableIndexInfoAdapter: JsonAdapter<IndexInfo?> =
      moshi.adapter<IndexInfo?>(IndexInfo::class.java, emptySet(), "indexInfo")

  private val listOfCustomFieldValueListAdapter:
      JsonAdapter<List<CustomFieldValueList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomFieldValueList::class.java), emptySet(), "customFieldValueList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

  /**
   * The default-argument constructor is found by reflection on first need and then cached; it is
   * volatile so other threads see it, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddCustomFieldValueIn>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddCustomFieldValueIn").append(')')
  }

  override fun fromJson(reader: JsonReader): AddCustomFieldValueIn {
    var indexInfo: IndexInfo? = null
    var customFieldValueList: List<CustomFieldValueList>? = null
    var clientVersion: Int? = null
    var loginTelNumberSet = false
    var loginTelNumber: String? = null
    var loginTelSnNumberSet = false
    var loginTelSnNumber: String? = null
    // Each bit still set marks a constructor parameter absent from the JSON: bit 0 is indexInfo,
    // bit 1 is customFieldValueList.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            indexInfo = this.nullableIndexInfoAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            // An explicit JSON null for the list throws, whereas an absent key leaves the default
            // listOf().
            customFieldValueList =
                this.listOfCustomFieldValueListAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("customFieldValueList",
                "customFieldValueList", reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            // A JSON null throws; an absent key leaves this local null, so the value CommonIn set
            // is kept in the apply block.
            clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "clientVersion", "clientVersion", reader)
        }
        3 -> {
            // The Set flag separates an explicit null, which is assigned, from an absent key,
            // which keeps the inherited value.
            loginTelNumber = this.nullableStringAdapter.fromJson(reader)
            loginTelNumberSet = true
        }
        4 -> {
            loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
            loginTelSnNumberSet = true
        }
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, with bits 0 and 1 cleared, meaning both keys were read; with only
    // indexInfo present mask0 is -2, so the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AddCustomFieldValueIn(
        indexInfo = indexInfo,
        customFieldValueList = customFieldValueList as List<CustomFieldValueList>
      ).apply {
          this.clientVersion = clientVersion ?: this.clientVersion
          if (loginTelNumberSet) {
              this.loginTelNumber = loginTelNumber
          }
          if (loginTelSnNumberSet) {
              this.loginTelSnNumber = loginTelSnNumber
          }
        }
    } else {
        @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddCustomFieldValueIn> =
          this.constructorRef ?: AddCustomFieldValueIn::class.java.getDeclaredConstructor(
              IndexInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's synthetic default constructor takes the mask, and its set bits make it use the
      // declared defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
      indexInfo,
      customFieldValueList,
      mask0,
      null
      ).apply {
          this.clientVersion = clientVersion ?: this.clientVersion
          if (loginTelNumberSet) {
              this.loginTelNumber = loginTelNumber
          }
          if (loginTelSnNumberSet) {
              this.loginTelSnNumber = loginTelSnNumber
          }

      }
    }
  }


  /**
   * Rejects null outright; nullSafe() is the route for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: AddCustomFieldValueIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("indexInfo")
    this.nullableIndexInfoAdapter.toJson(writer, value_.indexInfo)
    writer.name("customFieldValueList")
    this.listOfCustomFieldValueListAdapter.toJson(writer, value_.customFieldValueList)
    writer.name("clientVersion")
    this.intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
