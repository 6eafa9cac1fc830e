/*
 * Converts VisitPlanData to and from a JSON object with the keys count, hasNextPage and content,
 * using one Moshi adapter per value type. fromJson reads the keys in any order, skips unknown ones
 * and marks each key it reads in a bit mask. If any key is missing, it calls the Kotlin
 * default-argument constructor, looked up once and cached, so that the declared defaults fill the
 * gaps. toJson names all three keys on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisitPlanDataJsonAdapter(moshi: Moshi) : JsonAdapter<VisitPlanData>() {

  @Volatile
  private var constructorRef: Constructor<VisitPlanData>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("count",
      "hasNextPage",
      "content")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasNextPage")

  private val nullableListOfVisitPlanAdapter: JsonAdapter<List<VisitPlan>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, VisitPlan::class.java),
          emptySet(), "content")

  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("VisitPlanData").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): VisitPlanData {

    var count: Int? = null
    var hasNextPage: Boolean? = null
    var content: List<VisitPlan>? = null
    // a cleared bit marks a property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options and leaves that key unread, so the else
      // branch skips the name and then the value.
      when (reader.selectName(this.options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          hasNextPage = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          content = nullableListOfVisitPlanAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }

        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 leaves -8, so this holds only when all three keys were
    // read; JSON with only count leaves the mask at -2 and takes the reflective path.
    if(mask == -8){
      return VisitPlanData(
        count = count,
        hasNextPage = hasNextPage,
        content = content)
    }else{
      var constructor = this.constructorRef
      if (constructor == null) {
        constructor = VisitPlanData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }

      val args : Array<Any?> = arrayOfNulls(5)
      args[0] = count
      args[1] = hasNextPage
      args[2] = content
      // Each set bit tells the default-argument constructor to use the declared default, so with
      // mask -2 hasNextPage becomes true and content null, while count keeps the value read.
      args[3] = mask
      args[4] = null
      return constructor.newInstance(*args)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VisitPlanData?) {
    if(value_ == null){
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("hasNextPage")
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfVisitPlanAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

}
