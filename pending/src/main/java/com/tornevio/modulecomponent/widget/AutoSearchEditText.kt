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

    /**
     * Read on every delayed text change, so it can be replaced at any time after construction.
     */
    var textChangedListener: (String) -> Unit = {}
    init {
        addDelayTextChangedListener(600) {
            textChangedListener(it)
        }
    }
}
