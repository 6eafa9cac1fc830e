/*
 * Converts AddAndUpdateCommodityIn to and from a JSON object with Moshi, matching fixed key names.
 * fromJson reads keys in any order into local variables, using per-type adapters built once in
 * init. It then builds the object with the plain constructor when all six parameters that have
 * defaults were read, and with a reflectively found defaults constructor otherwise. Three
 * properties that are not constructor parameters are set afterwards. toJson writes all twenty-one
 * keys in one fixed order with the same adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built from a Moshi instance, whose adapters for Int, String and the three list element types are
 * looked up once and reused on every read and write.
 */
class AddAndUpdateCommodityInJsonAdapter(moshi: Moshi) : JsonAdapter<AddAndUpdateCommodityIn?>() {
    /**
     * Caches the reflective constructor lookup across calls. If concurrent first calls each look
     * it up, either result is stored and used.
     */
    @Volatile
    private var constructorRef: Constructor<AddAndUpdateCommodityIn>? = null
    private val intAdapter: JsonAdapter<Int>
    private val listOfBasePtypeUnitModelAdapter: JsonAdapter<List<BasePtypeUnitModel>>
    private val listOfImageInAdapter: JsonAdapter<List<ImageIn>>
    private val listOfIntAdapter: JsonAdapter<List<Int>>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Maps each key to its index in the list below, so selectName can return a small number
     * instead of comparing strings.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // The position of each name here must equal the branch number in fromJson's when.
        // Reordering or inserting a name without renumbering would send values into the wrong
        // variables.
        this.options = JsonReader.Options.of("id", "classifyID", "brandID", "name", "userCode", "pyCode", "standard", "type", "batch", "isStop", "isDelted", "remark", "basePtypeUnits", "baseImages", "baseLabelRelations", "inUnitID", "outUnitID", "allotUnitID", "clientVersion", "loginTelNumber", "loginTelSnNumber")
        this.intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
        this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
        this.listOfBasePtypeUnitModelAdapter = moshi.adapter<List<BasePtypeUnitModel>>(Types.newParameterizedType(MutableList::class.java, BasePtypeUnitModel::class.java), emptySet(), "basePtypeUnits")
        this.listOfImageInAdapter = moshi.adapter<List<ImageIn>>(Types.newParameterizedType(MutableList::class.java, ImageIn::class.java), emptySet(), "baseImages")
        // javaObjectType is used because list elements are boxed Integer values, not primitive
        // int.
        this.listOfIntAdapter = moshi.adapter<List<Int>>(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType), emptySet(), "baseLabelRelations")
        this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")
    }

    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(")
        sb.append("AddAndUpdateCommodityIn")
        sb.append(')')
        val string = sb.toString()
        return string
    }

    /**
     * Reads exactly one JSON object. It throws if a required key is absent or a non-null field
     * holds null, and returns a fully built object otherwise.
     */
    override fun fromJson(reader: JsonReader): AddAndUpdateCommodityIn? {
        // For the six Int parameters that have constructor defaults, these zeros are only
        // placeholders. When their bit stays set, the defaults constructor ignores the passed
        // value and uses its own default.
        var id = 0
        var classifyID = 0
        var brandID = 0
        // Null here means the key was not read. Required keys still null after the loop raise
        // missingProperty.
        var name: String? = null
        var userCode: String? = null
        var pyCode: String? = null
        var standard: String? = null
        var type: String? = null
        var batch = 0
        var isStop = 0
        var isDelted = 0
        var remark: String? = null
        var basePtypeUnits: List<BasePtypeUnitModel>? = null
        var baseImages: List<ImageIn>? = null
        var baseLabelRelations: List<Int>? = null
        var inUnitID: Int? = null
        var outUnitID: Int? = null
        var allotUnitID: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an explicit JSON null apart from an absent key, since both leave the
        // nullable strings null.
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false
        reader.beginObject()
        // A cleared bit marks a defaulted constructor parameter that was read from the JSON
        var initValue = -1
        // Keys may come in any order. A repeated key overwrites the earlier value, and the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Masks with -2, -3 and -5 clear bits 0, 1 and 2, matching the constructor
                    // positions of id, classifyID and brandID.
                    initValue = initValue and -2
                }
                1 -> {
                    classifyID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyID", "classifyID", reader)
                    initValue = initValue and -3
                }
                2 -> {
                    brandID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandID", "brandID", reader)
                    initValue = initValue and -5
                }
                3 -> {
                    // Strings and lists have no bit, because their parameters have no default and
                    // must always be present.
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    userCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode", "userCode", reader)
                }
                5 -> {
                    pyCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pyCode", "pyCode", reader)
                }
                6 -> {
                    standard = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard", "standard", reader)
                }
                7 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                8 -> {
                    batch = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batch", "batch", reader)
                    // Masks with -257, -513 and -1025 clear bits 8, 9 and 10, matching the
                    // constructor positions of batch, isStop and isDelted.
                    initValue = initValue and -257
                }
                9 -> {
                    isStop = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                    initValue = initValue and -513
                }
                10 -> {
                    isDelted = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelted", "isDelted", reader)
                    initValue = -1025 and initValue
                }
                11 -> {
                    remark = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
                }
                12 -> {
                    basePtypeUnits = this.listOfBasePtypeUnitModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePtypeUnits", "basePtypeUnits", reader)
                }
                13 -> {
                    baseImages = this.listOfImageInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseImages", "baseImages", reader)
                }
                14 -> {
                    baseLabelRelations = this.listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseLabelRelations", "baseLabelRelations", reader)
                }
                15 -> {
                    // inUnitID, outUnitID and allotUnitID are nullable locals only to track
                    // absence. The constructor still requires them.
                    inUnitID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inUnitID", "inUnitID", reader)
                }
                16 -> {
                    outUnitID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outUnitID", "outUnitID", reader)
                }
                17 -> {
                    allotUnitID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allotUnitID", "allotUnitID", reader)
                }
                18 -> {
                    clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                19 -> {
                    // No null check here: an explicit JSON null is kept and later assigned as
                    // null.
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                20 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        // The object is closed before construction, so missing-property errors report the position
        // after the whole object.
        reader.endObject()
        val modelIn: AddAndUpdateCommodityIn
        // -1800 is -1 with bits 0, 1, 2, 8, 9 and 10 cleared (-1 - 1 - 2 - 4 - 256 - 512 - 1024).
        // It means every defaulted parameter was read, so the plain constructor can be called
        // directly.
        if (initValue == -1800) {
            modelIn = AddAndUpdateCommodityIn(
                id,
                classifyID,
                brandID,
                name ?: throw Util.missingProperty("name", "name", reader),
                userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
                pyCode ?: throw Util.missingProperty("pyCode", "pyCode", reader),
                standard ?: throw Util.missingProperty("standard", "standard", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                batch,
                isStop,
                isDelted,
                remark ?: throw Util.missingProperty("remark", "remark", reader),
                basePtypeUnits ?: throw Util.missingProperty("basePtypeUnits", "basePtypeUnits", reader),
                baseImages ?: throw Util.missingProperty("baseImages", "baseImages", reader),
                baseLabelRelations ?: throw Util.missingProperty("baseLabelRelations", "baseLabelRelations", reader),
                inUnitID ?: throw Util.missingProperty("inUnitID", "inUnitID", reader),
                outUnitID ?: throw Util.missingProperty("outUnitID", "outUnitID", reader),
                allotUnitID ?: throw Util.missingProperty("allotUnitID", "allotUnitID", reader)
            )
        } else {
            // The signature is the eighteen constructor parameter types followed by the int mask
            // and the default-constructor marker, which is how Kotlin exposes a constructor with
            // default arguments.
            val localConstructor: Constructor<AddAndUpdateCommodityIn> = this.constructorRef
                ?: AddAndUpdateCommodityIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Twenty slots: eighteen parameters, then the mask, then the marker.
            val objArr = arrayOfNulls<Any>(20)
            objArr[0] = id
            objArr[1] = classifyID
            objArr[2] = brandID
            objArr[3] = name ?: throw Util.missingProperty("name", "name", reader)
            objArr[4] = userCode ?: throw Util.missingProperty("userCode", "userCode", reader)
            objArr[5] = pyCode ?: throw Util.missingProperty("pyCode", "pyCode", reader)
            objArr[6] = standard ?: throw Util.missingProperty("standard", "standard", reader)
            objArr[7] = type ?: throw Util.missingProperty("type", "type", reader)
            objArr[8] = batch
            objArr[9] = isStop
            objArr[10] = isDelted
            objArr[11] = remark ?: throw Util.missingProperty("remark", "remark", reader)
            objArr[12] = basePtypeUnits ?: throw Util.missingProperty("basePtypeUnits", "basePtypeUnits", reader)
            objArr[13] = baseImages ?: throw Util.missingProperty("baseImages", "baseImages", reader)
            objArr[14] = baseLabelRelations ?: throw Util.missingProperty("baseLabelRelations", "baseLabelRelations", reader)
            objArr[15] = inUnitID ?: throw Util.missingProperty("inUnitID", "inUnitID", reader)
            objArr[16] = outUnitID ?: throw Util.missingProperty("outUnitID", "outUnitID", reader)
            objArr[17] = allotUnitID ?: throw Util.missingProperty("allotUnitID", "allotUnitID", reader)
            // For example, if only id and batch were read, the mask is -1 & -2 & -257 = -258. Bits
            // 1, 2, 9 and 10 stay set, so classifyID, brandID, isStop and isDelted take their
            // defaults.
            objArr[18] = initValue
            // The marker argument is passed as null; it only selects the defaults constructor.
            objArr[19] = null
            modelIn = localConstructor.newInstance(*objArr)
        }
        // clientVersion is set after construction and keeps its initial value when the key was
        // absent. A JSON null for it already threw inside the loop.
        modelIn.clientVersion = clientVersion ?: modelIn.clientVersion
        // Assigned only when the key appeared, so an absent key leaves the object's own initial
        // value in place.
        if (loginTelNumberSet) {
            modelIn.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            modelIn.loginTelSnNumber = loginTelSnNumber
        }
        return modelIn
    }

    override fun toJson(writer: JsonWriter, value_: AddAndUpdateCommodityIn?) {
        // Only a non-null value can be written. A null must be handled by an adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key that fromJson reads, in the same order as the options list, so the
        // output can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("classifyID")
        intAdapter.toJson(writer, value_.classifyID)
        writer.name("brandID")
        intAdapter.toJson(writer, value_.brandID)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.name("pyCode")
        stringAdapter.toJson(writer, value_.pyCode)
        writer.name("standard")
        stringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("batch")
        intAdapter.toJson(writer, value_.batch)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("isDelted")
        intAdapter.toJson(writer, value_.isDelted)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("basePtypeUnits")
        listOfBasePtypeUnitModelAdapter.toJson(writer, value_.basePtypeUnits)
        writer.name("baseImages")
        listOfImageInAdapter.toJson(writer, value_.baseImages)
        writer.name("baseLabelRelations")
        listOfIntAdapter.toJson(writer, value_.baseLabelRelations)
        writer.name("inUnitID")
        intAdapter.toJson(writer, value_.inUnitID)
        writer.name("outUnitID")
        intAdapter.toJson(writer, value_.outUnitID)
        writer.name("allotUnitID")
        intAdapter.toJson(writer, value_.allotUnitID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        // These two values may be null and are written through the nullable adapter. How a null is
        // emitted depends on the writer's null settings.
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
