// Stand-in for com.noober.background.view.BLView (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a plain view; it is a plain View.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class BLView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
