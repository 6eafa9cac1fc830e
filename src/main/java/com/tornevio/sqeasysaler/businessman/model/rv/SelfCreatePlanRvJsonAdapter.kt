/*
 * Converts SelfCreatePlanRv objects to and from JSON with Moshi, by matching 22 JSON keys to
 * constructor parameters. fromJson reads each known key through a shared adapter for its type and
 * records which keys appeared in a bitmask. It then either calls the primary constructor directly
 * or calls a reflective default-argument constructor that fills in the missing properties. toJson
 * writes all 22 keys in a fixed order. The key order in options, the when indices and the bit
 * values must stay aligned.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelfCreatePlanRvJsonAdapter(moshi: Moshi) : JsonAdapter<SelfCreatePlanRv>() {
  /**
   * selectName returns the position of a key in this list, so index 0 is "id" and index 21 is
   * "content"; inserting or reordering a name here shifts every when branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "description",
      "liableID",
      "createrID",
      "beginDate",
      "endDate",
      "unPatroledCount",
      "completeTime",
      "summary",
      "status",
      "isRepeat",
      "planDays",
      "intervalDays",
      "planCount",
      "periodDays",
      "patroledCount",
      "liableName",
      "isSelfBuild",
      "removeTime",
      "hasNextPage",
      "content")

  /**
   * One Int adapter serves every Int property; the "id" argument names only the first property
   * that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val nullableListOfSelfPatrolCustomerModelAdapter:
      JsonAdapter<List<SelfPatrolCustomerModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SelfPatrolCustomerModel::class.java),
      emptySet(), "content")

  /**
   * Caches the reflective constructor after the first partial read; concurrent first calls may
   * each look it up, and whichever write lands last is kept, since every lookup yields the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SelfCreatePlanRv>? = null

  override fun toString(): String {
    // The capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and
    // 1 for the closing parenthesis.
    return buildString(38) {
        append("GeneratedJsonAdapter(").append("SelfCreatePlanRv").append(')') }
  }

  override fun fromJson(reader: JsonReader): SelfCreatePlanRv {
    // Int and Boolean locals start at 0 or false rather than null, because newInstance would
    // reject null for a primitive parameter when the key is absent and the default slot is used.
    var id: Int? = 0
    var name: String? = null
    var description: String? = null
    var liableID: Int? = 0
    var createrID: Int? = 0
    var beginDate: String? = null
    var endDate: String? = null
    var unPatroledCount: Int? = 0
    var completeTime: String? = null
    var summary: String? = null
    var status: Int? = 0
    var isRepeat: Int? = 0
    var planDays: Int? = 0
    var intervalDays: Int? = 0
    var planCount: Int? = 0
    var periodDays: Int? = 0
    var patroledCount: Int? = 0
    var liableName: String? = null
    var isSelfBuild: Int? = 0
    var removeTime: String? = null
    var hasNextPage: Boolean? = false
    var content: List<SelfPatrolCustomerModel>? = null
    // A cleared bit marks a property read from JSON; set bits make the constructor use defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, so the later value overwrites the earlier one;
      // clearing its bit again has no effect.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with both name and value so that the reader stays positioned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Non-null properties such as id reject an explicit JSON null with an exception naming
          // the property, while a missing key is left to the constructor default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Nullable properties take JSON null as a value, and it still counts as present, so the
          // default is not used.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          liableID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liableID",
              "liableID", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          createrID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createrID",
              "createrID", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          unPatroledCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("unPatroledCount", "unPatroledCount", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          completeTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          isRepeat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeat",
              "isRepeat", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          planDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planDays",
              "planDays", reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          intervalDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDays",
              "intervalDays", reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          planCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCount",
              "planCount", reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          periodDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodDays",
              "periodDays", reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          patroledCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("patroledCount", "patroledCount", reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          liableName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          isSelfBuild = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelfBuild",
              "isSelfBuild", reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          removeTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          content = nullableListOfSelfPatrolCustomerModelAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
      }
    }
    reader.endObject()
    // ~4194303 has exactly the low 22 bits clear, one for each property, so this branch runs only
    // when every key was read. For example, JSON with only id and name gives -1 & ~1 & ~2 = -4,
    // which fails this test.
    if (mask0 == (4194303.inv())) {
      return SelfCreatePlanRv(
          id = id!!,
          name = name,
          description = description,
          liableID = liableID!!,
          createrID = createrID!!,
          beginDate = beginDate,
          endDate = endDate,
          unPatroledCount = unPatroledCount!!,
          completeTime = completeTime,
          summary = summary,
          status = status!!,
          isRepeat = isRepeat!!,
          planDays = planDays!!,
          intervalDays = intervalDays!!,
          planCount = planCount!!,
          periodDays = periodDays!!,
          patroledCount = patroledCount!!,
          liableName = liableName,
          isSelfBuild = isSelfBuild!!,
          removeTime = removeTime,
          hasNextPage = hasNextPage!!,
          content = content,
      )
    } else {
      // The reflective signature lists the 22 property types, then an Int mask and the default
      // constructor marker; Kotlin's synthetic default-argument constructor uses that shape, and
      // the types here must track the data class parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SelfCreatePlanRv> = constructorRef ?: SelfCreatePlanRv::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, Int::class.java, Int::class.java, String::class.java,
          String::class.java, Int::class.java, String::class.java, String::class.java, Int::class.java,
          Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
          Int::class.java, String::class.java, Int::class.java, String::class.java, Boolean::class.java,
          List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      // Passing mask0 tells the constructor which parameters to replace with their declared
      // defaults, since set bits mark absent keys. The placeholder values given for those slots
      // are ignored, and the final null fills the marker parameter.
      return localConstructor.newInstance(id,
          name,
          description,
          liableID,
          createrID,
          beginDate,
          endDate,
          unPatroledCount,
          completeTime,
          summary,
          status,
          isRepeat,
          planDays,
          intervalDays,
          planCount,
          periodDays,
          patroledCount,
          liableName,
          isSelfBuild,
          removeTime,
          hasNextPage,
          content,
          mask0,
          null
      )
    }
    }

  /**
   * toJson rejects a null value outright; callers that need to write null must wrap this adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: SelfCreatePlanRv?) {
    if(value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written on every call, in the same order as options; nullable properties
    // go through the nullable adapters and may be written as null.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("liableID")
    intAdapter.toJson(writer, value.liableID)
    writer.name("createrID")
    intAdapter.toJson(writer, value.createrID)
    writer.name("beginDate")
    nullableStringAdapter.toJson(writer, value.beginDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("unPatroledCount")
    intAdapter.toJson(writer, value.unPatroledCount)
    writer.name("completeTime")
    nullableStringAdapter.toJson(writer, value.completeTime)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("isRepeat")
    intAdapter.toJson(writer, value.isRepeat)
    writer.name("planDays")
    intAdapter.toJson(writer, value.planDays)
    writer.name("intervalDays")
    intAdapter.toJson(writer, value.intervalDays)
    writer.name("planCount")
    intAdapter.toJson(writer, value.planCount)
    writer.name("periodDays")
    intAdapter.toJson(writer, value.periodDays)
    writer.name("patroledCount")
    intAdapter.toJson(writer, value.patroledCount)
    writer.name("liableName")
    nullableStringAdapter.toJson(writer, value.liableName)
    writer.name("isSelfBuild")
    intAdapter.toJson(writer, value.isSelfBuild)
    writer.name("removeTime")
    nullableStringAdapter.toJson(writer, value.removeTime)
    writer.name("hasNextPage")
    // hasNextPage uses the Boolean adapter, which is the only non-Int primitive in the model.
    booleanAdapter.toJson(writer, value.hasNextPage)
    writer.name("content")
    // The list adapter delegates each element to whatever adapter Moshi supplies for
    // SelfPatrolCustomerModel.
    nullableListOfSelfPatrolCustomerModelAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
