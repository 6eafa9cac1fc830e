/*
 * Label group record that Moshi can read from JSON and Android can pass through a Parcel;
 * writeToParcel and CREATOR must write and read the same fields in the same order, or every later
 * field is misread.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
    data class CommonLabelRv(
        /**
         * id : 1
         * name : 客户业务
         * isRequired : 1
         * isSingle : 1
         * baseLabels : [{"id":1,"name":"上海"},{"id":2,"name":"北京"},{"id":3,"name":"广州"}]
         */
    var outID: Int=0,
    var id: Int = 0,
    var name: String? = null,
    var isRequired: Int = 0,
    var isSingle: Int = 0,
    var baseLabels: List<Label>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(outID)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(isRequired)
        dest.writeInt(isSingle)
        // A leading 0 or 1 marks a null or present list; a present list is followed by its size
        // and each Label's own fields, e.g. two labels give 1, 2, label one, label two, and an
        // empty list gives 1, 0.
        if (baseLabels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(baseLabels!!.size)
            for (i in baseLabels!!.indices) {
                baseLabels!![i].writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommonLabelRv> =
            object : Parcelable.Creator<CommonLabelRv> {
                // Kotlin evaluates these named arguments in the order written, which keeps the
                // reads aligned with writeToParcel.
                override fun createFromParcel(`in`: Parcel): CommonLabelRv =
                    CommonLabelRv(
                        outID= `in`.readInt(),
                        id = `in`.readInt(),
                        name = `in`.readString(),
                        isRequired = `in`.readInt(),
                        isSingle = `in`.readInt(),
                        baseLabels = if (`in`.readInt() == 0) null else {
                            val baseLabels = ArrayList<Label>()
                            val N = `in`.readInt()
                            for (i in 0 until N) {
                                // Each element is read by Label's own creator, so Label's read and
                                // write formats must match as well.
                                baseLabels.add(Label.CREATOR.createFromParcel(`in`))
                            }
                            baseLabels
                        }
                    )

                override fun newArray(size: Int): Array<CommonLabelRv?> =
                    arrayOfNulls(size)
            }
    }
}
