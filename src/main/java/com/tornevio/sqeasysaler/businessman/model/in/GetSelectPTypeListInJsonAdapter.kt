/*
 * Converts GetSelectPTypeListIn to and from JSON with Moshi. fromJson reads the object's keys in a
 * single pass and matches each one against the options table. It decodes each value through one of
 * the shared delegate adapters and clears a bit in mask0 for every constructor parameter that has
 * a default. It then calls the constructor directly when every such key was present, or the cached
 * reflective defaults constructor otherwise. clientVersion and the two login fields are assigned
 * after construction. toJson writes every property back under the same key names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetSelectPTypeListInJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSelectPTypeListIn>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson. For
   * options 0 to 20 it is also the mask0 bit that branch clears, so reordering the names means
   * renumbering both the branches and the masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fillterName", "classifyID",
      "kTypeID", "pageIndex", "parCode", "billType", "bTypeID", "brandID", "labelIds", "ids",
      "fillterType", "pageSize", "ifShowZeroStockQty", "type", "distriID", "billID",
      "isClassifyType", "beginDate", "endDate", "sortField", "isDesc", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * One delegate serves every property of its type. The trailing string is the field name Moshi
   * uses when reporting errors for that delegate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "classifyID")

  /**
   * Elements are looked up as boxed Integer, because a List cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "brandID")

  /**
   * Only pageSize is read through this adapter, so an explicit JSON null is kept as null instead
   * of being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageSize")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDesc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetSelectPTypeListIn>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetSelectPTypeListIn").append(')') }

  /**
   * Unknown keys are skipped. A repeated key keeps its last value. A JSON null for any
   * non-nullable property throws via Util.unexpectedNull, naming the property and the reader's
   * path.
   */
  override fun fromJson(reader: JsonReader): GetSelectPTypeListIn {
    var fillterName: String? = null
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
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags separate an absent key from an explicit null, so that only a present key
    // overwrites the property's own initial value.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    // mask0 starts with all bits set. Reading option n (for n from 0 to 20, except 13) clears bit
    // n. Any bit still set tells the defaults constructor to use that parameter's declared
    // default.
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
          fillterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillterName",
              "fillterName", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          classifyID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyID",
              "classifyID", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
              "kTypeID", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          parCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parCode",
              "parCode", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID",
              "bTypeID", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          brandID = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandID",
              "brandID", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          labelIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelIds",
              "labelIds", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          ids = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          fillterType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillterType",
              "fillterType", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // An explicit null still clears bit 11, so the null replaces pageSize's default instead
          // of triggering it.
          pageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          ifShowZeroStockQty = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ifShowZeroStockQty", "ifShowZeroStockQty", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        // type clears no mask bit because it has no default. If the key is absent, type stays null
        // and construction throws Util.missingProperty.
        13 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        14 -> {
          distriID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distriID",
              "distriID", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isClassifyType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClassifyType",
              "isClassifyType", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
              "beginDate", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          sortField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortField",
              "sortField", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          isDesc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDesc",
              "isDesc", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        // clientVersion is not a constructor parameter, so it takes no mask bit and is assigned
        // after the object is built.
        21 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        22 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        23 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -2088960 is the complement of 0x1FDFFF, meaning bits 0 to 20 are all cleared except bit 13,
    // which type never clears. The direct constructor therefore runs only when every defaulted key
    // was read. For example, omitting only pageSize leaves bit 11 set and gives -2086912, which
    // falls through to the reflective path.
    if (mask0 == -2088960) {
      @Suppress("UNCHECKED_CAST")
      return GetSelectPTypeListIn(
        fillterName = fillterName!!,
        classifyID = classifyID!!,
        kTypeID = kTypeID!!,
        pageIndex = pageIndex!!,
        parCode = parCode!!,
        billType = billType!!,
        bTypeID = bTypeID!!,
        brandID = brandID!!,
        labelIds = labelIds!!,
        ids = ids!!,
        fillterType = fillterType!!,
        pageSize = pageSize,
        ifShowZeroStockQty = ifShowZeroStockQty!!,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        distriID = distriID!!,
        billID = billID!!,
        isClassifyType = isClassifyType!!,
        beginDate = beginDate!!,
        endDate = endDate!!,
        sortField = sortField!!,
        isDesc = isDesc!!
      ).apply {
        // When the key is absent, the value the object was constructed with stays. A present value
        // replaces it.
        this.clientVersion = clientVersion ?: this.clientVersion
        // An explicit null for this key overwrites the property, while an absent key leaves the
        // constructed value untouched.
        if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
      }
    }

    // The parameter types are the 21 constructor parameters in declaration order, then the Int
    // mask, then the marker type. They must match the defaults constructor exactly, or
    // getDeclaredConstructor throws NoSuchMethodException. pageSize uses the boxed Integer because
    // it is nullable.
    val localConstructor: Constructor<GetSelectPTypeListIn> = this.constructorRef ?:
        GetSelectPTypeListIn::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent String and List values arrive here as null. Their set mask bits make the constructor
    // substitute the declared defaults. The final null fills the marker parameter.
    return localConstructor.newInstance(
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
        type ?: throw Util.missingProperty("type", "type", reader),
        distriID,
        billID,
        isClassifyType,
        beginDate,
        endDate,
        sortField,
        isDesc,
        mask0,
        null
    ).apply {
        // These post-construction assignments repeat those on the direct path, and the two blocks
        // must be changed together.
        this.clientVersion = clientVersion ?: this.clientVersion
        if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
    }
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetSelectPTypeListIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 24 keys are written in a fixed order, mirroring the options table, including
    // clientVersion and the login fields that fromJson sets after construction.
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
    // For pageSize and the two login fields, a null value goes through writer.nullValue. Moshi
    // drops the name and value pair unless the writer has serializeNulls enabled.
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
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
