/*
 * Moshi adapter that turns a JSON object into a GetSaleReportDetailIn sale-report query and writes
 * one back out. While reading, fromJson collects each known field into a local, then builds the
 * object one of two ways. If all nineteen constructor fields arrived, it calls the constructor
 * directly. Otherwise it calls the Kotlin default-argument constructor through reflection, passing
 * a bit mask of the missing fields, and caches that constructor. Three more properties are set on
 * the result after it is built, and toJson always writes all twenty-two names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSaleReportDetailInJsonAdapter(moshi: Moshi) : JsonAdapter<GetSaleReportDetailIn>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson. Reordering,
   * inserting or removing a name shifts every branch of the when, so the list and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "endDate", "etypeId", "departmentID",
      "customerId", "brandID", "queryString", "labelCustomerIds", "customerLevel", "ktypeId",
      "ptypeId", "isRedFlag", "showMode", "pageIndex", "pageSize", "billType", "parCode",
      "sortField", "isDesc", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * One adapter serves every non-null String field, not only beginDate. The trailing name only
   * labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  /**
   * List<Int> is requested with the boxed Integer type, because a generic list cannot hold
   * primitives. Both etypeId and ktypeId share this adapter.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "etypeId")

  /**
   * Primitive int adapter shared by every Int field, and also by the nullable clientVersion when
   * writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "departmentID")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "labelCustomerIds")

  /**
   * Only isDesc uses this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDesc")

  /**
   * Same String type as stringAdapter, but declared nullable so the two login fields can read and
   * write an explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetSaleReportDetailIn>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetSaleReportDetailIn").append(')') }

  /**
   * Reads one JSON object, skipping unknown names. It throws if any non-null field is given as
   * JSON null.
   */
  override fun fromJson(reader: JsonReader): GetSaleReportDetailIn {
    var beginDate: String? = null
    var endDate: String? = null
    var etypeId: List<Int>? = null
    // For primitive fields, zero or false is only a placeholder. When a field's bit is still set
    // in mask0, the default-argument constructor ignores the value passed and uses the class
    // default.
    var departmentID: Int = 0
    var customerId: Int = 0
    var brandID: Int = 0
    var queryString: String? = null
    var labelCustomerIds: List<CustomerLabelIn>? = null
    var customerLevel: Int = 0
    var ktypeId: List<Int>? = null
    var ptypeId: Int = 0
    var isRedFlag: Int = 0
    var showMode: Int = 0
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var billType: Int = 0
    var parCode: String? = null
    var sortField: String? = null
    var isDesc: Boolean = false
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags tell an absent login field from one sent as JSON null. An explicit null
    // overwrites the property, while an absent name leaves the constructed default.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    // Starts with all 32 bits set. Each of the nineteen constructor fields owns one bit, from 0x1
    // for beginDate up to 0x40000 for isDesc, and clears it when read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised names and their values are consumed so the reader stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws an exception naming the field, instead of letting the value
          // default. The same applies to every non-null branch below.
          beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
              "beginDate", reader)
          // Clearing bit 0 records that beginDate was present. A repeated name just clears the
          // same bit again, and the later value wins.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          etypeId = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etypeId",
              "etypeId", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          departmentID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentID",
              "departmentID", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          brandID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandID", "brandID",
              reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          queryString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryString",
              "queryString", reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          labelCustomerIds = listOfCustomerLabelInAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          customerLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerLevel",
              "customerLevel", reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          ktypeId = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ktypeId",
              "ktypeId", reader)
          mask0 = mask0 and (0x200.inv())
        }
        10 -> {
          ptypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptypeId", "ptypeId",
              reader)
          mask0 = mask0 and (0x400.inv())
        }
        11 -> {
          isRedFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRedFlag",
              "isRedFlag", reader)
          mask0 = mask0 and (0x800.inv())
        }
        12 -> {
          showMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showMode",
              "showMode", reader)
          mask0 = mask0 and (0x1000.inv())
        }
        13 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
          mask0 = mask0 and (0x2000.inv())
        }
        14 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and (0x4000.inv())
        }
        15 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and (0x8000.inv())
        }
        16 -> {
          parCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parCode",
              "parCode", reader)
          mask0 = mask0 and (0x10000.inv())
        }
        17 -> {
          sortField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortField",
              "sortField", reader)
          mask0 = mask0 and (0x20000.inv())
        }
        18 -> {
          isDesc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDesc", "isDesc",
              reader)
          mask0 = mask0 and (0x40000.inv())
        }
        19 -> {
          // clientVersion is not a constructor parameter; it is set on the result after construction.
          clientVersion = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        // Neither login field touches mask0, since neither is a constructor parameter.
        20 -> { loginTelNumber = nullableStringAdapter.fromJson(reader); loginTelNumberSet = true }
        21 -> { loginTelSnNumber = nullableStringAdapter.fromJson(reader); loginTelSnNumberSet = true }
      }
    }
    reader.endObject()
    // When all nineteen bits are cleared, mask0 is -1 with its low nineteen bits zero, which is
    // 0xfff80000. For example, JSON holding only beginDate and pageSize gives -1 & ~0x1 & ~0x4000.
    // That does not match, so it takes the reflective branch.
    val localResult: GetSaleReportDetailIn = if (mask0 == 0xfff80000.toInt()) {
      // Every field was read, so the non-null assertions cannot fail here.
      GetSaleReportDetailIn(
          beginDate = beginDate!!,
          endDate = endDate!!,
          etypeId = etypeId!!,
          departmentID = departmentID,
          customerId = customerId,
          brandID = brandID,
          queryString = queryString!!,
          labelCustomerIds = labelCustomerIds!!,
          customerLevel = customerLevel,
          ktypeId = ktypeId!!,
          ptypeId = ptypeId,
          isRedFlag = isRedFlag,
          showMode = showMode,
          pageIndex = pageIndex,
          pageSize = pageSize,
          billType = billType,
          parCode = parCode!!,
          sortField = sortField!!,
          isDesc = isDesc)
    } else {
      // The parameter types match the synthetic constructor: the nineteen declared parameters,
      // then an int mask, then the marker type. Changing a property's type or order in
      // GetSaleReportDetailIn requires changing this list to match.
      val localConstructor: Constructor<GetSaleReportDetailIn> =
          this.constructorRef ?:
          GetSaleReportDetailIn::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              List::class.java, Int::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup result is stored so later calls skip reflection.
              this.constructorRef = it }
      // Absent object fields are passed as null. They are safe only because their mask bits stay
      // set, so the constructor substitutes its defaults. mask0 goes in the mask slot, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          beginDate,
          endDate,
          etypeId,
          departmentID,
          customerId,
          brandID,
          queryString,
          labelCustomerIds,
          customerLevel,
          ktypeId,
          ptypeId,
          isRedFlag,
          showMode,
          pageIndex,
          pageSize,
          billType,
          parCode,
          sortField,
          isDesc,
          mask0,
          null)
    }
    // An absent clientVersion leaves local null, so the value the constructor gave the property is
    // kept.
    localResult.clientVersion = clientVersion ?: localResult.clientVersion
    // Assigned only when the name appeared, even if its value was null.
    if (loginTelNumberSet) localResult.loginTelNumber = loginTelNumber
    if (loginTelSnNumberSet) localResult.loginTelSnNumber = loginTelSnNumber
    return localResult
  }

  /**
   * Unlike fromJson, this never omits a name: each field of value_ is written in the order below.
   */
  override fun toJson(writer: JsonWriter, value_: GetSaleReportDetailIn?) {
    if (value_ == null) {
      // This adapter rejects a null root value. A nullable use needs the nullSafe wrapper named in
      // the message.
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
    writer.name("brandID")
    intAdapter.toJson(writer, value_.brandID)
    writer.name("queryString")
    stringAdapter.toJson(writer, value_.queryString)
    writer.name("labelCustomerIds")
    listOfCustomerLabelInAdapter.toJson(writer, value_.labelCustomerIds)
    writer.name("customerLevel")
    intAdapter.toJson(writer, value_.customerLevel)
    writer.name("ktypeId")
    listOfIntAdapter.toJson(writer, value_.ktypeId)
    writer.name("ptypeId")
    intAdapter.toJson(writer, value_.ptypeId)
    writer.name("isRedFlag")
    intAdapter.toJson(writer, value_.isRedFlag)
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
    // clientVersion goes through the primitive int adapter, unlike the login fields, which use the
    // nullable adapter.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    // The login fields use the nullable adapter, so a null property is handed to the writer as a
    // JSON null.
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
