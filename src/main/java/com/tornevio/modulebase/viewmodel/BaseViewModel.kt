package com.tornevio.modulebase.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import java.util.LinkedList

/**
 * Base of the screens' view models: the loading states their fragments observe.
 *
 * @param initialLoaderUI true shows the global loader from the start, before the first request
 * (screens that load as soon as they open); that request's final false hides it.
 */
abstract class BaseViewModel(initialLoaderUI: Boolean = false) : ViewModel() {

    /**
     * Blocking loader, counting nested requests (see LoadingLiveData).
     */
    val globalLoading: MutableLiveData<Boolean> =
        if (initialLoaderUI) LoadingLiveData(true) else LoadingLiveData()

    /**
     * Pull-to-refresh and load-more indicators of list screens.
     */
    val refreshing = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    /**
     * true pushes and false pops, so nested requests balance: true, true, false still shows
     * true, and a second false shows false. A false with nothing pending keeps false. An initial
     * shown value is no pending request, so the first true/false pair ends it.
     */
    private class LoadingLiveData : MutableLiveData<Boolean> {
        constructor() : super()
        constructor(shown: Boolean) : super(shown)

        private val queue = LinkedList<Boolean>()

        override fun setValue(value: Boolean?) {
            if (value == true) {
                queue.push(true)
            } else if (queue.isNotNullOrEmpty()) {
                queue.pop()
            }
            super.setValue(!queue.isEmpty())
        }
    }
}
