/*
 * Converts CustomerClassifyList to and from a JSON object with Moshi and hands the dataList array
 * to a list adapter for CustomerClassifyContent. While reading, a one-bit mask records whether
 * dataList appeared, and that choice picks either the primary constructor or the cached reflective
 * defaults constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerClassifyListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerClassifyList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  /**
   * Built from a parameterized List type, so every array element goes through the
   * CustomerClassifyContent adapter that Moshi resolves.
   */
  private val nullableListOfCustomerClassifyContentAdapter: JsonAdapter<List<CustomerClassifyContent>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, CustomerClassifyContent::class.java),
      emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<CustomerClassifyList>? = null

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CustomerClassifyList").append(')') }

  override fun fromJson(reader: JsonReader): CustomerClassifyList {
    var dataList: List<CustomerClassifyContent>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field is set to null through the
          // primary constructor.
          dataList = nullableListOfCustomerClassifyContentAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // An unknown key is skipped together with its whole value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 of -1 gives -2. A missing key leaves -1, and the defaults constructor then
    // applies the default for dataList.
    return if (mask0 == -2) {
      CustomerClassifyList(
          dataList = dataList
      )
    } else {
      // dataList was absent: the synthetic defaults constructor fills it from the mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
          ?: CustomerClassifyList::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
      localConstructor.newInstance(
          dataList,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes the dataList key, passing a null list on to the list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerClassifyList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfCustomerClassifyContentAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
