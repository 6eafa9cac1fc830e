// Stand-in for com.noober.background.view.BLEditText (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a edit text; it is a plain AppCompatEditText.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class BLEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
