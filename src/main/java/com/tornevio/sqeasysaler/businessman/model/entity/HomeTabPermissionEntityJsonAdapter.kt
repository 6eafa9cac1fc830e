/*
 * Converts a JSON object with one boolean key, allMenusPermission, into a HomeTabPermissionEntity
 * and back through Moshi's boolean adapter. fromJson records in a bit mask whether the key was
 * seen. When it was, the entity is built directly. When it was not, a constructor that takes the
 * mask is found by reflection, cached in constructorRef and called instead.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeTabPermissionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeTabPermissionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allMenusPermission")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allMenusPermission")

  @Suppress("DEPRECATION")
  @Volatile
  private var constructorRef: Constructor<HomeTabPermissionEntity>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HomeTabPermissionEntity").append(')') }

  override fun fromJson(reader: JsonReader): HomeTabPermissionEntity {
    var allMenusPermission: Boolean? = false
    // Starts with every bit set (-1). Bit 0 stands for allMenusPermission and is cleared once the
    // key is read, which leaves -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped along with their values, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            allMenusPermission = booleanAdapter.fromJson(reader)
            if (allMenusPermission == null) {
                throw Util.unexpectedNull("allMenusPermission", "allMenusPermission", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      // All parameters were read, so the default-arguments constructor is not needed
      return HomeTabPermissionEntity(allMenusPermission as Boolean)
    }
    // Reached only when the key was absent. The mask -1, passed with the placeholder false, tells
    // this constructor to use the entity's own default for parameter 0. The lookup is stored so
    // that later calls skip the reflection.
    val localConstructor: Constructor<HomeTabPermissionEntity> = this.constructorRef ?:
        HomeTabPermissionEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      allMenusPermission,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeTabPermissionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allMenusPermission")
    booleanAdapter.toJson(writer, value_.allMenusPermission)
    writer.endObject()
  }
}
