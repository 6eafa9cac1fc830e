/*
 * Wraps the hjq toast library. init installs a light style and anchors toasts at the bottom, 50 dp
 * up. show forwards text and turns null into an empty string. CustomWhiteToastStyle extends
 * BlackToastStyle but swaps in dark grey text on a light grey rounded background with a slight
 * elevation.
 */
package com.tornevio.modulebase.toast

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.style.BlackToastStyle

import kotlin.jvm.JvmStatic

object ToastUtils {

    @JvmStatic
    fun init(app: Application){
        // init must run before show, since show calls the library directly.
        com.hjq.toast.ToastUtils.init(app, CustomWhiteToastStyle())
        com.hjq.toast.ToastUtils.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(50f))
    }

    @JvmStatic
    fun show(content:String?){
        com.hjq.toast.ToastUtils.show(content ?: "")
    }

    class CustomWhiteToastStyle : BlackToastStyle(){

        private val tvColor = ColorUtils.string2Int("#333333")
        private val bgColor = ColorUtils.string2Int("#F5F5F5")

        override fun getTextColor(context: Context?): Int {
            return tvColor
        }

        override fun getBackgroundDrawable(context: Context): Drawable {
            val drawable = GradientDrawable()
            drawable.setColor(bgColor)
            // The 8 dp radius is converted to pixels using the device density; for example, at
            // density 3 it becomes 24 px.
            drawable.cornerRadius =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                    context.resources.displayMetrics)
            return drawable
        }

        override fun getTranslationZ(context: Context?): Float {
            return SizeUtils.dp2px(1f).toFloat()
        }
    }
}
