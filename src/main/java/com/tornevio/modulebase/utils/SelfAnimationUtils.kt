/*
 * Animates a view's layout height between 0 and its measured height to expand or collapse it, and
 * flips a view half a turn. A collapse plays the same animator in reverse and hides the view at
 * its end.
 */
package com.tornevio.modulebase.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object SelfAnimationUtils {
    fun expandAnimation(
        view: View,
        isVisible: Boolean,
        animatorStart: () -> Unit = {},
        animatorEnd: () -> Unit = {}
    ) {
        //测试view的宽高
        val parentWidth = (view.parent as? View)?.width ?: 0
        // Measuring against the parent's exact width lets wrapped content report its real height;
        // a parent not yet laid out (width 0) falls back to unconstrained width.
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = view.measuredHeight
        // Every frame rewrites this height, so after an expand it stays at the measured pixel
        // value and no longer follows content changes.
        view.layoutParams.height = 0//布局变高，首先将控件高设置为0
        val va = ValueAnimator.ofInt(0, height)//从0到最终高度
        va.setIntValues(0, height)//动画作用域0~最终高度
        va.addUpdateListener { valueAnimator ->
            val layoutParams = view.layoutParams
            layoutParams.height = valueAnimator.animatedValue as Int//确定每一帧的动画值
            view.requestLayout() //重绘View的尺寸
        }
        va.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                animatorStart.invoke()
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isVisible)view.visibility = if (isVisible) View.VISIBLE else View.GONE//关闭布局动画还要将布局隐藏
                animatorEnd.invoke()
            }
        })
        if (isVisible) {
            view.visibility = View.VISIBLE
            va.start() //开启动画
        } else {
            // reverse() plays the height down to 0, and onAnimationEnd then sets the view GONE.
            va.reverse() //开启动画
        }
    }

    fun rotationAnimation(view: View, rotation: Boolean) {//@param rotation 是否旋转 true 是 false  否
        if (rotation) {
            // The property angle already holds the end state and the RotateAnimation is drawn on
            // top of it, so 180 plus 180..360 shows 0 to 180 degrees, a flip to upside down.
            view.rotation = 180f
            //旋转动画
            val animation = RotateAnimation(
                view.rotation, view.rotation + 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 500
            animation.fillAfter = true
            view.animation = animation
            view.startAnimation(view.animation)
        } else {
            // Turns the same way as the flip above: property 0 plus 180..360 shows 180 back to 0,
            // and fillAfter keeps the last frame.
            view.rotation = 0f
            view.animation = null
            //旋转动画
            val animation =
                RotateAnimation(
                    180f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            animation.duration = 500
            animation.fillAfter = true
            view.animation = animation
            view.startAnimation(view.animation)
        }

    }

}
