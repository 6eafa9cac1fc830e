/*
 * Converts TodayVisited to and from a JSON object with Moshi. The init block builds one adapter
 * per field type and an index table of key names. fromJson matches each key against that table and
 * decodes the value with the matching adapter. It records in a bit mask which defaultable
 * properties appeared, then builds the object through the primary constructor when all of them
 * appeared, or else through a reflective defaults constructor. toJson writes all fourteen
 * properties in the table's order. The only mutable state is the cached constructor, which is
 * filled on first use.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TodayVisitedJsonAdapter(moshi: Moshi) : JsonAdapter<TodayVisited>() {
    /**
     * selectName returns a key's position in NAMES, so the numbered when branches in fromJson
     * depend on NAMES keeping its order.
     */
    private val options: JsonReader.Options
    /**
     * Used for id, customerID, createrID and duration.
     */
    private val intAdapter: JsonAdapter<Int>
    /**
     * Used for the six String? properties; whatever it returns, including null, is stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val doubleAdapter: JsonAdapter<Double>
    private val listOfVisitFunctionAdapter: JsonAdapter<List<VisitFunction>>
    @Volatile
    private var constructorRef: Constructor<TodayVisited>? = null

    /**
     * The capacity 34 equals the length of the built text "GeneratedJsonAdapter(TodayVisited)".
     */
    override fun toString(): String {
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(")
                .append("TodayVisited")
                .append(')')
                .toString()
    }

    /**
     * The locals start at the same values as the constructor defaults, and a key that appears
     * twice overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): TodayVisited {
        var id= 0
        var customerID = 0
        var createrID = 0
        var checkInTime: String? = null
        var checkInAddress: String? = null
        var checkOutTime: String? = null
        var duration = 0
        var customerName  :String? = null
        var address  :String? = null
        var telNumber  :String? = null
        var phoneNumber  :String? = null
        var latitude = 0.0
        var longitude = 0.0
        var ptrlPatrolitems: List<VisitFunction>? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result aborts parsing with an exception naming the field, since id
                    // cannot hold null.
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit i stands for the i-th defaultable constructor parameter, so bit 0 is id;
                    // ptrlPatrolitems has no default and gets no bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    customerID = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    createrID = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createrID", "createrID", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // Unlike the Int and Double branches, a null here is kept and still clears bit
                    // 3, so an explicit JSON null replaces the default.
                    checkInTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    checkInAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    checkOutTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    duration = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    latitude = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    longitude = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask = mask and 4096.inv()
                }
                // There is no mask bit here, because ptrlPatrolitems has no default; whether it is
                // present is checked only when the object is built.
                13 -> ptrlPatrolitems = listOfVisitFunctionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ptrlPatrolitems", "ptrlPatrolitems", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has exactly bits 0 to 12 cleared, which happens only when all thirteen
        // defaultable keys were read. For example, with duration missing, bit 6 stays set, the
        // mask is 0xffffe040, and the else branch runs.
        if (mask == 0xffffe000.toInt()) {
            // Every defaultable value came from JSON, so the primary constructor is called
            // directly without reflection; a missing ptrlPatrolitems still raises a
            // missing-property error.
            return TodayVisited(
                    id = id,
                    customerID = customerID,
                    createrID = createrID,
                    checkInTime = checkInTime,
                    checkInAddress = checkInAddress,
                    checkOutTime = checkOutTime,
                    duration = duration,
                    customerName=customerName,
                    address=address,
                    telNumber=telNumber,
                    phoneNumber=phoneNumber,
                    latitude = latitude,
                    longitude = longitude,
                    ptrlPatrolitems = ptrlPatrolitems ?: throw Util.missingProperty("ptrlPatrolitems", "ptrlPatrolitems", reader)
            )
        } else {
            // The volatile field is read once into a local, so the null check and the use see the
            // same value.
            val localConstructorRef = this.constructorRef
            // The types list the fourteen parameters in declaration order, followed by an Int mask
            // and the marker type, which is the shape of the constructor Kotlin provides for
            // default arguments. Any mismatch with TodayVisited's parameters makes the lookup
            // throw.
            val constructor = localConstructorRef ?: TodayVisited::class.java.getDeclaredConstructor(
                    Int::class.java, Int::class.java, Int::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Double::class.java,Double::class.java, List::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Each set bit in mask makes this constructor ignore the passed local and use the
            // default, so a missing duration ends up as the default 0. The final null fills the
            // marker parameter.
            val result = constructor.newInstance(
                    id,customerID,createrID,   checkInTime,checkInAddress,   checkOutTime,
                    duration,   customerName, address, telNumber,  phoneNumber,
                    latitude,longitude,
                    ptrlPatrolitems ?: throw Util.missingProperty("ptrlPatrolitems", "ptrlPatrolitems", reader),mask, null
            )
            return result
        }
    }

    /**
     * Writes all fourteen properties in NAMES order, under the same names that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: TodayVisited?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() handles null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("createrID")
        intAdapter.toJson(writer, value_.createrID)
        writer.name("checkInTime")
        nullableStringAdapter.toJson(writer, value_.checkInTime)
        writer.name("checkInAddress")
        nullableStringAdapter.toJson(writer, value_.checkInAddress)
        writer.name("checkOutTime")
        nullableStringAdapter.toJson(writer, value_.checkOutTime)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("ptrlPatrolitems")
        listOfVisitFunctionAdapter.toJson(writer, value_.ptrlPatrolitems)
        writer.endObject()
    }

    companion object {
        /**
         * Position i here must match branch i in fromJson and, for the first thirteen names, mask
         * bit 1 shl i.
         */
        private val NAMES: Array<String> = arrayOf(
                "id",
                "customerID",
                "createrID",
                "checkInTime",
                "checkInAddress",
                "checkOutTime",
                "duration",
                "customerName",
                "address",
                "telNumber",
                "phoneNumber",

                "latitude",
                "longitude",
                "ptrlPatrolitems"
        )
    }

    /**
     * Runs after constructorRef is initialised and reads NAMES from the companion. The last
     * argument of each moshi.adapter call is the field name Moshi puts in its error messages.
     */
    init {
        options = JsonReader.Options.of(*NAMES)
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "checkInTime")
        doubleAdapter = moshi.adapter(Double::class.java, emptySet(), "latitude")
        // Types.newParameterizedType builds List<VisitFunction>, so each element is decoded by
        // whatever adapter Moshi has for VisitFunction.
        listOfVisitFunctionAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, VisitFunction::class.java), emptySet(), "ptrlPatrolitems")
    }

}
