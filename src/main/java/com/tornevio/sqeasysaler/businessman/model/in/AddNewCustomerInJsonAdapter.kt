/*
 * Converts AddNewCustomerIn to and from JSON with Moshi, passing each property's value to an
 * adapter looked up once per value type when the adapter is built. Reading matches each key
 * against a fixed name table and stores the value in a local. It also records in an int bitmask
 * which of the first thirty constructor parameters appeared. If all thirty appeared, the primary
 * constructor is called directly; otherwise a reflectively found default-argument constructor
 * receives the mask so that Kotlin defaults fill the gaps. Three properties outside the
 * constructor, clientVersion, loginTelNumber and loginTelSnNumber, are assigned afterwards, and
 * writing emits all thirty-three keys in name-table order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Apart from the cached constructor, every field is a val resolved from the given Moshi at
 * construction, so one instance can serve many reads and writes.
 */
class AddNewCustomerInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddNewCustomerIn>() {
    /**
     * Each name's position is the index selectName returns in fromJson, so this list and the when
     * branches 0 to 32 must stay in the same order. Inserting a name shifts every later branch and
     * mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "classifyID",
        "brandID", "name", "imageUrl", "userCode", "pYCode", "standard", "type", "address",
        "linkMan", "telNumber", "phoneNumber", "creditTotal", "createrID", "monthType",
        "customerLevel", "isStop", "isDelted", "remark", "createDate", "latitude", "longitude",
        "baseLabelGroups", "payCycleNum", "payType", "payCycleType", "personID", "lineID",
        "pricenamefield", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * Shared by every Int property, clientVersion included; the trailing name is only the property
     * Moshi mentions in its error if the lookup fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Moshi's built-in adapters do not cover BigDecimal, so the Moshi passed in needs one
     * registered for creditTotal; otherwise this lookup throws while the adapter is being built.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "creditTotal")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "latitude")

    /**
     * Built from a parameterized List type, so the element adapter for
     * GetBaseLabelGroupSListOutPut is also looked up through Moshi. Its declared type is non-null,
     * and fromJson rejects a JSON null for baseLabelGroups.
     */
    private val listOfGetBaseLabelGroupSListOutPutAdapter:
            JsonAdapter<List<GetBaseLabelGroupSListOutPut>> =
        moshi.adapter<List<GetBaseLabelGroupSListOutPut>>(Types.newParameterizedType(
            List::class.java, GetBaseLabelGroupSListOutPut::class.java), emptySet(),
            "baseLabelGroups")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, the boxed element type a List needs. The
     * nullable declared type lets a JSON null for lineID be stored rather than rejected.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "lineID")

    /**
     * Kept separate from stringAdapter because loginTelNumber and loginTelSnNumber accept null in
     * both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<AddNewCustomerIn>? = null

    /**
     * The capacity 38 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 16 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddNewCustomerIn").append(')')
    }

    /**
     * Reads exactly one JSON object. Type mismatches raised by the delegated adapters propagate
     * unchanged, as do the null errors thrown below.
     */
    override fun fromJson(reader: JsonReader): AddNewCustomerIn {
        // Primitive-typed locals start at 0 or 0.0 rather than null because they may be handed to
        // primitive constructor parameters. When a key is absent, its set mask bit makes the
        // constructor ignore this placeholder and use the Kotlin default.
        var id: Int? = 0
        var classifyID: Int? = 0
        var brandID: Int? = 0
        // Reference-typed locals start as null. The direct constructor call only runs with every
        // bit cleared, so it never sees these nulls, and the default-argument constructor ignores
        // them where a bit is set.
        var name: String? = null
        var imageUrl: String? = null
        var userCode: String? = null
        var pYCode: String? = null
        var standard: String? = null
        var type: String? = null
        var address: String? = null
        var linkMan: String? = null
        var telNumber: String? = null
        var phoneNumber: String? = null
        var creditTotal: BigDecimal? = null
        var createrID: Int? = 0
        var monthType: Int? = 0
        var customerLevel: Int? = 0
        var isStop: Int? = 0
        var isDelted: Int? = 0
        var remark: String? = null
        var createDate: String? = null
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var baseLabelGroups: List<GetBaseLabelGroupSListOutPut>? = null
        var payCycleNum: Int? = 0
        var payType: Int? = 0
        var payCycleType: Int? = 0
        var personID: Int? = 0
        var lineID: List<Int>? = null
        var pricenamefield: String? = null
        // clientVersion is not a constructor parameter and has no mask bit; null here means the
        // key was absent, which keeps the object's own initial value.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The ...Set flags tell an absent key from an explicit JSON null. Null is a valid value
        // for these two properties, so an explicit null must still be written to the object.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask0 = -1
        // Duplicate keys are tolerated: a later value overwrites the earlier one, and clearing an
        // already cleared bit changes nothing.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property stops reading with Moshi's
                    // unexpected-null error, which names the property and the reader's path.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // The bit index in each branch is the constructor parameter position; it
                    // equals the name index only because both orders agree for 0 to 29.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    classifyID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyID", "classifyID", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    brandID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandID", "brandID", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode", "userCode", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    pYCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pYCode", "pYCode", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    standard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard", "standard", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    linkMan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkMan", "linkMan", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    telNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telNumber", "telNumber", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    creditTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditTotal", "creditTotal", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    createrID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createrID", "createrID", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    monthType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthType", "monthType", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    customerLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerLevel", "customerLevel", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    isDelted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelted", "isDelted", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    createDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate", "createDate", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    // An empty JSON array is accepted and clears bit 23; only null is refused.
                    baseLabelGroups = listOfGetBaseLabelGroupSListOutPutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseLabelGroups", "baseLabelGroups", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    payCycleNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payCycleNum", "payCycleNum", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    payType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    payCycleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payCycleType", "payCycleType", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    personID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personID", "personID", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    // A JSON null is accepted and still clears bit 28, so an explicit null
                    // replaces whatever default lineID would otherwise have.
                    lineID = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    pricenamefield = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricenamefield", "pricenamefield", reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    // Sets no mask bit because clientVersion is assigned after construction, yet a
                    // JSON null is still rejected as for other Int values.
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                31 -> {
                    // The flag is set even when the value read is null, which is what lets an
                    // explicit null overwrite the property later.
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                32 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects and
                    // arrays included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1073741824 is -1 with bits 0 to 29 cleared, leaving only bits 30 and 31 set, so
        // equality means all thirty constructor parameters were read. If only remark were missing,
        // bit 19 would stay set and mask0 would be -1073741824 + 524288 = -1073217536, sending the
        // read to the reflective branch.
        return if (mask0 == -1073741824) {
            // The !! assertions hold because every cleared bit means that local was assigned a
            // non-null value. The exception is lineID, which may be null; it is copied into a
            // mutable list here, while the reflective branch passes it as read.
            AddNewCustomerIn(
                id = id!!,
                classifyID = classifyID!!,
                brandID = brandID!!,
                name = name!!,
                imageUrl = imageUrl!!,
                userCode = userCode!!,
                pYCode = pYCode!!,
                standard = standard!!,
                type = type!!,
                address = address!!,
                linkMan = linkMan!!,
                telNumber = telNumber!!,
                phoneNumber = phoneNumber!!,
                creditTotal = creditTotal!!,
                createrID = createrID!!,
                monthType = monthType!!,
                customerLevel = customerLevel!!,
                isStop = isStop!!,
                isDelted = isDelted!!,
                remark = remark!!,
                createDate = createDate!!,
                latitude = latitude!!,
                longitude = longitude!!,
                baseLabelGroups = baseLabelGroups!!,
                payCycleNum = payCycleNum!!,
                payType = payType!!,
                payCycleType = payCycleType!!,
                personID = personID!!,
                lineID = lineID?.toMutableList(),
                pricenamefield = pricenamefield!!
            ).also {
                // Falls back to the value the constructor produced when clientVersion was absent
                // from the JSON.
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumberSet) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        } else {
            // The parameter types list the thirty constructor parameters in declaration order,
            // then an Int for the mask and Moshi's marker type. That is the shape of the extra
            // constructor Kotlin provides for default arguments, and the lookup throws if the
            // class's parameters change without this list following.
            val localConstructor: Constructor<AddNewCustomerIn> = this.constructorRef ?:
                AddNewCustomerIn::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // Reflection unboxes the Int and Double locals into primitive parameters, which is why
            // they could not start as null. mask0 selects defaults for its set bits, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(id, classifyID, brandID, name, imageUrl, userCode, pYCode, standard,
                    type, address, linkMan, telNumber, phoneNumber, creditTotal, createrID, monthType,
                    customerLevel, isStop, isDelted, remark, createDate, latitude, longitude, baseLabelGroups,
                    payCycleNum, payType, payCycleType, personID, lineID, pricenamefield, mask0, null).also {
                // Repeats the direct branch's post-construction assignments, so the three
                // non-constructor properties are handled the same on both paths.
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumberSet) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        }
    }

    /**
     * A null value is refused rather than written as JSON null; an adapter wrapped with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: AddNewCustomerIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call in name-table order, so the output includes keys
        // that fromJson treats as optional.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("classifyID")
        intAdapter.toJson(writer, value.classifyID)

        writer.name("brandID")
        intAdapter.toJson(writer, value.brandID)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)

        writer.name("userCode")
        stringAdapter.toJson(writer, value.userCode)

        writer.name("pYCode")
        stringAdapter.toJson(writer, value.pYCode)

        writer.name("standard")
        stringAdapter.toJson(writer, value.standard)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("address")
        stringAdapter.toJson(writer, value.address)

        writer.name("linkMan")
        stringAdapter.toJson(writer, value.linkMan)

        writer.name("telNumber")
        stringAdapter.toJson(writer, value.telNumber)

        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("creditTotal")
        bigDecimalAdapter.toJson(writer, value.creditTotal)

        writer.name("createrID")
        intAdapter.toJson(writer, value.createrID)

        writer.name("monthType")
        intAdapter.toJson(writer, value.monthType)

        writer.name("customerLevel")
        intAdapter.toJson(writer, value.customerLevel)

        writer.name("isStop")
        intAdapter.toJson(writer, value.isStop)

        writer.name("isDelted")
        intAdapter.toJson(writer, value.isDelted)

        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)

        writer.name("createDate")
        stringAdapter.toJson(writer, value.createDate)

        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)

        writer.name("baseLabelGroups")
        listOfGetBaseLabelGroupSListOutPutAdapter.toJson(writer, value.baseLabelGroups)

        writer.name("payCycleNum")
        intAdapter.toJson(writer, value.payCycleNum)

        writer.name("payType")
        intAdapter.toJson(writer, value.payType)

        writer.name("payCycleType")
        intAdapter.toJson(writer, value.payCycleType)

        writer.name("personID")
        intAdapter.toJson(writer, value.personID)

        writer.name("lineID")
        // For a null lineID, loginTelNumber or loginTelSnNumber, the nullable adapters emit a JSON
        // null; whether the key then appears depends on the writer's serializeNulls setting.
        nullableListOfIntAdapter.toJson(writer, value.lineID)

        writer.name("pricenamefield")
        stringAdapter.toJson(writer, value.pricenamefield)

        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)

        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)

        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)

        writer.endObject()
    }
}
