/*
 * Converts GetBaseLabelGroupSListOutPut to and from JSON with Moshi. fromJson matches each key
 * against options by index, decodes it through one of three delegate adapters, rejects an explicit
 * JSON null and clears that property's bit in mask0. When all six keys appeared it calls the
 * primary constructor directly. Otherwise it builds the object through Kotlin's default-argument
 * constructor, looked up once by reflection and cached in constructorRef, so absent fields take
 * their declared defaults. toJson writes all six properties in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetBaseLabelGroupSListOutPutJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBaseLabelGroupSListOutPut>() {
  /**
   * The position in this list is the index selectName returns, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "outID", "name",
      "isRequired", "isSingle", "baseLabels")

  /**
   * Shared by the four Int properties; despite the name, a null it yields becomes an error in
   * fromJson.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfBaseLabelAdapter: JsonAdapter<List<BaseLabel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseLabel::class.java), emptySet(),
      "baseLabels")

  /**
   * Filled on the first partial object; a race only means the constructor may be looked up twice.
   */
  @Volatile
  private var constructorRef: Constructor<GetBaseLabelGroupSListOutPut>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetBaseLabelGroupSListOutPut").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetBaseLabelGroupSListOutPut {
    // These starting values are placeholders: for an absent property the bit stays set, and the
    // default constructor ignores the passed value.
    var id: Int? = 0
    var outID: Int? = 0
    var name: String? = null
    var isRequired: Int? = 0
    var isSingle: Int? = 0
    var baseLabels: List<BaseLabel>? = null
    // One bit per property, cleared when the property is read; all six cleared means no defaults needed
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed with its value so the reader moves on to the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clears bit 0; a repeated key overwrites the value, and the bit is already clear.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          outID = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID", "outID",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isRequired = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "isRequired", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isSingle = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSingle",
              "isSingle", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          baseLabels = nullableListOfBaseLabelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseLabels", "baseLabels", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Bits 0 to 5 cleared gives 0xffffffc0, so every key was seen and each cast holds a non-null
    // value.
    return if (mask0 == 0xffffffc0.toInt()) {
      GetBaseLabelGroupSListOutPut(
        id = id as Int,
        outID = outID as Int,
        name = name as String,
        isRequired = isRequired as Int,
        isSingle = isSingle as Int,
        baseLabels = baseLabels as List<BaseLabel>
      )
    } else {
      // Example: JSON with only id and name leaves mask0 as 0xfffffffa, so set bits 1, 3, 4 and 5
      // make outID, isRequired and isSingle 0 and baseLabels empty.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<GetBaseLabelGroupSListOutPut> = this.constructorRef ?:
          GetBaseLabelGroupSListOutPut::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: six properties, the mask, then null for the
      // marker parameter.
      localConstructor.newInstance(
          id,
          outID,
          name,
          isRequired,
          isSingle,
          baseLabels,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, default values included, so the output always has all six keys.
   */
  public override fun toJson(writer: JsonWriter, value_: GetBaseLabelGroupSListOutPut?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("outID")
    nullableIntAdapter.toJson(writer, value_.outID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isRequired")
    nullableIntAdapter.toJson(writer, value_.isRequired)
    writer.name("isSingle")
    nullableIntAdapter.toJson(writer, value_.isSingle)
    writer.name("baseLabels")
    nullableListOfBaseLabelAdapter.toJson(writer, value_.baseLabels)
    writer.endObject()
  }
}
