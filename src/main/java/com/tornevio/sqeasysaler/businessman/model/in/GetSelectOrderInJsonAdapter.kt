/*
 * Converts GetSelectOrderIn to and from JSON with Moshi. fromJson reads each known key into a
 * nullable local by its slot in options and skips unknown keys. It then builds the object through
 * the primary constructor, or through the Kotlin defaults constructor when billDetail was absent;
 * that constructor is found by reflection and cached in constructorRef. Afterwards it copies
 * clientVersion and the two login fields onto the result. toJson writes all eleven keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSelectOrderInJsonAdapter(moshi: Moshi) : JsonAdapter<GetSelectOrderIn>() {
  /**
   * The order of names must match the when branches in fromJson: selectName returns the index of
   * the matched name, or -1 when none matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr",
      "startDate", "endDate", "eTypeID", "billType", "customerID", "billDetail", "pageIndex",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eTypeID")

  private val listOfBillDetailReconciliationAdapter:
      JsonAdapter<List<BillDetailReconciliation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillDetailReconciliation::class.java),
      emptySet(), "billDetail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetSelectOrderIn>? = null

  /**
   * 38 is exactly the length of GeneratedJsonAdapter(GetSelectOrderIn): 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetSelectOrderIn").append(')') }

  override fun fromJson(reader: JsonReader): GetSelectOrderIn {
    var queryConditionStr: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var eTypeID: Int? = null
    var billType: Int? = null
    var customerID: Int? = null
    var billDetail: List<BillDetailReconciliation>? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    // A set bit i means constructor parameter i takes its default; only billDetail (parameter 6)
    // has one, so only bit 6 is ever cleared.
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
          // An explicit JSON null for a non-null property fails here with unexpectedNull, while an
          // absent key is caught later by missingProperty.
          queryConditionStr = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
        }
        1 -> {
          startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "startDate", reader)
        }
        2 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
        }
        3 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
              reader)
        }
        4 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
        }
        5 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
        }
        6 -> {
          billDetail = listOfBillDetailReconciliationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billDetail", "billDetail", reader)
          // 0xffffffbf is -1 with bit 6 (0x40) cleared, marking billDetail as supplied; a repeated
          // key just overwrites the value and clears the same bit again.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
        }
        8 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        9 -> {
          // The Set flag tells an explicit null, which is copied onto the result, apart from an
          // absent key, which leaves the property as constructed.
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        10 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // Example: with billDetail present, mask0 == 0xffffffbf and the primary constructor is called
    // directly; with billDetail missing, mask0 stays -1 and control falls through to the
    // reflective path.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the primary constructor.
      val result = GetSelectOrderIn(
          queryConditionStr = queryConditionStr ?: throw Util.missingProperty("queryConditionStr",
              "queryConditionStr", reader),
          startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
          billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
          customerID = customerID ?: throw Util.missingProperty("customerID", "customerID",
              reader),
          billDetail = billDetail!!,
          pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
      )
      // clientVersion is not a constructor parameter, so it is assigned after construction and
      // keeps the object's own value when the key was absent.
      result.clientVersion = clientVersion ?: result.clientVersion
      if (loginTelNumberSet) {
        result.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        result.loginTelSnNumber = loginTelSnNumber
      }
      return result
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // Signature of the synthetic constructor: the eight properties, then the Int mask, then the
      // marker type; Int parameters use the primitive class.
      localConstructor = GetSelectOrderIn::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Passing mask0 = -1 with billDetail null makes the constructor substitute the empty-list
    // default; the trailing null fills the marker slot.
    val result = localConstructor.newInstance(
        queryConditionStr ?: throw Util.missingProperty("queryConditionStr", "queryConditionStr",
            reader),
        startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
        billType ?: throw Util.missingProperty("billType", "billType", reader),
        customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        billDetail,
        pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        mask0,
        null
    )
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetSelectOrderIn?) {
    // Only non-null values are accepted; nullSafe() wraps this adapter to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("billDetail")
    listOfBillDetailReconciliationAdapter.toJson(writer, value_.billDetail)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    // With the writer's default serializeNulls off, a null login field is left out of the output
    // rather than written as null.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
