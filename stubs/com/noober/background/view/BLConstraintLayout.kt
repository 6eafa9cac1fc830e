// Stand-in for com.noober.background.view.BLConstraintLayout (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a constraint layout; it is a plain ConstraintLayout.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class BLConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
