/*
 * Converts NoteInfoContent to and from JSON objects with Moshi, one field at a time. fromJson
 * matches each key against options and routes it to the shared Int adapter, the nullable String
 * adapter or the NoteInfoEtype list adapter. It keeps the results in nullable locals and builds
 * the object only after the whole JSON object has been read. toJson writes the sixteen keys back
 * in the same fixed order with the same adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NoteInfoContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteInfoContent>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order; a new key must be appended here and given a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allCompany",
      "createDate", "creatorID", "creatorName", "customerID", "customerName", "date",
      "departmentID", "departmentName", "eTypeID", "eTypeName", "etype", "id", "name", "status",
      "value")

  /**
   * One adapter serves all six Int fields, and its result is checked for null at every use.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "allCompany")

  /**
   * Likewise, one adapter is shared by all nine String fields, and a JSON null passes through as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createDate")

  private val nullableListOfNoteInfoEtypeAdapter:
      JsonAdapter<List<NoteInfoEtype>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NoteInfoEtype::class.java), emptySet(), "etype")

  /**
   * The capacity of 37 is the exact length of the built text: 21 characters for the prefix with
   * its opening parenthesis, 15 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NoteInfoContent").append(')') }

  override fun fromJson(reader: JsonReader): NoteInfoContent {
    // Every local starts as null, so a required Int that is still null after the loop shows its
    // key never appeared; String and list fields simply stay null in that case.
    var allCompany: Int? = null
    var createDate: String? = null
    var creatorID: Int? = null
    var creatorName: String? = null
    var customerID: Int? = null
    var customerName: String? = null
    var date: String? = null
    var departmentID: Int? = null
    var departmentName: String? = null
    var eTypeID: String? = null
    var eTypeName: String? = null
    var etype: List<NoteInfoEtype>? = null
    var id: Int? = null
    var name: String? = null
    var status: Int? = null
    var value: String? = null
    reader.beginObject()
    // If a key repeats, each later occurrence overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required Int fails here at once with unexpectedNull,
          // whereas an absent key fails only after endObject.
          allCompany = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allCompany",
              "allCompany", reader)
        }
        1 -> createDate = nullableStringAdapter.fromJson(reader)
        2 -> {
          creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID",
              "creatorID", reader)
        }
        3 -> creatorName = nullableStringAdapter.fromJson(reader)
        4 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
        }
        5 -> customerName = nullableStringAdapter.fromJson(reader)
        6 -> date = nullableStringAdapter.fromJson(reader)
        7 -> {
          departmentID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentID",
              "departmentID", reader)
        }
        8 -> departmentName = nullableStringAdapter.fromJson(reader)
        9 -> eTypeID = nullableStringAdapter.fromJson(reader)
        10 -> eTypeName = nullableStringAdapter.fromJson(reader)
        11 -> etype = nullableListOfNoteInfoEtypeAdapter.fromJson(reader)
        12 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        13 -> name = nullableStringAdapter.fromJson(reader)
        14 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        15 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required Ints are checked in argument order, so for the input {"id":5} the first error
    // reported is missingProperty for allCompany.
    return NoteInfoContent(
        allCompany = allCompany ?: throw Util.missingProperty("allCompany", "allCompany", reader),
        createDate = createDate,
        creatorID = creatorID ?: throw Util.missingProperty("creatorID", "creatorID", reader),
        creatorName = creatorName,
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        customerName = customerName,
        date = date,
        departmentID = departmentID ?: throw Util.missingProperty("departmentID", "departmentID",
            reader),
        departmentName = departmentName,
        eTypeID = eTypeID,
        eTypeName = eTypeName,
        etype = etype,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        value = value
    )
  }

  /**
   * Names are written in the same order as options. Whether null String or list values appear in
   * the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NoteInfoContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allCompany")
    intAdapter.toJson(writer, value_.allCompany)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("creatorID")
    intAdapter.toJson(writer, value_.creatorID)
    writer.name("creatorName")
    nullableStringAdapter.toJson(writer, value_.creatorName)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("departmentID")
    intAdapter.toJson(writer, value_.departmentID)
    writer.name("departmentName")
    nullableStringAdapter.toJson(writer, value_.departmentName)
    writer.name("eTypeID")
    nullableStringAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("etype")
    nullableListOfNoteInfoEtypeAdapter.toJson(writer, value_.etype)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
