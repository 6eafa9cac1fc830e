/*
 * Converts between JSON objects and GetPTypeListIn using Moshi. fromJson matches each incoming
 * name against the options table and decodes its value with one adapter shared by all fields of
 * that type. It records in a bitmask which constructor parameters with defaults were supplied,
 * then either calls the constructor directly or calls the default-arguments constructor through
 * reflection, cached in constructorRef. clientVersion, loginTelNumber and loginTelSnNumber are not
 * constructor arguments; they are assigned on the built object only when the JSON carried them.
 * toJson writes all 26 names in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Gets its delegate adapters from the Moshi instance once, at construction, and reuses them for
 * every read and write.
 */
internal class GetPTypeListInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypeListIn>() {
  /**
   * A name's position in this list is the index that selectName returns, so it must stay in step
   * with the when branches in fromJson. It also fixes the bit each defaulted parameter clears in
   * the mask, because that bit number equals the index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fillterName", "classifyID",
      "kTypeID", "pageIndex", "parCode", "billType", "bTypeID", "brandID", "labelIds", "ids",
      "fillterType", "pageSize", "ifShowZeroStockQty", "type", "distriID", "billID", "isClassifyType",
      "beginDate", "endDate", "sortField", "isDesc", "isNotBuy", "customerID", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * One String adapter serves every non-null string field. The third argument only labels the
   * lookup, so naming a single field here does not restrict the adapter to it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "classifyID")

  /**
   * The element type is the boxed Integer, because generic Java types cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "brandID")

  /**
   * Only pageSize uses this adapter, because it is the one constructor Int parameter that accepts
   * a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageSize")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDesc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Starts null and is filled on the first fromJson call that takes the reflective path. Volatile
   * makes a stored constructor visible to other threads. Two threads racing here may both do the
   * lookup, and the stored result is the same constructor either way.
   */
  @Volatile
  private var constructorRef: Constructor<GetPTypeListIn>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetPTypeListIn").append(')') }

  /**
   * Fails with unexpectedNull when a non-nullable field holds JSON null, and with missingProperty
   * when type or isNotBuy is absent. Repeated names overwrite earlier values, and the last one
   * wins.
   */
  override fun fromJson(reader: JsonReader): GetPTypeListIn = reader.run {
    beginObject()
    var fillterName: String? = null
    // These zeros are only placeholders. If a field never arrives, its mask bit stays set and the
    // default-arguments constructor ignores this value in favour of the declared default.
    var classifyID: Int? = 0
    var kTypeID: Int? = 0
    var pageIndex: Int? = 0
    var parCode: String? = null
    var billType: Int? = 0
    var bTypeID: Int? = 0
    var brandID: List<Int>? = null
    var labelIds: List<Int>? = null
    var ids: List<Int>? = null
    var fillterType: Int? = 0
    var pageSize: Int? = null
    var ifShowZeroStockQty: Int? = 0
    var type: Int? = null
    var distriID: Int? = 0
    var billID: Int? = 0
    var isClassifyType: Int? = 0
    var beginDate: String? = null
    var endDate: String? = null
    var sortField: String? = null
    var isDesc: Boolean? = false
    var isNotBuy: Int? = null
    var customerID: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags tell "absent" apart from "present as null", since a null value alone cannot show
    // whether the key appeared.
    var loginTelNumber_set: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set: Boolean = false
    // Every bit starts set, meaning "use the default". Each defaulted field that is read clears
    // its own bit. For example, JSON holding only fillterName, type and isNotBuy leaves
    // 0xfffffffe.
    var _mask: Int = -1
    while (hasNext()) {
      // selectName returns -1 for a name not in options, which falls to the skip branch.
      when (selectName(options)) {
        0 -> {
          fillterName = stringAdapter.fromJson(this)
          if (fillterName == null) {
            throw Util.unexpectedNull("fillterName", "fillterName", this)
          }
          // 0xfffffffe clears bit 0, which matches option index 0. Each later branch clears bit n
          // for index n.
          _mask = _mask and 0xfffffffe.toInt()
        }
        1 -> {
          classifyID = intAdapter.fromJson(this)
          if (classifyID == null) {
            throw Util.unexpectedNull("classifyID", "classifyID", this)
          }
          _mask = _mask and 0xfffffffd.toInt()
        }
        2 -> {
          kTypeID = intAdapter.fromJson(this)
          if (kTypeID == null) {
            throw Util.unexpectedNull("kTypeID", "kTypeID", this)
          }
          _mask = _mask and 0xfffffffb.toInt()
        }
        3 -> {
          pageIndex = intAdapter.fromJson(this)
          if (pageIndex == null) {
            throw Util.unexpectedNull("pageIndex", "pageIndex", this)
          }
          _mask = _mask and 0xfffffff7.toInt()
        }
        4 -> {
          parCode = stringAdapter.fromJson(this)
          if (parCode == null) {
            throw Util.unexpectedNull("parCode", "parCode", this)
          }
          _mask = _mask and 0xffffffef.toInt()
        }
        5 -> {
          billType = intAdapter.fromJson(this)
          if (billType == null) {
            throw Util.unexpectedNull("billType", "billType", this)
          }
          _mask = _mask and 0xffffffdf.toInt()
        }
        6 -> {
          bTypeID = intAdapter.fromJson(this)
          if (bTypeID == null) {
            throw Util.unexpectedNull("bTypeID", "bTypeID", this)
          }
          _mask = _mask and 0xffffffbf.toInt()
        }
        7 -> {
          brandID = listOfIntAdapter.fromJson(this)
          if (brandID == null) {
            throw Util.unexpectedNull("brandID", "brandID", this)
          }
          _mask = _mask and 0xffffff7f.toInt()
        }
        8 -> {
          labelIds = listOfIntAdapter.fromJson(this)
          if (labelIds == null) {
            throw Util.unexpectedNull("labelIds", "labelIds", this)
          }
          _mask = _mask and 0xfffffeff.toInt()
        }
        9 -> {
          ids = listOfIntAdapter.fromJson(this)
          if (ids == null) {
            throw Util.unexpectedNull("ids", "ids", this)
          }
          _mask = _mask and 0xfffffdff.toInt()
        }
        10 -> {
          fillterType = intAdapter.fromJson(this)
          if (fillterType == null) {
            throw Util.unexpectedNull("fillterType", "fillterType", this)
          }
          _mask = _mask and 0xfffffbff.toInt()
        }
        // A null pageSize is accepted, and it still clears bit 11, so an explicit null overrides
        // the constructor's default.
        11 -> {
          pageSize = nullableIntAdapter.fromJson(this)
          _mask = _mask and 0xfffff7ff.toInt()
        }
        12 -> {
          ifShowZeroStockQty = intAdapter.fromJson(this)
          if (ifShowZeroStockQty == null) {
            throw Util.unexpectedNull("ifShowZeroStockQty", "ifShowZeroStockQty", this)
          }
          _mask = _mask and 0xffffefff.toInt()
        }
        // type has no default, so no bit is cleared here. Bit 13 stays set, and absence is caught
        // later by missingProperty.
        13 -> {
          type = intAdapter.fromJson(this)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", this)
          }
        }
        14 -> {
          distriID = intAdapter.fromJson(this)
          if (distriID == null) {
            throw Util.unexpectedNull("distriID", "distriID", this)
          }
          _mask = _mask and 0xffffbfff.toInt()
        }
        15 -> {
          billID = intAdapter.fromJson(this)
          if (billID == null) {
            throw Util.unexpectedNull("billID", "billID", this)
          }
          _mask = _mask and 0xffff7fff.toInt()
        }
        16 -> {
          isClassifyType = intAdapter.fromJson(this)
          if (isClassifyType == null) {
            throw Util.unexpectedNull("isClassifyType", "isClassifyType", this)
          }
          _mask = _mask and 0xfffeffff.toInt()
        }
        17 -> {
          beginDate = stringAdapter.fromJson(this)
          if (beginDate == null) {
            throw Util.unexpectedNull("beginDate", "beginDate", this)
          }
          _mask = _mask and 0xfffdffff.toInt()
        }
        18 -> {
          endDate = stringAdapter.fromJson(this)
          if (endDate == null) {
            throw Util.unexpectedNull("endDate", "endDate", this)
          }
          _mask = _mask and 0xfffbffff.toInt()
        }
        19 -> {
          sortField = stringAdapter.fromJson(this)
          if (sortField == null) {
            throw Util.unexpectedNull("sortField", "sortField", this)
          }
          _mask = _mask and 0xfff7ffff.toInt()
        }
        20 -> {
          isDesc = booleanAdapter.fromJson(this)
          if (isDesc == null) {
            throw Util.unexpectedNull("isDesc", "isDesc", this)
          }
          _mask = _mask and 0xffefffff.toInt()
        }
        // Like type, isNotBuy is required: it leaves bit 21 set, and a missing value throws when
        // the object is built.
        21 -> {
          isNotBuy = intAdapter.fromJson(this)
          if (isNotBuy == null) {
            throw Util.unexpectedNull("isNotBuy", "isNotBuy", this)
          }
        }
        22 -> {
          customerID = intAdapter.fromJson(this)
          if (customerID == null) {
            throw Util.unexpectedNull("customerID", "customerID", this)
          }
          _mask = _mask and 0xffbfffff.toInt()
        }
        // clientVersion is not a constructor argument, so it takes no mask bit. It is copied onto
        // the object after construction.
        23 -> {
          clientVersion = intAdapter.fromJson(this)
          if (clientVersion == null) {
            throw Util.unexpectedNull("clientVersion", "clientVersion", this)
          }
        }
        24 -> {
          loginTelNumber = nullableStringAdapter.fromJson(this)
          loginTelNumber_set = true
        }
        25 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(this)
          loginTelSnNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // The unknown value is discarded whole, including any nested object or array, so the
          // reader stays aligned on the next name.
          skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the current object.
    endObject()
    // 0xffa02000 is the value when every defaulted parameter (bits 0–12, 14–20 and 22) was
    // cleared. Only bits 13 and 21, for the required type and isNotBuy, and bits 23 and up remain
    // set. Then every argument is known, and the plain constructor avoids reflection.
    if (_mask == 0xffa02000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetPTypeListIn(
          fillterName = fillterName as String,
          classifyID = classifyID as Int,
          kTypeID = kTypeID as Int,
          pageIndex = pageIndex as Int,
          parCode = parCode as String,
          billType = billType as Int,
          bTypeID = bTypeID as Int,
          brandID = brandID as List<Int>,
          labelIds = labelIds as List<Int>,
          ids = ids as List<Int>,
          fillterType = fillterType as Int,
          pageSize = pageSize,
          ifShowZeroStockQty = ifShowZeroStockQty as Int,
          type = type ?: throw Util.missingProperty("type", "type", this),
          distriID = distriID as Int,
          billID = billID as Int,
          isClassifyType = isClassifyType as Int,
          beginDate = beginDate as String,
          endDate = endDate as String,
          sortField = sortField as String,
          isDesc = isDesc as Boolean,
          isNotBuy = isNotBuy ?: throw Util.missingProperty("isNotBuy", "isNotBuy", this),
          customerID = customerID as Int
      ).also { result ->
        result.clientVersion = clientVersion ?: result.clientVersion
        // Keeps the value the object already holds unless the key appeared. An explicit JSON null
        // does overwrite it with null.
        result.loginTelNumber = if (loginTelNumber_set) {
          loginTelNumber
        } else {
          result.loginTelNumber
        }
        result.loginTelSnNumber = if (loginTelSnNumber_set) {
          loginTelSnNumber
        } else {
          result.loginTelSnNumber
        }
      }
    } else {
      // The lookup asks for the 23 constructor parameter types followed by an Int mask and the
      // marker class. This signature must change whenever the GetPTypeListIn constructor does.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetPTypeListIn> =
          this@GetPTypeListInJsonAdapter.constructorRef ?:
          GetPTypeListIn::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Int::class.java, Int::class.java, String::class.java, Int::class.java, Int::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.java,
          Int::class.javaObjectType, Int::class.java, Int::class.java, Int::class.java,
          Int::class.java, Int::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.java, Int::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor so later calls skip getDeclaredConstructor.
        this@GetPTypeListInJsonAdapter.constructorRef = it
      }
      // Passes _mask so that parameters whose bit is still set receive their declared defaults
      // instead of the placeholder values. The trailing null fills the marker slot.
      val result_ = localConstructor.newInstance(
          fillterName,
          classifyID,
          kTypeID,
          pageIndex,
          parCode,
          billType,
          bTypeID,
          brandID,
          labelIds,
          ids,
          fillterType,
          pageSize,
          ifShowZeroStockQty,
          type ?: throw Util.missingProperty("type", "type", this),
          distriID,
          billID,
          isClassifyType,
          beginDate,
          endDate,
          sortField,
          isDesc,
          isNotBuy ?: throw Util.missingProperty("isNotBuy", "isNotBuy", this),
          customerID,
          _mask,
          null
      )
      // The same post-construction assignments as the direct path, so both paths yield identical
      // objects for identical input.
      result_.apply {
        this.clientVersion = clientVersion ?: this.clientVersion
      }.apply {
        this.loginTelNumber = if (loginTelNumber_set) {
          loginTelNumber
        } else {
          this.loginTelNumber
        }
      }.apply {
        this.loginTelSnNumber = if (loginTelSnNumber_set) {
          loginTelSnNumber
        } else {
          this.loginTelSnNumber
        }
      }
    }
  }

  /**
   * A null value is rejected here. Callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetPTypeListIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including defaults and nulls, so the output always contains all
    // 26 names in the order below.
    writer.beginObject()
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("classifyID")
    intAdapter.toJson(writer, value_.classifyID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("parCode")
    stringAdapter.toJson(writer, value_.parCode)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("bTypeID")
    intAdapter.toJson(writer, value_.bTypeID)
    writer.name("brandID")
    listOfIntAdapter.toJson(writer, value_.brandID)
    writer.name("labelIds")
    listOfIntAdapter.toJson(writer, value_.labelIds)
    writer.name("ids")
    listOfIntAdapter.toJson(writer, value_.ids)
    writer.name("fillterType")
    intAdapter.toJson(writer, value_.fillterType)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("ifShowZeroStockQty")
    intAdapter.toJson(writer, value_.ifShowZeroStockQty)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("distriID")
    intAdapter.toJson(writer, value_.distriID)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("isClassifyType")
    intAdapter.toJson(writer, value_.isClassifyType)
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("sortField")
    stringAdapter.toJson(writer, value_.sortField)
    writer.name("isDesc")
    booleanAdapter.toJson(writer, value_.isDesc)
    writer.name("isNotBuy")
    intAdapter.toJson(writer, value_.isNotBuy)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("clientVersion")
    // clientVersion goes through the non-null Int adapter, unlike the loginTel fields that follow.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
