/*
 * Converts JSON objects to and from GetStockByCarDetailContent with Moshi, using one key per
 * constructor parameter. fromJson reads the object's keys and decodes each one with a delegate
 * adapter for its type. A bit mask records which of the 13 keys appeared. If every key appeared,
 * it calls the constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection, looking it up once and keeping it in constructorRef. toJson writes all 13 fields in
 * a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetStockByCarDetailContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetStockByCarDetailContent>() {
  /**
   * Key order matters: selectName returns the index of the matched key, and that index picks both
   * the when branch in fromJson and the mask bit it clears (index n clears bit n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode",
      "type", "modifyDate", "qty", "pTypeID", "kTypeID", "redFlag", "redWord", "billType",
      "allotType", "customerID", "customerName")

  /**
   * Shared by the six non-null Int fields; the string argument only names the property in error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billCode")

  /**
   * Uses the boxed Int type so that pTypeID and kTypeID can hold null, unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pTypeID")

  @Volatile
  private var constructorRef: Constructor<GetStockByCarDetailContent>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetStockByCarDetailContent").append(')') }

  override fun fromJson(reader: JsonReader): GetStockByCarDetailContent {
    // Locals start at placeholder values. Fields that are primitive int in the defaults
    // constructor start at 0, because reflection cannot pass null for a primitive; the others
    // start at null. The constructor ignores a placeholder whenever that field's mask bit is still
    // set.
    var billID: Int? = 0
    var billCode: String? = null
    var type: String? = null
    var modifyDate: String? = null
    var qty: String? = null
    var pTypeID: Int? = null
    var kTypeID: Int? = null
    var redFlag: Int? = 0
    var redWord: Int? = 0
    var billType: Int? = 0
    var allotType: Int? = 0
    var customerID: Int? = 0
    var customerName: String? = null
    // Starts with all 32 bits set; each decoded key clears its own bit, so a bit still set among
    // the low 13 marks a field that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field fails with a JsonDataException naming the
          // field and the reader's path; it does not fall back to the default.
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          // Nullable fields accept an explicit JSON null as a value, so the key still counts as
          // present and its bit is cleared.
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          modifyDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          qty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          pTypeID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          kTypeID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag",
              "redFlag", reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord",
              reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          allotType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allotType",
              "allotType", reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        11 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
          mask0 = mask0 and (0x00000800).inv()
        }
        12 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00001000).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // keys never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with bits 0 to 12 cleared, which means all 13 keys were seen, so each !!
    // below has a decoded value. Example: JSON holding only billID and customerName leaves mask0
    // at 0xffffeffe, with bits 1 to 11 still set, so the reflective path runs.
    return if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetStockByCarDetailContent(
        billID = billID!!,
        billCode = billCode,
        type = type,
        modifyDate = modifyDate,
        qty = qty,
        pTypeID = pTypeID,
        kTypeID = kTypeID,
        redFlag = redFlag!!,
        redWord = redWord!!,
        billType = billType!!,
        allotType = allotType!!,
        customerID = customerID!!,
        customerName = customerName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter types must match the defaults constructor exactly, including primitive
        // versus boxed: the 13 properties, then the int mask, then the marker. A mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        localConstructor =
            GetStockByCarDetailContent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      }
      // The defaults constructor uses the declared default for each parameter whose mask bit is
      // set and the passed value for the rest; the marker argument is always null.
      localConstructor.newInstance(
        /* billID = */ billID,
        /* billCode = */ billCode,
        /* type = */ type,
        /* modifyDate = */ modifyDate,
        /* qty = */ qty,
        /* pTypeID = */ pTypeID,
        /* kTypeID = */ kTypeID,
        /* redFlag = */ redFlag,
        /* redWord = */ redWord,
        /* billType = */ billType,
        /* allotType = */ allotType,
        /* customerID = */ customerID,
        /* customerName = */ customerName,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetStockByCarDetailContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Null values of the nullable fields are passed
    // to their delegates, and whether those keys appear in the output follows the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("modifyDate")
    nullableStringAdapter.toJson(writer, value_.modifyDate)
    writer.name("qty")
    nullableStringAdapter.toJson(writer, value_.qty)
    writer.name("pTypeID")
    nullableIntAdapter.toJson(writer, value_.pTypeID)
    writer.name("kTypeID")
    nullableIntAdapter.toJson(writer, value_.kTypeID)
    writer.name("redFlag")
    intAdapter.toJson(writer, value_.redFlag)
    writer.name("redWord")
    intAdapter.toJson(writer, value_.redWord)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("allotType")
    intAdapter.toJson(writer, value_.allotType)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.endObject()
  }
}
