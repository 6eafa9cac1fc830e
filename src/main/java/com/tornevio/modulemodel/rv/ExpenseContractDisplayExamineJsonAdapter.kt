/*
 * Converts ExpenseContractDisplayExamine objects to and from JSON objects with Moshi, using
 * fourteen fixed property names. Reading matches each name against a prebuilt options table,
 * decodes the value with one of three shared delegate adapters, and records in a bit mask which
 * properties appeared. When every property appeared, the class is built directly; otherwise a
 * cached reflective constructor lets absent properties take their Kotlin defaults. Writing emits
 * all fourteen properties in one fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractDisplayExamineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseContractDisplayExamine>() {
  /**
   * The index of each name here is what selectName returns, so this order must stay aligned with
   * the branch numbers in fromJson and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contractID", "contractDetailID",
      "name", "outID", "outName", "displayType", "displayName", "standard", "type", "checkCount",
      "image", "lastImage", "remark", "isAddPatrolItemValue")

  /**
   * One Int adapter serves all six Int properties for both reading and writing; the two nullable
   * adapters below are likewise shared by every String and every List of String property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contractID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "displayName")

  /**
   * Filled lazily on the first read that lacks some property. It is volatile so other threads see
   * the stored reference; a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExpenseContractDisplayExamine>? = null

  /**
   * The capacity 51 is the exact length of the result: 21 characters of prefix, 29 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ExpenseContractDisplayExamine").append(')')
    }

  override fun fromJson(reader: JsonReader): ExpenseContractDisplayExamine {
    var contractID: Int? = 0
    var contractDetailID: Int? = 0
    var name: String? = null
    var outID: Int? = 0
    var outName: String? = null
    var displayType: Int? = 0
    var displayName: List<String>? = null
    var standard: String? = null
    var type: String? = null
    var checkCount: Int? = 0
    var image: List<String>? = null
    var lastImage: List<String>? = null
    var remark: String? = null
    var isAddPatrolItemValue: Int? = 0
    // Starts with every bit set; each recognized property clears bit 1 shl index, so a bit still
    // set means that property never appeared. A repeated name overwrites the earlier value and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contractID = intAdapter.fromJson(reader)
          if (contractID == null) {
            // A JSON null for an Int property is rejected with a data exception naming the
            // property and the reader's path, instead of being stored.
            throw Util.unexpectedNull("contractID", "contractID", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          contractDetailID = intAdapter.fromJson(reader)
          if (contractDetailID == null) {
            throw Util.unexpectedNull("contractDetailID", "contractDetailID", reader)
          }
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          outID = intAdapter.fromJson(reader)
          if (outID == null) {
            throw Util.unexpectedNull("outID", "outID", reader)
          }
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          outName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          displayType = intAdapter.fromJson(reader)
          if (displayType == null) {
            throw Util.unexpectedNull("displayType", "displayType", reader)
          }
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          displayName = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          checkCount = intAdapter.fromJson(reader)
          if (checkCount == null) {
            throw Util.unexpectedNull("checkCount", "checkCount", reader)
          }
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          image = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          lastImage = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          isAddPatrolItemValue = intAdapter.fromJson(reader)
          if (isAddPatrolItemValue == null) {
            throw Util.unexpectedNull("isAddPatrolItemValue", "isAddPatrolItemValue", reader)
          }
          mask0 = mask0 and (8192.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 through 13 of -1 leaves -16384, meaning all fourteen names were read, so the
    // non-null assertions below cannot fail.
    if (mask0 == -16384) {
      return ExpenseContractDisplayExamine(
          contractID = contractID!!,
          contractDetailID = contractDetailID!!,
          name = name,
          outID = outID!!,
          outName = outName,
          displayType = displayType!!,
          displayName = displayName,
          standard = standard,
          type = type,
          checkCount = checkCount!!,
          image = image,
          lastImage = lastImage,
          remark = remark,
          isAddPatrolItemValue = isAddPatrolItemValue!!
      )
    } else {
      // Example: a body with only contractID and name clears bits 0 and 2, leaving mask0 at -6, so
      // this branch runs with the other twelve bits still set.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameters are the fourteen property types plus an Int mask and the marker type,
        // matching Kotlin's default-arguments constructor.
        localConstructor =
            ExpenseContractDisplayExamine::class.java.getDeclaredConstructor(Int::class.java,
            Int::class.java, String::class.java, Int::class.java, String::class.java, Int::class.java,
            MutableList::class.java, String::class.java, String::class.java, Int::class.java,
            MutableList::class.java, MutableList::class.java, String::class.java, Int::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Each set bit in mask0 makes the matching argument fall back to its declared default, so
      // the zero and null placeholders passed for missing properties are ignored; the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          contractID, 
          contractDetailID, 
          name, 
          outID, 
          outName, 
          displayType, 
          displayName, 
          standard, 
          type, 
          checkCount, 
          image, 
          lastImage, 
          remark, 
          isAddPatrolItemValue, 
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws instead of writing a JSON null; every property, including null ones, is
   * handed to its adapter in the options order.
   */
  override fun toJson(writer: JsonWriter, value_: ExpenseContractDisplayExamine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contractID")
    intAdapter.toJson(writer, value_.contractID)
    writer.name("contractDetailID")
    intAdapter.toJson(writer, value_.contractDetailID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("outID")
    intAdapter.toJson(writer, value_.outID)
    writer.name("outName")
    nullableStringAdapter.toJson(writer, value_.outName)
    writer.name("displayType")
    intAdapter.toJson(writer, value_.displayType)
    writer.name("displayName")
    nullableListOfStringAdapter.toJson(writer, value_.displayName)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("checkCount")
    intAdapter.toJson(writer, value_.checkCount)
    writer.name("image")
    nullableListOfStringAdapter.toJson(writer, value_.image)
    writer.name("lastImage")
    nullableListOfStringAdapter.toJson(writer, value_.lastImage)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("isAddPatrolItemValue")
    intAdapter.toJson(writer, value_.isAddPatrolItemValue)
    writer.endObject()
  }
}
