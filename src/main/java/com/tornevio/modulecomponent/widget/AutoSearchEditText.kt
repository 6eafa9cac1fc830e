/*
 * Search box that hands its text to a swappable String callback each time the delayed text-change
 * helper fires, which is registered once at construction with a delay argument of 600.
 */
package com.tornevio.modulecomponent.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.tornevio.modulebase.ext.addDelayTextChangedListener

class AutoSearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatEditText(context, attrs) {

    var textChangedListener: (String) -> Unit = {}
        /**
         * The renamed setter avoids a JVM signature clash with setTextChangedListener below.
         */
        @JvmName("assignTextChangedListener") set

    fun setTextChangedListener(listener: (String) -> Unit) {
        textChangedListener = listener
    }
    init {
        addDelayTextChangedListener(600) {
            textChangedListener(it)
        }
    }
}
