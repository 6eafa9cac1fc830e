/*
 * Converts VisitRecord objects to and from JSON objects with Moshi, handing each value to a
 * per-type adapter taken from the Moshi instance at construction. Reading fills one local per key,
 * chosen by the index in the options table, and clears a bit in a mask for each key seen. It then
 * calls either the primary constructor or a reflective default-arguments constructor, so that
 * absent keys take the class's declared defaults. Writing emits all 26 keys in a fixed order. The
 * lazily cached constructor is the only state shared between calls.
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

class VisitRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisitRecord>() {
  /**
   * selectName returns a name's position in this list, or -1 if it is not listed, and fromJson's
   * when branches and mask bits are keyed by that position. Reordering or inserting names without
   * renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "customerID", "liableID",
      "createrID", "patrolPlanID", "checkInTime", "checkInAddress", "checkInLat", "checkInLong",
      "checkInDistance", "checkOutTime", "checkOutLat", "checkOutLong", "checkOutAddress",
      "checkOutDistance", "duration", "state", "summary", "etypeName", "departmentName",
      "patrolPlanState", "customerName", "ptrlPatrolitems", "url", "checkInType",
      "checkInTypeString")

  /**
   * A single adapter serves every Int property, not only id; the trailing name is just a label
   * passed to Moshi.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by every nullable String property. A JSON null comes back as Kotlin null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "checkInTime")

  /**
   * Used for the four latitude and longitude values; fromJson turns a JSON null from it into an
   * exception.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "checkInLat")

  /**
   * Used for both distance properties; fromJson rejects an explicit JSON null for them.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "checkInDistance")

  /**
   * Built from a parameterized List<VisitFunction> type so that the element type survives erasure
   * and each item is decoded as VisitFunction. It may yield null.
   */
  private val nullableListOfVisitFunctionAdapter: JsonAdapter<List<VisitFunction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VisitFunction::class.java),
      emptySet(), "ptrlPatrolitems")

  /**
   * Volatile, so a constructor cached by one thread is seen by others. Two threads racing here
   * only perform the same lookup twice.
   */
  @Volatile
  private var constructorRef: Constructor<VisitRecord>? = null

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(VisitRecord)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VisitRecord").append(')') }

  override fun fromJson(reader: JsonReader): VisitRecord {
    // These starting values are placeholders. When a key is missing, the value still goes to the
    // reflective constructor, but the mask bit tells it to use the declared default instead.
    var id: Int? = 0
    var customerID: Int? = 0
    var liableID: Int? = 0
    var createrID: Int? = 0
    var patrolPlanID: Int? = 0
    var checkInTime: String? = null
    var checkInAddress: String? = null
    var checkInLat: Double? = 0.0
    var checkInLong: Double? = 0.0
    var checkInDistance: BigDecimal? = null
    var checkOutTime: String? = null
    var checkOutLat: Double? = 0.0
    var checkOutLong: Double? = 0.0
    var checkOutAddress: String? = null
    var checkOutDistance: BigDecimal? = null
    var duration: Int? = 0
    var state: Int? = 0
    var summary: String? = null
    var etypeName: String? = null
    var departmentName: String? = null
    var patrolPlanState: String? = null
    var customerName: String? = null
    var ptrlPatrolitems: List<VisitFunction>? = null
    var url: String? = null
    var checkInType: Int? = 0
    var checkInTypeString: String? = null
    reader.beginObject()
    // All bits start set; branch i clears bit i (0x1 for id, 0x2 for customerID, and so on). Bits
    // 26 to 31 are never touched.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null Int throws instead of silently keeping the placeholder 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          customerID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customerID", "customerID", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          liableID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liableID",
              "liableID", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          createrID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("createrID", "createrID", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          patrolPlanID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // An explicit JSON null still clears the bit. The property then becomes null rather than
          // taking its declared default.
          checkInTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          checkInAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          checkInLat = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkInLat", "checkInLat", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          checkInLong = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkInLong", "checkInLong", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // A missing distance leaves the null placeholder for the constructor's default to
          // replace, but an explicit null is an error.
          checkInDistance = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkInDistance", "checkInDistance", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          checkOutTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          checkOutLat = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkOutLat", "checkOutLat", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          checkOutLong = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkOutLong", "checkOutLong", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          checkOutAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          checkOutDistance = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkOutDistance", "checkOutDistance", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          etypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          departmentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          patrolPlanState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          // The list's bit is cleared even when the JSON value is null, so null overrides any
          // default.
          ptrlPatrolitems = nullableListOfVisitFunctionAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          checkInType = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkInType", "checkInType", reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          checkInTypeString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key, so
          // unknown keys are ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfc000000 has only the top six bits set, which happens only when all 26 low bits were
    // cleared, i.e. every key appeared. If only "id" is missing, mask0 is 0xfc000001 and the
    // reflective branch runs.
    if (mask0 == 0xfc000000.toInt()) {
      // Every property was present, so the primary constructor can be called directly
      @Suppress("UNCHECKED_CAST")
      return VisitRecord(
        id = id!!,
        customerID = customerID!!,
        liableID = liableID!!,
        createrID = createrID!!,
        patrolPlanID = patrolPlanID!!,
        checkInTime = checkInTime,
        checkInAddress = checkInAddress,
        checkInLat = checkInLat!!,
        checkInLong = checkInLong!!,
        checkInDistance = checkInDistance!!,
        checkOutTime = checkOutTime,
        checkOutLat = checkOutLat!!,
        checkOutLong = checkOutLong!!,
        checkOutAddress = checkOutAddress,
        checkOutDistance = checkOutDistance!!,
        duration = duration!!,
        state = state!!,
        summary = summary,
        etypeName = etypeName,
        departmentName = departmentName,
        patrolPlanState = patrolPlanState,
        customerName = customerName,
        ptrlPatrolitems = ptrlPatrolitems,
        url = url,
        checkInType = checkInType!!,
        checkInTypeString = checkInTypeString
      )
    } else {
      // The looked-up signature is the 26 property types, followed by an Int mask and the marker
      // class, matching Kotlin's synthetic constructor for default arguments. That constructor
      // replaces each parameter whose mask bit is set with its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VisitRecord> = this.constructorRef ?:
          VisitRecord::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          BigDecimal::class.java, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so that getDeclaredConstructor runs at most once per adapter
        // instance.
        this.constructorRef = it }
      // Arguments must follow the same order as the looked-up parameter types. mask0 selects the
      // defaults, and null fills the marker slot.
      return localConstructor.newInstance(
      id,
      customerID,
      liableID,
      createrID,
      patrolPlanID,
      checkInTime,
      checkInAddress,
      checkInLat,
      checkInLong,
      checkInDistance,
      checkOutTime,
      checkOutLat,
      checkOutLong,
      checkOutAddress,
      checkOutDistance,
      duration,
      state,
      summary,
      etypeName,
      departmentName,
      patrolPlanState,
      customerName,
      ptrlPatrolitems,
      url,
      checkInType,
      checkInTypeString,
      mask0,
      null
      )
    }
  }

  /**
   * Rejects a null VisitRecord itself; callers needing null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VisitRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, one per property, including
    // nullable ones.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("liableID")
    intAdapter.toJson(writer, value_.liableID)
    writer.name("createrID")
    intAdapter.toJson(writer, value_.createrID)
    writer.name("patrolPlanID")
    intAdapter.toJson(writer, value_.patrolPlanID)
    writer.name("checkInTime")
    nullableStringAdapter.toJson(writer, value_.checkInTime)
    writer.name("checkInAddress")
    nullableStringAdapter.toJson(writer, value_.checkInAddress)
    writer.name("checkInLat")
    doubleAdapter.toJson(writer, value_.checkInLat)
    writer.name("checkInLong")
    doubleAdapter.toJson(writer, value_.checkInLong)
    writer.name("checkInDistance")
    // Both distance properties are non-null here, so the BigDecimal adapter always receives a
    // value.
    bigDecimalAdapter.toJson(writer, value_.checkInDistance)
    writer.name("checkOutTime")
    nullableStringAdapter.toJson(writer, value_.checkOutTime)
    writer.name("checkOutLat")
    doubleAdapter.toJson(writer, value_.checkOutLat)
    writer.name("checkOutLong")
    doubleAdapter.toJson(writer, value_.checkOutLong)
    writer.name("checkOutAddress")
    nullableStringAdapter.toJson(writer, value_.checkOutAddress)
    writer.name("checkOutDistance")
    bigDecimalAdapter.toJson(writer, value_.checkOutDistance)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("etypeName")
    nullableStringAdapter.toJson(writer, value_.etypeName)
    writer.name("departmentName")
    nullableStringAdapter.toJson(writer, value_.departmentName)
    writer.name("patrolPlanState")
    nullableStringAdapter.toJson(writer, value_.patrolPlanState)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("ptrlPatrolitems")
    nullableListOfVisitFunctionAdapter.toJson(writer, value_.ptrlPatrolitems)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("checkInType")
    intAdapter.toJson(writer, value_.checkInType)
    writer.name("checkInTypeString")
    nullableStringAdapter.toJson(writer, value_.checkInTypeString)
    writer.endObject()
  }
}
