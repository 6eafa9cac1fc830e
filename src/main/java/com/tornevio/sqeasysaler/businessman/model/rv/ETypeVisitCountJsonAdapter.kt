/*
 * Converts ETypeVisitCount to and from JSON objects with Moshi. fromJson matches each key against
 * options by position, hands the value to an Int, nullable String or BigDecimal adapter, and
 * clears one bit of mask for each property read. When all seven are present, it calls the primary
 * constructor directly. Otherwise it looks up the Kotlin defaults constructor by reflection,
 * caches it, and passes mask so that absent properties take their declared defaults. toJson writes
 * the property names in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class ETypeVisitCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ETypeVisitCount>() {
  /**
   * The index of each name is what selectName returns, so this order must match the when branches
   * in fromJson and the bit each branch clears (index n clears 1 shl n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("etypeId", "etypeName", "url",
      "departmentId", "departmentName", "patrolCustomerInPlanCount", "patrolCustomerNotInPlanCount")

  /**
   * One adapter serves both etypeId and departmentId; a JSON null it yields is turned into
   * unexpectedNull by fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "etypeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "etypeName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "patrolCustomerInPlanCount")

  /**
   * Holds the reflective constructor once it has been found; if two threads race, the lookup may
   * simply run twice.
   */
  @Volatile
  private var constructorRef: Constructor<ETypeVisitCount>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ETypeVisitCount").append(')')
  }

  override fun fromJson(reader: JsonReader): ETypeVisitCount {
    // The placeholder values matter only on the reflective path, where the defaults constructor
    // ignores any argument whose mask bit is still set.
    var etypeId: Int? = 0
    var etypeName: String? = null
    var url: String? = null
    var departmentId: Int? = 0
    var departmentName: String? = null
    var patrolCustomerInPlanCount: BigDecimal? = null
    var patrolCustomerNotInPlanCount: BigDecimal? = null
    // Starts with all bits set. Reading only etypeId and url gives -1 and 1.inv() and 4.inv(),
    // which is 0xFFFFFFFA.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // A JSON null for this non-null Int throws here instead of falling back to the
             // default 0.
             etypeId = intAdapter.fromJson(reader) ?: throw
                unexpectedNull("etypeId", "etypeId", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          // A JSON null is accepted here and still counts as present, so the bit is cleared.
          etypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
             departmentId = intAdapter.fromJson(reader) ?: throw
                unexpectedNull("departmentId", "departmentId", reader)
          mask = mask and (8.inv())
        }
        4 -> {
          departmentName = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
             patrolCustomerInPlanCount = bigDecimalAdapter.fromJson(reader) ?: throw
                unexpectedNull("patrolCustomerInPlanCount", "patrolCustomerInPlanCount",
                reader)
          mask = mask and (32.inv())
        }
        6 -> {
             patrolCustomerNotInPlanCount = bigDecimalAdapter.fromJson(reader) ?: throw
                unexpectedNull("patrolCustomerNotInPlanCount", "patrolCustomerNotInPlanCount",
                reader)
          mask = mask and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with the low seven bits cleared, so every key was seen. A duplicate key
    // overwrites the earlier value and clears the same bit again.
    if (mask == 0xffffff80.toInt()) {
      // All parameters were read, call the primary constructor
      return ETypeVisitCount(
          etypeId = etypeId!!,
          etypeName = etypeName,
          url = url,
          departmentId = departmentId!!,
          departmentName = departmentName,
          patrolCustomerInPlanCount = patrolCustomerInPlanCount!!,
          patrolCustomerNotInPlanCount = patrolCustomerNotInPlanCount!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ETypeVisitCount::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
              String::class.java, Int::class.java, String::class.java, BigDecimal::class.java,
              BigDecimal::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // The arguments are the seven properties, then mask, then the marker, in the order of the
      // getDeclaredConstructor signature above.
      return localConstructor.newInstance(
          etypeId,
          etypeName,
          url,
          departmentId,
          departmentName,
          patrolCustomerInPlanCount,
          patrolCustomerNotInPlanCount,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ETypeVisitCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("etypeId")
    intAdapter.toJson(writer, value_.etypeId)
    writer.name("etypeName")
    nullableStringAdapter.toJson(writer, value_.etypeName)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("departmentId")
    intAdapter.toJson(writer, value_.departmentId)
    writer.name("departmentName")
    nullableStringAdapter.toJson(writer, value_.departmentName)
    writer.name("patrolCustomerInPlanCount")
    bigDecimalAdapter.toJson(writer, value_.patrolCustomerInPlanCount)
    writer.name("patrolCustomerNotInPlanCount")
    bigDecimalAdapter.toJson(writer, value_.patrolCustomerNotInPlanCount)
    writer.endObject()
  }
}
