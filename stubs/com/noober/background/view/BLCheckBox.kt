// Stand-in for com.noober.background.view.BLCheckBox (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a check box; it is a plain AppCompatCheckBox.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

open class BLCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr)
