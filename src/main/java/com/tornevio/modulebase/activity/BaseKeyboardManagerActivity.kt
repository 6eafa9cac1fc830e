/*
 * Clears focus from the focused EditText whenever the soft keyboard hides, if that is enabled
 * through setHideSoftInput2ClearFocus. A keyboard-change listener is registered in onCreate and
 * unregistered from the window in onDestroy. onStart applies the utility's soft-input leak
 * workaround.
 */
package com.tornevio.modulebase.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.KeyboardUtils

abstract class BaseKeyboardManagerActivity: AppCompatActivity(), KeyboardManagerInterface {

    companion object {
        /**
         * Slack, in pixels, added to an EditText's on-screen bounds in isShouldHideKeyboard.
         */
        private const val FIXED_MARGIN = 5f
    }

    /**
     * Off by default. The onCreate listener reads this on every keyboard change, so toggling it
     * takes effect without registering again.
     */
    private var hideSoftInput2ClearFocus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addSoftInputChangedListener2ClearFocus()
    }

    override fun onStart() {
        super.onStart()
        KeyboardUtils.fixSoftInputLeaks(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun addSoftInputChangedListener2ClearFocus() {
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (!KeyboardUtils.isSoftInputVisible(this)) {
                var currentView = currentFocus
                if (currentView is EditText) {
                    if (hideSoftInput2ClearFocus) {
                        currentView.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * Returns true only for an EditText when the touch's raw screen point lies on or outside its
     * adjusted bounds. For example, a 100-wide view at x=50 gives left 45 and right 150, so rawX
     * must be strictly between them.
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val left = location[0] - FIXED_MARGIN
            val top = location[1] - FIXED_MARGIN
            val bottom = top + v.height + FIXED_MARGIN
            val right = left + v.width + FIXED_MARGIN
            return event.rawX <= left || event.rawX >= right || event.rawY <= top || event.rawY >= bottom
        }
        return false
    }

    override fun setHideSoftInput2ClearFocus(enable: Boolean) {
        hideSoftInput2ClearFocus = enable
    }

    override fun setHideSoftInput2ClearFocus(v: EditText) {
        // Clears focus from this one EditText whenever the keyboard is hidden, whatever the flag
        // is set to.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (!KeyboardUtils.isSoftInputVisible(this)) {
                v.clearFocus()
            }
        }
    }

}
