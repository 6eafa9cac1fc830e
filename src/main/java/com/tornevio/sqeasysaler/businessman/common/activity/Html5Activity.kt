/*
 * Shows a URL in a JavaScript-enabled web view, either under a white header bar with a centred
 * title and a tap-to-close label, or with the window made full screen. onCreate calls getArgs
 * first, because rootView reads title and hasHeader and loadUrl reads url. One lazily built
 * webView is shared by the layout, the back-key handling and onDestroy.
 */
package com.tornevio.sqeasysaler.businessman.common.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.view.BaseWebView
import com.tornevio.sqeasysaler.businessman.R

import kotlin.LazyThreadSafetyMode

class Html5Activity : AppCompatActivity() {

    companion object {
        /**
         * This extra is required: getArgs throws IllegalArgumentException when it is absent.
         */
        const val TARGET_URL = "target_url"
        const val TITLE = "title"
        /**
         * This extra defaults to false, which means no header and a full-screen window.
         */
        const val HAS_HEADER = "has_header"
    }

    private var url = ""
    private var title = ""
    private var hasHeader = false

    /**
     * NONE skips locking; every access shown comes from lifecycle or key callbacks on the main
     * thread.
     */
    private val webView by lazy(LazyThreadSafetyMode.NONE) {
        BaseWebView(this).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A plain WebViewClient keeps link navigation inside this view instead of passing it
            // to an external browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before rootView and loadUrl, which read the fields it fills.
        getArgs()
        setContentView(rootView(this))
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    private fun rootView(context: Context): View {
        val _root = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            background = ColorDrawable(Color.WHITE)
        }

        val _header = RelativeLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            background = ColorDrawable(Color.WHITE)
            // Elevation casts a shadow under the header so it separates from the white page below.
            elevation = 2f
        }
        val _headerText = TextView(context).apply {
            text = title
            setTextColor(
                ColorUtils.getColor(R.color.color_333333)
            )
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also { lp -> lp.addRule(RelativeLayout.CENTER_IN_PARENT) }
        }
        _header.addView(_headerText)

        val _headerIcon = TextView(context).apply {
            text = "返回"
            setTextColor(
                ColorUtils.getColor(R.color.color_333333)
            )
            // These params are built but never applied to the view
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also { lp -> lp.addRule(RelativeLayout.ALIGN_PARENT_START) }
            val padding = SizeUtils.dp2px(10f)
            setPadding(padding, padding, padding, padding)
        }
        _header.addView(_headerIcon)
        // This closes the activity at once, unlike the hardware back key, which first steps back
        // through web history.
        _headerIcon.setOnClickListenerWithShadow {
            finish()
        }
        // The header is always built but only attached when requested; without it the status bar
        // is hidden instead.
        if (hasHeader) {
            _root.addView(_header)
        } else {
            makeWindowFullScreen()
        }

        // Added last, so with MATCH_PARENT height in the vertical layout it fills the space left
        // below the header.
        _root.addView(webView)
        return _root
    }

    private fun getArgs() {
        // Only the URL is mandatory; a missing title becomes an empty string and a missing header
        // flag becomes false.
        url = intent.getStringExtra(TARGET_URL) ?: throw java.lang.IllegalArgumentException("缺少参数")
        hasHeader = intent.getBooleanExtra(HAS_HEADER, false)
        title = intent.getStringExtra(TITLE) ?: ""
    }

    @Suppress("DEPRECATION")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first pops web history, and only when there is no earlier page does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Suppress("DEPRECATION")
    private fun makeWindowFullScreen() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Assigning, rather than OR-ing, replaces any other system UI visibility flags already
            // on the decor view.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}
