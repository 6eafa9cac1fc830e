/*
 * Converts GetCustomerDistributionData to and from a JSON object with the keys customerList and
 * eTypeList. fromJson reads the keys in any order through nullable list adapters built from Moshi
 * for the element types. It notes in a bitmask which keys appeared, which picks either the plain
 * constructor or a reflective constructor that fills in defaults. toJson writes both lists back in
 * the same order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerDistributionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCustomerDistributionData>() {
  /**
   * selectName returns 0 or 1 from this list, or -1 for any other name, and that drives the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerList", "eTypeList")

  private val nullableListOfCustomerListAdapter: JsonAdapter<List<CustomerList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerList::class.java),
      emptySet(), "customerList")

  private val nullableListOfETypeListAdapter: JsonAdapter<List<ETypeList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ETypeList::class.java), emptySet(),
      "eTypeList")

  @Volatile
  private var constructorRef: Constructor<GetCustomerDistributionData>? = null

  /**
   * The capacity of 49 is the exact result length: 21 characters of prefix, 27 of class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetCustomerDistributionData").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCustomerDistributionData {
    var customerList: List<CustomerList>? = null
    var eTypeList: List<ETypeList>? = null
    // Each key that is seen clears its bit, and a JSON null still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerList = nullableListOfCustomerListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          eTypeList = nullableListOfETypeListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an empty object {} leaves the mask at -1, so the reflective constructor runs
    // with bits 0 and 1 set and both lists default to null.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCustomerDistributionData(
          customerList,
          eTypeList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor:
          Constructor<GetCustomerDistributionData> =
          this.constructorRef ?: GetCustomerDistributionData::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      // The trailing null fills the marker parameter that singles out the default-filling
      // constructor.
      return localConstructor.newInstance(
          customerList,
          eTypeList,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here, so nullable use needs nullSafe(); null lists are written or skipped
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GetCustomerDistributionData?): Unit = if (value ==
      null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  } else {
    writer.beginObject()
    writer.name("customerList")
    nullableListOfCustomerListAdapter.toJson(writer, value.customerList)
    writer.name("eTypeList")
    nullableListOfETypeListAdapter.toJson(writer, value.eTypeList)
    writer.endObject()
    Unit
  }
}
