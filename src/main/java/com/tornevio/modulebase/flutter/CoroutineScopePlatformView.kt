/*
 * Platform-view base that keeps a keyed bag of objects and closes each Closeable among them when
 * the view is disposed or its lifecycle is destroyed. Construction registers it as a lifecycle
 * observer; setTagIfAbsent and getTag access the map under a lock.
 */
package com.tornevio.modulebase.flutter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.flutter.map.LifecycleProvider

import java.io.Closeable
import java.io.IOException

abstract class CoroutineScopePlatformView(lifecycleProvider: LifecycleProvider) : SupportJumpPlatformView(), DefaultLifecycleObserver {
    @Volatile
    private var mCleared = false
    private val mBagOfTags: MutableMap<String?, Any> = LinkedHashMap()

    init {
        lifecycleProvider.lifecycle.addObserver(this)
    }

    fun <T> setTagIfAbsent(key: String, newValue: T?): T {
        var result = newValue
        val previous: T?
        synchronized(mBagOfTags) {
            previous = mBagOfTags[key] as T?
            if (previous == null && newValue != null) {
                mBagOfTags[key] = newValue as Any
            }
        }
        // An existing value wins, so repeated calls with the same key return the first object
        // stored.
        if (previous != null) {
            result = previous
        }
        // A value obtained after clearing is closed at once, because the closing pass has already
        // run.
        if (mCleared && result != null) {
            closeWithRuntimeException(result)
        }
        return result as T
    }

    fun <T> getTag(key: String?): T? {
        synchronized(mBagOfTags) { return mBagOfTags[key] as T? }
    }

    override fun dispose() {
        mCleared = true
        synchronized(mBagOfTags) {
            for (value in mBagOfTags.values) {
                closeWithRuntimeException(value)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        mCleared = true
        synchronized(mBagOfTags) {
            for (value in mBagOfTags.values) {
                closeWithRuntimeException(value)
            }
        }
    }

    /**
     * Only Closeable values are closed; an IOException is rethrown unchecked, which stops the loop
     * over the remaining values.
     */
    private fun closeWithRuntimeException(obj: Any) {
        if (obj is Closeable) {
            try {
                obj.close()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }
}
