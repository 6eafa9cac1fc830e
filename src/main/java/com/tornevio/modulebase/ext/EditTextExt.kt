/*
 * Debounces text changes on an EditText. Each edit cancels the pending callback and schedules a
 * new one, so onTextChanged runs only after delayMillis of quiet. A null receiver attaches
 * nothing.
 */
package com.tornevio.modulebase.ext

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

fun EditText?.addDelayTextChangedListener(delayMillis: Long, onTextChanged: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var runnable: Runnable? = null
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            runnable?.let { handler.removeCallbacks(it) }
            // editable.toString() runs when the callback fires, not when it is posted. Example:
            // with 300 ms and edits at 0, 100 and 200 ms, one callback runs at 500 ms.
            runnable = Runnable { onTextChanged.invoke(editable.toString()) }
            handler.postDelayed(runnable!!, delayMillis)
        }
    }
    this?.addTextChangedListener(textWatcher)
    this?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        // On detach the watcher, the pending callback and this listener are all removed. After a
        // later re-attach, no debounce remains.
        override fun onViewDetachedFromWindow(v: View) {
            this@addDelayTextChangedListener.removeTextChangedListener(textWatcher)
            runnable?.let { handler.removeCallbacks(it) }
            this@addDelayTextChangedListener.removeOnAttachStateChangeListener(this)
        }
    })
}
