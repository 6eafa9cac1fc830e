package com.tornevio.modulebase.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView for the app's H5 pages (agreements, help): pages use DOM storage and are laid out at the
 * device width.
 */
class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
        }
    }
}
