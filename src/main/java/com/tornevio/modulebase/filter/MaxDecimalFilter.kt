/*
 * Input filter that rebuilds the text an edit would produce and rejects the edit, by returning an
 * empty replacement, when the text has more fractional digits than digit or parses above max. It
 * reports DIT or MAX through onErrAction. Text that fails to parse counts as 0.0, so partial input
 * passes the max check.
 */
package com.tornevio.modulebase.filter

import android.text.InputFilter
import android.text.Spanned

//'.'接受
//小数接受
//满足最大范围&小数位数
//最大值&&位数
class MaxDecimalFilter(
    private val max: Double,
    private val digit: Int,
    private val onErrAction: (ErrType)->Unit = {}
) : InputFilter  {
    init {
        if (max < 0) {
            throw IllegalArgumentException("max can't bte negative")
        }
        if (digit < 0) {
            throw IllegalArgumentException("digit can't bte negative")
        }
    }

    enum class ErrType() {
        MAX,DIT
    }
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // A lone "." is refused when the field is empty or already holds a point, so the text
        // never starts with a point or has two.
        if ("." == source.toString()&&(dest == null || dest.isEmpty() || dest.contains("."))){
            return ""
        }
        val str = dest.toString()
        val input= source.toString()
        val need = if (source == null||source.isEmpty()) {
            // A deletion on empty text changes nothing; otherwise need is the text left after the
            // removed range.
            str.ifEmpty { return "" }
            str.removeRange(dstart, dend).toString()
        }else{
            str.removeRange(dstart, dend).toString().insert(input, dstart)
        }

        val result = need.split(".")
        // With digit 2, "1.234" splits into ["1","234"] and is refused as DIT.
        if (result.size > 1 && result[1].length > digit) {
            onErrAction.invoke(ErrType.DIT)
            return ""
        }
        return if (toDouble(need) <= max) {
            source.toString()
        }else {
            onErrAction.invoke(ErrType.MAX)
            ""
        }
    }
    private fun toDouble(s: String) =
        try {
            s.toDouble()
        }catch (e: NumberFormatException) {
            0.0
        }

    private fun String.insert(str: String, index: Int): String =
        substring(0, index) + str + substring(index)
}
