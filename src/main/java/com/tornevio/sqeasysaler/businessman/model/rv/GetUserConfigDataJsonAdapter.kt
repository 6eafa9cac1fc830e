/*
 * Converts GetUserConfigData to and from a JSON object with Moshi, passing every list through one
 * shared adapter for List<GetUserConfigContent>, which handles the elements with the content
 * adapter. fromJson records the keys it has seen in a bit mask. When all five keys appeared, it
 * calls the plain constructor; otherwise it calls a cached default-argument constructor. toJson
 * writes all five keys in the same order as options.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUserConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<GetUserConfigData>() {
  /**
   * Index order must match the when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bill", "price", "other",
      "companyInfo", "billProcess")

  /**
   * One adapter serves all five fields because they share a type; "bill" is the only field name
   * passed to it.
   */
  private val nullableListOfGetUserConfigContentAdapter:
      JsonAdapter<List<GetUserConfigContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetUserConfigContent::class.java),
      emptySet(), "bill")

  @Volatile
  private var constructorRef: Constructor<GetUserConfigData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetUserConfigData").append(')') }

  override fun fromJson(reader: JsonReader): GetUserConfigData {
    var bill: List<GetUserConfigContent>? = null
    var price: List<GetUserConfigContent>? = null
    var other: List<GetUserConfigContent>? = null
    var companyInfo: List<GetUserConfigContent>? = null
    var billProcess: List<GetUserConfigContent>? = null
    // Bits 0 to 4 stand for bill, price, other, companyInfo and billProcess, and each is cleared
    // when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bill = nullableListOfGetUserConfigContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          price = nullableListOfGetUserConfigContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          other = nullableListOfGetUserConfigContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          companyInfo = nullableListOfGetUserConfigContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          billProcess = nullableListOfGetUserConfigContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means the five low bits are all cleared. For example, {"bill":[]} leaves
    // 0xfffffffe, so the check fails and the reflective path fills the four missing lists from the
    // defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      return GetUserConfigData(bill, price, other, companyInfo, billProcess)
    } else {
      // Constructor taking the five lists, the int mask and the marker; it is looked up once and
      // then kept in constructorRef.
      val localConstructor: Constructor<GetUserConfigData> =
          this.constructorRef ?:
          GetUserConfigData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // mask0 tells the constructor which arguments to replace with defaults; the null fills the
      // marker parameter.
      return localConstructor.newInstance(bill, price, other, companyInfo, billProcess, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetUserConfigData?) {
    // Refuses null; callers that need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bill")
    nullableListOfGetUserConfigContentAdapter.toJson(writer, value_.bill)
    writer.name("price")
    nullableListOfGetUserConfigContentAdapter.toJson(writer, value_.price)
    writer.name("other")
    nullableListOfGetUserConfigContentAdapter.toJson(writer, value_.other)
    writer.name("companyInfo")
    nullableListOfGetUserConfigContentAdapter.toJson(writer, value_.companyInfo)
    writer.name("billProcess")
    nullableListOfGetUserConfigContentAdapter.toJson(writer, value_.billProcess)
    writer.endObject()
  }
}
