// Stand-in for com.noober.background.view.BLRadioButton (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a radio button; it is a plain AppCompatRadioButton.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

open class BLRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr)
