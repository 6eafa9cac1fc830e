/*
 * Converts JSON objects to GetCustomerContent values and back with Moshi, using one shared
 * delegate adapter per field type. Reading walks the object once, matching each key against a
 * fixed table of 42 names, keeping the decoded value in a local and clearing one bit per key in
 * two 32-bit masks. When every key was present, the values go straight to the constructor.
 * Otherwise the masks are handed to Kotlin's default-argument constructor, which is found by
 * reflection and cached, so that missing keys take their declared defaults. Writing emits every
 * property, in the same fixed order as the name table.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.LabelGroupRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only while the fields below are initialised, to look up delegate
 * adapters; it is not stored, so every lookup happens once per adapter instance and not once per
 * parse.
 */
class GetCustomerContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomerContent>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, and each when
   * branch and mask bit is tied to that index. Inserting or reordering a name therefore means
   * shifting every later branch and bit. Matching is exact and case-sensitive, so a key spelled
   * "isDeleted" would not match "isDelted" and would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "classifyID", "name",
      "imageUrl", "userCode", "pyCode", "address", "linkMan", "telNumber", "phoneNumber",
      "creditTotal", "monthType", "createrID", "customerLevel", "isStop", "isDelted", "remark",
      "createDate", "updateDate", "latitude", "longitude", "provinceCenterLat", "provinceCenterLon",
      "cityCenterLat", "cityCenterLon", "districtCenterLat", "districtCenterLon", "baseLabels",
      "baseLabelLists", "levelName", "classifyName", "balanceTotal", "arTotal", "yrTotal",
      "payCycleNum", "payType", "payCycleType", "personID", "personName", "lines",
      "priceNameField", "sysPriceName")

  /**
   * One adapter serves every Int property, not only id; the name argument merely labels it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Serves every nullable String property, so a JSON null here becomes a Kotlin null rather than
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by creditTotal, balanceTotal, arTotal and yrTotal, all of which fromJson treats as
   * non-null.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "creditTotal")

  /**
   * Shared by the eight latitude and longitude properties, each of which rejects a JSON null in
   * fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  /**
   * Element decoding is delegated to whatever adapter the Moshi instance supplies for
   * LabelGroupRv; a null or absent list stays null.
   */
  private val nullableListOfLabelGroupRvAdapter: JsonAdapter<List<LabelGroupRv>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LabelGroupRv::class.java),
      emptySet(), "baseLabelLists")

  /**
   * Same arrangement as the label-group list, but for the "lines" key and PtrlLineContent
   * elements.
   */
  private val nullableListOfPtrlLineContentAdapter: JsonAdapter<List<PtrlLineContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PtrlLineContent::class.java),
      emptySet(), "lines")

  /**
   * Cache for the reflective default-argument constructor, filled on the first parse that lacks at
   * least one key. No lock is taken: concurrent first calls may each perform the lookup, and the
   * later write simply replaces the earlier one with the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetCustomerContent>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetCustomerContent").append(')') }

  /**
   * Reads exactly one JSON object. For non-null properties, an explicit JSON null throws a
   * JsonDataException through Util.unexpectedNull, while a missing key is tolerated and resolved
   * by the default-argument path. If a key appears twice, the later value overwrites the earlier
   * one; clearing a bit that is already clear changes nothing.
   */
  override fun fromJson(reader: JsonReader): GetCustomerContent {
    // These starting values reach a constructor only for keys that never appeared. In that case
    // the mask bit stays set, and for a parameter declared with a default, the Kotlin
    // default-argument constructor uses that default instead of the value passed.
    var id: Int? = 0
    var classifyID: Int? = 0
    var name: String? = null
    var imageUrl: String? = null
    var userCode: String? = null
    var pyCode: String? = null
    var address: String? = null
    var linkMan: String? = null
    var telNumber: String? = null
    var phoneNumber: String? = null
    var creditTotal: BigDecimal? = null
    var monthType: Int? = 0
    var createrID: Int? = 0
    var customerLevel: Int? = 0
    var isStop: Int? = 0
    var isDelted: Int? = 0
    var remark: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var provinceCenterLat: Double? = 0.0
    var provinceCenterLon: Double? = 0.0
    var cityCenterLat: Double? = 0.0
    var cityCenterLon: Double? = 0.0
    var districtCenterLat: Double? = 0.0
    var districtCenterLon: Double? = 0.0
    var baseLabels: String? = null
    var baseLabelLists: List<LabelGroupRv>? = null
    var levelName: String? = null
    var classifyName: String? = null
    var balanceTotal: BigDecimal? = null
    var arTotal: BigDecimal? = null
    var yrTotal: BigDecimal? = null
    var payCycleNum: Int? = 0
    var payType: Int? = 0
    var payCycleType: Int? = 0
    var personID: Int? = 0
    var personName: String? = null
    var lines: List<PtrlLineContent>? = null
    var priceNameField: String? = null
    var sysPriceName: String? = null
    // -1 has all 32 bits set. Bit i of mask0 stands for name index i (0 to 31), and bit i of mask1
    // stands for index 32+i (32 to 41).
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next key in the options table, or -1 for a key that is
      // not in it.
      when (reader.selectName(options)) {
        0 -> {
          // Failing here keeps a JSON null from slipping into the non-null id as the starting 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // inv() yields a mask with only bit 0 clear, so the and clears just this field's bit and
          // leaves the others untouched.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          classifyID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyID",
              "classifyID", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // Nullable fields assign the adapter result directly, so a JSON null is stored as null
          // and still counts as present.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          pyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          linkMan = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          telNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          creditTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "creditTotal", "creditTotal", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          monthType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthType",
              "monthType", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          createrID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createrID",
              "createrID", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          customerLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerLevel",
              "customerLevel", reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
              reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          isDelted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelted",
              "isDelted", reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          updateDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          provinceCenterLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "provinceCenterLat", "provinceCenterLat", reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          provinceCenterLon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "provinceCenterLon", "provinceCenterLon", reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          cityCenterLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "cityCenterLat", "cityCenterLat", reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          cityCenterLon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "cityCenterLon", "cityCenterLon", reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          districtCenterLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "districtCenterLat", "districtCenterLat", reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          districtCenterLon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "districtCenterLon", "districtCenterLon", reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          baseLabels = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          baseLabelLists = nullableListOfLabelGroupRvAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          levelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          classifyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          balanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "balanceTotal", "balanceTotal", reader)
          // The literal 0x80000000 exceeds Int.MAX_VALUE and is therefore a Long in Kotlin;
          // toInt() turns it into the Int with only bit 31 set, which is the last bit of mask0.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal",
              "arTotal", reader)
          // From index 32 onward, bits are counted in mask1 starting again at bit 0; for example,
          // yrTotal at index 33 uses bit 33-32=1, which is 0x2.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal",
              "yrTotal", reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        34 -> {
          payCycleNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payCycleNum",
              "payCycleNum", reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        35 -> {
          payType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType",
              reader)
          mask1 = mask1 and 0x00000008.inv()
        }
        36 -> {
          payCycleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payCycleType",
              "payCycleType", reader)
          mask1 = mask1 and 0x00000010.inv()
        }
        37 -> {
          personID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personID",
              "personID", reader)
          mask1 = mask1 and 0x00000020.inv()
        }
        38 -> {
          personName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000040.inv()
        }
        39 -> {
          lines = nullableListOfPtrlLineContentAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000080.inv()
        }
        40 -> {
          priceNameField = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000100.inv()
        }
        41 -> {
          sysPriceName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue discard the unknown key along with its entire value,
          // including any nested object or array, so the next hasNext check lands on the following
          // key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace. It must follow the loop so that the reader is positioned
    // after this object for any enclosing adapter.
    reader.endObject()
    // Only ten bits of mask1 are used (indices 32 to 41), so when all keys are present, its low
    // ten bits are clear and its upper 22 stay set, giving 0xFFFFFC00. If, for example, only
    // "remark" is absent, mask0 keeps bit 16 set and is nonzero, so the reflective branch runs.
    // The !! operators below cannot fail, because every Int, Double and BigDecimal local either
    // keeps its non-null starting value or receives a checked non-null value.
    if (mask0 == 0 && mask1 == 0xFFFFFC00.toInt()) {
      return GetCustomerContent(
        id = id!!,
        classifyID = classifyID!!,
        name = name,
        imageUrl = imageUrl,
        userCode = userCode,
        pyCode = pyCode,
        address = address,
        linkMan = linkMan,
        telNumber = telNumber,
        phoneNumber = phoneNumber,
        creditTotal = creditTotal!!,
        monthType = monthType!!,
        createrID = createrID!!,
        customerLevel = customerLevel!!,
        isStop = isStop!!,
        isDelted = isDelted!!,
        remark = remark,
        createDate = createDate,
        updateDate = updateDate,
        latitude = latitude!!,
        longitude = longitude!!,
        provinceCenterLat = provinceCenterLat!!,
        provinceCenterLon = provinceCenterLon!!,
        cityCenterLat = cityCenterLat!!,
        cityCenterLon = cityCenterLon!!,
        districtCenterLat = districtCenterLat!!,
        districtCenterLon = districtCenterLon!!,
        baseLabels = baseLabels,
        baseLabelLists = baseLabelLists,
        levelName = levelName,
        classifyName = classifyName,
        balanceTotal = balanceTotal!!,
        arTotal = arTotal!!,
        yrTotal = yrTotal!!,
        payCycleNum = payCycleNum!!,
        payType = payType!!,
        payCycleType = payCycleType!!,
        personID = personID!!,
        personName = personName,
        lines = lines,
        priceNameField = priceNameField,
        sysPriceName = sysPriceName
      )
    } else {
      // The parameter list mirrors the 42 properties in declaration order, then one Int per 32-bit
      // mask and the DefaultConstructorMarker type, which is the shape Kotlin gives a constructor
      // with default arguments. A mismatch in count, order or primitive-versus-object type makes
      // getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          GetCustomerContent::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The arguments are passed boxed, and reflection unboxes them into the primitive slots;
      // because none of the Int or Double locals can be null at this point, unboxing does not
      // fail. The two masks tell the constructor which slots to replace with defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          classifyID,
          name,
          imageUrl,
          userCode,
          pyCode,
          address,
          linkMan,
          telNumber,
          phoneNumber,
          creditTotal,
          monthType,
          createrID,
          customerLevel,
          isStop,
          isDelted,
          remark,
          createDate,
          updateDate,
          latitude,
          longitude,
          provinceCenterLat,
          provinceCenterLon,
          cityCenterLat,
          cityCenterLon,
          districtCenterLat,
          districtCenterLon,
          baseLabels,
          baseLabelLists,
          levelName,
          classifyName,
          balanceTotal,
          arTotal,
          yrTotal,
          payCycleNum,
          payType,
          payCycleType,
          personID,
          personName,
          lines,
          priceNameField,
          sysPriceName,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes one object holding every property under the same names that fromJson reads. Nothing is
   * skipped here, but a nullable property that holds null goes through writer.nullValue, which
   * Moshi's JsonWriter drops along with its name unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: GetCustomerContent?) {
    // A null top-level value is rejected rather than written as JSON null; callers that need null
    // support have to use nullSafe() as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, which keeps output stable across
    // calls for the same value.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("classifyID")
    intAdapter.toJson(writer, value_.classifyID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value_.userCode)
    writer.name("pyCode")
    nullableStringAdapter.toJson(writer, value_.pyCode)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("linkMan")
    nullableStringAdapter.toJson(writer, value_.linkMan)
    writer.name("telNumber")
    nullableStringAdapter.toJson(writer, value_.telNumber)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("creditTotal")
    bigDecimalAdapter.toJson(writer, value_.creditTotal)
    writer.name("monthType")
    intAdapter.toJson(writer, value_.monthType)
    writer.name("createrID")
    intAdapter.toJson(writer, value_.createrID)
    writer.name("customerLevel")
    intAdapter.toJson(writer, value_.customerLevel)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.name("isDelted")
    intAdapter.toJson(writer, value_.isDelted)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("updateDate")
    nullableStringAdapter.toJson(writer, value_.updateDate)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("provinceCenterLat")
    doubleAdapter.toJson(writer, value_.provinceCenterLat)
    writer.name("provinceCenterLon")
    doubleAdapter.toJson(writer, value_.provinceCenterLon)
    writer.name("cityCenterLat")
    doubleAdapter.toJson(writer, value_.cityCenterLat)
    writer.name("cityCenterLon")
    doubleAdapter.toJson(writer, value_.cityCenterLon)
    writer.name("districtCenterLat")
    doubleAdapter.toJson(writer, value_.districtCenterLat)
    writer.name("districtCenterLon")
    doubleAdapter.toJson(writer, value_.districtCenterLon)
    writer.name("baseLabels")
    nullableStringAdapter.toJson(writer, value_.baseLabels)
    writer.name("baseLabelLists")
    nullableListOfLabelGroupRvAdapter.toJson(writer, value_.baseLabelLists)
    writer.name("levelName")
    nullableStringAdapter.toJson(writer, value_.levelName)
    writer.name("classifyName")
    nullableStringAdapter.toJson(writer, value_.classifyName)
    writer.name("balanceTotal")
    bigDecimalAdapter.toJson(writer, value_.balanceTotal)
    writer.name("arTotal")
    bigDecimalAdapter.toJson(writer, value_.arTotal)
    writer.name("yrTotal")
    bigDecimalAdapter.toJson(writer, value_.yrTotal)
    writer.name("payCycleNum")
    intAdapter.toJson(writer, value_.payCycleNum)
    writer.name("payType")
    intAdapter.toJson(writer, value_.payType)
    writer.name("payCycleType")
    intAdapter.toJson(writer, value_.payCycleType)
    writer.name("personID")
    intAdapter.toJson(writer, value_.personID)
    writer.name("personName")
    nullableStringAdapter.toJson(writer, value_.personName)
    writer.name("lines")
    nullableListOfPtrlLineContentAdapter.toJson(writer, value_.lines)
    writer.name("priceNameField")
    nullableStringAdapter.toJson(writer, value_.priceNameField)
    writer.name("sysPriceName")
    nullableStringAdapter.toJson(writer, value_.sysPriceName)
    writer.endObject()
  }
}
