/*
 * Reads and writes AttendanceEntity as JSON. fromJson records in a bit mask which keys were
 * present. When all four keys appear, it calls the constructor directly. Otherwise it reflectively
 * calls the constructor that accepts a defaults mask, so the omitted fields get their declared
 * 0.0. That constructor is looked up once and then cached in constructorRef.
 */
package com.tornevio.modulemodel.entity.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttendanceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttendanceEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetLatitude",
      "targetLongitude", "currentLatitude", "currentLongitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "targetLatitude")

  /**
   * Marked volatile so that a constructor looked up on one thread is seen by other threads. If two
   * threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<AttendanceEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AttendanceEntity)"

  override fun fromJson(reader: JsonReader): AttendanceEntity {
    var targetLatitude: Double? = 0.0
    var targetLongitude: Double? = 0.0
    var currentLatitude: Double? = 0.0
    var currentLongitude: Double? = 0.0
    // Starts with every bit set. Each key that is present clears its own bit, from bit 0 for
    // targetLatitude through bit 3 for currentLongitude.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this non-null Double throws an exception naming the property instead
          // of falling back to 0.0.
          targetLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetLatitude",
              "targetLatitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          targetLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetLongitude",
              "targetLongitude", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currentLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLatitude",
              "currentLatitude", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currentLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLongitude",
              "currentLongitude", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present, bits 0 to 3 are cleared, leaving 0xfffffff0. When only
    // targetLatitude is sent, the mask is 0xfffffffe, so this takes the defaults path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AttendanceEntity(
          targetLatitude = targetLatitude!!,
          targetLongitude = targetLongitude!!,
          currentLatitude = currentLatitude!!,
          currentLongitude = currentLongitude!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructorRef = this.constructorRef ?: AttendanceEntity::class.java.getDeclaredConstructor(
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits of mask0 tell the constructor which parameters to replace with their
      // defaults. The trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          targetLatitude,
          targetLongitude,
          currentLatitude,
          currentLongitude,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys every time, including values equal to the 0.0 default.
   */
  override fun toJson(writer: JsonWriter, value_: AttendanceEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetLatitude")
    doubleAdapter.toJson(writer, value_.targetLatitude)
    writer.name("targetLongitude")
    doubleAdapter.toJson(writer, value_.targetLongitude)
    writer.name("currentLatitude")
    doubleAdapter.toJson(writer, value_.currentLatitude)
    writer.name("currentLongitude")
    doubleAdapter.toJson(writer, value_.currentLongitude)
    writer.endObject()
  }
}
