// Stand-in for com.noober.background.view.BLTextView (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a text view; it is a plain AppCompatTextView.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class BLTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
