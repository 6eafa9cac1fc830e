/*
 * Renders HTML into a TextView. Below API 24 (N) it uses the deprecated one-argument
 * Html.fromHtml, and on newer versions the legacy-mode flag.
 */
package com.tornevio.modulebase.ext

import android.os.Build
import android.text.Html
import android.widget.TextView

fun TextView.setHtmlText(content: String) {
    text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        Html.fromHtml(content)
    } else {
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    }
}
