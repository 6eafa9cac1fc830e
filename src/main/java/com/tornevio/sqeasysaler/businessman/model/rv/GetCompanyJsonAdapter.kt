/*
 * Reads and writes GetCompany as a JSON object with id, name and select, using Int, nullable
 * String and Boolean adapters from the given Moshi. fromJson gathers values into locals while
 * recording in a bitmask which keys appeared. It calls the plain constructor when all three
 * appeared and the cached defaults constructor otherwise. id and select reject JSON null, and
 * unknown keys are skipped.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCompanyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCompany>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "select")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "select")

  @Volatile
  private var constructorRef: Constructor<GetCompany>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetCompany").append(')') }

  override fun fromJson(reader: JsonReader): GetCompany {
    // These start at the declared defaults 0 and false; an absent key's local is still passed to
    // the defaults constructor, but its set mask bit makes the default win.
    var id_ : Int? = 0
    var select_ : Boolean? = false
    reader.beginObject()
    // Bits 0, 1 and 2 stand for id, name and select. Example: JSON with only id and name leaves
    // 0xfffffffc, so bit 2 is set and select becomes false.
    var mask0 = -1
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id_ = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null for name also clears bit 1, so null is kept rather than the
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          select_ = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("select", "select", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was read, so the plain constructor can be used
    return if (mask0 == 0xfffffff8.toInt()) {
      // Only reached with mask 0xfffffff8, so id_ and select_ were assigned from non-null reads
      // and the !! cannot fail.
      GetCompany(
          id_!!,
          name,
          select_!!
      )
    } else {
      // Any missing key leads here; the constructor taking the extra Int mask and marker is looked
      // up once and cached.
      val localConstructor: Constructor<GetCompany>? = constructorRef
      if (localConstructor == null) {
        val constructorResult = GetCompany::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorResult
        constructorResult.newInstance(
            id_,
            name,
            select_,
            mask0,
            null
        )
      } else {
        localConstructor.newInstance(
            id_,
            name,
            select_,
            mask0,
            null
        )
      }
    }
  }

  /**
   * Throws on a null value; writes id, name and select in that order.
   */
  override fun toJson(writer: JsonWriter, value_: GetCompany?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("select")
    booleanAdapter.toJson(writer, value_.select)
    writer.endObject()
  }
}
