// Stand-in for com.noober.background.view.BLLinearLayout (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a linear layout; it is a plain LinearLayout.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class BLLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
