/*
 * Converts VisitDetailInfo to and from JSON with Moshi. fromJson reads each known key through a
 * per-type delegate adapter and records in a bit mask which defaulted properties were present. It
 * then builds the object through the primary constructor when all thirteen were present, or
 * otherwise through the Kotlin defaults constructor so that absent ones get the class defaults.
 * toJson writes all fourteen properties in a fixed order. The defaults constructor is found by
 * reflection once and kept in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisitDetailInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VisitDetailInfo>() {
    /**
     * Key order here defines the indices selectName returns in fromJson, so reordering keys means
     * renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "liableID", "createrID", "beginDate", "endDate", "planCount", "patroledCount",
            "unPatroledCount", "periodDays", "liableName", "hasNextPage", "content")

    /**
     * Shared by all seven Int properties, not just id; a JSON null for any of them is rejected in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by the five String properties, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasNextPage")

    /**
     * Built for the parameterized type List<PatrolCustomerModel>, so each element is read through
     * Moshi's adapter for PatrolCustomerModel.
     */
    private val listOfPatrolCustomerModelAdapter: JsonAdapter<List<PatrolCustomerModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PatrolCustomerModel::class.java), emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<VisitDetailInfo>? = null

    override fun fromJson(reader: JsonReader): VisitDetailInfo {
        // These starting values are placeholders; whether a value came from JSON is tracked only
        // by mask.
        var id: Int? = 0
        var name: String? = null
        var description: String? = null
        var liableID: Int? = 0
        var createrID: Int? = 0
        var beginDate: String? = null
        var endDate: String? = null
        var planCount: Int? = 0
        var patroledCount: Int? = 0
        var unPatroledCount: Int? = 0
        var periodDays: Int? = 0
        var liableName: String? = null
        var hasNextPage: Boolean? = false
        var content: List<PatrolCustomerModel>? = null
        // All bits start set; each defaulted property found clears its own bit, bit 0 for id up to
        // bit 12 for hasNextPage. content has no bit because it has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws here instead of falling back to
                    // the default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    liableID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liableID",
                            "liableID", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    createrID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createrID",
                            "createrID", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    beginDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    planCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCount",
                            "planCount", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    patroledCount = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("patroledCount", "patroledCount", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    unPatroledCount = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("unPatroledCount", "unPatroledCount", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    periodDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodDays", "periodDays", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    liableName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    // content must be present and non-null: null throws here, and absence throws
                    // missingProperty when the object is built.
                    content = listOfPatrolCustomerModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("content", "content", reader)
                }
                -1 -> { // Unknown name, skip it.
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffe000 has bits 0 to 12 cleared, meaning every defaulted property appeared in the
        // JSON, so the primary constructor gets only parsed values.
        if (mask == 0xffffe000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return VisitDetailInfo(id!!, name, description, liableID!!, createrID!!, beginDate,
            endDate, planCount!!, patroledCount!!, unPatroledCount!!, periodDays!!, liableName,
            hasNextPage!!, content ?: throw Util.missingProperty("content", "content", reader))
        } else {
            // Reached when some bit is still set: JSON without hasNextPage leaves bit 12 set (mask
            // 0xfffff000), and the defaults constructor then uses the class default true instead
            // of the local false.
            val localConstructor: Constructor<VisitDetailInfo> = this.constructorRef ?:
            VisitDetailInfo::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Int::class.java, String::class.java, Boolean::class.java,
                    List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing mask and null marker select default handling; any value passed for a
            // property whose bit is still set is ignored.
            return localConstructor.newInstance(id, name, description, liableID, createrID,
                beginDate, endDate, planCount, patroledCount, unPatroledCount, periodDays,
                    liableName, hasNextPage, content ?: throw Util.missingProperty("content",
                    "content", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VisitDetailInfo?) {
        // Only non-null values are written; callers with a possibly null VisitDetailInfo must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, defaults and null strings included, in the same order as
        // options.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("liableID")
        intAdapter.toJson(writer, value_.liableID)
        writer.name("createrID")
        intAdapter.toJson(writer, value_.createrID)
        writer.name("beginDate")
        nullableStringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("planCount")
        intAdapter.toJson(writer, value_.planCount)
        writer.name("patroledCount")
        intAdapter.toJson(writer, value_.patroledCount)
        writer.name("unPatroledCount")
        intAdapter.toJson(writer, value_.unPatroledCount)
        writer.name("periodDays")
        intAdapter.toJson(writer, value_.periodDays)
        writer.name("liableName")
        nullableStringAdapter.toJson(writer, value_.liableName)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        listOfPatrolCustomerModelAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VisitDetailInfo)"
    }
}
