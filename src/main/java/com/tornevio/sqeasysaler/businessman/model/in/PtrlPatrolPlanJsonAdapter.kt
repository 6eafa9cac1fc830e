/*
 * Converts between JSON objects and PtrlPatrolPlan values with Moshi, field by field and without
 * reflection. fromJson walks the object once. It matches each key against options by index, reads
 * the value with one of two shared adapters and keeps it in a nullable local. After the object
 * closes, every local must be set or construction fails. toJson writes all twelve keys in the same
 * order, so a round trip keeps every field, and the adapter keeps no per-call state in its fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PtrlPatrolPlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PtrlPatrolPlan>() {
  /**
   * Positions here are the indices selectName returns and the when branches below match on, so
   * adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "liableID", "createrID", "beginDate", "endDate", "planCount", "patroledCount", "unPatroledCount",
      "periodDays", "isSelfBuild")

  /**
   * One int adapter serves all eight numeric fields and one string adapter all four text fields;
   * both are fetched once, when the adapter is built.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Capacity 36 is the exact length of the resulting text, 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PtrlPatrolPlan").append(')')
  }

  override fun fromJson(reader: JsonReader): PtrlPatrolPlan {
    // Each local stays null until its key is read, which lets the final check tell a missing key
    // apart from one that was present.
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var liableID: Int? = null
    var createrID: Int? = null
    var beginDate: String? = null
    var endDate: String? = null
    var planCount: Int? = null
    var patroledCount: Int? = null
    var unPatroledCount: Int? = null
    var periodDays: Int? = null
    var isSelfBuild: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected at once, naming the field; a repeated key simply
          // overwrites the earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          liableID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liableID",
              "liableID", reader)
        }
        4 -> {
          createrID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createrID",
              "createrID", reader)
        }
        5 -> {
          beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
              "beginDate", reader)
        }
        6 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
        }
        7 -> {
          planCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCount",
              "planCount", reader)
        }
        8 -> {
          patroledCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patroledCount",
              "patroledCount", reader)
        }
        9 -> {
          unPatroledCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unPatroledCount",
              "unPatroledCount", reader)
        }
        10 -> {
          periodDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodDays",
              "periodDays", reader)
        }
        11 -> {
          isSelfBuild = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelfBuild",
              "isSelfBuild", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName consumes it first and
          // skipValue then discards its whole value, nested or not; unknown keys are ignored
          // rather than failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required: for {"id":1} alone, name is the first missing value checked, so
    // missingProperty throws for it and no partly filled plan is returned.
    return PtrlPatrolPlan(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        liableID = liableID ?: throw Util.missingProperty("liableID", "liableID", reader),
        createrID = createrID ?: throw Util.missingProperty("createrID", "createrID", reader),
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        planCount = planCount ?: throw Util.missingProperty("planCount", "planCount", reader),
        patroledCount = patroledCount ?: throw Util.missingProperty("patroledCount",
            "patroledCount", reader),
        unPatroledCount = unPatroledCount ?: throw Util.missingProperty("unPatroledCount",
            "unPatroledCount", reader),
        periodDays = periodDays ?: throw Util.missingProperty("periodDays", "periodDays", reader),
        isSelfBuild = isSelfBuild ?: throw Util.missingProperty("isSelfBuild", "isSelfBuild",
            reader)
    )
  }

  /**
   * fromJson never yields null, and this side takes a nullable value only to reject it, so every
   * written plan is a complete object.
   */
  override fun toJson(writer: JsonWriter, value_: PtrlPatrolPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options and every field is always written, so this output
    // reads back through fromJson without missing-property errors; dates are written as the same
    // strings that were read, unparsed.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("liableID")
    intAdapter.toJson(writer, value_.liableID)
    writer.name("createrID")
    intAdapter.toJson(writer, value_.createrID)
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("planCount")
    intAdapter.toJson(writer, value_.planCount)
    writer.name("patroledCount")
    intAdapter.toJson(writer, value_.patroledCount)
    writer.name("unPatroledCount")
    intAdapter.toJson(writer, value_.unPatroledCount)
    writer.name("periodDays")
    intAdapter.toJson(writer, value_.periodDays)
    writer.name("isSelfBuild")
    intAdapter.toJson(writer, value_.isSelfBuild)
    writer.endObject()
  }
}
