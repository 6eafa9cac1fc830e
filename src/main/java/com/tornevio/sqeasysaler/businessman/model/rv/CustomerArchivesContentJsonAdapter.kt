/*
 * Converts CustomerArchivesContent to and from JSON with Moshi. fromJson looks up each key's index
 * in options and reads the value through one of the shared per-type adapters. It also records
 * which of the seven constructor properties arrived by clearing bits in mask. If all seven arrived
 * it uses the primary constructor; otherwise it uses a reflected defaults constructor, cached in
 * constructorRef. The selected property is not a constructor argument, so it is assigned after the
 * object is built. toJson writes all eight keys in a fixed order with the same adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerArchivesContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerArchivesContent>() {

  /**
   * The order of these names fixes the indices returned by selectName, so the when branches in
   * fromJson must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classifyParentId", "id",
      "classifyID", "name", "address", "baseLabels", "baseLabelLists", "selected")

  /**
   * One Int adapter serves classifyParentId, id and classifyID; the string passed here is just the
   * first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "classifyParentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableListOfCustomerArchivesLabelsAdapter:
      JsonAdapter<List<CustomerArchivesLabels>?> = moshi.adapter<List<CustomerArchivesLabels>?>(
      Types.newParameterizedType(List::class.java, CustomerArchivesLabels::class.java), emptySet(),
      "baseLabelLists")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<CustomerArchivesContent>? = null

  override fun toString(): String {
    return ("GeneratedJsonAdapter("
        + "CustomerArchivesContent"
        + ')')
  }

  override fun fromJson(reader: JsonReader): CustomerArchivesContent? {
    // The integer results start at 0 only as placeholders. When a key is absent, its mask bit
    // stays set and the defaults constructor ignores the passed value.
    var classifyParentId_result: Int? = 0
    var id_result: Int? = 0
    var classifyID_result: Int? = 0
    var name_result: String? = null
    var address_result: String? = null
    var baseLabels_result: String? = null
    var baseLabelLists_result: List<CustomerArchivesLabels>? = null
    var selected_result: Boolean? = null
    // mask starts with every bit set. Bit n is cleared once constructor parameter n is read, so a
    // bit still set means that parameter takes its Kotlin default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          classifyParentId_result = this.intAdapter.fromJson(reader)
          // An explicit JSON null for a non-nullable Int throws here instead of falling back to a
          // default.
          if (classifyParentId_result == null) {
            throw Util.unexpectedNull("classifyParentId", "classifyParentId", reader)
          } else {
            mask = mask and 0xfffffffe.toInt()
          }
        }
        1 -> {
          id_result = this.intAdapter.fromJson(reader)
          if (id_result == null) {
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            mask = mask and 0xfffffffd.toInt()
          }
        }
        2 -> {
          classifyID_result = this.intAdapter.fromJson(reader)
          if (classifyID_result == null) {
            throw Util.unexpectedNull("classifyID", "classifyID", reader)
          } else {
            mask = mask and 0xfffffffb.toInt()
          }
        }
        3 -> {
          name_result = this.nullableStringAdapter.fromJson(reader)
          // Nullable strings clear their bit even when the value is JSON null, so a null that is
          // present overrides the default.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          address_result = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          baseLabels_result = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          baseLabelLists_result = this.nullableListOfCustomerArchivesLabelsAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // selected has no mask bit because it is not a constructor parameter; it is applied
          // after the object is built.
          selected_result = this.booleanAdapter.fromJson(reader)
          if (selected_result == null) {
            throw Util.unexpectedNull("selected", "selected", reader)
          }
        }
      }
    }
    reader.endObject()
    var localConstructorRef: Constructor<CustomerArchivesContent>? = this.constructorRef
    // All seven constructor bits cleared leaves 0xffffff80. Example: a payload with only id and
    // name gives -1 and ~0x2 and ~0x8 = 0xfffffff5, which takes the defaults path.
    val result: CustomerArchivesContent = if (mask == 0xffffff80.toInt()) {
      // The !! assertions hold here because each int branch throws on null, and the mask shows
      // that all three were read.
      CustomerArchivesContent(
          classifyParentId_result!!,
          id_result!!,
          classifyID_result!!,
          name_result,
          address_result,
          baseLabels_result,
          baseLabelLists_result
      )
    } else {
      // Some constructor properties were absent: use the synthetic defaults constructor,
      // whose mask tells which parameters take their default values.
      if (localConstructorRef == null) {
        // This looks up the synthetic constructor that takes the seven parameters plus an Int mask
        // and a marker, with primitive int types for the Int parameters.
        localConstructorRef = CustomerArchivesContent::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Create the object.
      localConstructorRef.newInstance(
          classifyParentId_result,
          id_result,
          classifyID_result,
          name_result,
          address_result,
          baseLabels_result,
          baseLabelLists_result,
          mask,
          null
      )
    }
    // When selected is absent from the JSON, the property keeps whatever value the constructor
    // gave it.
    selected_result?.apply { result.selected = this }
    return  result
  }

  override fun toJson(writer: JsonWriter, value_: CustomerArchivesContent?) {
    // Null is refused here, so a nullable value must go through a nullSafe wrapper around this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, using the same adapters as fromJson.
    writer.beginObject()
    writer.name("classifyParentId")
    this.intAdapter.toJson(writer, value_.classifyParentId)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("classifyID")
    this.intAdapter.toJson(writer, value_.classifyID)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address")
    this.nullableStringAdapter.toJson(writer, value_.address)
    writer.name("baseLabels")
    this.nullableStringAdapter.toJson(writer, value_.baseLabels)
    writer.name("baseLabelLists")
    this.nullableListOfCustomerArchivesLabelsAdapter.toJson(writer, value_.baseLabelLists)
    writer.name("selected")
    this.booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
