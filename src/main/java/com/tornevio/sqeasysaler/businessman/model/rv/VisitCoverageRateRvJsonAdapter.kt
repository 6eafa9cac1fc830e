/*
 * Converts VisitCoverageRateRv to and from a JSON object with Moshi. fromJson reads the four known
 * keys in any order, passes each value to a sub-adapter built once from the Moshi instance, and
 * records in a bit mask which keys appeared. If all four appeared it calls the constructor
 * directly. Otherwise it passes the mask to the Kotlin defaults constructor, so absent keys take
 * their declared defaults.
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

class VisitCoverageRateRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisitCoverageRateRv>() {
  /**
   * selectName returns a key's index in this list, so the cases 0 to 3 in fromJson must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("patrolCustomerCount",
      "totalCustomerCount", "content", "hasNextPage")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "patrolCustomerCount")

  private val nullableListOfVisitCoverageRateAdapter:
      JsonAdapter<List<VisitCoverageRate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VisitCoverageRate::class.java),
      emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<VisitCoverageRateRv>? = null

  /**
   * The capacity 41 is the exact length of "GeneratedJsonAdapter(VisitCoverageRateRv)": 21 + 19 +
   * 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VisitCoverageRateRv").append(')') }

  override fun fromJson(reader: JsonReader): VisitCoverageRateRv {
    // This starts as false instead of null because the reflective constructor takes a primitive
    // boolean, and newInstance would reject a null argument there.
    var hasNextPage: Boolean? = false
    reader.beginObject()
    // All bits start set, and each key that is read clears its own bit, from bit 0 for
    // patrolCustomerCount to bit 3 for hasNextPage. A repeated key overwrites the value and clears
    // the same bit again.
    var mask0 = -1
    var patrolCustomerCount: BigDecimal? = null
    var totalCustomerCount: BigDecimal? = null
    var content: List<VisitCoverageRate>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          patrolCustomerCount = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("patrolCustomerCount", "patrolCustomerCount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalCustomerCount = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalCustomerCount", "totalCustomerCount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null is kept and still clears bit 2, so the constructor receives null
          // rather than the default.
          content = nullableListOfVisitCoverageRateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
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
    // For example, input with only "content" leaves mask0 at 0xfffffffb, so this branch is skipped
    // and the other three parameters take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VisitCoverageRateRv(
          patrolCustomerCount = patrolCustomerCount!!,
          totalCustomerCount = totalCustomerCount!!,
          content = content,
          hasNextPage = hasNextPage!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values from the
      // mask.
      val localConstructor: Constructor<VisitCoverageRateRv> = this.constructorRef ?:
          VisitCoverageRateRv::class.java.getDeclaredConstructor(BigDecimal::class.java,
          BigDecimal::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the four values, then the mask, then null for the marker slot. A missing
      // count is passed as null but is ignored because its bit is still set.
      return localConstructor.newInstance(
          patrolCustomerCount,
          totalCustomerCount,
          content,
          hasNextPage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VisitCoverageRateRv?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // The keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("patrolCustomerCount")
    bigDecimalAdapter.toJson(writer, value_.patrolCustomerCount)
    writer.name("totalCustomerCount")
    bigDecimalAdapter.toJson(writer, value_.totalCustomerCount)
    writer.name("content")
    nullableListOfVisitCoverageRateAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
