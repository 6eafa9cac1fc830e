/*
 * Converts AllCustomerIn to and from JSON with Moshi. fromJson walks the object once and matches
 * each name against options by index. It hands each value to a per-type adapter built in the
 * constructor, and it skips unknown names. A required property that stays null raises a
 * missing-property error, while pageSize and isStop may be absent and then take their declared
 * defaults. clientVersion and the two login strings are set on the built object afterwards rather
 * than passed to the constructor, and toJson writes every property under the same names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllCustomerInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllCustomerIn>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fillterName",
      "customerClassifyID", "type", "personID", "labelCustomerIds", "lng", "lat", "pageIndex",
      "pageSize", "isStop", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "customerClassifyID")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "labelCustomerIds")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lng")

  /**
   * Same String type as stringAdapter, but its results are stored without a null check, so the
   * login fields accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Filled the first time an input omits pageSize or isStop; it is volatile so that a constructor
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<AllCustomerIn>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AllCustomerIn").append(')') }

  override fun fromJson(reader: JsonReader): AllCustomerIn {
    var fillterName: String? = null
    var customerClassifyID: Int? = null
    var type: Int? = null
    var personID: Int? = null
    var labelCustomerIds: List<CustomerLabelIn>? = null
    var lng: Double? = null
    var lat: Double? = null
    var pageIndex: Int? = null
    // These zeros are placeholders only: if the JSON lacks pageSize or isStop, the mask tells the
    // constructor to ignore them and use the declared defaults.
    var pageSize: Int = 0
    var isStop: Int = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false

    // Starts with every bit set, where bit n stands for constructor parameter n. A bit is cleared
    // once its defaulted parameter is read, so bits 8 and 9 track pageSize and isStop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fillterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillterName",
              "fillterName", reader)
        }
        1 -> {
          customerClassifyID = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerClassifyID", "customerClassifyID", reader)
        }
        2 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          personID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personID",
              "personID", reader)
        }
        4 -> {
          labelCustomerIds = listOfCustomerLabelInAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
        }
        5 -> {
          lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        }
        6 -> {
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        7 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
        }
        8 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          // Clears bit 8 (0x100), marking pageSize as supplied.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
              reader)
          // Clears bit 9 (0x200), marking isStop as supplied.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        11 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        12 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unmatched key and its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffcff means bits 8 and 9 were both cleared, so every argument is known and the plain
    // constructor is called directly. For example, JSON with pageSize but no isStop leaves mask0
    // at 0xfffffdff and falls through to the reflective path.
    if (mask0 == 0xfffffcff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      val result = AllCustomerIn(
        fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName",
            reader),
        customerClassifyID = customerClassifyID ?: throw Util.missingProperty("customerClassifyID",
            "customerClassifyID", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        personID = personID ?: throw Util.missingProperty("personID", "personID", reader),
        labelCustomerIds = labelCustomerIds ?: throw Util.missingProperty("labelCustomerIds",
            "labelCustomerIds", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize,
        isStop = isStop
      )
      // An absent clientVersion leaves whatever value the constructed object already holds.
      result.clientVersion = clientVersion ?: result.clientVersion
      // Assigns loginTelNumber even when it is null, as long as the name was present; when the
      // name is absent, the constructed value is kept.
      if (loginTelNumberSet) {
        result.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        result.loginTelSnNumber = loginTelSnNumber
      }
      return result
    }

    // Looks up the constructor that takes the ten declared parameters plus an int mask and the
    // default-constructor marker type, then caches it so later calls skip the reflection.
    val constructorRef =
        this.constructorRef
            ?: AllCustomerIn::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            List::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // mask0 tells this constructor which of pageSize and isStop to replace with their defaults,
    // and the trailing null fills the marker slot.
    val result = constructorRef.newInstance(
        fillterName ?: throw Util.missingProperty("fillterName", "fillterName", reader),
        customerClassifyID ?: throw Util.missingProperty("customerClassifyID", "customerClassifyID",
            reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        personID ?: throw Util.missingProperty("personID", "personID", reader),
        labelCustomerIds ?: throw Util.missingProperty("labelCustomerIds", "labelCustomerIds",
            reader),
        lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat ?: throw Util.missingProperty("lat", "lat", reader),
        pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize,
        isStop,
        mask0,
        null
    )
    // These are the same post-construction assignments as in the direct path, applied to the
    // reflectively built object.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  /**
   * Writes the ten constructor properties in declaration order and then the three extra fields,
   * without checking for default values.
   */
  override fun toJson(writer: JsonWriter, value_: AllCustomerIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("customerClassifyID")
    intAdapter.toJson(writer, value_.customerClassifyID)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("personID")
    intAdapter.toJson(writer, value_.personID)
    writer.name("labelCustomerIds")
    listOfCustomerLabelInAdapter.toJson(writer, value_.labelCustomerIds)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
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
