/*
 * Converts CustomerArchivesLabels to and from JSON with Moshi. fromJson maps each key to an index
 * through options, reads the value with the shared Int or nullable String adapter, and clears one
 * bit of mask for each property it sees. If all eight are present it uses the primary constructor.
 * Otherwise a reflected defaults constructor, cached in constructorRef, fills in the absent ones.
 * toJson writes all eight keys back in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerArchivesLabelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerArchivesLabels>() {

  /**
   * These index positions match the branch numbers in fromJson and the bit positions cleared in
   * mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("outID", "name", "userCode",
      "groupID", "type", "createDate", "updateData", "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "outID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CustomerArchivesLabels>? = null

  override fun toString(): String {
    return ("GeneratedJsonAdapter("
        + "CustomerArchivesLabels"
        + ')')
  }

  override fun fromJson(reader: JsonReader): CustomerArchivesLabels? {
    var outID_result: Int? = 0
    var name_result: String? = null
    var userCode_result: String? = null
    var groupID_result: Int? = 0
    var type_result: Int? = 0
    var createDate_result: String? = null
    var updateData_result: String? = null
    var id_result: Int? = 0
    // Bit n of mask stays set while property n is unread; the eight properties use bits 0 to 7.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys and their values are skipped so that unexpected fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          outID_result = this.intAdapter.fromJson(reader)
          // A null for an Int property throws with the property name instead of falling back to 0.
          if (outID_result == null) {
            throw Util.unexpectedNull("outID", "outID", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // name clears its bit even when read as null, so the null is passed in place of the
          // default.
          name_result = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          userCode_result = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          groupID_result = this.intAdapter.fromJson(reader)
          if (groupID_result == null) {
            throw Util.unexpectedNull("groupID", "groupID", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          type_result = this.intAdapter.fromJson(reader)
          if (type_result == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          createDate_result = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          updateData_result = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          id_result = this.intAdapter.fromJson(reader)
          if (id_result == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    var localConstructorRef: Constructor<CustomerArchivesLabels>? = this.constructorRef
    // 0xffffff00 means bits 0 to 7 are all cleared. Example: JSON with only outID and id clears
    // bits 0 and 7, giving 0xffffff7e, so the defaults constructor is used and the other six
    // properties take their defaults.
    return if (mask == 0xffffff00.toInt()) {
      // Every property was present: use the primary constructor.
      CustomerArchivesLabels(
          outID_result!!,
          name_result,
          userCode_result,
          groupID_result!!,
          type_result!!,
          createDate_result,
          updateData_result,
          id_result!!
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor,
      // whose mask tells which parameters take their default values.
      if (localConstructorRef == null) {
        // The parameter list is the eight properties followed by the mask Int and the constructor
        // marker type. It must line up with the arguments passed to newInstance below.
        localConstructorRef = CustomerArchivesLabels::class.java.getDeclaredConstructor(
            Int::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java,
            String::class.java, String::class.java, Int::class.java,Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The constructor is stored so later calls skip the reflective lookup.
        this.constructorRef = localConstructorRef
      }
      // Create the object.
      localConstructorRef.newInstance(
          outID_result,
          name_result,
          userCode_result,
          groupID_result,
          type_result,
          createDate_result,
          updateData_result,
          id_result,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerArchivesLabels?) {
    // Null is refused here; nullable values need a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order with the same adapters used for reading, so the output
    // parses back through fromJson.
    writer.beginObject()
    writer.name("outID")
    this.intAdapter.toJson(writer, value_.outID)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("userCode")
    this.nullableStringAdapter.toJson(writer, value_.userCode)
    writer.name("groupID")
    this.intAdapter.toJson(writer, value_.groupID)
    writer.name("type")
    this.intAdapter.toJson(writer, value_.type)
    writer.name("createDate")
    this.nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("updateData")
    this.nullableStringAdapter.toJson(writer, value_.updateData)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
