// Stand-in for com.noober.background.view.BLImageView (BackgroundLibrary, not served by the
// registry): the project's layouts and bindings use it as a image view; it is a plain AppCompatImageView.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class BLImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
