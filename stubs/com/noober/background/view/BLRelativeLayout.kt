// Stand-in for com.noober.background.view.BLRelativeLayout (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a relative layout; it is a plain RelativeLayout.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class BLRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
