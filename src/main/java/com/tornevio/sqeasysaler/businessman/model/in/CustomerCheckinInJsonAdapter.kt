/*
 * Reads and writes CustomerCheckinIn as JSON with Moshi, passing the nested check-in to its own
 * adapter. fromJson collects each known key into a local, builds the object from the required
 * check-in, then applies the inherited fields only when they were read. toJson writes all four
 * keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCheckinInJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<CustomerCheckinIn>() {
        /**
         * selectName returns a name's index in this list, so the when branches 0 to 3 must keep
         * this order.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("ptrlPatrolCustomer", "clientVersion",
                "loginTelNumber", "loginTelSnNumber")

        private val customerCheckinAdapter: JsonAdapter<CustomerCheckin> =
          moshi.adapter<CustomerCheckin>(CustomerCheckin::class.java, emptySet(), "ptrlPatrolCustomer")

        private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "clientVersion")

        private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

        override fun toString(): String = buildString(39) {
          append("GeneratedJsonAdapter(").append("CustomerCheckinIn").append(')') }

        override fun fromJson(reader: JsonReader): CustomerCheckinIn {
          var ptrlPatrolCustomer1: CustomerCheckin? = null
          var clientVersion1: Int? = null
          var loginTelNumber: String? = null
          var loginTelSnNumber: String? = null
          // These flags tell an explicit JSON null apart from an absent key. A null in the input
          // overwrites the CommonIn value, while a missing key keeps it.
          var loginTelNumberSet: Boolean = false
          var loginTelSnNumberSet: Boolean = false

          reader.beginObject()
          while (reader.hasNext()) {
            when (reader.selectName(options)) {
              // A null check-in object or a null clientVersion fails with an error naming the key,
              // unlike the two nullable strings.
              0 -> ptrlPatrolCustomer1 = customerCheckinAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("ptrlPatrolCustomer", "ptrlPatrolCustomer", reader)
              1 -> clientVersion1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                  "clientVersion", reader)
              2 -> {
                loginTelNumber = nullableStringAdapter.fromJson(reader)
                loginTelNumberSet = true
              }
              3 -> {
                loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                loginTelSnNumberSet = true
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
            }
          }
          reader.endObject()

          // Only ptrlPatrolCustomer is required. If it never appeared, reading fails after the
          // whole object has been consumed.
          val result = CustomerCheckinIn(
              ptrlPatrolCustomer = ptrlPatrolCustomer1 ?: throw
                Util.missingProperty("ptrlPatrolCustomer", "ptrlPatrolCustomer", reader)
              ).apply {
                  // clientVersion is not a constructor parameter, so it is assigned afterwards;
                  // when the key is absent, the CommonIn value stays.
                  if (clientVersion1 != null) {
                    this.clientVersion = clientVersion1
                  }
                }
          return result.apply {
            if (loginTelNumberSet) {
              this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
              this.loginTelSnNumber = loginTelSnNumber
            }
          }
        }

        /**
         * A null value fails instead of being written as JSON null.
         */
        override fun toJson(writer: JsonWriter, value_: CustomerCheckinIn?) {
          if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }

          // Every key is always written, even when a login string is null.
          writer.beginObject()
          writer.name("ptrlPatrolCustomer")
          customerCheckinAdapter.toJson(writer, value_.ptrlPatrolCustomer)
          writer.name("clientVersion")
          intAdapter.toJson(writer, value_.clientVersion)
          writer.name("loginTelNumber")
          nullableStringAdapter.toJson(writer, value_.loginTelNumber)
          writer.name("loginTelSnNumber")
          nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
          writer.endObject()
        }
      }
