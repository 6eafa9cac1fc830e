/*
 * Converts ImageRv to and from a JSON object with nine fixed keys. fromJson matches each key to
 * its position in options and reads its value through one of four delegate adapters taken from the
 * Moshi instance. It records which keys appeared in a bit mask, and that mask decides between a
 * direct constructor call and a reflective call to the defaults constructor, whose lookup is
 * cached in constructorRef. toJson writes all nine keys from the object's properties in the same
 * order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class ImageRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageRv>() {
  /**
   * Caches the defaults constructor, which is looked up on the first read that lacks a key.
   * Concurrent first reads may each look it up, and the last write is the one kept.
   */
  @Volatile
  private var constructorRef: Constructor<ImageRv>? = null

  /**
   * selectName returns an index into this list, so its order must match the case numbers in
   * fromJson and the bit each case clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "outID", "type", "url",
      "thumbnailUrl", "size", "remark", "sortID", "createDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "outID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "size")

  /**
   * The capacity of 29 is the exact length of the built text: 21 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ImageRv").append(')') }

  public override fun fromJson(reader: JsonReader): ImageRv {
    // Starting at 0 keeps the later non-null assertion sound, since the direct constructor call is
    // only reached when id was actually read.
    var id: Int? = 0
    var outID: Int? = null
    var type: Int? = null
    var url: String? = null
    var thumbnailUrl: String? = null
    var size: BigDecimal? = null
    var remark: String? = null
    var sortID: Int? = null
    var createDate: String? = null
    // Bits 0 to 8 start set, one per key in options order, and each case clears its own bit, so a
    // bit still set marks an absent key. A repeated key is read again and overwrites the earlier
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws here instead of falling back to a default, and size behaves
          // the same way.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          outID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          size = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sortID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffe00 only when bits 0 to 8 have all been cleared, meaning all nine
    // keys were present. For example, a body holding only id and size clears bits 0 and 5, which
    // leaves mask0 at -34 and takes the reflective branch.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ImageRv(
          id = id!!,
          outID = outID,
          type = type,
          url = url,
          thumbnailUrl = thumbnailUrl,
          size = size!!,
          remark = remark,
          sortID = sortID,
          createDate = createDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ImageRv> = this.constructorRef ?:
          ImageRv::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          BigDecimal::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Each bit still set in the passed mask makes the constructor use that parameter's declared
      // default, so the 0 or null passed for an absent key has no effect. The final null fills the
      // marker slot.
      localConstructor.newInstance(
          id,
          outID,
          type,
          url,
          thumbnailUrl,
          size,
          remark,
          sortID,
          createDate,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in options order, so output read back by fromJson clears every bit and takes
   * the direct constructor path.
   */
  public override fun toJson(writer: JsonWriter, value: ImageRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("outID")
    nullableIntAdapter.toJson(writer, value.outID)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("size")
    bigDecimalAdapter.toJson(writer, value.size)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("sortID")
    nullableIntAdapter.toJson(writer, value.sortID)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value.createDate)
    writer.endObject()
  }
}
