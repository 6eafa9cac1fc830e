/*
 * Maps the JSON object holding isPlan to IsHaveVisitPlan and back through Moshi's boxed Boolean
 * adapter. fromJson records in bit 0 of a mask whether the key appeared. A present value, null
 * included, goes to the ordinary constructor, while a missing key goes through a reflective
 * constructor that keeps the property's declared default. toJson writes the isPlan key with the
 * current value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsHaveVisitPlanJsonAdapter(moshi: Moshi) : JsonAdapter<IsHaveVisitPlan>() {

  private val options: JsonReader.Options = JsonReader.Options.of("isPlan")

  /**
   * javaObjectType selects java.lang.Boolean, so a nullable value can be passed through.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPlan")

  @Volatile
  private var constructorRef: Constructor<IsHaveVisitPlan>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IsHaveVisitPlan").append(')')
    }

  override fun fromJson(reader: JsonReader): IsHaveVisitPlan {
    var isPlan: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isPlan = nullableBooleanAdapter.fromJson(reader)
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
    // For example, {"isPlan": null} clears bit 0 and yields isPlan = null, while {} leaves mask0
    // at -1 and the reflective path gives the default false.
    if (mask0 == 0xfffffffe.toInt()) {
      return IsHaveVisitPlan(
        isPlan = isPlan
      )
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // Boolean is looked up as its object type to match the nullable constructor parameter; the
        // primitive type would make the lookup fail.
        localConstructorRef = IsHaveVisitPlan::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      return localConstructorRef.newInstance(
          isPlan,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IsHaveVisitPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPlan")
    nullableBooleanAdapter.toJson(writer, value_.isPlan)
    writer.endObject()
  }
}
