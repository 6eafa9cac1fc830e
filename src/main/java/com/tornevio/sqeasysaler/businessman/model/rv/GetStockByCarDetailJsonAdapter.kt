/*
 * Converts JSON objects to and from GetStockByCarDetail, which carries one product's fields, two
 * BigDecimal totals, a hasNextPage flag and a nested content list. fromJson decodes each known key
 * with a delegate adapter and clears that key's bit in a 12-bit mask. It skips unknown keys. When
 * all keys are present it builds the object directly. Otherwise it calls the reflective defaults
 * constructor held in constructorRef. The content list is decoded and written through a Moshi
 * collection adapter for GetStockByCarDetailContent. toJson emits every field in the same order as
 * options.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetStockByCarDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetStockByCarDetail>() {
  /**
   * The index of each key here is the when branch and mask bit used for it in fromJson, so
   * inserting or reordering keys means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "pTypeName",
      "barCode", "standard", "type", "classifyName", "userCode", "brandName", "ptypeQty",
      "ptypeTotal", "hasNextPage", "content")

  /**
   * Boxed Int so that a JSON null for pTypeID is kept as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pTypeName")

  /**
   * Shared by ptypeQty and ptypeTotal; neither field accepts null, so a JSON null for either one
   * throws at its call site.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "ptypeQty")

  /**
   * Used only for hasNextPage, which is non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNextPage")

  /**
   * The List type built with Types.newParameterizedType lets Moshi supply a collection adapter
   * that reads and writes each element with the adapter for GetStockByCarDetailContent.
   */
  private val nullableListOfGetStockByCarDetailContentAdapter:
      JsonAdapter<List<GetStockByCarDetailContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetStockByCarDetailContent::class.java), emptySet(), "content")

  /**
   * Stores the defaults constructor after the first reflective lookup; concurrent first calls may
   * each look it up, and all of them find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetStockByCarDetail>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetStockByCarDetail").append(')') }

  override fun fromJson(reader: JsonReader): GetStockByCarDetail {
    // Only hasNextPage gets a non-null placeholder, because it is the one primitive boolean
    // parameter of the defaults constructor. The BigDecimal fields are reference types, so they
    // may be passed as null while their bits stay set.
    var pTypeID: Int? = null
    var pTypeName: String? = null
    var barCode: String? = null
    var standard: String? = null
    var type: String? = null
    var classifyName: String? = null
    var userCode: String? = null
    var brandName: String? = null
    var ptypeQty: BigDecimal? = null
    var ptypeTotal: BigDecimal? = null
    var hasNextPage: Boolean? = false
    var content: List<GetStockByCarDetailContent>? = null
    // -1 sets every bit; bits 0 to 11 are cleared as their keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pTypeID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          pTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          barCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          classifyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          // An explicit null here throws a JsonDataException with the field name and JSON path;
          // only a missing key falls back to the constructor default.
          ptypeQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptypeQty",
              "ptypeQty", reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          ptypeTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptypeTotal",
              "ptypeTotal", reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        11 -> {
          // content may be null or a list, and either value clears bit 11.
          content = nullableListOfGetStockByCarDetailContentAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values and leave the mask unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 is -1 with bits 0 to 11 cleared, meaning all 12 keys arrived. Example: a page
    // missing only hasNextPage leaves bit 10 (0x400) set, giving 0xfffff400, so hasNextPage comes
    // from the constructor default.
    return if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetStockByCarDetail(
        pTypeID = pTypeID,
        pTypeName = pTypeName,
        barCode = barCode,
        standard = standard,
        type = type,
        classifyName = classifyName,
        userCode = userCode,
        brandName = brandName,
        ptypeQty = ptypeQty!!,
        ptypeTotal = ptypeTotal!!,
        hasNextPage = hasNextPage!!,
        content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // List::class.java is the erased type of the content parameter. Together with the mask and
        // the marker, that makes 14 parameter types, and they must match the declared signature
        // exactly.
        localConstructor =
            GetStockByCarDetail::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
            BigDecimal::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      }
      // For each set mask bit, the constructor replaces the passed placeholder with the property's
      // declared default.
      localConstructor.newInstance(
        /* pTypeID = */ pTypeID,
        /* pTypeName = */ pTypeName,
        /* barCode = */ barCode,
        /* standard = */ standard,
        /* type = */ type,
        /* classifyName = */ classifyName,
        /* userCode = */ userCode,
        /* brandName = */ brandName,
        /* ptypeQty = */ ptypeQty,
        /* ptypeTotal = */ ptypeTotal,
        /* hasNextPage = */ hasNextPage,
        /* content = */ content,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetStockByCarDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 12 keys in options order. Whether null values appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("pTypeID")
    nullableIntAdapter.toJson(writer, value_.pTypeID)
    writer.name("pTypeName")
    nullableStringAdapter.toJson(writer, value_.pTypeName)
    writer.name("barCode")
    nullableStringAdapter.toJson(writer, value_.barCode)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("classifyName")
    nullableStringAdapter.toJson(writer, value_.classifyName)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value_.userCode)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("ptypeQty")
    bigDecimalAdapter.toJson(writer, value_.ptypeQty)
    writer.name("ptypeTotal")
    bigDecimalAdapter.toJson(writer, value_.ptypeTotal)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    // Each list element is written as a nested object by the content element adapter.
    nullableListOfGetStockByCarDetailContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
