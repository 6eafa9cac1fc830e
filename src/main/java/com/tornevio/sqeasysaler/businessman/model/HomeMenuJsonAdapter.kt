/*
 * Converts HomeMenu objects to and from JSON objects with Moshi. fromJson reads each known key
 * through one of four shared value adapters and clears one bit per field in mask0. It then calls
 * the plain HomeMenu constructor when all fourteen keys were seen. Otherwise it calls the
 * defaults-aware constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes the fourteen keys in fixed order through the same adapters, and the cached constructor is
 * the only state kept between calls.
 */
package com.tornevio.sqeasysaler.businessman.model

import com.tornevio.sqeasysaler.businessman.model.entity.OtherAuthEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HomeMenuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeMenu>() {
  /**
   * The position of each name here is the index selectName returns, so the when cases in fromJson
   * and the mask bits (index n clears bit n) both depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("functionID", "functionName",
      "functionClassifyType", "functionClassifyID", "addState", "viewState", "editState",
      "printState", "exportState", "cloudPrintState", "shareState", "executeState", "otherAuth",
      "menuID")

  /**
   * Shared by the four Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "functionID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "functionName")

  /**
   * Shared by the eight Boolean state fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "addState")

  private val nullableListOfOtherAuthEntityAdapter: JsonAdapter<List<OtherAuthEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OtherAuthEntity::class.java),
      emptySet(), "otherAuth")

  @Volatile
  private var constructorRef: Constructor<HomeMenu>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HomeMenu").append(')') }

  override fun fromJson(reader: JsonReader): HomeMenu? {
    // These starting values never become field values: a missing key leaves its mask bit set, and
    // the reflective constructor then uses HomeMenu's own default instead; they are non-null so
    // newInstance can pass them into primitive parameters.
    var functionID: Int? = 0
    var functionName: String? = null
    var functionClassifyType: Int? = 0
    var functionClassifyID: Int? = 0
    var addState: Boolean? = false
    var viewState: Boolean? = false
    var editState: Boolean? = false
    var printState: Boolean? = false
    var exportState: Boolean? = false
    var cloudPrintState: Boolean? = false
    var shareState: Boolean? = false
    var executeState: Boolean? = false
    var otherAuth: List<OtherAuthEntity>? = null
    var menuID: Int? = 0
    // All 32 bits start set; reading key n clears bit n (functionID bit 0 through menuID bit 13),
    // and a key seen twice keeps the later value with its bit already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-nullable field fails the whole read, naming the field and the
          // reader path.
          functionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("functionID",
              "functionID", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // functionName and otherAuth accept null, which still counts as present.
          functionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          functionClassifyType = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("functionClassifyType", "functionClassifyType", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          functionClassifyID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("functionClassifyID", "functionClassifyID", reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          addState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addState",
              "addState", reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          viewState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewState",
              "viewState", reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          editState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editState",
              "editState", reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        7 -> {
          printState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printState",
              "printState", reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        8 -> {
          exportState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exportState",
              "exportState", reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
        9 -> {
          cloudPrintState = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cloudPrintState", "cloudPrintState", reader)
          mask0 = mask0 and 0x0000_0200.inv()
        }
        10 -> {
          shareState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareState",
              "shareState", reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }
        11 -> {
          executeState = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("executeState", "executeState", reader)
          mask0 = mask0 and 0x0000_0800.inv()
        }
        12 -> {
          otherAuth = nullableListOfOtherAuthEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }
        13 -> {
          menuID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuID", "menuID",
              reader)
          mask0 = mask0 and 0x0000_2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff_c000 has every bit set except the low 14, so it matches only when all keys were read;
    // for example, JSON with only functionID and menuID gives -1 and ~0x1 and ~0x2000 =
    // 0xffff_dffe, leaving bits 1 to 12 set and taking the else branch.
    if (mask0 == 0xffff_c000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomeMenu(
          functionID = functionID!!,
          functionName = functionName,
          functionClassifyType = functionClassifyType!!,
          functionClassifyID = functionClassifyID!!,
          addState = addState!!,
          viewState = viewState!!,
          editState = editState!!,
          printState = printState!!,
          exportState = exportState!!,
          cloudPrintState = cloudPrintState!!,
          shareState = shareState!!,
          executeState = executeState!!,
          otherAuth = otherAuth,
          menuID = menuID!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<HomeMenu> = this.constructorRef ?: HomeMenu::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter list above; mask0 tells the constructor which
      // parameters take their defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          functionID,
          functionName,
          functionClassifyType,
          functionClassifyID,
          addState,
          viewState,
          editState,
          printState,
          exportState,
          cloudPrintState,
          shareState,
          executeState,
          otherAuth,
          menuID,
          mask0,
          null
      )
    }
  }

  /**
   * All fourteen keys are written in options order through the same adapters used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: HomeMenu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("functionID")
    intAdapter.toJson(writer, value_.functionID)
    writer.name("functionName")
    nullableStringAdapter.toJson(writer, value_.functionName)
    writer.name("functionClassifyType")
    intAdapter.toJson(writer, value_.functionClassifyType)
    writer.name("functionClassifyID")
    intAdapter.toJson(writer, value_.functionClassifyID)
    writer.name("addState")
    booleanAdapter.toJson(writer, value_.addState)
    writer.name("viewState")
    booleanAdapter.toJson(writer, value_.viewState)
    writer.name("editState")
    booleanAdapter.toJson(writer, value_.editState)
    writer.name("printState")
    booleanAdapter.toJson(writer, value_.printState)
    writer.name("exportState")
    booleanAdapter.toJson(writer, value_.exportState)
    writer.name("cloudPrintState")
    booleanAdapter.toJson(writer, value_.cloudPrintState)
    writer.name("shareState")
    booleanAdapter.toJson(writer, value_.shareState)
    writer.name("executeState")
    booleanAdapter.toJson(writer, value_.executeState)
    writer.name("otherAuth")
    // For a null functionName or otherAuth, whether the name and a JSON null appear in the output
    // depends on the writer's serializeNulls setting.
    nullableListOfOtherAuthEntityAdapter.toJson(writer, value_.otherAuth)
    writer.name("menuID")
    intAdapter.toJson(writer, value_.menuID)
    writer.endObject()
  }
}
