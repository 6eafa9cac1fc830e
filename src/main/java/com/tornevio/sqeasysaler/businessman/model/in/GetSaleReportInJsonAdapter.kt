/*
 * Converts GetSaleReportIn to and from a JSON object with Moshi. Reading stores each known key in
 * a local and clears one bit of mask0 for each of the eighteen constructor parameters it reads. If
 * all eighteen were read, the constructor is called directly. Otherwise a cached reflective
 * constructor receives the mask, so the missing parameters take their declared defaults.
 * clientVersion and the two login fields are set on the new instance afterwards, and writing emits
 * all twenty-one keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSaleReportInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSaleReportIn>() {
  /**
   * The position of each name is the index selectName returns, and it must match the when branches
   * in fromJson; for example "isDesc" is index 17, which clears mask bit 131072.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "endDate", "etypeId",
      "departmentID", "customerId", "queryString", "brandID", "labelCustomerIds", "customerLevel",
      "ktypeId", "type", "showMode", "pageIndex", "pageSize", "billType", "parCode", "sortField",
      "isDesc", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * One instance serves every non-null String property. A JSON null is turned into an
   * unexpectedNull error by the caller's elvis check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "etypeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "departmentID")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "labelCustomerIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDesc")

  /**
   * Only used for loginTelNumber and loginTelSnNumber, the only properties that store a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetSaleReportIn>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetSaleReportIn").append(')') }

  override fun fromJson(reader: JsonReader): GetSaleReportIn {
    var beginDate: String? = null
    var endDate: String? = null
    var etypeId: List<Int>? = null
    // These zero and false placeholders reach the constructor only while their mask bit is still
    // set, and the defaults constructor then ignores them.
    var departmentID: Int? = 0
    var customerId: Int? = 0
    var queryString: String? = null
    var brandID: Int? = 0
    var labelCustomerIds: List<CustomerLabelIn>? = null
    var customerLevel: Int? = 0
    var ktypeId: List<Int>? = null
    var type: Int? = 0
    var showMode: Int? = 0
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
    var billType: Int? = 0
    var parCode: String? = null
    var sortField: String? = null
    var isDesc: Boolean? = false
    // A null here means the key was absent, so the instance keeps its own clientVersion.
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The flag separates a key present with null from an absent key, because null is a legal value
    // for this field.
    var shouldSetLoginTelNumber = false
    var loginTelSnNumber: String? = null
    var shouldSetLoginTelSnNumber = false
    // -1 has all 32 bits set. Reading parameter n clears bit 1 shl n, so only bits 0 to 17 can
    // ever change.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
              "beginDate", reader)
          // For example, reading only beginDate and isDesc leaves mask0 as -1 and 1.inv() and
          // 131072.inv().
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          etypeId = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etypeId",
              "etypeId", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          departmentID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentID",
              "departmentID", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          queryString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryString",
              "queryString", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          brandID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandID", "brandID",
              reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          labelCustomerIds = listOfCustomerLabelInAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          customerLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerLevel",
              "customerLevel", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          ktypeId = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ktypeId",
              "ktypeId", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          showMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showMode",
              "showMode", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          parCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parCode",
              "parCode", reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          sortField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortField",
              "sortField", reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          isDesc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDesc", "isDesc",
              reader)
          mask0 = mask0 and 131072.inv()
        }
        // No mask bit is involved here, but an explicit JSON null still throws, while an absent
        // key is allowed.
        18 -> {
          // Not a constructor parameter; applied after construction
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        19 -> {
          // A JSON null is stored as is, and the flag makes it overwrite whatever the constructor
          // set.
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          shouldSetLoginTelNumber = true
        }
        20 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          shouldSetLoginTelSnNumber = true
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 has bits 18 to 31 set and bits 0 to 17 clear, so equality means every constructor
    // key appeared. If only pageSize (bit 13, 8192) is missing, mask0 is 0xfffc2000 and the
    // reflective branch runs. The casts below hold because each branch that clears a bit also
    // stored a non-null value or threw.
    if (mask0 == 0xfffc0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetSaleReportIn(
        beginDate = beginDate as String,
        endDate = endDate as String,
        etypeId = etypeId as List<Int>,
        departmentID = departmentID as Int,
        customerId = customerId as Int,
        queryString = queryString as String,
        brandID = brandID as Int,
        labelCustomerIds = labelCustomerIds as List<CustomerLabelIn>,
        customerLevel = customerLevel as Int,
        ktypeId = ktypeId as List<Int>,
        type = type as Int,
        showMode = showMode as Int,
        pageIndex = pageIndex as Int,
        pageSize = pageSize as Int,
        billType = billType as Int,
        parCode = parCode as String,
        sortField = sortField as String,
        isDesc = isDesc as Boolean
      ).also { it.clientVersion = clientVersion ?: it.clientVersion }
      .also { if (shouldSetLoginTelNumber) { it.loginTelNumber = loginTelNumber } }
      .also { if (shouldSetLoginTelSnNumber) { it.loginTelSnNumber = loginTelSnNumber } }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetSaleReportIn> = this.constructorRef ?:
          GetSaleReportIn::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caching the constructor means later partial objects skip the reflective lookup.
              this.constructorRef = it }
      // The arguments follow the declared parameter order: the eighteen values, then mask0 telling
      // the synthetic constructor which slots to replace with defaults, then null for the marker
      // parameter.
      val result = localConstructor.newInstance(
          beginDate,
          endDate,
          etypeId,
          departmentID,
          customerId,
          queryString,
          brandID,
          labelCustomerIds,
          customerLevel,
          ktypeId,
          type,
          showMode,
          pageIndex,
          pageSize,
          billType,
          parCode,
          sortField,
          isDesc,
          mask0,
          null
      ).apply { this.clientVersion = clientVersion ?: this.clientVersion }
      // These setters run only for keys that appeared, so absent keys leave the constructor's
      // values in place.
      if (shouldSetLoginTelNumber) {
        result.loginTelNumber = loginTelNumber
      }
      if (shouldSetLoginTelSnNumber) {
        result.loginTelSnNumber = loginTelSnNumber
      }
      return result
    }
  }

  /**
   * Writes every property, including the three set after construction, in the same order as
   * options. A null value is refused unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: GetSaleReportIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("etypeId")
    listOfIntAdapter.toJson(writer, value_.etypeId)
    writer.name("departmentID")
    intAdapter.toJson(writer, value_.departmentID)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("queryString")
    stringAdapter.toJson(writer, value_.queryString)
    writer.name("brandID")
    intAdapter.toJson(writer, value_.brandID)
    writer.name("labelCustomerIds")
    listOfCustomerLabelInAdapter.toJson(writer, value_.labelCustomerIds)
    writer.name("customerLevel")
    intAdapter.toJson(writer, value_.customerLevel)
    writer.name("ktypeId")
    listOfIntAdapter.toJson(writer, value_.ktypeId)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("showMode")
    intAdapter.toJson(writer, value_.showMode)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("parCode")
    stringAdapter.toJson(writer, value_.parCode)
    writer.name("sortField")
    stringAdapter.toJson(writer, value_.sortField)
    writer.name("isDesc")
    booleanAdapter.toJson(writer, value_.isDesc)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
