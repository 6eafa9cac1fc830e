/*
 * Adds a reference-counted loading flag and a keyed bag of objects to the event-bus popup base.
 * Each true written to globalLoading pushes onto a queue, and any other value pops one entry, so
 * observers see true until the pops match the pushes. setTagIfAbsent stores values and getTag
 * reads them back. onDestroy marks the popup cleared and closes every Closeable tag; a tag stored
 * after that point is closed at once.
 */
package com.tornevio.modulebase.popupwindow

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.tornevio.modulebase.ext.isNotNullOrEmpty

import java.io.Closeable
import java.io.IOException
import java.util.LinkedList

abstract class BaseCoroutineScopePopupWindow(fragment: Fragment) : BaseEventBusPopupWindow(fragment) {

    /**
     * Counts nested loading requests; stays true while any request is still pending.
     */
    val globalLoading: MutableLiveData<Boolean> =
        object : MutableLiveData<Boolean>() {
            // Example: writing true, true, false leaves one entry, so observers still see true. A
            // second false empties the queue and publishes false. A false written when the queue
            // is already empty publishes false without popping.
            override fun setValue(value: Boolean?) {
                if (value == true) {
                    queueGlobalLoading.push(true)
                } else if (queueGlobalLoading.isNotNullOrEmpty()) {
                    queueGlobalLoading.pop()
                }
                super.setValue(!queueGlobalLoading.isEmpty())
            }
        }

    private val queueGlobalLoading = LinkedList<Boolean>()


    @Volatile
    private var mCleared = false

    private val mBagOfTags =
        mutableMapOf<String, Any>()

    // Stores the value under the key unless one is already there and returns the stored value.
    fun <T> setTagIfAbsent(key: String, newValue: T): T {
        var previous: Any? = null
        synchronized(mBagOfTags) {
            previous =
                mBagOfTags[key]
            // A null newValue is never stored, so a later call with the same key can still set a
            // value.
            if (previous == null && newValue != null) {
                mBagOfTags[key] = newValue
            }
        }
        val result =
            if (previous == null) newValue else previous as T
        // Once onDestroy has run, the returned object is closed straight away, because the sweep
        // over the bag has already finished.
        if (mCleared) {
            closeWithRuntimeException(result)
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        mCleared = true
        synchronized(mBagOfTags) {
            for (value in mBagOfTags.values) {
                closeWithRuntimeException(value)
            }
        }

    }

    fun <T> getTag(key: String?): T? {
        synchronized(mBagOfTags) { return mBagOfTags[key] as T? }
    }

    private fun closeWithRuntimeException(`object`: Any?) {
        if (`object` is Closeable) {
            try {
                `object`.close()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

}
