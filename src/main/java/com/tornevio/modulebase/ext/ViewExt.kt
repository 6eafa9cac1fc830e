/*
 * View helpers: a click animation from R.anim.ripper_anim, a click listener that plays it, and
 * visibility shortcuts.
 */
package com.tornevio.modulebase.ext

import android.view.View
import android.view.animation.AnimationUtils

import com.tornevio.modulebase.R

fun View.onClickShadow() {
    this.startAnimation(
        AnimationUtils.loadAnimation(context, R.anim.ripper_anim)
    )
}

fun View.setOnClickListenerWithShadow(listener: View.OnClickListener?) {
    // A null listener clears any existing click listener, so no animation is wrapped around it.
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    setOnClickListener {
        // The animation starts before the caller's listener runs.
        onClickShadow()
        listener.onClick(it)
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
