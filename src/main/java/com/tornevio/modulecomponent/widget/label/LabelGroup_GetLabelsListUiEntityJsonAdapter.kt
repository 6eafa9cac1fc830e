/*
 * Converts between a JSON object and a GetLabelsListUiEntity with seven properties, any of which
 * may be absent from the JSON. fromJson records in a bit mask which keys were read. It then builds
 * the object through the plain constructor when all seven are present, or through a constructor
 * that also takes the mask, which is found by reflection and cached in constructorRef. A JSON null
 * for any key is rejected, not replaced by a default, and toJson always writes all seven keys in a
 * fixed order.
 */
package com.tornevio.modulecomponent.widget.label

import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsListUiEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelGroup_GetLabelsListUiEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetLabelsListUiEntity>() {
  /**
   * The when branches in fromJson match positions in this list, so adding or reordering keys means
   * moving those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "outId", "name", "labels",
      "isMore", "isRequired", "isSingle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val listOfGetLabelsContentUiEntityAdapter:
      JsonAdapter<List<GetLabelsContentUiEntity>> =
      moshi.adapter<List<GetLabelsContentUiEntity>>(Types.newParameterizedType(List::class.java,
      GetLabelsContentUiEntity::class.java), emptySet(), "labels")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isMore")

  @Volatile
  private var constructorRef: Constructor<GetLabelsListUiEntity>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LabelGroup.GetLabelsListUiEntity").append(')') }

  override fun fromJson(reader: JsonReader): GetLabelsListUiEntity {
    // These starting values are placeholders: on the slow path, any parameter whose mask bit is
    // still set gets the class's declared default instead of the value passed.
    var id: Int? = 0
    var outId: Int? = 0
    var name: String? = null
    var labels: List<GetLabelsContentUiEntity>? = null
    var isMore: Boolean? = false
    var isRequired: Int? = 0
    var isSingle: Int? = 0
    // Starts with every bit set; reading the key at index i clears bit i, so the low seven bits
    // end up marking which keys were absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          outId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outId", "outId", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          labels = listOfGetLabelsContentUiEntityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("labels", "labels", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMore", "isMore",
              reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          isRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "isRequired", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isSingle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSingle",
              "isSingle", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only the low seven bits clear, meaning all seven keys were read. Example:
    // JSON without outId and isSingle leaves bits 1 and 6 set, so mask0 is 0xffffffc2 and the slow
    // path is taken.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters present, invoke the constructor (fast path)
      @Suppress("UNCHECKED_CAST")
      return GetLabelsListUiEntity(
        id = id!!,
        outId = outId!!,
        name = name as String,
        labels = labels as List<GetLabelsContentUiEntity>,
        isMore = isMore!!,
        isRequired = isRequired!!,
        isSingle = isSingle!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow path)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetLabelsListUiEntity> = this.constructorRef ?:
          GetLabelsListUiEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup lists the seven property types, one Int for the mask and the marker type;
        // this list must match the constructor's parameters exactly or getDeclaredConstructor
        // throws NoSuchMethodException.
        this.constructorRef = it
      }
      // Arguments follow the lookup's parameter order: the seven values, then mask0, then null for
      // the marker parameter.
      return localConstructor.newInstance(
        /* id = */ id,
        /* outId = */ outId,
        /* name = */ name,
        /* labels = */ labels,
        /* isMore = */ isMore,
        /* isRequired = */ isRequired,
        /* isSingle = */ isSingle,
        /* mask0 = */ mask0,
        /* constructor marker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetLabelsListUiEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("outId")
    intAdapter.toJson(writer, value_.outId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("labels")
    listOfGetLabelsContentUiEntityAdapter.toJson(writer, value_.labels)
    writer.name("isMore")
    booleanAdapter.toJson(writer, value_.isMore)
    writer.name("isRequired")
    intAdapter.toJson(writer, value_.isRequired)
    writer.name("isSingle")
    intAdapter.toJson(writer, value_.isSingle)
    writer.endObject()
  }
}
