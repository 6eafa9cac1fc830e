/*
 * Reads and writes IsHaveVisitPlanDataList as a JSON object whose only recognised key is dataList,
 * with each list element handled by Moshi's adapter for IsHaveVisitPlan. fromJson clears bit 0 of
 * a mask when the key is seen. If the bit is still set, a cached reflective constructor lets the
 * class apply its own default for the list. toJson writes the single key back.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsHaveVisitPlanDataListJsonAdapter(moshi: Moshi) : JsonAdapter<IsHaveVisitPlanDataList>() {

  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  /**
   * The element type is fixed here, so Moshi resolves the element adapter once, when this adapter
   * is constructed.
   */
  private val nullableListOfIsHaveVisitPlanAdapter:
      JsonAdapter<List<IsHaveVisitPlan>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      IsHaveVisitPlan::class.java), emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<IsHaveVisitPlanDataList>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("IsHaveVisitPlanDataList").append(')')
    }

  override fun fromJson(reader: JsonReader): IsHaveVisitPlanDataList {
    var dataList: List<IsHaveVisitPlan>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = nullableListOfIsHaveVisitPlanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so dataList arrived, even as JSON null, and the plain
    // constructor is used. The input {} keeps mask0 at -1 and goes to the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return IsHaveVisitPlanDataList(
        dataList = dataList
      )
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = IsHaveVisitPlanDataList::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // The trailing null fills the marker parameter, and a mask0 of -1 asks for the declared
      // default of dataList.
      return localConstructorRef.newInstance(
          dataList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IsHaveVisitPlanDataList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfIsHaveVisitPlanAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
